/*
 * Static JPA metamodel for Tarea, which Criteria API queries use to name its attributes with
 * checked types. The persistence provider fills these static fields when the persistence unit
 * starts, so they are null before that.
 */
package com.galtetor.entidades.procesos;

import com.galtetor.entidades.administracion.estados.EstadoTarea;
import com.galtetor.entidades.administracion.procesos.TipoTarea;
import com.galtetor.jpa.entidades.Entidad_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Tarea.class)
public class Tarea_ extends Entidad_ {

	public static volatile SingularAttribute<Tarea, EstadoTarea> estado;
	public static volatile SingularAttribute<Tarea, TipoTarea> tipoTarea;
	public static volatile SingularAttribute<Tarea, Proceso> proceso;
	public static volatile SingularAttribute<Tarea, Date> fechaFinalizacion;
	public static volatile SingularAttribute<Tarea, Boolean> respuestaEnviada;
	public static volatile SingularAttribute<Tarea, Date> fechaInicio;
	public static volatile SingularAttribute<Tarea, String> nombreUsuario;

}
