/*
 * Static JPA metamodel for TablaMaestra, filled by the provider at startup. The two ListAttribute
 * fields let Criteria queries join to the reports and entries lists with checked element types.
 */
package com.galtetor.entidades.mcontrol;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TablaMaestra.class)
public class TablaMaestra_ {

	public static volatile SingularAttribute<TablaMaestra, Integer> id;
	public static volatile SingularAttribute<TablaMaestra, String> nombre;
	public static volatile ListAttribute<TablaMaestra, ReportesTablaMaestra> reportesTablaMaestra;
	public static volatile SingularAttribute<TablaMaestra, String> descripcion;
	public static volatile ListAttribute<TablaMaestra, EtiquetaTablaMaestra> mcr_EtiquetaTablaMaestras;

}
