/*
 * JPA entity holding a package record: numbers, sender, origin and destination units, carrier,
 * state, descriptions on dispatch and on arrival, two timestamps, a list of container strings and
 * the Expediente records it carries. Apart from its mappings it is plain getters and setters with
 * no checks. Column limits, such as 255 or 2000 characters and the required fecha, are enforced
 * only when the row is written.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.entidades.Entidad;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Paquete extends Entidad implements Serializable {

    private static final long serialVersionUID = 1L;
    @Column(nullable = true, length = 255)
    private String numero;
    @Column(nullable = true, length = 255)
    private String nombreRemitente;
    @Column(nullable = true, length = 255)
    private String numeroGuia;
    @Column(nullable = true, length = 255)
    private String ua1Origen;
    @Column(nullable = true, length = 255)
    private String ua1Destino;
    @Column(nullable = true, length = 2000)
    private String descripcion;

    /**
     * estado is free text, so no set of allowed states is defined here.
     */
    @Column(nullable = true, length = 255)
    private String estado;
    @Column(nullable = true, length = 2000)
    private String descripcionLlegada;

    @Column(nullable = true, length = 255)
    private String empresaTransportista;
    /**
     * fecha is the only column declared non-null, so persisting a Paquete without it fails when
     * the row is written.
     */
    @Column(nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha;
    @Column(nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaLlegada;
    /**
     * The metamodel treats this as one singular value, so the whole list is stored together and
     * cannot be queried element by element.
     */
    @Column(nullable = true)
    private List<String> contenedores;
    /**
     * Kept beside the ua1Destino string, and each is set separately. Nothing here keeps the two in
     * step.
     */
    @Column(nullable = true)
    private Long ua1DestinoID;
    /**
     * Without mappedBy, JPA maps this one-way relation through a join table. Only merge cascades,
     * so persisting or removing a Paquete does not persist or remove its Expediente records.
     */
    @OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.MERGE)
    private List<Expediente> listaExpedientes;

    /**
     * JPA needs this no-argument constructor to build instances when loading rows.
     */
    public Paquete() {
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getNumeroGuia() {
        return numeroGuia;
    }

    public void setNumeroGuia(String numeroGuia) {
        this.numeroGuia = numeroGuia;
    }

    public String getUa1Origen() {
        return ua1Origen;
    }

    public void setUa1Origen(String ua1Origen) {
        this.ua1Origen = ua1Origen;
    }

    public String getUa1Destino() {
        return ua1Destino;
    }

    public void setUa1Destino(String ua1Destino) {
        this.ua1Destino = ua1Destino;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getEmpresaTransportista() {
        return empresaTransportista;
    }

    public void setEmpresaTransportista(String empresaTransportista) {
        this.empresaTransportista = empresaTransportista;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that mutates it changes the entity.
     */
    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    /**
     * Returns null when never set. Unlike GruposConf.getConfiguracion, nothing creates an empty
     * list.
     */
    public List<String> getContenedores() {
        return contenedores;
    }

    public void setContenedores(List<String> contenedores) {
        this.contenedores = contenedores;
    }

    public List<Expediente> getListaExpedientes() {
        return listaExpedientes;
    }

    public void setListaExpedientes(List<Expediente> listaExpedientes) {
        this.listaExpedientes = listaExpedientes;
    }

    public Long getUa1DestinoID() {
        return ua1DestinoID;
    }

    public void setUa1DestinoID(Long ua1DestinoID) {
        this.ua1DestinoID = ua1DestinoID;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getDescripcionLlegada() {
        return descripcionLlegada;
    }

    public void setDescripcionLlegada(String descripcionLlegada) {
        this.descripcionLlegada = descripcionLlegada;
    }

    public String getNombreRemitente() {
        return nombreRemitente;
    }

    public void setNombreRemitente(String nombreRemitente) {
        this.nombreRemitente = nombreRemitente;
    }

    public Date getFechaLlegada() {
        return fechaLlegada;
    }

    public void setFechaLlegada(Date fechaLlegada) {
        this.fechaLlegada = fechaLlegada;
    }
}
