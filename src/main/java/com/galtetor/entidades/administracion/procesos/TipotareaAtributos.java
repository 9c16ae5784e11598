/*
 * Join entity linking a task type to an attribute, keyed by an embedded pair of ids and carrying
 * the attribute's name. The key columns are read-only inside the embedded id, and the two
 * many-to-one relations on the same column names are what write them. Both the key and the two
 * relations must therefore be set, with matching ids, before persisting. Equality and hashing
 * depend only on the key.
 */
package com.galtetor.entidades.administracion.procesos;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Entidades de atributos de las tareas Son responsables de definir el
 * comportamientos de campos en la instancia.
 *
 */
@Entity
@Table
public class TipotareaAtributos implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The key's columns are read-only here, so this object gives the entity its identity while the
     * tipoTarea and atributo relations write the actual values.
     */
    @EmbeddedId
    protected TipotareaAtributosPK tipotareaAtributosPK;
    @Column
    private String nombreAtributo;
    //Relacion a la tabla intermedia de atributo
    @JoinColumn(name = "atributos_id", nullable = false)
    @ManyToOne(optional = false, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Atributos atributo;
    /**
     * A required owner. TipoTarea.atributos is mapped by this field, so setting it here is what
     * stores the link.
     */
    @JoinColumn(name = "tipotarea_id", nullable = false)
    @ManyToOne(optional = false)
    private TipoTarea tipoTarea;

    public TipotareaAtributos() {
    }

    public TipotareaAtributos(TipotareaAtributosPK tipotareaAtributosPK) {
        this.tipotareaAtributosPK = tipotareaAtributosPK;
    }

    /**
     * Builds the composite key directly from raw ids, for example (3, 7) for task type 3 and
     * attribute 7. The relations still have to be set separately.
     */
    public TipotareaAtributos(long tipotareaId, long atributosId) {
        this.tipotareaAtributosPK = new TipotareaAtributosPK(tipotareaId, atributosId);
    }

    public TipotareaAtributosPK getTipotareaAtributosPK() {
        return tipotareaAtributosPK;
    }

    public void setTipotareaAtributosPK(TipotareaAtributosPK tipotareaAtributosPK) {
        this.tipotareaAtributosPK = tipotareaAtributosPK;
    }

    public String getNombreAtributo() {
		return nombreAtributo;
	}

	public void setNombreAtributo(String nombreAtributo) {
		this.nombreAtributo = nombreAtributo;
	}

	public Atributos getAtributo() {
        return atributo;
    }

    /**
     * Assigns the single atributo relation. Through its PERSIST and MERGE cascade, a new Atributos
     * is saved along with this row.
     */
    public void setAtributos(Atributos atributos) {
        this.atributo = atributos;
    }

    public TipoTarea getTipoTarea() {
        return tipoTarea;
    }

    public void setTipoTarea(TipoTarea tipoTarea) {
        this.tipoTarea = tipoTarea;
    }

    /**
     * Delegates to the key's hash, so two rows with key (3, 7) hash alike. A row with no key
     * hashes to 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (tipotareaAtributosPK != null ? tipotareaAtributosPK.hashCode() : 0);
        return hash;
    }

    /**
     * Compares only the keys. When both keys are null, the two rows count as equal.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof TipotareaAtributos)) {
            return false;
        }
        TipotareaAtributos other = (TipotareaAtributos) object;
        if ((this.tipotareaAtributosPK == null && other.tipotareaAtributosPK != null) || (this.tipotareaAtributosPK != null && !this.tipotareaAtributosPK.equals(other.tipotareaAtributosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "com.galtetor.mgestion.jpa.entidades.procesos.TipotareaAtributos[ tipotareaAtributosPK=" + tipotareaAtributosPK + " ]";
    }
}
