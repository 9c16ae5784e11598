/*
 * JPA entity mapped to the DOCUMENTO table, built on EntidadExportable. It holds one document's
 * descriptive metadata, state strings, dates, an optional binary payload and a required link to a
 * TipoDocumento. Jackson deserialization skips unknown JSON properties. The payload is kept out of
 * both JSON and XML, and the TipoDocumento link is kept out of JSON. The trailing comments group
 * the fields into service, operation and optional sections, and the accessors store and return
 * values without checks.
 */
package com.galtetor.entidades.exportables;

import com.galtetor.entidades.administracion.funcionales.TipoDocumento;
import com.galtetor.jpa.entidades.EntidadExportable;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The table name is given explicitly, so renaming the class leaves the mapped table unchanged.
 */
@Entity
@Table(name = "DOCUMENTO")

@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentoEx extends EntidadExportable {

    /**
     * nombre and estado are NOT NULL, so both need values before insert, while tipoArchivo may
     * stay null.
     */
    @Column(nullable = false, length = 255)    private String nombre;
    @Column(nullable = true, length = 255)     private String tipoArchivo;
    @Column(nullable = false, length = 255)    private String estado;

    /**
     * version is a plain 255-character string column, and nothing in this class marks it for
     * optimistic locking.
     */
    @Column(nullable = false, length = 255)    private String version;
    @Column(nullable = true, length = 255)     private String autor;

    /**
     * Allows up to 2000 characters, wider than the 255 of the other text columns.
     */
    @Column(nullable = true, length = 2000)    private String descripcion;

    /**
     * The state strings are free text with no check on allowed values in this class.
     */
    @Column(nullable = true, length = 255)     private String estadoOrigen;              //Servicios
    @Column(nullable = true, length = 255)     private String estadoVencimiento;
    @Column(nullable = true, length = 255)     private String enlace;
    
    @Column(nullable = true, length = 255)     private String numeroControl;
    /**
     * All four dates are stored as TIMESTAMP, but only fechaCreacion is NOT NULL, so it must be
     * filled on every new row.
     */
    @Column(nullable = true)                   @Temporal(TemporalType.TIMESTAMP)  private Date fechaVencimiento;
    @Column(nullable = true)                   @Temporal(TemporalType.TIMESTAMP)  private Date fechaElaboracion;
    @Column(nullable = false)                  @Temporal(TemporalType.TIMESTAMP)  private Date fechaCreacion;
    @Column(nullable = true)                   @Temporal(TemporalType.TIMESTAMP)  private Date fechaModificacion;

    @Column(nullable = true)                   private String  nombreSubcarpeta;         //Operaciones
    @Column(nullable = true)                   private Long    idOrigen;
    /**
     * A primitive boolean, so a new instance starts as false and Java never writes a null to this
     * column.
     */
    @Column(nullable = false)                  private boolean versionActual;

    /**
     * LAZY fetch of the LOB is only a hint the provider may ignore; if honored, loading documents
     * need not read every payload.
     */
    @Column(nullable = true) @Lob @Basic(fetch=FetchType.LAZY) 
    @XmlTransient @JsonIgnore                  private byte[]  contenido;                //Opcionales

    /**
     * The three optional slots are nullable and carry no fixed meaning in this class.
     */
    @Column(nullable = true, length = 255)     private String opcionalAlfaNumerico;
    @Column(nullable = true)                   private Double opcionalNumerico;
    @Column(nullable = true)                   @Temporal(TemporalType.TIMESTAMP)  private Date opcionalFecha;

    /**
     * Ignored by Jackson, so JSON neither exposes nor accepts it. optional = false makes the
     * association required, so it must be set before persisting.
     */
    @JsonIgnore
    @ManyToOne(optional = false) private TipoDocumento tipoDocumento;


    /**
     * JPA needs this public no-argument constructor, which runs the EntidadExportable one.
     */
    public DocumentoEx() {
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

    public String getNumeroControl() {
        return numeroControl;
    }

    public void setNumeroControl(String numeroControl) {
        this.numeroControl = numeroControl;
    }

    public String getTipoArchivo() {
        return tipoArchivo;
    }

    public void setTipoArchivo(String tipoArchivo) {
        this.tipoArchivo = tipoArchivo;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAutor() {
        
        return autor;
    }

    public void setAutor(String autor) {
        this.autor = autor;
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

    public String getEstadoVencimiento() {
        return estadoVencimiento;
    }

    public void setEstadoVencimiento(String estadoVencimiento) {
        this.estadoVencimiento = estadoVencimiento;
    }

    /**
     * The stored Date is returned as is, so a caller that mutates it changes this entity's value
     * directly.
     */
    public Date getFechaVencimiento() {
        return fechaVencimiento;
    }

    public void setFechaVencimiento(Date fechaVencimiento) {
        this.fechaVencimiento = fechaVencimiento;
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

    public void setFechaCreacion(Date fechaCreacion) {
        this.fechaCreacion = fechaCreacion;
    }

    public Date getFechaModificacion() {
        return fechaModificacion;
    }

    public void setFechaModificacion(Date fechaModificacion) {
        this.fechaModificacion = fechaModificacion;
    }

    public String getNombreSubcarpeta() {
        return nombreSubcarpeta;
    }

    public void setNombreSubcarpeta(String nombreSubcarpeta) {
        this.nombreSubcarpeta = nombreSubcarpeta;
    }

    public Long getIdOrigen() {
        return idOrigen;
    }

    public void setIdOrigen(Long idOrigen) {
        this.idOrigen = idOrigen;
    }

    /**
     * The is-prefix is the JavaBeans form for a boolean property, so bean-based tools see a
     * property named versionActual.
     */
    public boolean isVersionActual() {
        return versionActual;
    }

    public void setVersionActual(boolean versionActual) {
        this.versionActual = versionActual;
    }

    /**
     * Returns the stored array itself, and the setter keeps the caller's array, so later changes
     * to that array show up in the entity.
     */
    public byte[] getContenido() {
        return contenido;
    }

    public void setContenido(byte[] contenido) {
        this.contenido = contenido;
    }

    public String getOpcionalAlfaNumerico() {
        return opcionalAlfaNumerico;
    }

    public void setOpcionalAlfaNumerico(String opcionalAlfaNumerico) {
        this.opcionalAlfaNumerico = opcionalAlfaNumerico;
    }

    public Double getOpcionalNumerico() {
        return opcionalNumerico;
    }

    public void setOpcionalNumerico(Double opcionalNumerico) {
        this.opcionalNumerico = opcionalNumerico;
    }

    public Date getOpcionalFecha() {
        return opcionalFecha;
    }

    public void setOpcionalFecha(Date opcionalFecha) {
        this.opcionalFecha = opcionalFecha;
    }

    public String getEnlace() {
        return enlace;
    }

    public void setEnlace(String enlace) {
        this.enlace = enlace;
    }


    public TipoDocumento getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(TipoDocumento tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }
}
