package com.galtetor.jpa.entidades;

import javax.persistence.Column;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.MappedSuperclass;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Clase abstracta que es padre de todas aquellas entidades que son
 * administrables por pantallas de abm como ser Tipo_Tarea ,Tipo_Proceso etc..
 * El padre de esta clase es Entidad. En esta clase se encuentran
 * los atributos para agregar informacion adicional.
 */
@MappedSuperclass
@XmlRootElement
@Inheritance(strategy = InheritanceType.JOINED)
public abstract class EntidadAdministrativa extends Entidad {

	/**
	 * A name is required and must fit in 255 characters. toString returns it, so it also serves as
	 * the display text.
	 */
	@Column(nullable = false, length = 255)
	protected String nombre;

	@Column(length = 2000)
	protected String descripcion;

	/**
	 * The three optional attributes are excluded from XML serialization but still persisted, up to
	 * 2000 characters each.
	 */
	@Column(length = 2000)
	@XmlTransient
	protected String atributoOpcional1;

	@Column(length = 2000)
	@XmlTransient
	protected String atributoOpcional2;

	@Column(length = 2000)
	@XmlTransient
	protected String atributoOpcional3;

	// ================================================================
	// Constructores
	// ================================================================

	public EntidadAdministrativa() {
		// Every field starts null, including nombre, even though the column is declared not null;
		// it has to be set before persisting.
		super();
	}

	// ================================================================
	// Getters/Setters
	// ================================================================

	/**
	 * Devuelve el nombre.
	 * 
	 * @return
	 */
	@Override
	public String toString() {
		// Returns null when no name has been assigned yet, so callers that concatenate it will get
		// the text "null".
		return this.nombre;
	}

	/**
	 * This flag is excluded from XML. It can be null as well as true or false, so callers must
	 * handle all three values.
	 */
	@XmlTransient
	protected Boolean noEliminable;

	/**
	 * Permite obtener el contenido del campo "noEliminable" El valor puede ser
	 * "null"
	 * 
	 * @return
	 */
	public Boolean getNoEliminable() {
		return this.noEliminable;
	}

	/**
	 * Permite asignar un nuevo valor al campo "noEliminable"
	 * 
	 * @param valor
	 */
	public void setNoEliminable(Boolean valor) {
		this.noEliminable = valor;
	}

	/**
	 * @return the nombre
	 */
	public String getNombre() {
		return nombre;
	}

	/**
	 * @param nombre
	 *            the nombre to set
	 */
	public void setNombre(final String nombre) {
		this.nombre = nombre;
	}

	/**
	 * @return the descripcion
	 */
	public String getDescripcion() {
		return descripcion;
	}

	/**
	 * @param descripcion
	 *            the descripcion to set
	 */
	public void setDescripcion(final String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * @return the atributoOpcional1
	 */
	public String getAtributoOpcional1() {
		return atributoOpcional1;
	}

	/**
	 * @param atributoOpcional1
	 *            the atributoOpcional1 to set
	 */
	public void setAtributoOpcional1(String atributoOpcional1) {
		this.atributoOpcional1 = atributoOpcional1;
	}

	/**
	 * @return the atributoOpcional2
	 */
	public String getAtributoOpcional2() {
		return atributoOpcional2;
	}

	/**
	 * @param atributoOpcional2
	 *            the atributoOpcional2 to set
	 */
	public void setAtributoOpcional2(String atributoOpcional2) {
		this.atributoOpcional2 = atributoOpcional2;
	}

	/**
	 * @return the atributoOpcional3
	 */
	public String getAtributoOpcional3() {
		return atributoOpcional3;
	}

	/**
	 * @param atributoOpcional3
	 *            the atributoOpcional3 to set
	 */
	public void setAtributoOpcional3(String atributoOpcional3) {
		this.atributoOpcional3 = atributoOpcional3;
	}
}
