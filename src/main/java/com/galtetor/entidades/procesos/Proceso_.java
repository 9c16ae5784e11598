/*
 * JPA static metamodel for Proceso, with eleven typed attribute handles for Criteria queries that
 * the persistence provider fills at startup and that are null before then. tareas and
 * atributosOpcionales are ListAttribute, matching the List fields. The other nine are
 * SingularAttribute, and each name must stay equal to its entity field.
 */
package com.galtetor.entidades.procesos;

import com.galtetor.entidades.administracion.estados.EstadoProceso;
import com.galtetor.entidades.administracion.procesos.TipoProceso;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.entidades.mcontrol.Caso;
import com.galtetor.jpa.entidades.Entidad_;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Proceso.class)
public class Proceso_ extends Entidad_ {

    public static volatile SingularAttribute<Proceso, String> nombre;
    public static volatile SingularAttribute<Proceso, Caso> caso;
    public static volatile SingularAttribute<Proceso, EstadoProceso> estado;
    public static volatile ListAttribute<Proceso, AtributosOpcionales> atributosOpcionales;
    public static volatile SingularAttribute<Proceso, Date> fechaFinalizacion;
    public static volatile SingularAttribute<Proceso, String> descripcion;
    public static volatile SingularAttribute<Proceso, TipoProceso> tipoProceso;
    public static volatile ListAttribute<Proceso, Tarea> tareas;
    public static volatile SingularAttribute<Proceso, String> usuarioEjecutor;
    public static volatile SingularAttribute<Proceso, Date> fechaInicio;
    public static volatile SingularAttribute<Proceso, Expediente> expedienteAsociado;
}
