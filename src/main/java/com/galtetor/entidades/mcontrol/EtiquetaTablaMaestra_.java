/*
 * Static metamodel for EtiquetaTablaMaestra: the two List-typed associations are ListAttribute for
 * Criteria joins, while the id, both strings and the TablaMaestra reference are SingularAttribute.
 */
package com.galtetor.entidades.mcontrol;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(EtiquetaTablaMaestra.class)
public class EtiquetaTablaMaestra_ { 

    public static volatile SingularAttribute<EtiquetaTablaMaestra, Integer> id;
    public static volatile ListAttribute<EtiquetaTablaMaestra, ValorTablaMaestra> mcr_ValorTablaMaestra;
    public static volatile SingularAttribute<EtiquetaTablaMaestra, String> nombreEtiqueta;
    public static volatile ListAttribute<EtiquetaTablaMaestra, VistaReporte> vistaReportes;
    public static volatile SingularAttribute<EtiquetaTablaMaestra, String> tipoetiqueta;
    public static volatile SingularAttribute<EtiquetaTablaMaestra, TablaMaestra> tablaMaestra;

}
