/*
 * JPA entity mapped to the EXPEDIENTE table, built on EntidadExportable. It holds a case file's
 * name, state strings, identifying numbers, retention dates and a set of generic optional columns.
 * Unlike DocumentoEx, it has no binary payload and no association to another entity, so every
 * field is a simple column. Jackson deserialization ignores unknown JSON properties. The accessors
 * store and return values without validation, so the only limits are the column mappings.
 */
package com.galtetor.entidades.exportables;

import com.galtetor.jpa.entidades.EntidadExportable;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The table name is explicit, so renaming the class does not change the mapped table.
 */
@Entity
@Table(name = "EXPEDIENTE")

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpedienteEx extends EntidadExportable {

    /**
     * nombre, estado and fechaCreacion are the NOT NULL columns here, so a new row needs all three
     * set before insert.
     */
    @Column(nullable = false, length = 255)    private String nombre;
    @Column(nullable = false, length = 255)    private String estado;
    /**
     * Allows 2000 characters, the same as DocumentoEx.descripcion.
     */
    @Column(nullable = true, length = 2000)    private String descripcion;

    /**
     * The state strings are free text, and no allowed-value check exists in this class.
     */
    @Column(nullable = true, length = 255)     private String estadoOrigen;                       //Servicios
    @Column(nullable = true, length = 255)     private String estadoRetencionFisica;
    @Column(nullable = true, length = 255)     private String estadoRetencionElectronica;
    @Column(nullable = true, length = 255)     private String enlace;

    /**
     * Nullable here, unlike DocuCaptiva, where numeroControl is mapped NOT NULL.
     */
    @Column(nullable = true, length = 255)     private String numeroExpediente;
    @Column(nullable = true, length = 255)     private String numeroControl;
    @Column(nullable = true, length = 255)     private String frecuenciaConsulta;
    /**
     * A primitive int, so a new instance starts at 0.
     */
    @Column(nullable = true)                   private int    folio;
    @Column(nullable = true, length = 255)     private String soporte;
    /**
     * All six dates are stored as TIMESTAMP and keep the time of day.
     */
    @Column(nullable = true) @Temporal(TemporalType.TIMESTAMP) private Date   fechaElaboracion;
    @Column(nullable = false) @Temporal(TemporalType.TIMESTAMP) private Date   fechaCreacion;
    @Column(nullable = true) @Temporal(TemporalType.TIMESTAMP)  private Date   fechaModificacion;
    /**
     * The three retention dates are set independently, and nothing here checks their order against
     * each other or against fechaCreacion.
     */
    @Column(nullable = true) @Temporal(TemporalType.TIMESTAMP)  private Date   fechaRetencionPrimaria;
    @Column(nullable = true) @Temporal(TemporalType.TIMESTAMP)  private Date   fechaRetencionSecundaria;  
    @Column(nullable = true) @Temporal(TemporalType.TIMESTAMP)  private Date   fechaRetencionElectronica;

    /**
     * Kept as a free string, with no computation of its value in this class.
     */
    @Column(nullable = true, length = 255)     private String  completitud;                       // Operaciones

    /**
     * Five string, two numeric and three date slots with no fixed meaning in this class. The
     * numeric suffix alone picks the column.
     */
    @Column(nullable = true, length = 255)     private String  opcionalAlfaNumerico1;                  // Opcionales
    @Column(nullable = true, length = 255)     private String  opcionalAlfaNumerico2;
    @Column(nullable = true, length = 255)     private String  opcionalAlfaNumerico3;
    @Column(nullable = true, length = 255)     private String  opcionalAlfaNumerico4;
    @Column(nullable = true, length = 255)     private String  opcionalAlfaNumerico5;
    @Column(nullable = true, length = 255)     private Double  opcionalNumerico1;
    @Column(nullable = true, length = 255)     private Double  opcionalNumerico2;
    @Column(nullable = true) @Temporal(TemporalType.TIMESTAMP) private Date opcionalFecha1;
    @Column(nullable = true) @Temporal(TemporalType.TIMESTAMP) private Date opcionalFecha2;
    @Column(nullable = true) @Temporal(TemporalType.TIMESTAMP) private Date opcionalFecha3;


    /**
     * JPA needs this public no-argument constructor, which runs the EntidadExportable one.
     */
    public ExpedienteEx() {
        super();
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getNumeroExpediente() {
        return numeroExpediente;
    }

    public void setNumeroExpediente(String numeroExpediente) {
        this.numeroExpediente = numeroExpediente;
    }

    public String getNumeroControl() {
        return numeroControl;
    }

    public void setNumeroControl(String numeroControl) {
        this.numeroControl = numeroControl;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getEstadoOrigen() {
        return estadoOrigen;
    }

    public void setEstadoOrigen(String estadoOrigen) {
        this.estadoOrigen = estadoOrigen;
    }

    public String getEstadoRetencionFisica() {
        return estadoRetencionFisica;
    }

    public void setEstadoRetencionFisica(String estadoRetencionFisica) {
        this.estadoRetencionFisica = estadoRetencionFisica;
    }

    public String getEstadoRetencionElectronica() {
        return estadoRetencionElectronica;
    }

    public void setEstadoRetencionElectronica(String estadoRetencionElectronica) {
        this.estadoRetencionElectronica = estadoRetencionElectronica;
    }

    public String getFrecuenciaConsulta() {
        return frecuenciaConsulta;
    }

    public void setFrecuenciaConsulta(String frecuenciaConsulta) {
        this.frecuenciaConsulta = frecuenciaConsulta;
    }

    /**
     * Returns 0 when no folio was ever set, since the field is primitive.
     */
    public int getFolio() {
        return folio;
    }

    public void setFolio(int folio) {
        this.folio = folio;
    }

    public String getSoporte() {
        return soporte;
    }

    public void setSoporte(String soporte) {
        this.soporte = soporte;
    }

    public Date getFechaElaboracion() {
        return fechaElaboracion;
    }

    public void setFechaElaboracion(Date fechaElaboracion) {
        this.fechaElaboracion = fechaElaboracion;
    }

    public Date getFechaCreacion() {
        return fechaCreacion;
    }

    /**
     * Must be called with a non-null Date before a new row is persisted, because the column is NOT
     * NULL.
     */
    public void setFechaCreacion(Date fechaCreacion) {
        this.fechaCreacion = fechaCreacion;
    }

    public Date getFechaModificacion() {
        return fechaModificacion;
    }

    public void setFechaModificacion(Date fechaModificacion) {
        this.fechaModificacion = fechaModificacion;
    }

    public Date getFechaRetencionPrimaria() {
        return fechaRetencionPrimaria;
    }

    public void setFechaRetencionPrimaria(Date fechaRetencionPrimaria) {
        this.fechaRetencionPrimaria = fechaRetencionPrimaria;
    }

    public Date getFechaRetencionSecundaria() {
        return fechaRetencionSecundaria;
    }

    public void setFechaRetencionSecundaria(Date fechaRetencionSecundaria) {
        this.fechaRetencionSecundaria = fechaRetencionSecundaria;
    }

    public Date getFechaRetencionElectronica() {
        return fechaRetencionElectronica;
    }

    public void setFechaRetencionElectronica(Date fechaRetencionElectronica) {
        this.fechaRetencionElectronica = fechaRetencionElectronica;
    }

    public String getCompletitud() {
        return completitud;
    }

    public void setCompletitud(String completitud) {
        this.completitud = completitud;
    }

    /**
     * Each numbered getter and setter pair reads and writes only its own column. Mixing up
     * suffixes 1 to 5 silently moves data between columns.
     */
    public String getOpcionalAlfaNumerico1() {
        return opcionalAlfaNumerico1;
    }

    public void setOpcionalAlfaNumerico1(String opcionalAlfaNumerico1) {
        this.opcionalAlfaNumerico1 = opcionalAlfaNumerico1;
    }

    public String getOpcionalAlfaNumerico2() {
        return opcionalAlfaNumerico2;
    }

    public void setOpcionalAlfaNumerico2(String opcionalAlfaNumerico2) {
        this.opcionalAlfaNumerico2 = opcionalAlfaNumerico2;
    }

    public String getOpcionalAlfaNumerico3() {
        return opcionalAlfaNumerico3;
    }

    public void setOpcionalAlfaNumerico3(String opcionalAlfaNumerico3) {
        this.opcionalAlfaNumerico3 = opcionalAlfaNumerico3;
    }

    public String getOpcionalAlfaNumerico4() {
        return opcionalAlfaNumerico4;
    }

    public void setOpcionalAlfaNumerico4(String opcionalAlfaNumerico4) {
        this.opcionalAlfaNumerico4 = opcionalAlfaNumerico4;
    }

    public String getOpcionalAlfaNumerico5() {
        return opcionalAlfaNumerico5;
    }

    public void setOpcionalAlfaNumerico5(String opcionalAlfaNumerico5) {
        this.opcionalAlfaNumerico5 = opcionalAlfaNumerico5;
    }

    public Double getOpcionalNumerico1() {
        return opcionalNumerico1;
    }

    public void setOpcionalNumerico1(Double opcionalNumerico1) {
        this.opcionalNumerico1 = opcionalNumerico1;
    }

    public Double getOpcionalNumerico2() {
        return opcionalNumerico2;
    }

    public void setOpcionalNumerico2(Double opcionalNumerico2) {
        this.opcionalNumerico2 = opcionalNumerico2;
    }

    /**
     * The stored Date is returned as is, so mutating it changes this entity, and the same holds
     * for every date getter here.
     */
    public Date getOpcionalFecha1() {
        return opcionalFecha1;
    }

    public void setOpcionalFecha1(Date opcionalFecha1) {
        this.opcionalFecha1 = opcionalFecha1;
    }

    public Date getOpcionalFecha2() {
        return opcionalFecha2;
    }

    public void setOpcionalFecha2(Date opcionalFecha2) {
        this.opcionalFecha2 = opcionalFecha2;
    }

    public Date getOpcionalFecha3() {
        return opcionalFecha3;
    }

    public void setOpcionalFecha3(Date opcionalFecha3) {
        this.opcionalFecha3 = opcionalFecha3;
    }

    /**
     * Values longer than 255 characters exceed the enlace column.
     */
    public String getEnlace() {
        return enlace;
    }

    public void setEnlace(String enlace) {
        this.enlace = enlace;
    }  
    
}
