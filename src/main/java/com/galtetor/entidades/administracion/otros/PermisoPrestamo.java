/*
 * JPA entity linking a document classification to a Grupo and a TipoExpediente, both back
 * references that JSON output omits. The id is cleared on persist, and toString joins group name,
 * classification and id.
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
public class PermisoPrestamo extends Entidad {

    private static final long serialVersionUID = 1L;
    /**
     * Nullable, so a permission can exist without a classification, which then prints as null in
     * toString.
     */
    @Column(nullable = true, length = 255)
    private String clasificacionDocumento;
    @ManyToOne
    @JsonBackReference(value = "grupo-permisoPrestamo")
    private Grupo grupo;
    @ManyToOne
    @JsonBackReference(value = "tipoExpediente-permisoPrestamo")
    private TipoExpediente tipoExpediente;

    /**
     * Same persist hook as in Permiso: sets id to null as the entity is persisted, dropping any id
     * a caller assigned.
     */
    @PrePersist
    public void setId() {
        this.id = null;
    }

    public String getClasificacionDocumento() {
        return clasificacionDocumento;
    }

    public void setClasificacionDocumento(String clasificacionDocumento) {
        this.clasificacionDocumento = clasificacionDocumento;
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

    /**
     * Joins the parts with no separator. For example, group "A", classification "X" and id 5 give
     * "AX5". An unset grupo shows as null, like the other parts.
     */
    @Override
    public String toString() {

        return (grupo == null ? null : grupo.getNombre()) + this.clasificacionDocumento + id;
    }
}
