/*
 * Represents a level-1 storage unit type sitting between categories and level-2 types. It owns a
 * lazy many-to-many list of TipoUnidadAlmacenamientoNivel2 and holds the inverse view of the
 * categories linking to it. Right after each load it fills the inherited atributoOpcional1 with
 * its level-2 types as one comma-separated string. Its named queries list types, search them by
 * name and fetch the types of one category.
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
import javax.persistence.PostLoad;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang3.StringUtils;

@Entity
@NamedQueries({
	@NamedQuery(name=TipoUnidadAlmacenamientoNivel1.BUSCAR_TODOS, query="SELECT e FROM TipoUnidadAlmacenamientoNivel1 e ORDER BY e.nombre")
	,
	@NamedQuery(name=TipoUnidadAlmacenamientoNivel1.BUSCAR_POR_NOMBRE_CS_EX, query="SELECT e FROM TipoUnidadAlmacenamientoNivel1 e WHERE e.nombre = :nombre AND e.id != :id ORDER BY e.nombre")
	,
	@NamedQuery(name=TipoUnidadAlmacenamientoNivel1.BUSCAR_POR_NOMBRE_CI, query="SELECT e FROM TipoUnidadAlmacenamientoNivel1 e WHERE LOWER(e.nombre) LIKE LOWER(:nombre) ORDER BY e.nombre")
	,
	@NamedQuery(name=TipoUnidadAlmacenamientoNivel1.BUSCAR_POR_CATEGORIA, query="SELECT tua1 FROM CategoriaUnidadAlmacenamiento cua JOIN cua.tipoUA1Asociados tua1 WHERE cua.id = :idCategoria ORDER BY tua1.nombre")
})

public class TipoUnidadAlmacenamientoNivel1 extends EntidadAdministrativa
{
	private static final long serialVersionUID = 1L;
	
	public static final String BUSCAR_TODOS = "TipoUnidadAlmacenamientoNivel1.buscarTodos";
    public static final String BUSCAR_POR_NOMBRE_CS_EX = "TipoUnidadAlmacenamientoNivel1.buscarPorNombreCI";
    public static final String BUSCAR_POR_NOMBRE_CI = "TipoUnidadAlmacenamientoNivel1.buscarPorNombreCSExcluyente";
    public static final String BUSCAR_POR_CATEGORIA = "TipoUnidadAlmacenamientoNivel1.buscarPorCategoria";
    
    @ManyToMany(fetch=FetchType.LAZY) @JoinTable(name="TipouUA1_TipouUA2", 
		joinColumns={@JoinColumn(name="TipoUA1ID")}, inverseJoinColumns={@JoinColumn(name="TipoUA2ID")})
    private List<TipoUnidadAlmacenamientoNivel2> tipoUA2Asociados;
    
    // Inverse side mapped by CategoriaUnidadAlmacenamiento.tipoUA1Asociados: adding a category
    // here creates no join-table row; the category's own list must change.
    @ManyToMany(mappedBy="tipoUA1Asociados") @XmlTransient
    private List<CategoriaUnidadAlmacenamiento> listaCategoria;
    
    @PostLoad
    private void inicializar()
    {
    	// StringUtils.join uses each element's toString with ", " between them, so level-2 types
    	// printing "A" and "B" give "A, B"; an empty list gives an empty string and a null list
    	// gives null.
    	atributoOpcional1 = StringUtils.join(tipoUA2Asociados, ", ");
    }
 
	public List<TipoUnidadAlmacenamientoNivel2> getTipoUA2Asociados() {
		return tipoUA2Asociados;
	}

	public void setTipoUA2Asociados(List<TipoUnidadAlmacenamientoNivel2> tipoUA2Asociados) {
		this.tipoUA2Asociados = tipoUA2Asociados;
	}

	public List<CategoriaUnidadAlmacenamiento> getListaCategoria() {
		return listaCategoria;
	}

	public void setListaCategoria(List<CategoriaUnidadAlmacenamiento> listaCategoria) {
		this.listaCategoria = listaCategoria;
	}
}
