/*
 * JPA entity mapped to table mcr_caso that holds one case. It has text descriptors, two counts, an
 * amount, three timestamps, ten free text slots and a one-to-one back link to its Estacion. Every
 * field has exactly one plain getter and setter, so a caller that fills fields by name through
 * reflection works only while field names and accessor names stay paired. Renaming either one
 * changes what such a caller can reach. The link to Estacion is not stored in this table: mappedBy
 * makes Estacion the owner.
 */
package com.galtetor.entidades.mcontrol;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Caso de mControl creado al iniciar un proceso. McontrolManager llena sus campos por nombre
 * mediante reflexión, por eso cada campo tiene su getter y setter.
 */
@Entity
@Table(name = "mcr_caso")
public class Caso implements Serializable {

    private static final long serialVersionUID = 1L;
    // Generado al persistir; Estacion lo usa como id_caso.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    protected Integer id;
    // Identificador externo del caso (texto); distinto de id.
    @Column
    private String idCaso;
    @Column
    private String nombreCaso;
    // Nombre del tipo de proceso que originó el caso.
    @Column
    private String proceso;
    /**
     * The state is free text; no enum or check limits its values.
     */
    @Column
    private String estado;
    @Column
    private String canal;
    @Column
    private String oficina;
    @Column
    private String ramo;
    @Column
    private String asunto;
    /**
     * Stored as plain text; nothing here validates the address format.
     */
    @Column
    private String remitenteCorreo;
    @Column
    private String observacion;
    /**
     * Like estado, both this field and resultadoRevision accept any string.
     */
    @Column
    private String estadoCalidad;
    @Column
    private String resultadoRevision;
    @Column
    private String estadoPublicacion;
    /**
     * The URL is held as text only; nothing parses or checks it here.
     */
    @Column
    private String urlImagen;
    @Column
    private String urlVisualizador;
    /**
     * Both counts are boxed and stay null until set. Neither is derived from any collection in
     * this entity.
     */
    @Column
    private Integer cantidadDocumentos;
    @Column
    private Integer cantidadPaginas;
    /**
     * Stored as a Double, so a value such as 0.1 is held as the nearest binary fraction rather
     * than exactly.
     */
    @Column
    private Double monto;
    /**
     * Each of the three timestamps keeps the time of day. Nothing here requires fechaFinalizacion
     * to come after fechaRecepcion.
     */
    @Column
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaRecepcion;
    @Column
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaValija;
    @Column
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaFinalizacion;
    // Atributos libres, llenados por nombre mediante reflexión (McontrolManager).
    @Column
    private String atributo1;
    @Column
    private String atributo2;
    @Column
    private String atributo3;
    @Column
    private String atributo4;
    @Column
    private String atributo5;
    @Column
    private String atributo6;
    @Column
    private String atributo7;
    @Column
    private String atributo8;
    @Column
    private String atributo9;
    /**
     * This is the last free slot. A reflective fill by name such as atributo11 finds no field or
     * setter here.
     */
    @Column
    private String atributo10;
    // Lado inverso de Estacion.caso, que comparte la clave del caso.
    @OneToOne(mappedBy = "caso")
    private Estacion estacion;

    /**
     * No-argument constructor that JPA needs; it leaves every field null.
     */
    public Caso() {
    }

    /**
     * The field is protected, so subclasses can read or assign the key directly as well as through
     * this accessor.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIdCaso() {
        return idCaso;
    }

    /**
     * Independent of setId; changing one never changes the other.
     */
    public void setIdCaso(String idCaso) {
        this.idCaso = idCaso;
    }

    public String getNombreCaso() {
        return nombreCaso;
    }

    public void setNombreCaso(String nombreCaso) {
        this.nombreCaso = nombreCaso;
    }

    public String getProceso() {
        return proceso;
    }

