/*
 * JPA entity whose only own field is a many-to-one link to an Expediente, so many records can
 * point to the same expediente.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.entidades.Entidad;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/**
 * Registro de una modificación sobre un expediente.
 */
@Entity
public class Modificados extends Entidad {

    private static final long serialVersionUID = 1L;

    // Lado dueño de Expediente.Modificados.
    @ManyToOne
    private Expediente expediente;

    public Modificados() {
    }

    public Expediente getExpediente() {
        return expediente;
    }

    /**
     * This sets only this side of the link; the expediente's collection is not touched by this
     * setter.
     */
    public void setExpediente(Expediente expediente) {
        this.expediente = expediente;
    }
}
