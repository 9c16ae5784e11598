/*
 * Static JPA metamodel for Configuracion, exposing nombre, valor and the grupo reference to
 * Criteria queries alongside the Entidad_ attributes.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.jpa.entidades.Entidad_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Configuracion.class)
public class Configuracion_ extends Entidad_{
    public static volatile SingularAttribute<Configuracion, String> nombre;
    public static volatile SingularAttribute<Configuracion, GruposConf> grupo;
    public static volatile SingularAttribute<Configuracion, String> valor;
}
