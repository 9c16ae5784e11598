/*
 * Static JPA metamodel for CondicionesTabla. It declares its own id because it has no base
 * metamodel, and adds nombre, condicion, valor, the obligatorio flag and the owning TablaFuncional
 * for Criteria queries.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.administracion.funcionales.TablaFuncional;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CondicionesTabla.class)
public class CondicionesTabla_ {
    public static volatile SingularAttribute<CondicionesTabla, Long> id;
    public static volatile SingularAttribute<CondicionesTabla, String> nombre;
    public static volatile SingularAttribute<CondicionesTabla, String> condicion;
    public static volatile SingularAttribute<CondicionesTabla, String> valor;
    public static volatile SingularAttribute<CondicionesTabla, Boolean> obligatorio;
    public static volatile SingularAttribute<CondicionesTabla, TablaFuncional> tablaFuncional;
}
