/*
 * Static JPA metamodel for the ExpedienteEx entity. The persistence provider fills each public
 * static volatile attribute when the persistence unit starts. Criteria API queries then use these
 * attributes as typed paths, for example root.get(ExpedienteEx_.numeroExpediente), so no field
 * name is written as a string. Attributes declared on EntidadExportable_ are inherited, which is
 * why only ExpedienteEx's own fields are listed. Each field's name and type must match the
 * entity's persistent field exactly, or the provider leaves it null and any query that uses it
 * fails.
 */
package com.galtetor.entidades.exportables;

import com.galtetor.jpa.entidades.EntidadExportable_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ExpedienteEx.class)
public class ExpedienteEx_ extends EntidadExportable_ {

	/**
	 * Date-typed attributes take java.util.Date arguments in Criteria comparisons such as between
	 * or lessThan, so callers pass Date values rather than strings or longs.
	 */
	public static volatile SingularAttribute<ExpedienteEx, Date> fechaRetencionPrimaria;
	public static volatile SingularAttribute<ExpedienteEx, String> frecuenciaConsulta;
	public static volatile SingularAttribute<ExpedienteEx, Date> fechaRetencionSecundaria;
	public static volatile SingularAttribute<ExpedienteEx, String> completitud;
	public static volatile SingularAttribute<ExpedienteEx, Date> fechaElaboracion;
	public static volatile SingularAttribute<ExpedienteEx, Date> fechaRetencionElectronica;
	public static volatile SingularAttribute<ExpedienteEx, String> nombre;
	public static volatile SingularAttribute<ExpedienteEx, String> numeroExpediente;
	public static volatile SingularAttribute<ExpedienteEx, String> estadoRetencionElectronica;
	public static volatile SingularAttribute<ExpedienteEx, Date> fechaCreacion;
	public static volatile SingularAttribute<ExpedienteEx, Date> fechaModificacion;
	/**
	 * The numbered optional fields are separate attributes, so a filter over all three optional
	 * dates needs one predicate for each attribute.
	 */
	public static volatile SingularAttribute<ExpedienteEx, Date> opcionalFecha3;
	public static volatile SingularAttribute<ExpedienteEx, Date> opcionalFecha2;
	public static volatile SingularAttribute<ExpedienteEx, Date> opcionalFecha1;
	public static volatile SingularAttribute<ExpedienteEx, String> descripcion;
	public static volatile SingularAttribute<ExpedienteEx, String> enlace;
	public static volatile SingularAttribute<ExpedienteEx, String> estadoRetencionFisica;
	public static volatile SingularAttribute<ExpedienteEx, Double> opcionalNumerico2;
	public static volatile SingularAttribute<ExpedienteEx, Double> opcionalNumerico1;
	public static volatile SingularAttribute<ExpedienteEx, String> opcionalAlfaNumerico5;
	public static volatile SingularAttribute<ExpedienteEx, String> numeroControl;
	public static volatile SingularAttribute<ExpedienteEx, String> estado;
	public static volatile SingularAttribute<ExpedienteEx, String> opcionalAlfaNumerico2;
	public static volatile SingularAttribute<ExpedienteEx, String> opcionalAlfaNumerico1;
	/**
	 * folio is the only Integer attribute in this list, while the numeric optionals are Double, so
	 * arithmetic or comparison predicates must use the matching boxed type.
	 */
	public static volatile SingularAttribute<ExpedienteEx, Integer> folio;
	public static volatile SingularAttribute<ExpedienteEx, String> opcionalAlfaNumerico4;
	public static volatile SingularAttribute<ExpedienteEx, String> opcionalAlfaNumerico3;
	public static volatile SingularAttribute<ExpedienteEx, String> soporte;
	public static volatile SingularAttribute<ExpedienteEx, String> estadoOrigen;
}
