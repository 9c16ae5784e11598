/*
 * Static JPA metamodel for ReportesTablaMaestra. The provider fills these fields when the
 * persistence unit starts, and Criteria queries use them to name the entity's attributes with
 * checked types instead of strings.
 */
package com.galtetor.entidades.mcontrol;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ReportesTablaMaestra.class)
public class ReportesTablaMaestra_ {

    public static volatile SingularAttribute<ReportesTablaMaestra, Integer> id;
    public static volatile SingularAttribute<ReportesTablaMaestra, String> nombre;
    public static volatile ListAttribute<ReportesTablaMaestra, VistaReporte> etiquetasFiltros;
    public static volatile SingularAttribute<ReportesTablaMaestra, String> descripcion;
    public static volatile SingularAttribute<ReportesTablaMaestra, TablaMaestra> tablaMaestra;
}
