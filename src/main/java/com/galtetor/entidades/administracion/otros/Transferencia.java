/*
 * Persists one transfer record as a JPA entity. It holds start and end timestamps, box and
 * quantity counts, and free-text conservation, custodian and note fields. It also holds a
 * selection flag, a one-to-one link to an Expediente and a many-to-one link to a level-3 storage
 * unit. All state goes through plain getters and setters with no checks, and the single named
 * query loads every row.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel3;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.entidades.Entidad;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.codehaus.jackson.annotate.JsonManagedReference;

@Entity

@NamedQueries({
		@NamedQuery(
	            name = "Trasnferencia.buscarTodos",
	            query = "SELECT t FROM Transferencia t"
	            )
	})

public class Transferencia extends Entidad {

	private static final long serialVersionUID = 1L;

	// Must match the name in the @NamedQuery annotation character for character, because
	// createNamedQuery looks the query up by this exact string.
	public static final String BUSCAR_TODOS = "Trasnferencia.buscarTodos";
	
	// TIMESTAMP keeps both date and time, and nullable = false makes the column NOT NULL, so
	// fechaInicial must be set before the row is written; the same holds for fechaFinal.
	@Column(nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date fechaInicial;
	
	@Column(nullable = false)

	@Temporal(TemporalType.TIMESTAMP)
	private Date fechaFinal;
	
	// A primitive int, so an unset box number reads as 0 rather than null despite nullable = true;
	// cantidad behaves the same way.
	@Column(nullable = true)
	private int cajaNo;
	
	@Column(nullable = true,length = 255)
	private String medioConserv;
	
	@Column(nullable = true,length = 255)
	private String otro;
	
	@Column(nullable = true)
	private int cantidad;
	
	@Column(nullable = true)
	private boolean esCustodioExterno;
	
	@Column(nullable = true,length = 255)
	private String nombreCustodio;
	
	@Column(nullable = true,length = 255)
	private String notas;
	
	// Starts false on every new instance, and being a primitive boolean it can never hold null.
	@Column(nullable = true)
	private boolean aplicaSeleccion = false;
	
	// There is no mappedBy, so this side owns the one-to-one and its foreign key lives in this
	// entity's table. Jackson writes this forward reference and pairs it, by the name
	// transferencia-expediente, with a back reference of the same value.
	@JsonManagedReference(value="transferencia-expediente")
	@OneToOne
	private Expediente expediente;
	
	// The field name starts with a capital letter, and JPQL paths and the metamodel attribute must
	// use it exactly as written, for example t.UnidadAlmacenamiento3.
	@ManyToOne
	private UnidadAlmacenamientoNivel3 UnidadAlmacenamiento3;

	public Date getFechaInicial() {
		return fechaInicial;
	}

	public void setFechaInicial(Date fechaInicial) {
		this.fechaInicial = fechaInicial;
	}


	public Date getFechaFinal() {
		return fechaFinal;
	}

	public void setFechaFinal(Date fechaFinal) {
		this.fechaFinal = fechaFinal;
	}

	public int getCajaNo() {
		return cajaNo;
	}

	public void setCajaNo(int cajaNo) {
		this.cajaNo = cajaNo;
	}

	public String getMedioConserv() {
		return medioConserv;
	}

	public void setMedioConserv(String medioConserv) {
		this.medioConserv = medioConserv;
	}

	public String getOtro() {
		return otro;
	}

	public void setOtro(String otro) {
		this.otro = otro;
	}

	public boolean isEsCustodioExterno() {
		return esCustodioExterno;
	}

	public void setEsCustodioExterno(boolean esCustodioExterno) {
		this.esCustodioExterno = esCustodioExterno;
	}

	public String getNombreCustodio() {
		return nombreCustodio;
	}

	public void setNombreCustodio(String nombreCustodio) {
		this.nombreCustodio = nombreCustodio;
	}

	public String getNotas() {
		return notas;
	}

	public void setNotas(String notas) {
		this.notas = notas;
	}

	public Expediente getExpediente() {
		return expediente;
	}

	public void setExpediente(Expediente expediente) {
		this.expediente = expediente;
	}

	public int getCantidad() {
		return cantidad;
	}

	public void setCantidad(int cantidad) {
		this.cantidad = cantidad;
	}

	
	public UnidadAlmacenamientoNivel3 getUnidadAlmacenamiento3() {
		return UnidadAlmacenamiento3;
	}

	public void setUnidadAlmacenamiento3(UnidadAlmacenamientoNivel3 UnidadAlmacenamiento3) {
		this.UnidadAlmacenamiento3 = UnidadAlmacenamiento3;
	}

	public boolean isAplicaSeleccion() {
		return aplicaSeleccion;
	}

	public void setAplicaSeleccion(boolean aplicaSeleccion) {
		this.aplicaSeleccion = aplicaSeleccion;
	}


	
	
}
