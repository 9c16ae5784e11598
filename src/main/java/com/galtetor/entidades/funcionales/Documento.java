/*
 * Persistent document entity that belongs to one Expediente and one TipoDocumento and is mapped
 * through JPA annotations. Named JPQL queries defined on the class look documents up by name or by
 * version chain, and callers run them by the constant names declared on the class. Copies are made
 * either by the copy constructor, which chains into the field-by-field constructor, or by clone.
 * The vigencia column stores the text form of an EstadoVencimiento, and getVigencia and
 * setVigencia convert between that text and the object. Jackson serialises documents with the id
 * as the object identity, so a document that is reached again within one output is written as its
 * id only.
 */
package com.galtetor.entidades.funcionales;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.galtetor.entidades.administracion.estados.EstadoVencimiento;
import com.galtetor.entidades.administracion.funcionales.TipoDocumento;
import com.galtetor.entidades.administracion.otros.Comentario;
import com.galtetor.jpa.entidades.EntidadFuncional;

import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.codehaus.jackson.annotate.JsonIgnore;

@Entity
@NamedQueries( {
	// Finds documents in the same expediente whose name is exactly :nombre, leaving out the
	// document whose id is :id. When :id is the document being edited, an empty result means its
	// name is not already used inside its expediente.
	@NamedQuery(name = Documento.BUSCAR_POR_NOMBRE_CONTENEDOR, query = "SELECT e FROM Documento e WHERE e.nombre =:nombre AND e.expediente.id = :expedienteid AND e.id != :id ORDER BY e.nombre"),
	@NamedQuery(name = Documento.BUSCAR_TODOS,                       query = "SELECT e FROM Documento e ORDER BY e.nombre"),
	@NamedQuery(name = Documento.BUSCAR_VERSIONES, query = "SELECT d FROM Documento d WHERE d.idOrigen = :idOrigen ORDER BY d.version DESC"),
	@NamedQuery(name = Documento.BUSCAR_POR_NOMBRE_CS_EX,   query = "SELECT e FROM Documento e WHERE e.nombre = :nombre AND e.id != :id ORDER BY e.nombre"),
	@NamedQuery(name = Documento.BUSCAR_POR_NOMBRE_CI, query = "SELECT e FROM Documento e WHERE LOWER(e.nombre) LIKE LOWER(:nombre) ORDER BY e.nombre")
})
@JsonIdentityInfo(generator=ObjectIdGenerators.PropertyGenerator.class, property="id")
public class Documento extends EntidadFuncional implements Cloneable {

	protected static final long serialVersionUID = 1L;

	// Each string value is the key under which its query is registered, and it is what
	// createNamedQuery looks up. The values must stay unique across the persistence unit.
	public static final String BUSCAR_POR_NOMBRE_CONTENEDOR = "Documento.buscarPorContenedor";
	public static final String BUSCAR_TODOS = "Documento.buscarTodos";
	public static final String BUSCAR_POR_NOMBRE_CS_EX = "Documento.buscarPorNombreCI";
	public static final String BUSCAR_POR_NOMBRE_CI = "Documento.buscarPorNombreCSExcluyente";
	public static final String BUSCAR_VERSIONES = "Documento.buscarVersiones";

	@Column(nullable=true, length=255)
	protected String numeroControl;

	@Column(nullable=true, length=255)
	protected String tipoArchivo;

	// Required column, so a document must have a version string before it is persisted.
	@Column(nullable=false, length=255)
	protected String version;

	@Column(nullable=true, length=255)
	protected String autor;

	// Required column, so estado must be set before persisting.
	@Column(nullable = false, length = 255)
	protected String estado;

	@Column(nullable = true, length = 255)
	protected String estadoOrigen;

	@Column(nullable = true, length = 255)
	protected String estadoVencimiento;

	@Column(nullable = true, length = 255)
	protected String enlace;

	@Column(nullable = true)
	protected String nombreSubcarpeta;