    public void setProceso(String proceso) {
        this.proceso = proceso;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getCanal() {
        return canal;
    }

    public void setCanal(String canal) {
        this.canal = canal;
    }

    public String getOficina() {
        return oficina;
    }

    public void setOficina(String oficina) {
        this.oficina = oficina;
    }

    public String getRamo() {
        return ramo;
    }

    public void setRamo(String ramo) {
        this.ramo = ramo;
    }

    public String getAsunto() {
        return asunto;
    }

    public void setAsunto(String asunto) {
        this.asunto = asunto;
    }

    public String getRemitenteCorreo() {
        return remitenteCorreo;
    }

    public void setRemitenteCorreo(String remitenteCorreo) {
        this.remitenteCorreo = remitenteCorreo;
    }

    public String getObservacion() {
        return observacion;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }

    public String getEstadoCalidad() {
        return estadoCalidad;
    }

    public void setEstadoCalidad(String estadoCalidad) {
        this.estadoCalidad = estadoCalidad;
    }

    public String getResultadoRevision() {
        return resultadoRevision;
    }

    public void setResultadoRevision(String resultadoRevision) {
        this.resultadoRevision = resultadoRevision;
    }

    public String getEstadoPublicacion() {
        return estadoPublicacion;
    }

    public void setEstadoPublicacion(String estadoPublicacion) {
        this.estadoPublicacion = estadoPublicacion;
    }

    public String getUrlImagen() {
        return urlImagen;
    }

    public void setUrlImagen(String urlImagen) {
        this.urlImagen = urlImagen;
    }

    public String getUrlVisualizador() {
        return urlVisualizador;
    }

    public void setUrlVisualizador(String urlVisualizador) {
        this.urlVisualizador = urlVisualizador;
    }

    public Integer getCantidadDocumentos() {
        return cantidadDocumentos;
    }

    public void setCantidadDocumentos(Integer cantidadDocumentos) {
        this.cantidadDocumentos = cantidadDocumentos;
    }

    public Integer getCantidadPaginas() {
        return cantidadPaginas;
    }

    public void setCantidadPaginas(Integer cantidadPaginas) {
        this.cantidadPaginas = cantidadPaginas;
    }

    public Double getMonto() {
        return monto;
    }

    public void setMonto(Double monto) {
        this.monto = monto;
    }

    public Date getFechaRecepcion() {
        return fechaRecepcion;
    }

    public void setFechaRecepcion(Date fechaRecepcion) {
        this.fechaRecepcion = fechaRecepcion;
    }

    public Date getFechaValija() {
        return fechaValija;
    }

    public void setFechaValija(Date fechaValija) {
        this.fechaValija = fechaValija;
    }

    public Date getFechaFinalizacion() {
        return fechaFinalizacion;
    }

    public void setFechaFinalizacion(Date fechaFinalizacion) {
        this.fechaFinalizacion = fechaFinalizacion;
    }

    public String getAtributo1() {
        return atributo1;
    }

    public void setAtributo1(String atributo1) {
        this.atributo1 = atributo1;
    }

    public String getAtributo2() {
        return atributo2;
    }

    public void setAtributo2(String atributo2) {
        this.atributo2 = atributo2;
    }

    public String getAtributo3() {
        return atributo3;
    }

    public void setAtributo3(String atributo3) {
        this.atributo3 = atributo3;
    }

    public String getAtributo4() {
        return atributo4;
    }

    public void setAtributo4(String atributo4) {
        this.atributo4 = atributo4;
    }

    public String getAtributo5() {
        return atributo5;
    }

    public void setAtributo5(String atributo5) {
        this.atributo5 = atributo5;
    }

    public String getAtributo6() {
        return atributo6;
    }

    public void setAtributo6(String atributo6) {
        this.atributo6 = atributo6;
    }

    public String getAtributo7() {
        return atributo7;
    }

    public void setAtributo7(String atributo7) {
        this.atributo7 = atributo7;
    }

    public String getAtributo8() {
        return atributo8;
    }

    public void setAtributo8(String atributo8) {
        this.atributo8 = atributo8;
    }

    public String getAtributo9() {
        return atributo9;
    }

    public void setAtributo9(String atributo9) {
        this.atributo9 = atributo9;
    }

    public String getAtributo10() {
        return atributo10;
    }

    public void setAtributo10(String atributo10) {
        this.atributo10 = atributo10;
    }

    /**
     * The provider fills this from the Estacion whose caso points at this case. It is null when
     * none does.
     */
    public Estacion getEstacion() {
        return estacion;
    }

    /**
     * Changes only this object in memory. The owning side is Estacion.caso, so the link is saved
     * only when that side is set.
     */
    public void setEstacion(Estacion estacion) {
        this.estacion = estacion;
    }
}
