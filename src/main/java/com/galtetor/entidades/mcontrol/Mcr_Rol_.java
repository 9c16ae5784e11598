/*
 * Static metamodel for Mcr_Rol, extending Entidad_ so Criteria queries also see the attributes
 * declared there. modulos is a single String attribute, not a collection.
 */
package com.galtetor.entidades.mcontrol;

import com.galtetor.jpa.entidades.Entidad_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Mcr_Rol.class)
public class Mcr_Rol_ extends Entidad_ {

    public static volatile SingularAttribute<Mcr_Rol, Long> id;
    public static volatile SingularAttribute<Mcr_Rol, String> nombre;
    public static volatile SingularAttribute<Mcr_Rol, String> moduloPrincipal;
    public static volatile SingularAttribute<Mcr_Rol, String> descripcion;
    public static volatile SingularAttribute<Mcr_Rol, String> modulos;

}
