/*
 * JPA static metamodel for RegistroTabla, filled by the persistence provider at startup. It gives
 * Criteria queries typed handles for ten string columns, one Double column, one Date column and
 * the link to its TablaFuncional.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.administracion.funcionales.TablaFuncional;
import com.galtetor.jpa.entidades.Entidad_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(RegistroTabla.class)
public class RegistroTabla_ extends Entidad_ {

	public static volatile SingularAttribute<RegistroTabla, String> columna3;
	public static volatile SingularAttribute<RegistroTabla, String> columna4;
	public static volatile SingularAttribute<RegistroTabla, String> columna5;
	public static volatile SingularAttribute<RegistroTabla, String> columna6;
	public static volatile SingularAttribute<RegistroTabla, String> columna7;
	/**
	 * Typed as Double, so criteria comparisons such as greaterThan take numbers rather than
	 * strings.
	 */
	public static volatile SingularAttribute<RegistroTabla, Double> columnaNumerico;
	public static volatile SingularAttribute<RegistroTabla, String> columna8;
	public static volatile SingularAttribute<RegistroTabla, String> columna9;
	public static volatile SingularAttribute<RegistroTabla, String> columna10;
	/**
	 * Typed as Date, so range predicates such as between work on this column.
	 */
	public static volatile SingularAttribute<RegistroTabla, Date> columnaFecha;
	public static volatile SingularAttribute<RegistroTabla, String> columna1;
	public static volatile SingularAttribute<RegistroTabla, String> columna2;
	/**
	 * A single reference to a TablaFuncional, usable with root.get or root.join to filter by
	 * table.
	 */
	public static volatile SingularAttribute<RegistroTabla, TablaFuncional> tabla;

}
