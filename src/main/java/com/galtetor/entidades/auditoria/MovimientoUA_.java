/*
 * Static JPA metamodel for MovimientoUA. Each handle matches one of its string or date columns, so
 * criteria queries can filter movements by date, user or unit names such as ua1Origen. The
 * provider fills the volatile fields when the persistence unit starts.
 */
package com.galtetor.entidades.auditoria;

import com.galtetor.jpa.entidades.Entidad_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(MovimientoUA.class)
public class MovimientoUA_ extends Entidad_ {
	public static volatile SingularAttribute<MovimientoUA, Date> fecha;
	public static volatile SingularAttribute<MovimientoUA, String> usuario;
	public static volatile SingularAttribute<MovimientoUA, String> ua1Destino;
	public static volatile SingularAttribute<MovimientoUA, String> ua2Destino;
	public static volatile SingularAttribute<MovimientoUA, String> ua2Origen;
	public static volatile SingularAttribute<MovimientoUA, String> explicacion;
	public static volatile SingularAttribute<MovimientoUA, String> ua3;
	public static volatile SingularAttribute<MovimientoUA, String> ua2;
	public static volatile SingularAttribute<MovimientoUA, String> ua1Origen;
}
