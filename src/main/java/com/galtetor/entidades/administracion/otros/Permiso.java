/*
 * JPA entity tying a permission string to a Grupo, and optionally to a TipoExpediente and a
 * subfolder name. Both links are back references, so JSON output omits them, and the parent side
 * serializes the relation. A persist callback clears the id before each insert.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.jpa.entidades.Entidad;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;

import org.codehaus.jackson.annotate.JsonBackReference;

@Entity
public class Permiso extends Entidad {

    private static final long serialVersionUID = 1L;
    /**
     * Names longer than 100 characters do not fit this column.
     */
    @Column(length = 100)
    private String permiso;
    @ManyToOne
    @JsonBackReference(value = "grupo-permiso")
    private Grupo grupo;
    @ManyToOne
    @JsonBackReference(value = "tipoExpediente-permiso")
    private TipoExpediente tipoExpediente;
    @Column
    private String subcarpeta;
    
    public Permiso() {
    }

    /**
     * Leaves tipoExpediente and subcarpeta null. Callers set them afterwards if needed.
     */
    public Permiso(String permiso, Grupo grupo) {
        this.permiso = permiso;
        this.grupo = grupo;
    }

    /**
     * Runs when the entity is persisted and sets id to null, so an id a caller put on the object,
     * such as one read from JSON, is discarded for the new row.
     */
    @PrePersist
    public void setId() {
        this.id = null;
    }

    public String getPermiso() {
        return permiso;
    }

    public void setPermiso(String permiso) {
        this.permiso = permiso;
    }

    public Grupo getGrupo() {
        return grupo;
    }

    public void setGrupo(Grupo grupo) {
        this.grupo = grupo;
    }

    public TipoExpediente getTipoExpediente() {
        return tipoExpediente;
    }

    public void setTipoExpediente(TipoExpediente tipoExpediente) {
        this.tipoExpediente = tipoExpediente;
    }

    public String getSubcarpeta() {
        return subcarpeta;
    }

    public void setSubcarpeta(String subcarpeta) {
        this.subcarpeta = subcarpeta;
    }
}
