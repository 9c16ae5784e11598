/*
 * Flat persistent entity holding expediente-style data as plain columns: name, control number,
 * expediente number, status, retention states, five optional text fields, a creation date and a
 * deletable flag. It declares no relationships or named queries, and every method is a direct
 * getter or setter. Identity and any shared columns come from Entidad.
 */
package com.galtetor.entidades.funcionales;

import com.galtetor.jpa.entidades.Entidad;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ExpBuffer extends Entidad {

	/**
	 * Required column, so nombre must be non-null before persisting.
	 */
	@Column(nullable = false, length = 255)
	private String nombre;

	/**
	 * Required column, so numeroControl must be non-null before persisting.
	 */
	@Column(nullable = false, length = 255)
	private String numeroControl;

	/**
	 * Required column, so numeroExpediente must be non-null before persisting.
	 */
	@Column(nullable = false, length = 255)
	private String numeroExpediente;

	/**
	 * Required column, so estado must be non-null before persisting.
	 */
	@Column(nullable = false, length = 255)
	private String estado;

	@Column(nullable = true, length = 255)
	private String estadoRetencionFisica;

	@Column(nullable = true, length = 255)
	private String estadoRetencionElectronica;

	@Column(nullable = true, length = 255)
	private String opcionalAlfaNumerico1;

	@Column(nullable = true, length = 255)
	private String opcionalAlfaNumerico2;

	@Column(nullable = true, length = 255)
	private String opcionalAlfaNumerico3;

	@Column(nullable = true, length = 255)
	private String opcionalAlfaNumerico4;

	@Column(nullable = true, length = 255)
	private String opcionalAlfaNumerico5;

	/**
	 * Stored as a plain nullable number column rather than a mapped association, so loading a row
	 * never fetches a related entity for this value.
	 */
	@Column(nullable = true)
	private Long ua3;

	/**
	 * Stored with both date and time, because the temporal type is TIMESTAMP.
	 */
	@Column(nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date fechaElaboracion;

	/**
	 * Primitive field, so a new instance is false until set, and this field can never hold null
	 * even though the column allows it.
	 */
	@Column(nullable = true)
	private boolean eliminable;

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getNumeroControl() {
		return numeroControl;
	}

	public void setNumeroControl(String numeroControl) {
		this.numeroControl = numeroControl;
	}

	public String getNumeroExpediente() {
		return numeroExpediente;
	}

	public void setNumeroExpediente(String numeroExpediente) {
		this.numeroExpediente = numeroExpediente;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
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

	public Long getUa3() {
		return ua3;
	}

	public void setUa3(Long ua3) {
		this.ua3 = ua3;
	}

	public Date getFechaElaboracion() {
		return fechaElaboracion;
	}

	public void setFechaElaboracion(Date fechaElaboracion) {
		this.fechaElaboracion = fechaElaboracion;
	}

	/**
	 * Reads the deletable flag; a new, unset buffer returns false here.
	 */
	public boolean isEliminable() { return eliminable; }

	public void setEliminable(boolean eliminable) { this.eliminable = eliminable; }
}
