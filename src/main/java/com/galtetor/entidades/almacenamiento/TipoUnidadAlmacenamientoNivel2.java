/*
 * Represents a level-2 storage unit type with a nullable capacity, three nullable free-text name
 * columns and a lazy many-to-many list of level-3 types. After each load it copies the capacity as
 * text into the inherited atributoOpcional1 and the comma-joined level-3 types into
 * atributoOpcional2, so both reflect state read from the database rather than later setter calls.
 * Named queries cover listing all types and searching by name.
 */
package com.galtetor.entidades.almacenamiento;

import com.galtetor.jpa.entidades.EntidadAdministrativa;

import java.util.List;

import javax.persistence.Column;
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
	// Name lookups: the exact-match query excludes the row with :id, so an entity being edited
	// does not clash with itself; the LIKE query compares lowercase forms, so "%caja%" matches
	// "Caja Grande".
	@NamedQuery(name=TipoUnidadAlmacenamientoNivel2.BUSCAR_TODOS, query="SELECT e FROM TipoUnidadAlmacenamientoNivel2 e ORDER BY e.nombre")
	,
	@NamedQuery(name=TipoUnidadAlmacenamientoNivel2.BUSCAR_POR_NOMBRE_CS_EX, query="SELECT e FROM TipoUnidadAlmacenamientoNivel2 e WHERE e.nombre = :nombre AND e.id != :id ORDER BY e.nombre")
	,
	@NamedQuery(name=TipoUnidadAlmacenamientoNivel2.BUSCAR_POR_NOMBRE_CI, query="SELECT e FROM TipoUnidadAlmacenamientoNivel2 e WHERE LOWER(e.nombre) LIKE LOWER(:nombre) ORDER BY e.nombre")
})
public class TipoUnidadAlmacenamientoNivel2 extends EntidadAdministrativa
{
	private static final long serialVersionUID = 1L;
	
	public static final String BUSCAR_TODOS = "TipoUnidadAlmacenamientoNivel2.buscarTodos";
    public static final String BUSCAR_POR_NOMBRE_CS_EX = "TipoUnidadAlmacenamientoNivel2.buscarPorNombreCI";
    public static final String BUSCAR_POR_NOMBRE_CI = "TipoUnidadAlmacenamientoNivel2.buscarPorNombreCSExcluyente";
    
    @Column(nullable=true)
    private Integer capacidad;
    
    @Column(nullable=true, length=255)
    private String nombrePersonalizado1;
    
    @Column(nullable=true, length=255)
    private String nombrePersonalizado2;
    
    @Column(nullable=true, length=255)
    private String nombrePersonalizado3;
    
    // Owning side of the level-2 to level-3 link, stored in TipouUA2_TipouUA3 with this type's id
    // in TipoUA2ID.
    @ManyToMany(fetch=FetchType.LAZY) @JoinTable(name="TipouUA2_TipouUA3", 
			joinColumns={@JoinColumn(name="TipoUA2ID")}, inverseJoinColumns={@JoinColumn(name="TipoUA3ID")})
    @XmlTransient
	private List<TipoUnidadAlmacenamientoNivel3> tipoUA3Asociados;
    
    @PostLoad
    private void inicializar()
    {
    	// capacidad es una columna opcional
    	atributoOpcional1 = capacidad != null ? capacidad.toString() : null;
    	// For example, capacidad 12 and level-3 types printing "X" and "Y" leave "12" and "X, Y";
    	// with no level-3 types atributoOpcional2 becomes an empty string.
    	atributoOpcional2 = StringUtils.join(tipoUA3Asociados, ", ");
    }

	public String getNombrePersonalizado1() {
		return nombrePersonalizado1;
	}

	public void setNombrePersonalizado1(String nombrePersonalizado1) {
		this.nombrePersonalizado1 = nombrePersonalizado1;
	}

	public String getNombrePersonalizado2() {
		return nombrePersonalizado2;
	}

	public void setNombrePersonalizado2(String nombrePersonalizado2) {
		this.nombrePersonalizado2 = nombrePersonalizado2;
	}

	public String getNombrePersonalizado3() {
		return nombrePersonalizado3;
	}

	public void setNombrePersonalizado3(String nombrePersonalizado3) {
		this.nombrePersonalizado3 = nombrePersonalizado3;
	}

	public Integer getCapacidad() {
		return capacidad;
	}

	// Does not update atributoOpcional1; within this class that copy is refreshed only by
	// inicializar when the entity is loaded.
	public void setCapacidad(Integer capacidad) {
		this.capacidad = capacidad;
	}

	public List<TipoUnidadAlmacenamientoNivel3> getTipoUA3Asociados() {
		return tipoUA3Asociados;
	}

	public void setTipoUA3Asociados(List<TipoUnidadAlmacenamientoNivel3> tipoUA3Asociados) {
		this.tipoUA3Asociados = tipoUA3Asociados;
	}

	
}
