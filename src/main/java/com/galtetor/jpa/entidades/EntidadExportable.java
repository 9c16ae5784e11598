/*
 * Mapped superclass that adds an external identifier and an export flag to Entidad, and subclasses
 * inherit both columns.
 */
package com.galtetor.jpa.entidades;

import javax.persistence.Column;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.MappedSuperclass;

import org.codehaus.jackson.annotate.JsonIgnore;

@MappedSuperclass
@Inheritance(strategy = InheritanceType.JOINED)
public class EntidadExportable extends Entidad {

	public Long getIdExterno() {
		return idExterno;
	}

	public void setIdExterno(Long idExterno) {
		this.idExterno = idExterno;
	}

	@Column
	protected Long idExterno;

	/**
	 * Maps a null flag to false, so callers get a definite boolean even where the column was never
	 * set.
	 */
	public Boolean getExportar() {
		if (exportar == null)
			return false;
		return exportar;
	}

	public void setExportar(Boolean exportar) {
		this.exportar = exportar;
	}

	/**
	 * Excluded from Jackson JSON mapping by annotation.
	 */
	@JsonIgnore
	@Column
	protected Boolean exportar;

}
