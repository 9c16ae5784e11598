/*
 * Static metamodel for Licencia, exposing its three String attributes to typed Criteria queries,
 * filled in by the JPA provider at startup.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.jpa.entidades.Entidad_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Licencia.class)
public class Licencia_ extends Entidad_ {

    public static volatile SingularAttribute<Licencia, String> c1;
    public static volatile SingularAttribute<Licencia, String> c2;
    public static volatile SingularAttribute<Licencia, String> c3;
}
