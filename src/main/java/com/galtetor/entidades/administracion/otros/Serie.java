/*
 * JPA entity for a series that belongs to one SubSeccion and lists its TipoExpediente rows. Its
 * named query returns all series sorted by the inherited nombre. toString returns that nombre.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.jpa.entidades.EntidadAdministrativa;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;

@Entity
@NamedQueries({ @NamedQuery(name = Serie.BUSCAR_TODOS, query = "SELECT e FROM Serie e ORDER BY e.nombre") })
public class Serie extends EntidadAdministrativa {

	private static final long serialVersionUID = 1L;

	public static final String BUSCAR_TODOS = "Serie.buscarTodos";

	public Serie() {
	}

	// Sets only the id and leaves every other field null.
	public Serie(Long id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return this.nombre;
	}

	/* atributos */
	@ManyToOne
	private SubSeccion subSeccion;
	
	// mappedBy puts the foreign key on TipoExpediente.serie. With no cascade, each TipoExpediente
	// must be persisted or removed on its own.
	@OneToMany(mappedBy = "serie", fetch = FetchType.LAZY)
	private List<TipoExpediente> TiposExpedientes;

	@Column(nullable = true, length = 255)
	private String codigo;

	public SubSeccion getSubSeccion() {
		return subSeccion;
	}

	public void setSubSeccion(SubSeccion subSeccion) {
		this.subSeccion = subSeccion;
	}

	public List<TipoExpediente> getTiposExpedientes() {
		return TiposExpedientes;
	}

	// The field keeps its capital T, so its persistent attribute is TiposExpedientes, as in
	// Serie_. JPQL and Criteria paths must use that exact spelling.
	public void setTiposExpedientes(List<TipoExpediente> TiposExpedientes) {
		this.TiposExpedientes = TiposExpedientes;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

}
