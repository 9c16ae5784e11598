/*
 * JPA entity for one withdrawal request on an expediente. It holds text fields for its own number,
 * state, description and notes, copies of the user's and the expediente's identifying texts, and
 * three timestamps. The copies are set separately from the reference, so nothing here keeps
 * numeroExpediente or nombreExpediente in step with the linked expediente; they hold whatever was
 * set when the request was written. Every accessor only reads or assigns its field.
 */
package com.galtetor.entidades.auditoria;

import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.entidades.Entidad;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Solicitud de retiro de un expediente. Copia el número y nombre del expediente y el nombre del
 * usuario, además de la referencia al expediente.
 */
@Entity
public class Retiro extends Entidad {

    private static final long serialVersionUID = 1L;

    /**
     * This is the request's own number, separate from numeroExpediente; nothing here makes it
     * unique.
     */
    private String numero;
    // Por ejemplo "Por Procesar".
    private String estado;
    private String descripcion;
    private String observaciones;
    /**
     * The user is held by name, not by reference, so renaming the user does not change this value.
     */
    private String nombreUsuario;
    private String numeroExpediente;
    private String nombreExpediente;
    /**
     * This and the two client dates below are independent; nothing here orders them or requires
     * any of them.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha;
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaSolicitadoMCliente;
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaRecibidoMCliente;

    // Sin lado inverso en Expediente.
    @ManyToOne
    private Expediente expediente;

    /**
     * No-argument constructor that JPA needs to create instances when it loads rows.
     */
    public Retiro() {
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getNombreUsuario() {
        return nombreUsuario;
    }

    public void setNombreUsuario(String nombreUsuario) {
        this.nombreUsuario = nombreUsuario;
    }

    public String getNumeroExpediente() {
        return numeroExpediente;
    }

    public void setNumeroExpediente(String numeroExpediente) {
        this.numeroExpediente = numeroExpediente;
    }

    public String getNombreExpediente() {
        return nombreExpediente;
    }

    public void setNombreExpediente(String nombreExpediente) {
        this.nombreExpediente = nombreExpediente;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public Date getFechaSolicitadoMCliente() {
        return fechaSolicitadoMCliente;
    }

    public void setFechaSolicitadoMCliente(Date fechaSolicitadoMCliente) {
        this.fechaSolicitadoMCliente = fechaSolicitadoMCliente;
    }

    public Date getFechaRecibidoMCliente() {
        return fechaRecibidoMCliente;
    }

    public void setFechaRecibidoMCliente(Date fechaRecibidoMCliente) {
        this.fechaRecibidoMCliente = fechaRecibidoMCliente;
    }

    /**
     * Returns the linked expediente, whose current number or name may differ from the copies
     * stored in this request.
     */
    public Expediente getExpediente() {
        return expediente;
    }

    public void setExpediente(Expediente expediente) {
        this.expediente = expediente;
    }
}
