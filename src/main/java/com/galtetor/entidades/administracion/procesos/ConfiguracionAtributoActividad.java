/*
 * A JPA entity linking a configuration, a function type and an optional attribute type, keyed by
 * an embedded composite id made of those three ids. The key's columns are not insertable or
 * updatable, so the foreign key values are written through the three many-to-one join columns,
 * which use the same column names. It also stores where the attribute is placed, as "x,y" text
 * produced by escribirPosicion, plus read-only and hidden flags whose getters treat null as false.
 */
package com.galtetor.entidades.administracion.procesos;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import org.codehaus.jackson.annotate.JsonIgnore;

@Entity
public class ConfiguracionAtributoActividad implements Serializable {

    /**
     * Holds the same three ids as the configuracion, tipoFuncion and tipoAtributosOpcionales
     * associations below and should be set to match them.
     */
    @EmbeddedId
    protected ConfiguracionAtributoActividadPK configuracionAtributoActividadPK;

    @JoinColumn(name = "configuracion_id", nullable = false)
    @ManyToOne(optional = false)
    private ConfiguracionAtributos configuracion;

    @JoinColumn(name = "tipofuncion_id", nullable = false)
    @ManyToOne(optional = false)
    private TipoFuncion tipoFuncion;

    @JoinColumn(name = "tipoatributo_id", nullable = false)
    @ManyToOne(optional = false)
    private TipoAtributosOpcionales tipoAtributosOpcionales;

    /**
     * Required, and usually written by escribirPosicion.
     */
    @Column(nullable = false)
    private String posicionAtributo;

    @Column
    @Basic
    private Boolean soloLectura;

    @Column
    @Basic
    private Boolean ocultarAtributo;

    public ConfiguracionAtributoActividadPK getConfiguracionAtributoActividadPK() {
        return configuracionAtributoActividadPK;
    }

    public void setConfiguracionAtributoActividadPK(ConfiguracionAtributoActividadPK configuracionAtributoActividadPK) {
        this.configuracionAtributoActividadPK = configuracionAtributoActividadPK;
    }

    public ConfiguracionAtributos getConfiguracion() {
        return configuracion;
    }

    public void setConfiguracion(ConfiguracionAtributos configuracion) {
        this.configuracion = configuracion;
    }

    public TipoFuncion getTipoFuncion() {
        return tipoFuncion;
    }

    public void setTipoFuncion(TipoFuncion tipoFuncion) {
        this.tipoFuncion = tipoFuncion;
    }

    public TipoAtributosOpcionales getTipoAtributosOpcionales() {
        return tipoAtributosOpcionales;
    }

    public void setTipoAtributosOpcionales(TipoAtributosOpcionales tipoAtributosOpcionales) {
        this.tipoAtributosOpcionales = tipoAtributosOpcionales;
    }

    public String getPosicionAtributo() {
        return posicionAtributo;
    }

    public void setPosicionAtributo(String posicionAtributo) {
        this.posicionAtributo = posicionAtributo;
    }

    /**
     * Reports false for a null flag without changing the field.
     */
    public Boolean getSoloLectura() {
        if (soloLectura == null) {
            return false;
        }
        return soloLectura;
    }

    public void setSoloLectura(Boolean soloLectura) {
        this.soloLectura = soloLectura;
    }

    /**
     * Unlike getSoloLectura, this stores false into the field when it is null. On a managed entity
     * that change may be written at the next flush.
     */
    public Boolean getOcultarAtributo() {
        if (ocultarAtributo == null) {
            ocultarAtributo = false;
        }
        return ocultarAtributo;
    }

    public void setOcultarAtributo(Boolean ocultarAtributo) {
        this.ocultarAtributo = ocultarAtributo;
    }

    /**
     * Drops the fractional part of each coordinate through intValue. For example, x=12.7 and
     * y=-3.2 give "12,-3". A null argument throws NullPointerException.
     */
    @JsonIgnore
    public void escribirPosicion(Number x, Number y) {
        posicionAtributo = x.intValue() + "," + y.intValue();
    }

}
