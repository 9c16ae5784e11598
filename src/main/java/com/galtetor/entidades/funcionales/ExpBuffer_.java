/*
 * Static JPA metamodel for ExpBuffer, filled by the persistence provider at startup. Criteria
 * queries use its attributes as typed paths. Inherited attributes come from Entidad_.
 */
package com.galtetor.entidades.funcionales;

import com.galtetor.jpa.entidades.Entidad_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ExpBuffer.class)
public class ExpBuffer_ extends Entidad_ {

	public static volatile SingularAttribute<ExpBuffer, String> estadoRetencionFisica;
	/**
	 * Long attribute for the plain ua3 column, compared directly as a number in predicates.
	 */
	public static volatile SingularAttribute<ExpBuffer, Long> ua3;
	public static volatile SingularAttribute<ExpBuffer, Date> fechaElaboracion;
	public static volatile SingularAttribute<ExpBuffer, String> nombre;
	public static volatile SingularAttribute<ExpBuffer, String> opcionalAlfaNumerico5;
	public static volatile SingularAttribute<ExpBuffer, String> numeroControl;
	public static volatile SingularAttribute<ExpBuffer, String> estado;
	public static volatile SingularAttribute<ExpBuffer, String> opcionalAlfaNumerico2;
	public static volatile SingularAttribute<ExpBuffer, String> numeroExpediente;
	public static volatile SingularAttribute<ExpBuffer, String> opcionalAlfaNumerico1;
	public static volatile SingularAttribute<ExpBuffer, String> opcionalAlfaNumerico4;
	public static volatile SingularAttribute<ExpBuffer, String> opcionalAlfaNumerico3;
	public static volatile SingularAttribute<ExpBuffer, String> estadoRetencionElectronica;
	/**
	 * Boolean wrapper type, matching the primitive eliminable field as JPA metamodels do for
	 * primitives.
	 */
	public static volatile SingularAttribute<ExpBuffer, Boolean> eliminable;
}
