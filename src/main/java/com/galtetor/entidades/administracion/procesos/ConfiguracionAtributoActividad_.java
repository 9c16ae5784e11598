/*
 * Static JPA metamodel for ConfiguracionAtributoActividad, filled by the provider, with one
 * SingularAttribute per persistent field, including the three many-to-one associations and the two
 * flags.
 */
package com.galtetor.entidades.administracion.procesos;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ConfiguracionAtributoActividad.class)
public class ConfiguracionAtributoActividad_ {

    public static volatile SingularAttribute<ConfiguracionAtributoActividad, Boolean> ocultarAtributo;
    public static volatile SingularAttribute<ConfiguracionAtributoActividad, ConfiguracionAtributos> configuracion;
    public static volatile SingularAttribute<ConfiguracionAtributoActividad, TipoAtributosOpcionales> tipoAtributosOpcionales;
    public static volatile SingularAttribute<ConfiguracionAtributoActividad, Boolean> soloLectura;
    public static volatile SingularAttribute<ConfiguracionAtributoActividad, TipoFuncion> tipoFuncion;
    /**
     * Handle for the embedded key; paths to its id fields use ConfiguracionAtributoActividadPK_.
     */
    public static volatile SingularAttribute<ConfiguracionAtributoActividad, ConfiguracionAtributoActividadPK> configuracionAtributoActividadPK;
    public static volatile SingularAttribute<ConfiguracionAtributoActividad, String> posicionAtributo;

}
