/*
 * Static JPA metamodel for Desiciones, filled by the provider at startup so Criteria queries can
 * refer to its attributes through typed constants.
 */
package com.galtetor.entidades.administracion.procesos;

import com.galtetor.jpa.entidades.Entidad_;

import javax.persistence.metamodel.CollectionAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Desiciones.class)
public class Desiciones_ extends Entidad_ {
    /**
     * tipoTarea is a CollectionAttribute because the entity declares a Collection, not a List.
     */
    public static volatile CollectionAttribute<Desiciones, TipoTarea> tipoTarea;
    public static volatile SingularAttribute<Desiciones, String> operadores;
    public static volatile SingularAttribute<Desiciones, Atributos> atributo1;
    public static volatile SingularAttribute<Desiciones, Atributos> atributo2;
    public static volatile SingularAttribute<Desiciones, TipoTarea> ruta1;
    public static volatile SingularAttribute<Desiciones, TipoTarea> ruta2;
}
