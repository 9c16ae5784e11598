/*
 * Represents the deepest storage unit type: nullable capacity and name columns, a lazy
 * many-to-many link to TipoExpediente records, and the inverse list of UnidadAlmacenamientoNivel3
 * units that point to this type. After each load it exposes the capacity as text in
 * atributoOpcional1 and the linked TipoExpediente entries joined with ", " in atributoOpcional2.
 * Named queries list types and search them by name.
 */
package com.galtetor.entidades.almacenamiento;

import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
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
import javax.persistence.OneToMany;
import javax.persistence.PostLoad;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang3.StringUtils;

@Entity
@NamedQueries({
	// Each query is registered under the constant declared below; callers should pass that
	// constant to createNamedQuery so the annotation and the lookup share one value.
	@NamedQuery(name=TipoUnidadAlmacenamientoNivel3.BUSCAR_TODOS, query="SELECT e FROM TipoUnidadAlmacenamientoNivel3 e ORDER BY e.nombre")
	,
	@NamedQuery(name=TipoUnidadAlmacenamientoNivel3.BUSCAR_POR_NOMBRE_CS_EX, query="SELECT e FROM TipoUnidadAlmacenamientoNivel3 e WHERE e.nombre = :nombre AND e.id != :id ORDER BY e.nombre")
	,
	@NamedQuery(name=TipoUnidadAlmacenamientoNivel3.BUSCAR_POR_NOMBRE_CI, query="SELECT e FROM TipoUnidadAlmacenamientoNivel3 e WHERE LOWER(e.nombre) LIKE LOWER(:nombre) ORDER BY e.nombre")
})
public class TipoUnidadAlmacenamientoNivel3 extends EntidadAdministrativa
{
	private static final long serialVersionUID = 1L;
	
	public static final String BUSCAR_TODOS = "TipoUnidadAlmacenamientoNivel3.buscarTodos";
    public static final String BUSCAR_POR_NOMBRE_CS_EX = "TipoUnidadAlmacenamientoNivel3.buscarPorNombreCI";
    public static final String BUSCAR_POR_NOMBRE_CI = "TipoUnidadAlmacenamientoNivel3.buscarPorNombreCSExcluyente";
    
    @Column(nullable=true)
    private Integer capacidad;
    
    @Column(nullable=true, length=255)
    private String nombrePersonalizado1;
    
    @Column(nullable=true, length=255)
    private String nombrePersonalizado2;
    
    @Column(nullable=true, length=255)
    private String nombrePersonalizado3;
    
    // Owning side of the link to TipoExpediente, kept in TipouUA3_TipoExpediente with TipoUA3ID
    // pointing at this type.
    @ManyToMany(fetch=FetchType.LAZY)
	@JoinTable(name="TipouUA3_TipoExpediente", joinColumns={@JoinColumn(name="TipoUA3ID")}, inverseJoinColumns={@JoinColumn(name="TipoExpedienteID")})
    @XmlTransient
    private List<TipoExpediente> tipoContenedoresAsociados;
    
    // Inverse side mapped by the tipoUA3 field of UnidadAlmacenamientoNivel3; the foreign key
    // lives there, so a unit is attached to this type by setting that field, not by adding to this
    // list.
    @OneToMany(mappedBy="tipoUA3")
    private List<UnidadAlmacenamientoNivel3> UA3;
    
    @PostLoad
    private void inicializar()
    {
    	// capacidad es una columna opcional
    	atributoOpcional1 = capacidad != null ? capacidad.toString() : null;
    	// Joining iterates the lazily fetched list, so the expediente types are read while the
    	// entity loads; each element's toString supplies its text, and no links give an empty
    	// string.
    	atributoOpcional2 = StringUtils.join(tipoContenedoresAsociados, ", ");
    }

	public Integer getCapacidad() {
		return capacidad;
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

	// Like the other setters, this leaves atributoOpcional1 at the value computed on load; it is
	// not recalculated here.
	public void setCapacidad(Integer capacidad) {
		this.capacidad = capacidad;
	}

	public List<TipoExpediente> getTipoContenedoresAsociados() {
		return tipoContenedoresAsociados;
	}

	public void setTipoContenedoresAsociados(List<TipoExpediente> tipoContenedoresAsociados) {
		this.tipoContenedoresAsociados = tipoContenedoresAsociados;
	}

	public List<UnidadAlmacenamientoNivel3> getUA3() {
		return UA3;
	}

	public void setUA3(List<UnidadAlmacenamientoNivel3> UA3) {
		this.UA3 = UA3;
	}  
}
