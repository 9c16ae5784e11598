package com.galtetor.jpa.entidades;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * Clase abstracta padre de todas las entidades. Aporta el identificador
 * generado por la base de datos; dos entidades son iguales cuando son de la
 * misma clase y tienen el mismo id.
 */
@MappedSuperclass
public abstract class Entidad implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	protected Long id;

	public Entidad() {
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	// Sin id (aun no persistida) solo es igual a si misma.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || id == null || obj.getClass() != getClass()) {
			return false;
		}
		return id.equals(((Entidad) obj).id);
	}

	@Override
	public int hashCode() {
		return id == null ? System.identityHashCode(this) : Objects.hash(getClass().getName(), id);
	}
}
