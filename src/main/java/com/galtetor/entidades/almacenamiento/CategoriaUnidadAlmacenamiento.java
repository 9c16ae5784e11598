/*
 * Stores a category that groups level-1 storage unit types and declares the JPQL lookups used on
 * categories. It owns the many-to-many link to TipoUnidadAlmacenamientoNivel1, and both that
 * type's listaCategoria and its BUSCAR_POR_CATEGORIA query read the link from this side.
 */
package com.galtetor.entidades.almacenamiento;

import com.galtetor.jpa.entidades.EntidadAdministrativa;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;

@Entity
@NamedQueries({
	// The second query returns other categories whose nombre equals the argument, excluding the
	// row with :id; with nombre "Caja" and id 5 it can return another "Caja" but never row 5, so
	// an empty result means the name is free. The third compares lowercase forms with LIKE, so any
	// wildcards come from the caller.
	@NamedQuery(name=CategoriaUnidadAlmacenamiento.BUSCAR_TODOS, query="SELECT e FROM CategoriaUnidadAlmacenamiento e ORDER BY e.nombre")
	,
	@NamedQuery(name=CategoriaUnidadAlmacenamiento.BUSCAR_POR_NOMBRE_CS_EX, query="SELECT e FROM CategoriaUnidadAlmacenamiento e WHERE e.nombre = :nombre AND e.id != :id ORDER BY e.nombre")
	,
	@NamedQuery(name=CategoriaUnidadAlmacenamiento.BUSCAR_POR_NOMBRE_CI, query="SELECT e FROM CategoriaUnidadAlmacenamiento e WHERE LOWER(e.nombre) LIKE LOWER(:nombre) ORDER BY e.nombre")
})
public class CategoriaUnidadAlmacenamiento extends EntidadAdministrativa
{
	private static final long serialVersionUID = 1L;
	
	public static final String BUSCAR_TODOS = "CategoriaUnidadAlmacenamiento.buscarTodos";
    public static final String BUSCAR_POR_NOMBRE_CS_EX = "CategoriaUnidadAlmacenamiento.buscarPorNombreCI";
    public static final String BUSCAR_POR_NOMBRE_CI = "CategoriaUnidadAlmacenamiento.buscarPorNombreCSExcluyente";
    
    // Owning side: only changes to this list write rows to the join table, not changes to the
    // inverse listaCategoria.
    @ManyToMany(fetch=FetchType.LAZY) @JoinTable(name="CategoriaUA_TipouUA1", 
			joinColumns={@JoinColumn(name="TipoUA1ID")}, inverseJoinColumns={@JoinColumn(name="TipoUA2ID")})
	private List<TipoUnidadAlmacenamientoNivel1> tipoUA1Asociados;

	public List<TipoUnidadAlmacenamientoNivel1> getTipoUA1Asociados() {
		return tipoUA1Asociados;
	}

	public void setTipoUA1Asociados(List<TipoUnidadAlmacenamientoNivel1> tipoUA1Asociados) {
		this.tipoUA1Asociados = tipoUA1Asociados;
	}    
}
