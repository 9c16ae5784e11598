package com.galtetor.entidades.administracion.otros;

import com.galtetor.jpa.entidades.EntidadAdministrativa;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

/**
 * Subsección del cuadro de clasificación: pertenece a una Seccion y agrupa Series.
 */
@Entity
public class SubSeccion extends EntidadAdministrativa {

	private static final long serialVersionUID = 1L;

	@Column(nullable = true, length = 255)
	private String codigo;

	// Lista aunque el nombre sea singular. Serie.subSeccion es el lado dueño.
	@OneToMany(mappedBy = "subSeccion", fetch = FetchType.LAZY)
	private List<Serie> serie;

	// Lado dueño de Seccion.subSecciones.
	@ManyToOne
	private Seccion seccion;

	public SubSeccion() {
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public List<Serie> getSerie() {
		return serie;
	}

	public void setSerie(List<Serie> serie) {
		this.serie = serie;
	}

	public Seccion getSeccion() {
		return seccion;
	}

	public void setSeccion(Seccion seccion) {
		this.seccion = seccion;
	}

}
