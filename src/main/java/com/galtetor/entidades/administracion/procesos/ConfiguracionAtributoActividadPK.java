/*
 * Embeddable composite key of three Long ids: function type, configuration and attribute type.
 * equals and hashCode compare all three with null-safe Objects calls, so two keys built from the
 * same ids are equal and hash the same, even when some ids are null.
 */
package com.galtetor.entidades.administracion.procesos;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ConfiguracionAtributoActividadPK implements Serializable {

    /**
     * The three key columns are read-only here, so inserts and updates take these values from the
     * join columns of the owning entity.
     */
    @Basic(optional = false)
    @Column(name = "tipofuncion_id", insertable = false, updatable = false)
    private Long tipoFuncionId;
    @Basic(optional = false)
    @Column(name = "configuracion_id", insertable = false, updatable = false)
    private Long configuracionId;
    @Basic(optional = false)
    @Column(name = "tipoatributo_id", insertable = false, updatable = false)
    private Long tipoAtributoId;

    public ConfiguracionAtributoActividadPK() {
    }

    public ConfiguracionAtributoActividadPK(Long tipoFuncionId, Long configuracionId, Long tipoAtributoId) {
        this.tipoFuncionId = tipoFuncionId;
        this.configuracionId = configuracionId;
        this.tipoAtributoId = tipoAtributoId;
    }

    public Long getTipoFuncionId() {
        return tipoFuncionId;
    }

    public void setTipoFuncionId(Long tipoFuncionId) {
        this.tipoFuncionId = tipoFuncionId;
    }

    /**
     * Returns a primitive long, so a key whose configuracionId is still null throws
     * NullPointerException on unboxing; getTipoAtributoId behaves the same way.
     */
    public long getConfiguracionId() {
        return configuracionId;
    }

    public void setConfiguracionId(Long configuracionId) {
        this.configuracionId = configuracionId;
    }

    public long getTipoAtributoId() {
        return tipoAtributoId;
    }

    public void setTipoAtributoId(Long tipoAtributoId) {
        this.tipoAtributoId = tipoAtributoId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(tipoFuncionId, configuracionId, tipoAtributoId);
    }

    @Override
    public boolean equals(Object object) {
        // The instanceof test returns false for null and for other types.
        if (!(object instanceof ConfiguracionAtributoActividadPK)) {
            return false;
        }
        ConfiguracionAtributoActividadPK other = (ConfiguracionAtributoActividadPK) object;
        return Objects.equals(tipoFuncionId, other.tipoFuncionId) && Objects.equals(configuracionId, other.configuracionId)
                && Objects.equals(tipoAtributoId, other.tipoAtributoId);
    }
}
