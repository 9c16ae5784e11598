/*
 * Static metamodel for Notificaciones. Unlike the other metamodels here, it does not extend
 * Entidad_ and declares its own Long id.
 */
package com.galtetor.entidades.administracion.otros;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Notificaciones.class)
public class Notificaciones_ {

    public static volatile SingularAttribute<Notificaciones, Long> id;
    public static volatile SingularAttribute<Notificaciones, Boolean> requiereAtencion;
    public static volatile SingularAttribute<Notificaciones, Usuario> usuario;
    /**
     * objeto is a plain Long rather than an entity association, so queries can only compare it as
     * a value and cannot join through it.
     */
    public static volatile SingularAttribute<Notificaciones, Long> objeto;
    public static volatile SingularAttribute<Notificaciones, Boolean> atendida;
    public static volatile SingularAttribute<Notificaciones, String> descripcion;
    public static volatile SingularAttribute<Notificaciones, TipoNotificacion> tipoNotificacion;
}