	@Column(nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	protected Date fechaVencimiento;

	@Column(nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	protected Date fechaElaboracion;

	// Required column, so fechaCreacion must be set before persisting. The field-by-field
	// constructor takes it as an argument.
	@Column(nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	protected Date fechaCreacion;

	@Column(nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	protected Date fechaModificacion;

	// Holds a version-chain key that BUSCAR_VERSIONES matches on; documents sharing this value are
	// returned together.
	@Column(nullable=true)
	protected Long idOrigen;

	// Primitive boolean backed by a non-null column, so a new instance defaults to false unless
	// set.
	@Column(nullable=false)
	protected boolean versionActual;

	// Large object loaded eagerly, so every fetch of a Documento, including BUSCAR_TODOS, brings
	// the full byte content into memory.
	@Column(nullable=true)
	@Lob
	@Basic(fetch = FetchType.EAGER)
	protected byte[] contenido;

	// Stores the toString form of an EstadoVencimiento. Access goes through getVigencia and
	// setVigencia rather than a plain String getter.
	@Column
	protected String vigencia;

	@Column(nullable = true, length = 255)
	protected String opcionalAlfaNumerico1;

	@Column(nullable = true)
	protected Double opcionalNumerico1;

	@Column(nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	protected Date opcionalFecha1;

	@Column(nullable = true, length = 255)
	protected String opcionalAlfaNumerico2;

	@Column(nullable = true)
	protected Double opcionalNumerico2;

	@Column(nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	protected Date opcionalFecha2;

	@Column(nullable = true, length = 255)
	protected String opcionalAlfaNumerico3;

	@Column(nullable = true)
	protected Double opcionalNumerico3;

	@JsonIgnore
	@ManyToOne (optional = false, fetch = FetchType.EAGER )
	@JoinColumn(nullable=false)
	protected Expediente expediente;

	@ManyToOne (optional = false, fetch = FetchType.EAGER )
	@JoinColumn(nullable = false)
	protected TipoDocumento tipoDocumento;

	@JsonIgnore
	@OneToMany(mappedBy = "documento", cascade = CascadeType.REMOVE, fetch = FetchType.LAZY)
	protected List<Comentario> comentario;

	// No-argument constructor that JPA uses to create instances when loading rows.
	public Documento() {
		super();
	}

	// Passes the source's fields to the field-by-field constructor. The source's id, contenido,
	// enlace, vigencia, estadoOrigen, estadoVencimiento, nombreSubcarpeta, fechaVencimiento,
	// optional fields and comentario are not passed. Expediente, TipoDocumento and the Date
	// objects are shared by reference, not duplicated.
	public Documento (Documento doc){
		this (doc.nombre, doc.descripcion, doc.numeroControl, doc.tipoArchivo, doc.version, doc.autor, doc.estado,
				doc.fechaElaboracion, doc.fechaCreacion, doc.fechaModificacion, doc.idOrigen, doc.versionActual,
				doc.expediente, doc.tipoDocumento);
	}

	// Assigns each argument to the field of the same name. nombre and descripcion are fields
	// inherited from EntidadFuncional.
	public Documento (String nombre, String descripcion, String numeroControl, String tipoArchivo, String version, String autor, String estado,
			Date fechaElaboracion, Date fechaCreacion, Date fechaModificacion, Long idOrigen, boolean versionActual,
			Expediente expediente, TipoDocumento tipoDocumento) {

		this.nombre = nombre;
		this.descripcion = descripcion;
		this.numeroControl = numeroControl;
		this.tipoArchivo = tipoArchivo;
		this.version = version;
		this.autor = autor;
		this.estado = estado;
		this.fechaElaboracion = fechaElaboracion;
		this.fechaCreacion = fechaCreacion;
		this.fechaModificacion = fechaModificacion;
		this.idOrigen = idOrigen;
		this.versionActual = versionActual;
		this.expediente = expediente;
		this.tipoDocumento = tipoDocumento;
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

	public String getEnlace() {
		return enlace;
	}

	public void setEnlace(String enlace) {
		this.enlace = enlace;
	}

	public String getNombreSubcarpeta() {
		return nombreSubcarpeta;
	}

	public void setNombreSubcarpeta(String nombreSubcarpeta) {
		this.nombreSubcarpeta = nombreSubcarpeta;
	}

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

	public Long getIdOrigen() {
		return idOrigen;
	}

	public void setIdOrigen(Long idOrigen) {
		this.idOrigen = idOrigen;
	}

	public boolean isVersionActual() {
		return versionActual;
	}

	public void setVersionActual(boolean versionActual) {
		this.versionActual = versionActual;
	}

	public byte[] getContenido() {
		return contenido;
	}

	public void setContenido(byte[] contenido) {
		this.contenido = contenido;
	}

	public Expediente getExpediente() {
		return expediente;
	}

	public void setExpediente(Expediente expediente) {
		this.expediente = expediente;
	}

	public TipoDocumento getTipoDocumento() {
		return tipoDocumento;
	}

	public void setTipoDocumento(TipoDocumento tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public List<Comentario> getComentario() {
		return comentario;
	}

	public void setComentario(List<Comentario> comentario) {
		this.comentario = comentario;
	}

	// Returns null when the stored text is null or empty. Otherwise it rebuilds the
	// EstadoVencimiento from the stored text with EstadoVencimiento.parse.
	public EstadoVencimiento getVigencia() {
		if (vigencia != null && !vigencia.isEmpty()) {
			return EstadoVencimiento.parse(vigencia);
		}
		return null;
	}

	// A null argument leaves the previous stored value unchanged, so this setter cannot clear
	// vigencia.
	public void setVigencia(EstadoVencimiento vigencia) {
		if (vigencia != null) {
			this.vigencia = vigencia.toString();
		}
	}

	public String getOpcionalAlfaNumerico1() {
		return opcionalAlfaNumerico1;
	}

	public void setOpcionalAlfaNumerico1(String opcionalAlfaNumerico1) {
		this.opcionalAlfaNumerico1 = opcionalAlfaNumerico1;
	}

	public Double getOpcionalNumerico1() {
		return opcionalNumerico1;
	}

	public void setOpcionalNumerico1(Double opcionalNumerico1) {
		this.opcionalNumerico1 = opcionalNumerico1;
	}

	public Date getOpcionalFecha1() {
		return opcionalFecha1;
	}

	public void setOpcionalFecha1(Date opcionalFecha1) {
		this.opcionalFecha1 = opcionalFecha1;
	}

	public String getOpcionalAlfaNumerico2() {
		return opcionalAlfaNumerico2;
	}

	public void setOpcionalAlfaNumerico2(String opcionalAlfaNumerico2) {
		this.opcionalAlfaNumerico2 = opcionalAlfaNumerico2;
	}

	public Double getOpcionalNumerico2() {
		return opcionalNumerico2;
	}

	public void setOpcionalNumerico2(Double opcionalNumerico2) {
		this.opcionalNumerico2 = opcionalNumerico2;
	}

	public Date getOpcionalFecha2() {
		return opcionalFecha2;
	}

	public void setOpcionalFecha2(Date opcionalFecha2) {
		this.opcionalFecha2 = opcionalFecha2;
	}

	public String getOpcionalAlfaNumerico3() {
		return opcionalAlfaNumerico3;
	}

	public void setOpcionalAlfaNumerico3(String opcionalAlfaNumerico3) {
		this.opcionalAlfaNumerico3 = opcionalAlfaNumerico3;
	}

	public Double getOpcionalNumerico3() {
		return opcionalNumerico3;
	}

	public void setOpcionalNumerico3(Double opcionalNumerico3) {
		this.opcionalNumerico3 = opcionalNumerico3;
	}

	// Delegates to the superclass clone. Declaring Cloneable lets Object.clone proceed instead of
	// throwing CloneNotSupportedException, and the copy keeps the same references for the
	// associations, the lists and the byte array.
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
