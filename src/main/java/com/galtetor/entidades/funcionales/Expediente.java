/*
 * Maps an expediente record to a JPA entity. On top of the inherited name, id and external id it
 * adds fixed state and date columns, generic optional slots (five text, two numeric, three date),
 * and links to its type, storage unit, documents, comments, processes, transfer, change records,
 * subscriptions, users and other expedientes. The named queries declared on the class are run
 * through the string constants below, and the caller binds each parameter the query names. Most
 * accessors just read or write their field; the documents and comments getters create and keep an
 * empty list on first use. Before persisting, estado, fechaCreacion and tipoExpediente must be
 * set, because their columns are not nullable.
 */
package com.galtetor.entidades.funcionales;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.Comentario;
import com.galtetor.entidades.administracion.otros.Modificados;
import com.galtetor.entidades.administracion.otros.Suscritos;
import com.galtetor.entidades.administracion.otros.Transferencia;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel3;
import com.galtetor.entidades.procesos.Proceso;
import com.galtetor.jpa.entidades.EntidadFuncional;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonBackReference;
import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Clase que representa el expediente y todos sus atributos tantos obligatorios
 * como opcionales
 */
@Entity
@XmlRootElement
@NamedQueries({
    // The name queries that also take :id come in pairs. The != form returns other rows with the
    // same name, so with nombre "Caja" and id 7 it returns every other "Caja" but not row 7. The =
    // form returns row 7 only if it still has that name. The type and UA3 variants add an equality
    // test on the related entity's name. All of these queries sort by nombre.
    @NamedQuery(name = Expediente.BUSCAR_TODOS,
    query = "SELECT e FROM Expediente e ORDER BY e.nombre"),
    @NamedQuery(name = Expediente.BUSCAR_POR_NOMBRE_CS_EX,
    query = "SELECT e FROM Expediente e WHERE e.nombre = :nombre AND e.id != :id "
    + "ORDER BY e.nombre"),
    @NamedQuery(name = Expediente.BUSCAR_POR_NOMBRE_ID,
    query = "SELECT e FROM Expediente e WHERE e.nombre = :nombre AND e.id = :id "
    + "ORDER BY e.nombre"),
    @NamedQuery(name = Expediente.BUSCAR_POR_NOMBRE_CS_EX_POR_TIPO,
    query = "SELECT e FROM Expediente e WHERE e.nombre = :nombre AND e.id != :id "
    + "AND e.tipoExpediente.nombre = :nombreTipo "
    + "ORDER BY e.nombre"),
    @NamedQuery(name = Expediente.BUSCAR_POR_UA3,
    query = "SELECT e FROM Expediente e WHERE e.nombre = :nombre AND e.id != :id "
    + "AND e.unidadAlmacenamiento3.nombre = :nombreUA3 "
    + "ORDER BY e.nombre"),
    @NamedQuery(name = Expediente.BUSCAR_DOCUMENTOS_ASOCIADOS,
    query = "SELECT d FROM Expediente e JOIN e.documentosAsociados d WHERE d.versionActual = true AND e.id = :idExpediente"),
    @NamedQuery(name = Expediente.BUSCAR_POR_NOMBRE_CI,
    query = "SELECT e FROM Expediente e WHERE LOWER(e.nombre) LIKE LOWER(:nombre) "
    + "ORDER BY e.nombre")})

@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator.class,
property = "id")
public class Expediente extends EntidadFuncional implements Cloneable {

  private static final long serialVersionUID = 1L;

  // Named query with the parameters nombre, id and nombreUA3. It returns other expedientes (id !=
  // :id) that have the same name and sit in a storage unit whose nombre equals nombreUA3.
  public static final String BUSCAR_POR_UA3 = "Expediente.buscarPorUA3";
  public static final String BUSCAR_TODOS = "Expediente.buscarTodos";

  // Query que consulta por nombre excluyendo instancias
  public static final String BUSCAR_POR_NOMBRE_CS_EX =
          "Expediente.buscarPorNombreCSExcluyente";

  // Query que consulta por nombre e ID a la vez
  public static final String BUSCAR_POR_NOMBRE_ID = "Expediente.buscarPorNombreID";

  // Query que consulta por nombre excluyendo instancias
  public static final String BUSCAR_POR_NOMBRE_CS_EX_POR_TIPO =
          "Expediente.buscarPorNombreCSExcluyentePorTipo";
  // Query que consulta por nombre sin distinguir mayusculas y minusculas
  public static final String BUSCAR_POR_NOMBRE_CI = "Expediente.buscarPorNombreCI";

