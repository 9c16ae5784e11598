/*
 * Maps one loan record to a database row through JPA, with Prestamo.BUSCAR_TODOS as its only named
 * query. The record links a Usuario, an Expediente and a list of Documento entities. Next to those
 * links it keeps plain-text copies of names and descriptions in columns of their own. It also
 * keeps a timestamp and a free-text note for each stage it tracks, and a free-form estado. Every
 * field is read and written only through a plain get/set pair. Nothing here checks values, so
 * stages can be set in any order and any field can be left null.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.entidades.Entidad;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@NamedQueries({ @NamedQuery(name = Prestamo.BUSCAR_TODOS, query = "SELECT p FROM Prestamo p") })
public class Prestamo extends Entidad {

	// Fixed so serialized instances stay readable after compatible changes to the class.
	private static final long serialVersionUID = 1L;

	public static final String BUSCAR_TODOS = "Prestamo.buscarTodos";

	// A length of 2000 only sizes the column when the schema is generated from these mappings;
	// Java does not limit the string.
	@Column(nullable = true, length = 2000)
	private String descripcion;

	@Column(nullable = true, length = 255)
	private String modalidad;

	// TIMESTAMP keeps both the date and the time of day, unlike TemporalType.DATE.
	@Column(nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date fechaPrestamo;

	@Column(nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date fechaVencimiento;
	
	@Column(nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date fechaDevolucion;

	@Column(nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date fechaSolicitud;

	// Free-text note that goes with fechaDevolucion.
	@Column(nullable = true, length = 2000)
	private String descripcionDevolucion;

	// SOLICITUD CUSTODIO
	@Column(nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date fechaSolicCustodio;

	@Column(nullable = true, length = 2000)
	private String descripcionSolicCustodio;

	// RECIBIDO CUSTODIO
	@Column(nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date fechaRecibCustodio;

	@Column(nullable = true, length = 2000)
	private String descripcionRecibCustodio;
	
	@Column(nullable = true, length = 2000)
	private String observacionMCliente;

	// ENTREGA A SOLICITANTE
	@Column(nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date fechaEntregaSolicit;

	@Column(nullable = true, length = 2000)
	private String descripcionEntregaSolicit;

	// DEVUELTO A CUSTODIO
	@Column(nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date fechaDevueltoCustodio;

	// Declared inside the returned-to-custodian group of fields, but it has its own getter and
	// setter and nothing ties it to fechaDevueltoCustodio.
	@Column(nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date fechaRecibidoMCliente;

	@Column(nullable = true, length = 2000)
	private String descripcionDevueltoCustodio;

	// Any string is accepted; no set of allowed values is enforced in this class.
	@Column(nullable = true, length = 255)
	private String estado;

	// New instances start as false until setPrestadoParcialmente changes it.
	@Column(nullable = true)
	private boolean prestadoParcialmente = false;

	@Column(nullable = true, length = 255)
	private String nombreExp;

	@Column(nullable = true, length = 255)
	private String nombreUsuario;

	@Column(nullable = true, length = 2000)
	private String descripcionExp;

	// Names kept as plain strings, separate from listaDocumentos, so the two lists can differ in
	// length and content. The getter hands out this same list, so a caller's changes reach the
	// entity.
	@Column(nullable = true)
	private List<String> nombreDocumentos;

	// Three independent 255-character string columns with separate accessors.
	@Column(nullable = true, length = 255)
	private String UA1;

	@Column(nullable = true, length = 255)
	private String UA2;

	@Column(nullable = true, length = 255)
	private String UA3;

	// Many loans can point to one Usuario; the foreign key lives in this entity's table.
	@ManyToOne
	private Usuario usuario;

	// A join table holds the pairs, so a Documento can belong to several loans and a loan to
	// several documents.
	@ManyToMany
	private List<Documento> listaDocumentos;

	// Many loans can point to one Expediente.
	@ManyToOne
	private Expediente expediente;
	

	
	
	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public Date getFechaPrestamo() {
		return fechaPrestamo;
	}

	public void setFechaPrestamo(Date fechaPrestamo) {
		this.fechaPrestamo = fechaPrestamo;
	}

	public Date getFechaVencimiento() {
		return fechaVencimiento;
	}

	public void setFechaVencimiento(Date fechaVencimiento) {
		this.fechaVencimiento = fechaVencimiento;
	}

	public String getObservacionMCliente() {
		return observacionMCliente;
	}

	public void setObservacionMCliente(String observacionMCliente) {
		this.observacionMCliente = observacionMCliente;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	// Returns the managed list itself, not a copy, so it is null until it is set or loaded.
	public List<Documento> getListaDocumentos() {
		return listaDocumentos;
	}

	// Keeps the caller's list reference as is.
	public void setListaDocumentos(List<Documento> listaDocumentos) {
		this.listaDocumentos = listaDocumentos;
	}

	public Expediente getExpediente() {
		return expediente;
	}

	public void setExpediente(Expediente expediente) {
		this.expediente = expediente;
	}

	public String getModalidad() {
		return modalidad;
	}

	public void setModalidad(String modalidad) {
		this.modalidad = modalidad;
	}

	public Date getFechaDevolucion() {
		return fechaDevolucion;
	}

	public void setFechaDevolucion(Date fechaDevolucion) {
		this.fechaDevolucion = fechaDevolucion;
	}

	public Date getFechaSolicCustodio() {
		return fechaSolicCustodio;
	}

	public void setFechaSolicCustodio(Date fechaSolicCustodio) {
		this.fechaSolicCustodio = fechaSolicCustodio;
	}

	public Date getFechaRecibCustodio() {
		return fechaRecibCustodio;
	}

	public void setFechaRecibCustodio(Date fechaRecibCustodio) {
		this.fechaRecibCustodio = fechaRecibCustodio;
	}

	public Date getFechaEntregaSolicit() {
		return fechaEntregaSolicit;
	}

	public void setFechaEntregaSolicit(Date fechaEntregaSolicit) {
		this.fechaEntregaSolicit = fechaEntregaSolicit;
	}

	public Date getFechaDevueltoCustodio() {
		return fechaDevueltoCustodio;
	}

	public void setFechaDevueltoCustodio(Date fechaDevueltoCustodio) {
		this.fechaDevueltoCustodio = fechaDevueltoCustodio;
	}

	public String getDescripcionDevolucion() {
		return descripcionDevolucion;
	}

	public void setDescripcionDevolucion(String descripcionDevolucion) {
		this.descripcionDevolucion = descripcionDevolucion;
	}

	public String getDescripcionSolicCustodio() {
		return descripcionSolicCustodio;
	}

	public void setDescripcionSolicCustodio(String descripcionSolicCustodio) {
		this.descripcionSolicCustodio = descripcionSolicCustodio;
	}

	public String getDescripcionRecibCustodio() {
		return descripcionRecibCustodio;
	}

	public void setDescripcionRecibCustodio(String descripcionRecibCustodio) {
		this.descripcionRecibCustodio = descripcionRecibCustodio;
	}

	public String getDescripcionEntregaSolicit() {
		return descripcionEntregaSolicit;
	}

	public void setDescripcionEntregaSolicit(String descripcionEntregaSolicit) {
		this.descripcionEntregaSolicit = descripcionEntregaSolicit;
	}

	public String getDescripcionDevueltoCustodio() {
		return descripcionDevueltoCustodio;
	}

	public void setDescripcionDevueltoCustodio(String descripcionDevueltoCustodio) {
		this.descripcionDevueltoCustodio = descripcionDevueltoCustodio;
	}

	// The "is" prefix on a boolean getter still exposes the bean property prestadoParcialmente.
	public boolean isPrestadoParcialmente() {
		return prestadoParcialmente;
	}

	public void setPrestadoParcialmente(boolean prestadoParcialmente) {
		this.prestadoParcialmente = prestadoParcialmente;
	}

	public String getNombreExp() {
		return nombreExp;
	}

	public void setNombreExp(String nombreExp) {
		this.nombreExp = nombreExp;
	}

	public List<String> getNombreDocumentos() {
		return nombreDocumentos;
	}

	public void setNombreDocumentos(List<String> nombreDocumentos) {
		this.nombreDocumentos = nombreDocumentos;
	}

	public String getDescripcionExp() {
		return descripcionExp;
	}

	public void setDescripcionExp(String descripcionExp) {
		this.descripcionExp = descripcionExp;
	}

	public String getNombreUsuario() {
		return nombreUsuario;
	}

	public void setNombreUsuario(String nombreUsuario) {
		this.nombreUsuario = nombreUsuario;
	}

	public Date getFechaSolicitud() {
		return fechaSolicitud;
	}

	public void setFechaSolicitud(Date fechaSolicitud) {
		this.fechaSolicitud = fechaSolicitud;
	}

	public Date getFechaRecibidoMCliente() {
		return fechaRecibidoMCliente;
	}

	public void setFechaRecibidoMCliente(Date fechaRecibidoMCliente) {
		this.fechaRecibidoMCliente = fechaRecibidoMCliente;
	}

	// Under JavaBeans naming, a name whose first two letters are capitals is not lower-cased, so
	// getUA1 maps to property "UA1", matching the field.
	public String getUA1() {
		return UA1;
	}

	public void setUA1(String UA1) {
		this.UA1 = UA1;
	}

	public String getUA2() {
		return UA2;
	}

	public void setUA2(String UA2) {
		this.UA2 = UA2;
	}

	public String getUA3() {
		return UA3;
	}

	public void setUA3(String UA3) {
		this.UA3 = UA3;
	}
}
