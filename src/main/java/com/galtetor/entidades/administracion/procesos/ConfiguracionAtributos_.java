/*
 * Static JPA metamodel for ConfiguracionAtributos. The persistence provider fills each public
 * static field when the persistence unit starts. Criteria API queries then use these fields to
 * name entity attributes with checked types instead of plain strings. Attributes inherited from
 * Entidad come from Entidad_.
 */
package com.galtetor.entidades.administracion.procesos;

import com.galtetor.entidades.administracion.estados.TipoAtributos;
import com.galtetor.entidades.administracion.estados.WebService;
import com.galtetor.entidades.administracion.funcionales.TablaFuncional;
import com.galtetor.entidades.administracion.otros.GruposConf;
import com.galtetor.jpa.entidades.Entidad_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * The class named in StaticMetamodel must be the entity. Each field name must match an entity
 * attribute name exactly, because a field that matches no attribute is not filled and stays null.
 */
@StaticMetamodel(ConfiguracionAtributos.class)
public class ConfiguracionAtributos_ extends Entidad_ {
    public static volatile SingularAttribute<ConfiguracionAtributos, GruposConf> configuracionUtilizada;
    public static volatile SingularAttribute<ConfiguracionAtributos, String> fechaMinima;
    public static volatile SingularAttribute<ConfiguracionAtributos, String> fechaMaxima;
    /**
     * tipoAtributo is typed by the enum, so comparisons take TipoAtributos constants, while the
     * column stores the constant's name.
     */
    public static volatile SingularAttribute<ConfiguracionAtributos, TipoAtributos> tipoAtributo;
    public static volatile SingularAttribute<ConfiguracionAtributos, Atributos> query;
    /**
     * atributosUtilizados is a ListAttribute because the entity holds a one-to-many List, so
     * Criteria queries reach its elements through a join rather than a plain path get.
     */
    public static volatile ListAttribute<ConfiguracionAtributos, Atributos> atributosUtilizados;
    public static volatile SingularAttribute<ConfiguracionAtributos, String> separadorDecimal;
    public static volatile SingularAttribute<ConfiguracionAtributos, String> formatoFecha;
    public static volatile SingularAttribute<ConfiguracionAtributos, String> separadorMiles;
    public static volatile SingularAttribute<ConfiguracionAtributos, Boolean> esObligatorio;
    public static volatile SingularAttribute<ConfiguracionAtributos, String> valorMaximo;
    public static volatile SingularAttribute<ConfiguracionAtributos, String> mensajeValidacion;
    public static volatile SingularAttribute<ConfiguracionAtributos, String> colSpan;
    public static volatile SingularAttribute<ConfiguracionAtributos, String> rowSpan;
    public static volatile SingularAttribute<ConfiguracionAtributos, String> validacionString;
    public static volatile SingularAttribute<ConfiguracionAtributos, String> ancho;
    public static volatile SingularAttribute<ConfiguracionAtributos, WebService> servicioUtilizado;
    public static volatile SingularAttribute<ConfiguracionAtributos, TablaFuncional> tablaFuncional;
    public static volatile SingularAttribute<ConfiguracionAtributos, String> alto;
    public static volatile SingularAttribute<ConfiguracionAtributos, String> cantidadDecimales;
    public static volatile SingularAttribute<ConfiguracionAtributos, String> nombreConfiguracion;
}
