/*
 * Static JPA metamodel for VistaReporte, filled by the provider at startup. esFiltro is typed
 * Boolean here because attribute types box primitives, and etiquetasVistas supports typed joins to
 * the entries.
 */
package com.galtetor.entidades.mcontrol;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(VistaReporte.class)
public class VistaReporte_ {

    public static volatile SingularAttribute<VistaReporte, Integer> id;
    public static volatile SingularAttribute<VistaReporte, Boolean> esFiltro;
    public static volatile ListAttribute<VistaReporte, EtiquetaTablaMaestra> etiquetasVistas;
    public static volatile SingularAttribute<VistaReporte, ReportesTablaMaestra> reporte;
}
