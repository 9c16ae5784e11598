/*
 * JPA entity for a section that belongs to one Fondo and owns a list of SubSeccion rows. Its named
 * query returns all sections sorted by the inherited nombre. toString also returns nombre.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.jpa.entidades.EntidadAdministrativa;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;

import org.codehaus.jackson.annotate.JsonBackReference;

@Entity
@NamedQueries({ @NamedQuery(name = Seccion.BUSCAR_TODOS, query = "SELECT e FROM Seccion e ORDER BY e.nombre") })
public class Seccion extends EntidadAdministrativa {

	private static final long serialVersionUID = 1L;

	public static final String BUSCAR_TODOS = "Seccion.buscarTodos";

	// JPA needs a no-argument constructor to create instances when loading rows.
	public Seccion() {
	}

	// Sets only the id and leaves every other field null.
	public Seccion(Long id) {
		this.id = id;
	}

	@Override
	public String toString() {
		// Returns null when nombre is unset.
		return this.nombre;
	}

	/* atributos */
	@Column(nullable = true, length = 255)
	private String codigo;

	// Jackson leaves this field out when writing JSON; the name pairs it with a managed reference
	// of the same name.
	@JsonBackReference("fondo-seccion")
	@ManyToOne
	private Fondo fondo;

	// mappedBy means SubSeccion.seccion owns the foreign key; cascade ALL persists, merges and
	// removes subsections together with their section; LAZY defers loading until first access.
	@OneToMany(mappedBy = "seccion", fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	private List<SubSeccion> subSecciones;

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public Fondo getFondo() {
		return fondo;
	}

	public void setFondo(Fondo fondo) {
		this.fondo = fondo;
	}

	public List<SubSeccion> getSubSecciones() {
		return subSecciones;
	}

	public void setSubSecciones(List<SubSeccion> subSecciones) {
		this.subSecciones = subSecciones;
	}

}
