/*
 * Static JPA metamodel for the embedded key, giving typed handles to its three id fields so
 * criteria queries can reach them through configuracionAtributoActividadPK.
 */
package com.galtetor.entidades.administracion.procesos;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ConfiguracionAtributoActividadPK.class)
public class ConfiguracionAtributoActividadPK_ {

    public static volatile SingularAttribute<ConfiguracionAtributoActividadPK, Long> tipoFuncionId;

    public static volatile SingularAttribute<ConfiguracionAtributoActividadPK, Long> configuracionId;

    public static volatile SingularAttribute<ConfiguracionAtributoActividadPK, Long> tipoAtributoId;

}
