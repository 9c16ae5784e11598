/*
 * Static JPA metamodel for TipoAtributosOpcionales, filled by the provider at startup so Criteria
 * queries can name its attributes with checked types.
 */
package com.galtetor.entidades.administracion.procesos;

import com.galtetor.entidades.administracion.estados.TipoAtributos;
import com.galtetor.jpa.entidades.Entidad_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TipoAtributosOpcionales.class)
public class TipoAtributosOpcionales_ extends Entidad_ {
    public static volatile SingularAttribute<TipoAtributosOpcionales, Atributos> atributoses;
    public static volatile SingularAttribute<TipoAtributosOpcionales, TipoAtributos> tipoAtributo;
    /**
     * configuraciones is a ListAttribute, so Criteria queries reach it through joins rather than
     * simple paths.
     */
    public static volatile ListAttribute<TipoAtributosOpcionales, ConfiguracionAtributoActividad> configuraciones;
    public static volatile SingularAttribute<TipoAtributosOpcionales, String> labelAtributo;
}
