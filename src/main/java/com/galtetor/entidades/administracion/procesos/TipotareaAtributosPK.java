/*
 * Composite primary key for the task-type/attribute join entity, made of two primitive long ids
 * that default to 0 when built with no arguments. Value equality over both ids in order lets the
 * provider identify rows and lets entities serve as hash keys.
 */
package com.galtetor.entidades.administracion.procesos;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TipotareaAtributosPK implements Serializable {
    /**
     * Mapped read-only, because the join entity's relations write these same columns.
     */
    @Basic(optional = false)
    @Column(name = "tipotarea_id", insertable=false,updatable=false)
    private long tipotareaId;
    @Basic(optional = false)
    @Column(name = "atributos_id", insertable=false,updatable=false)
    private long atributosId;

    public TipotareaAtributosPK() {
    }

    public TipotareaAtributosPK(long tipotareaId, long atributosId) {
        this.tipotareaId = tipotareaId;
        this.atributosId = atributosId;
    }

    public long getTipotareaId() {
        return tipotareaId;
    }

    public void setTipotareaId(long tipotareaId) {
        this.tipotareaId = tipotareaId;
    }

    public long getAtributosId() {
        return atributosId;
    }

    public void setAtributosId(long atributosId) {
        this.atributosId = atributosId;
    }

    /**
     * Objects.hash boxes both ids and folds them as 31*(31+h1)+h2, so the key (3, 7) hashes to
     * 31*34+7 = 1061.
     */
    @Override
    public int hashCode() {
        return Objects.hash(tipotareaId, atributosId);
    }

    /**
     * Order matters: (3, 7) does not equal (7, 3).
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof TipotareaAtributosPK)) {
            return false;
        }
        TipotareaAtributosPK other = (TipotareaAtributosPK) object;
        return tipotareaId == other.tipotareaId && atributosId == other.atributosId;
    }
}