  // This query returns Documento rows rather than expedientes: it joins documentosAsociados for
  // the given idExpediente and keeps only documents with versionActual = true.
  public static final String BUSCAR_DOCUMENTOS_ASOCIADOS =
          "Expediente.buscarDocumentosAsociados";
  @Column(nullable = true, length = 255)
  protected String numeroExpediente;
  @Column(nullable = true, length = 255)
  protected String numeroControl;
  // A required column, so it must hold a value before the insert is flushed or the database
  // rejects the row.
  @Column(nullable = false, length = 255)
  protected String estado;
  @Column(nullable = true, length = 255)
  protected String estadoOrigen;
  @Column(nullable = true, length = 255)
  protected String estadoRetencionFisica;
  @Column(nullable = true, length = 255)
  protected String estadoRetencionElectronica;
  @Column(nullable = true, length = 255)
  protected String enlace;
  @Column(nullable = true, length = 255)
  protected String frecuenciaConsulta;
  // A boxed Integer, so an unset folio is stored as NULL rather than 0.
  @Column(nullable = true)
  protected Integer folio;
  @Column(nullable = true, length = 255)
  protected String soporte;
  @Column(nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  protected Date fechaElaboracion;
  // Required like estado; the entity does not fill it itself, so the caller must set it before the
  // first persist.
  @Column(nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  protected Date fechaCreacion;
  @Column(nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  protected Date fechaModificacion;
  @Column(nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  protected Date fechaRetencionPrimaria;
  @Column(nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  protected Date fechaRetencionSecundaria;
  @Column(nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  protected Date fechaRetencionElectronica;
  @Column(nullable = true, length = 255)
  protected String completitud;
  // Generic optional text slots; the class gives them no fixed meaning, and each is capped at 255
  // characters by the column definition.
  @Column(nullable = true, length = 255)
  protected String opcionalAlfaNumerico1;
  @Column(nullable = true, length = 255)
  protected String opcionalAlfaNumerico2;
  @Column(nullable = true, length = 255)
  protected String opcionalAlfaNumerico3;
  @Column(nullable = true, length = 255)
  protected String opcionalAlfaNumerico4;
  @Column(nullable = true, length = 255)
  protected String opcionalAlfaNumerico5;
  // Optional numeric slots held as boxed Double, so null stays distinct from 0.0.
  @Column(nullable = true, length = 255)
  protected Double opcionalNumerico1;
  @Column(nullable = true, length = 255)
  protected Double opcionalNumerico2;
  @Column(nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  protected Date opcionalFecha1;
  @Column(nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  protected Date opcionalFecha2;
  @Column(nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  protected Date opcionalFecha3;
  // No cascade is declared, so the referenced expediente must already be persisted when this one
  // is flushed.
  @OneToOne(optional = true)
  protected Expediente expedienteOriginal;
  // The foreign key lives on Documento.expediente (mappedBy), so adding a document to this list
  // alone does not link it; the document's own expediente field must be set. The list loads with
  // every expediente, and persist, merge and remove cascade to the documents.
  @OneToMany(mappedBy = "expediente", fetch = FetchType.EAGER,
  cascade = {CascadeType.REMOVE, CascadeType.MERGE, CascadeType.PERSIST})
  protected List<Documento> documentosAsociados;
  // Comments get persist, merge and remove from here; removing the expediente removes its
  // comments. The list is left out of JSON.
  @JsonIgnore
  @OneToMany(mappedBy = "expediente", fetch = FetchType.LAZY,
  cascade = {CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REMOVE})
  protected List<Comentario> comentariosAsociados;
  // Required type reference; its join column is not nullable, and JAXB leaves it out of XML
  // output.
  @ManyToOne(optional = false)
  @JoinColumn(nullable = false)
  @XmlTransient
  protected TipoExpediente tipoExpediente;
  // Reads rows of expediente_expediente where this expediente is in expediente_id and returns the
  // entries in expedienterelacionados_id. Both join columns are marked non-insertable and
  // non-updatable.
  @JsonIgnore
  @ManyToMany(fetch = FetchType.LAZY)
  @JoinTable(name = "expediente_expediente", joinColumns =
  @JoinColumn(name = "expediente_id", referencedColumnName = "id",
  insertable = false, updatable = false), inverseJoinColumns =
  @JoinColumn(name = "expedienterelacionados_id", referencedColumnName = "id",
  insertable = false, updatable = false))
  protected List<Expediente> expedienteRelacionados;
  // Maps the same expediente_expediente table as expedienteRelacionados with the columns swapped,
  // so it returns the expedientes that list this one as related.
  @JsonIgnore
  @ManyToMany(fetch = FetchType.LAZY)
  @JoinTable(name = "expediente_expediente", joinColumns =
  @JoinColumn(name = "expedienterelacionados_id", referencedColumnName = "id",
  insertable = false, updatable = false), inverseJoinColumns =
  @JoinColumn(name = "expediente_id", referencedColumnName = "id",
  insertable = false, updatable = false))
  protected List<Expediente> estaRelacionado;
  // Owned by Proceso.expedienteAsociado. Removing the expediente removes its processes, and the
  // list is loaded only when accessed.
  @JsonIgnore
  @OneToMany(mappedBy = "expedienteAsociado", fetch = FetchType.LAZY,
  cascade = CascadeType.REMOVE)
  protected List<Proceso> procesos;
  // Back side of a managed reference paired by the name "UA3-CA", so the storage unit is left out
  // when this entity is written to JSON. This marker and JsonIgnore come from the org.codehaus
  // Jackson package, while JsonIdentityInfo comes from com.fasterxml; each is read only by a
  // mapper from its own package.
  @JsonBackReference(value = "UA3-CA")
  @ManyToOne(optional = true)
  protected UnidadAlmacenamientoNivel3 unidadAlmacenamiento3;
  // This side holds the join column, since no mappedBy is given. The transfer loads eagerly and is
  // deleted when the expediente is removed.
  @JsonBackReference(value = "transferencia-expediente")
  @OneToOne(fetch = FetchType.EAGER, cascade = CascadeType.REMOVE)
  protected Transferencia transferencia;
  // The capitalised field name is used as is, and the metamodel attribute carries the same name.
  // Rows are owned by Modificados.expediente and are removed with the expediente.
  @JsonIgnore
  @OneToMany(mappedBy = "expediente", cascade = CascadeType.REMOVE,
  fetch = FetchType.LAZY)
  protected List<Modificados> Modificados;
  
  // Links users through expediente_usuario. Unlike the other collections it has no JsonIgnore, so
  // it appears in JSON output, and it uses the ManyToMany default of lazy fetching.
  @ManyToMany
  @JoinTable(name = "expediente_usuario", joinColumns
          = @JoinColumn(name = "expediente_id", referencedColumnName = "id", insertable = false,
                  updatable = false), inverseJoinColumns = @JoinColumn(
          name = "usuarioet_id", referencedColumnName = "id", insertable = false,
          updatable = false))
  protected List<Usuario> usuarioET;
  
   // Owned by Suscritos.expediente; removal cascades, and the list is loaded on access.
   @OneToMany(mappedBy = "expediente",fetch = FetchType.LAZY,cascade = CascadeType.REMOVE)
  protected List<Suscritos> suscritAsociados;

  /**
   *
   * @return Frecuencia de consulta
   */
  public String getFrecuenciaConsulta() {
    return frecuenciaConsulta;
  }

  /**
   *
   * @param frecuenciaConsulta establece la frecuencia de consulta
   */
  public void setFrecuenciaConsulta(String frecuenciaConsulta) {
    this.frecuenciaConsulta = frecuenciaConsulta;
    this.getOpcionalAlfaNumerico2();
  }

  public Integer getFolio() {
    return folio;
  }

  public void setFolio(Integer folio) {
    this.folio = folio;
  }

  public String getSoporte() {
    return soporte;
  }

  public void setSoporte(String soporte) {
    this.soporte = soporte;
  }

  public UnidadAlmacenamientoNivel3 getUnidadAlmacenamiento3() {
    return unidadAlmacenamiento3;
  }

  public void setUnidadAlmacenamiento3(UnidadAlmacenamientoNivel3 unidadAlmacenamiento3) {
    this.unidadAlmacenamiento3 = unidadAlmacenamiento3;
  }

  // Creates and stores an empty list when the field is null, so a caller can add to the result
  // directly. Each added Documento still needs its expediente set for the link to be written.
  public List<Documento> getDocumentosAsociados() {
    if (documentosAsociados == null) {
      documentosAsociados = new ArrayList<>();
    }
    return documentosAsociados;
  }

  public void setDocumentosAsociados(List<Documento> documentosAsociados) {
    this.documentosAsociados = documentosAsociados;
  }

  public TipoExpediente getTipoExpediente() {
    return tipoExpediente;
  }

  public void setTipoExpediente(TipoExpediente tipoExpediente) {
    this.tipoExpediente = tipoExpediente;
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

  public String getEnlace() {
    return enlace;
  }

  public void setEnlace(String enlace) {
    this.enlace = enlace;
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

  public Date getOpcionalFecha3() {
    return opcionalFecha3;
  }

  public void setOpcionalFecha3(Date opcionalFecha3) {
    this.opcionalFecha3 = opcionalFecha3;
  }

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

  public String getEstadoRetencionFisica() {
    return estadoRetencionFisica;
  }

  public void setEstadoRetencionFisica(String estadoRetencionFisica) {
    this.estadoRetencionFisica = estadoRetencionFisica;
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

  public String getEstadoRetencionElectronica() {
    return estadoRetencionElectronica;
  }

  public void setEstadoRetencionElectronica(String estadoRetencionElectronica) {
    this.estadoRetencionElectronica = estadoRetencionElectronica;
  }

  public String getCompletitud() {
    return completitud;
  }

  public void setCompletitud(String completitud) {
    this.completitud = completitud;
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

  public String getEstadoOrigen() {
    return estadoOrigen;
  }

  public void setEstadoOrigen(String estadoOrigen) {
    this.estadoOrigen = estadoOrigen;
  }

  @Override
  public Long getIdExterno() {
    return idExterno;
  }

  @Override
  public void setIdExterno(Long idExterno) {
    this.idExterno = idExterno;
  }

  // Same lazy creation as getDocumentosAsociados: the new list is stored in the field, so later
  // calls return the same instance.
  public List<Comentario> getComentariosAsociados() {
    if (comentariosAsociados == null) {
      comentariosAsociados = new ArrayList<>();
      return comentariosAsociados;
    }
    return comentariosAsociados;
  }

  public void setComentariosAsociados(List<Comentario> comentariosAsociados) {
    this.comentariosAsociados = comentariosAsociados;
  }

  // No empty-list default here, so this returns null on a new instance that has not been loaded
  // from the database.
  public List<Expediente> getExpedienteRelacionados() {
    return expedienteRelacionados;
  }

  public void setExpedienteRelacionados(List<Expediente> expedienteRelacionados) {
    this.expedienteRelacionados = expedienteRelacionados;
  }

  public List<Expediente> getEstaRelacionado() {
    return estaRelacionado;
  }

  public void setEstaRelacionado(List<Expediente> estaRelacionado) {
    this.estaRelacionado = estaRelacionado;
  }

  public Expediente getExpedienteOriginal() {
    return expedienteOriginal;
  }

  public void setExpedienteOriginal(Expediente expedienteOriginal) {
    this.expedienteOriginal = expedienteOriginal;
  }

  // When procesos is null this returns a new empty list without storing it, so anything added to
  // that list does not reach the entity.
  public List<Proceso> getProcesos() {
    if (procesos == null) {
      return new ArrayList<>();
    }
    return procesos;
  }

  public void setProcesos(List<Proceso> procesos) {
    this.procesos = procesos;
  }

  public Transferencia getTransferencia() {
    return transferencia;
  }

  public void setTransferencia(Transferencia transferencia) {
    this.transferencia = transferencia;
  }

  public List<Modificados> getModificados() {
    return Modificados;
  }

  public void setModificados(List<Modificados> Modificados) {
    this.Modificados = Modificados;
  }

 /**
  * 
  * @return Lista de los usuario asociados a determinado expediente
  */
  public List<Usuario> getUsuarioET() {
    // Returns the field as is, which can be null on a new instance.
    return usuarioET;
  }

  /**
   * 
   * @param usuarioET la lista de usuarios que se van a agregar
   */
  public void setUsuarioET(List<Usuario> usuarioET) {
    this.usuarioET = usuarioET;
  }

  public List<Suscritos> getSuscritAsociados() {
    return suscritAsociados;
  }

  public void setSuscritAsociados(List<Suscritos> suscritAsociados) {
    this.suscritAsociados = suscritAsociados;
  }

  @Override
  public String toString() {
    // Returns the inherited nombre, so an expediente without a name prints as null.
    return nombre;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();

  }
}
