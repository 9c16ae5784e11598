/*
 * Static JPA metamodel for AtributosTabla. It extends no base metamodel, so id is declared here
 * along with nombre and the tablaFuncional reference.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.administracion.funcionales.TablaFuncional;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AtributosTabla.class)
public class AtributosTabla_ {
    public static volatile SingularAttribute<AtributosTabla, Long> id;
    public static volatile SingularAttribute<AtributosTabla, String> nombre;
    public static volatile SingularAttribute<AtributosTabla, TablaFuncional> tablaFuncional;
}
