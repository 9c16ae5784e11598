/*
 * JPA entity that links one user to one expediente through a row of its own. Usuario has no
 * inverse list, so finding one user's subscriptions means querying this entity.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.entidades.Entidad;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/**
 * Suscripción de un usuario a un expediente.
 */
@Entity
public class Suscritos extends Entidad {

    private static final long serialVersionUID = 1L;

    // Sin lado inverso en Usuario.
    @ManyToOne
    private Usuario usuario;

    // Lado dueño de Expediente.suscritAsociados.
    @ManyToOne
    private Expediente expediente;

    public Suscritos() {
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public Expediente getExpediente() {
        return expediente;
    }

    /**
     * Writes only this owning side; the expediente's list is not updated here.
     */
    public void setExpediente(Expediente expediente) {
        this.expediente = expediente;
    }
}
