/*
 * Static JPA metamodel for ValorTablaMaestra, filled by the provider at startup. It exposes the
 * id, valor, idAux and the single EtiquetaTablaMaestra reference for typed Criteria queries.
 */
package com.galtetor.entidades.mcontrol;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ValorTablaMaestra.class)
public class ValorTablaMaestra_ {

    public static volatile SingularAttribute<ValorTablaMaestra, Integer> id;
    public static volatile SingularAttribute<ValorTablaMaestra, String> valor;
    public static volatile SingularAttribute<ValorTablaMaestra, Integer> idAux;
    public static volatile SingularAttribute<ValorTablaMaestra, EtiquetaTablaMaestra> mcr_EtiquetaTablaMaestra;

}
