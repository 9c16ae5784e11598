/*
 * Static metamodel for Permiso, giving Criteria queries typed access to its group, expedient type,
 * subfolder and permission string.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.jpa.entidades.Entidad_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Permiso.class)
public class Permiso_ extends Entidad_ {

    /**
     * Many-to-one links appear as singular attributes, so queries join through them one related
     * entity at a time.
     */
    public static volatile SingularAttribute<Permiso, Grupo> grupo;
    public static volatile SingularAttribute<Permiso, TipoExpediente> tipoExpediente;
    public static volatile SingularAttribute<Permiso, String> subcarpeta;
    public static volatile SingularAttribute<Permiso, String> permiso;
}
