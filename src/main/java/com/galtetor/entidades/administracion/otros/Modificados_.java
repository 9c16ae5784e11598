/*
 * Static metamodel for Modificados, exposing its single-valued Expediente link for typed Criteria
 * queries and joins. Inherited attributes come from Entidad_.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.entidades.Entidad_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Modificados.class)
public class Modificados_ extends Entidad_ {

    public static volatile SingularAttribute<Modificados, Expediente> expediente;
}
