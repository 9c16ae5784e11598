/*
 * Persistent JPA entity in which each row pairs a case file's metadata with one document's
 * metadata and a content path. A named JPQL query selects the rows where both linked identifiers
 * are still null. Giving idExpediente or idDocumento a non-null value removes the row from that
 * query's results. Equality and hashing rest only on the generated id.
 */
package com.galtetor.entidades.captiva;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Entidad con los metadatos de expedientes y documentos de Captiva.
 * BUSCAR_TODOS devuelve los registros que aún no tienen idDocumento ni idExpediente asignados.
 */
@Entity
@NamedQueries({
    // Both identifiers must be null, so a row with just one of them set is excluded too.
    @NamedQuery(name = DocuCaptiva.BUSCAR_TODOS, 
                query = "SELECT e FROM DocuCaptiva e WHERE e.idDocumento IS NULL AND e.idExpediente IS NULL")})
public class DocuCaptiva implements Serializable {
    // Callers pass this constant to EntityManager.createNamedQuery, so the query name is written
    // in one place.
    public static final String BUSCAR_TODOS = "DocuCaptiva.buscarTodos";

    // Held fixed at 1, so the serialized form keeps the same version across recompiles, and an
    // incompatible field change has to bump it by hand.
    private static final long serialVersionUID = 1L;
    
    // Null until the provider generates it on persist or flush, and AUTO lets the provider choose
    // the generation strategy.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    // Metadatos del Expediente
    @Column(nullable = false, length = 255)    
    private String nombreExpediente;
    
    // This column and nombreExpediente, nombreDocumento, idTipoDocumento, numeroControl and
    // rutaContenido are mapped NOT NULL, so all six need values before the row is inserted.
    @Column(nullable = false)
    private Long idTipoExpediente;
    
    // Metadatos del Documento
    @Column(nullable = false, length = 255)    
    private String nombreDocumento;

    @Column(nullable = false)    
    private Long idTipoDocumento;
    
    @Column(nullable = true, length = 255)   
    private String numeroExpediente;

    @Column(nullable = false, length = 255)    
    private String numeroControl;
    
    // TIMESTAMP keeps the time of day as well as the date.
    @Column(nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaElaboracion;

    // Allows 1000 characters, against the 255 of the other text columns.
    @Column(nullable = false, length = 1000)
    private String rutaContenido;

    // IDs
    @Column(nullable = true)
    private Long idExpediente;
    
    // Nullable, so a row can be inserted with neither identifier, which is the state BUSCAR_TODOS
    // selects.
    @Column(nullable = true)
    private Long idDocumento;

    // JPA uses this no-argument constructor to build rows it reads, and every field starts null.
    public DocuCaptiva() { } 

    // Only the id is hashed, so an unsaved instance hashes to 0 and its hash changes once the id
    // is assigned.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);

        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof DocuCaptiva)) {
            return false;
        }
        DocuCaptiva other = (DocuCaptiva) object;
        // Traced: both ids null gives true, so any two unsaved instances are equal; ids 5 and 5
        // give true; null against 7 gives false.
        return !((this.id == null && other.id != null) || 
               (this.id != null && !this.id.equals(other.id)));
    }

    @Override
    public String toString() {
        return "com.galtetor.mdocumentos.jpa.entidades.captiva.DocuCaptiva[ id=" + id + " ]";
    }
    
    public Long getIdExpediente() {
        return idExpediente;
    }

    // Once flushed, a non-null value here or in idDocumento removes the row from BUSCAR_TODOS
    // results.
    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public Long getIdDocumento() {
        return idDocumento;
    }

    public void setIdDocumento(Long idDocumento) {
        this.idDocumento = idDocumento;
    }

    public String getRutaContenido() {
        return rutaContenido;
    }

    public void setRutaContenido(String rutaContenido) {
        this.rutaContenido = rutaContenido;
    }

    public String getNombreExpediente() {
        return nombreExpediente;
    }

    public void setNombreExpediente(String nombreExpediente) {
        this.nombreExpediente = nombreExpediente;
    }

    public Long getIdTipoExpediente() {
        return idTipoExpediente;
    }

    public void setIdTipoExpediente(Long idTipoExpediente) {
        this.idTipoExpediente = idTipoExpediente;
    }

    public String getNombreDocumento() {
        return nombreDocumento;
    }

    public void setNombreDocumento(String nombreDocumento) {
        this.nombreDocumento = nombreDocumento;
    }

    public Long getIdTipoDocumento() {
        return idTipoDocumento;
    }

    public void setIdTipoDocumento(Long idTipoDocumento) {
        this.idTipoDocumento = idTipoDocumento;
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

    public Date getFechaElaboracion() {
        return fechaElaboracion;
    }

    public void setFechaElaboracion(Date fechaElaboracion) {
        this.fechaElaboracion = fechaElaboracion;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
