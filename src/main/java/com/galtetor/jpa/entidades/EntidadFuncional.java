package com.galtetor.jpa.entidades;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

/**
 * Clase abstracta padre de las entidades funcionales (Expediente y Documento):
 * agrega el nombre y la descripcion a los campos de EntidadExportable.
 */
@MappedSuperclass
public abstract class EntidadFuncional extends EntidadExportable {

	@Column(length = 255)
	protected String nombre;

	@Column(length = 2000)
	protected String descripcion;

	public EntidadFuncional() {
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
}
