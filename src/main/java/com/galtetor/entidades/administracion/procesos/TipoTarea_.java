/*
 * Static JPA metamodel for TipoTarea. The provider fills these static attribute fields when the
 * persistence unit starts, and they stay null until then. Criteria queries use them for
 * type-checked paths, for example cb.isTrue(root.get(TipoTarea_.dinamico)). Attributes declared on
 * the superclass come through the parent metamodel class. Field names must match the entity's
 * field names.
 */
package com.galtetor.entidades.administracion.procesos;

import com.galtetor.entidades.administracion.estados.TipoActividad;
import com.galtetor.entidades.administracion.otros.Grupo;
import com.galtetor.entidades.procesos.Tarea;
import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TipoTarea.class)
public class TipoTarea_ extends EntidadAdministrativa_ {

	public static volatile SingularAttribute<TipoTarea, String> atributoOpcional10;
	public static volatile SingularAttribute<TipoTarea, String> atributoOpcional9;
	public static volatile SingularAttribute<TipoTarea, Atributos> asignarAUsuario;
	public static volatile SingularAttribute<TipoTarea, Desiciones> desiciones;
	public static volatile SingularAttribute<TipoTarea, TipoTarea> sigAct;
	public static volatile SingularAttribute<TipoTarea, Boolean> escribeMcontrol;
	/**
	 * List-valued relations use ListAttribute, so criteria joins on them, such as
	 * root.join(TipoTarea_.atributos), are typed to the element entity.
	 */
	public static volatile ListAttribute<TipoTarea, TipotareaAtributos> atributos;
	public static volatile SingularAttribute<TipoTarea, Calendario> calendario;
	public static volatile SingularAttribute<TipoTarea, TareaAutomatica> tareaAutomatica;
	public static volatile SingularAttribute<TipoTarea, Boolean> notificacionVencida;
	public static volatile SingularAttribute<TipoTarea, TipoActividad> opcion;
	public static volatile ListAttribute<TipoTarea, Tarea> tareas;
	public static volatile SingularAttribute<TipoTarea, String> tipoNotificacion;
	public static volatile SingularAttribute<TipoTarea, Boolean> dinamico;
	public static volatile SingularAttribute<TipoTarea, String> correoNotificaciones;
	public static volatile SingularAttribute<TipoTarea, Boolean> notificacionEnBandeja;
	public static volatile SingularAttribute<TipoTarea, Grupo> grupoEjecutor;
	public static volatile ListAttribute<TipoTarea, Desiciones> desiciones2;
	public static volatile SingularAttribute<TipoTarea, TipoProceso> tipoProceso;
	public static volatile SingularAttribute<TipoTarea, TipoFuncion> tipoFuncion;
	public static volatile SingularAttribute<TipoTarea, String> atributoOpcional4;
	public static volatile ListAttribute<TipoTarea, Desiciones> desiciones1;
	public static volatile SingularAttribute<TipoTarea, String> atributoOpcional5;
	public static volatile SingularAttribute<TipoTarea, Long> acuerdoServicio;
	public static volatile SingularAttribute<TipoTarea, String> atributoOpcional6;
	public static volatile SingularAttribute<TipoTarea, String> atributoOpcional7;
	public static volatile SingularAttribute<TipoTarea, String> atributoOpcional8;

}
