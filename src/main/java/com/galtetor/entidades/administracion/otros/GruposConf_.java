/*
 * Static JPA metamodel for GruposConf, giving typed attribute handles for Criteria queries. The
 * provider fills these static fields at startup, so they are null before that.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.administracion.funcionales.TipoDocumento;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.jpa.entidades.Entidad_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(GruposConf.class)
public class GruposConf_ extends Entidad_ {

    public static volatile SingularAttribute<GruposConf, String> nombre;
    /**
     * List attributes are what Criteria joins take to reach the related entities.
     */
    public static volatile ListAttribute<GruposConf, Configuracion> configuracion;
    public static volatile ListAttribute<GruposConf, TipoExpediente> tipoExpediente;
    public static volatile ListAttribute<GruposConf, TipoDocumento> tipoDocumentos;
    public static volatile SingularAttribute<GruposConf, TipoConfiguracion> tipo;
    public static volatile SingularAttribute<GruposConf, Boolean> eliminable;
}
