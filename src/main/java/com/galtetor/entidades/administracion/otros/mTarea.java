package com.galtetor.entidades.administracion.otros;

import com.galtetor.jpa.entidades.EntidadAdministrativa;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** 
 * <strong>Descripción: </strong>Tareas que ponen a correr los Triggger
 *
 * @category Entidad
 */
@Entity
@NamedQueries(
{
    // Query names come from the class constants, so each query and its constant always stay in
    // sync.
    @NamedQuery(
        name = mTarea.BUSCAR_TODOS,
        query = "SELECT t FROM mTarea t"
    ),
     @NamedQuery(
	        name =  mTarea.BUSCAR_POR_ID,
	        query = "SELECT t FROM mTarea t WHERE t.id = :id"
	    ),
     @NamedQuery(
        name = mTarea.BUSCAR_POR_NOMBRE_CS_EX,
        query = "SELECT t FROM mTarea t WHERE t.nombre = :nombre AND t.id != :id"
    ),
    @NamedQuery(
        name = mTarea.BUSCAR_POR_NOMBRE_CI,
        query = "SELECT t FROM mTarea t WHERE LOWER(t.nombre) LIKE LOWER(:nombre) ORDER BY t.nombre"
    )
})
public class mTarea extends EntidadAdministrativa
{

    private static final long serialVersionUID = 1L;

    // Changing a constant's string renames the query registered with it.
    public static final String BUSCAR_TODOS = "mTarea.buscarTodos";
    // Holds "mTarea.buscarPorNombreCI" and is bound to the exact-name query that excludes :id.
    // Callers rely on the constant, not on that string.
    public static final String BUSCAR_POR_NOMBRE_CS_EX = "mTarea.buscarPorNombreCI";
    // Bound to the case-insensitive LIKE query sorted by nombre. Any wildcards must be inside
    // :nombre.
    public static final String BUSCAR_POR_NOMBRE_CI = "mTarea.buscarPorNombreCSExcluyente";
    public static final String BUSCAR_POR_ID = "mTarea.buscarPorID";
    
    // Nullable, so a task may have no run time recorded.
    @Column(nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date horaCorrida;
	
	
	// Primitive int: an unset frequency persists as 0.
	@Column
	private int frecuencia;

			
	@Column
	private String dirTarea;
	
	// New tasks start inactive until set otherwise.
	@Column
	private boolean active = false;
    
    // Columns 4 to 10 are 2000 characters long. Longer values may be rejected or cut by the
    // database.
    @Column(length = 2000)
    private String atributoOpcional4;

    @Column(length = 2000)
    private String atributoOpcional5;

    @Column(length = 2000)
    private String atributoOpcional6;

    @Column(length = 2000)
    private String atributoOpcional7;

    @Column(length = 2000)
    private String atributoOpcional8;

    @Column(length = 2000)
    private String atributoOpcional9;

    @Column(length = 2000)
    private String atributoOpcional10;
    
    // Starts at 0 for a new task.
    @Column
    private int nIntento;
    
    @Column
    private boolean recurrente;

    public mTarea()
    {
    }

    // Sets only the id and leaves every other field at its default.
    public mTarea(Long id)
    {
        this.id = id;
    }

	/**
	* Asigna el valor a la propiedad frecuencia.
	* @param frecuencia El valor por asignar.
	*/
	public void setFrecuencia(int frecuencia) {
		this.frecuencia = frecuencia;
	}

	/**
	* Regresa el valor de la propiedad horaCorrida.
	* @return el valor de la propiedad.
	*/
	public Date getHoraCorrida() {
		return horaCorrida;
	}

	/**
	* Asigna el valor a la propiedad horaCorrida.
	* @param horaCorrida El valor por asignar.
	*/
	public void setHoraCorrida(Date horaCorrida) {
		this.horaCorrida = horaCorrida;
	}

	/**
	* Regresa el valor de la propiedad frecuencia.
	* @return el valor de la propiedad.
	*/
	public int getFrecuencia() {
		return frecuencia;
	}
	
	
	/**
	* Regresa el valor de la propiedad dirTarea.
	* @return el valor de la propiedad.
	*/
	public String getDirtarea() {
		// The bean property is "dirtarea" (lower-case t), but the field and metamodel attribute
		// are "dirTarea". Queries must use the field name.
		return dirTarea;
	}
	
	/**
	* Asigna el valor a la propiedad dirTarea.
	* @param dirTarea El valor por asignar.
	*/
	public void setDirtarea(String dirTarea) {
		this.dirTarea = dirTarea;
	}
	
	/**
	* Regresa el valor de la propiedad active.
	* @return el valor de la propiedad.
	*/
	
	public Boolean getActive() {
		// The primitive field is autoboxed, so this never returns null.
		return active;
	}

	/**
	* Asigna el valor a la propiedad active.
	* @param active El valor por asignar.
	*/
	public void setActive(Boolean active) {
		// Unboxes into the primitive field, so passing null throws NullPointerException.
		this.active = active;
	}

    /**
    * Regresa el valor de la propiedad atributoOpcional4.
    * @return el valor de la propiedad.
    */
    public String getAtributoOpcional4() {
    	return atributoOpcional4;
    }

    /**
     * Asigna el valor a la propiedad atributoOpcional4.
     * @param atributoOpcional4 El valor por asignar.
     */
    public void setAtributoOpcional4(String atributoOpcional4) {
    	this.atributoOpcional4 = atributoOpcional4;
    }

    /**
     * Regresa el valor de la propiedad atributoOpcional5.
     * @return el valor de la propiedad.
     */
    public String getAtributoOpcional5() {
    	return atributoOpcional5;
    }

    /**
     * Asigna el valor a la propiedad atributoOpcional5.
     * @param atributoOpcional5 El valor por asignar.
     */
    public void setAtributoOpcional5(String atributoOpcional5) {
    	this.atributoOpcional5 = atributoOpcional5;
    }

    /**
     * Regresa el valor de la propiedad atributoOpcional6.
     * @return el valor de la propiedad.
     */
    public String getAtributoOpcional6() {
    	return atributoOpcional6;
    }

    /**
     * Asigna el valor a la propiedad atributoOpcional6.
     * @param atributoOpcional6 El valor por asignar.
     */
    public void setAtributoOpcional6(String atributoOpcional6) {
    	this.atributoOpcional6 = atributoOpcional6;
    }

    /**
     * Regresa el valor de la propiedad atributoOpcional7.
     * @return el valor de la propiedad.
     */
    public String getAtributoOpcional7() {
    	return atributoOpcional7;
    }

    /**
     * Asigna el valor a la propiedad atributoOpcional7.
     * @param atributoOpcional7 El valor por asignar.
     */
    public void setAtributoOpcional7(String atributoOpcional7) {
    	this.atributoOpcional7 = atributoOpcional7;
    }

    /**
     * Regresa el valor de la propiedad atributoOpcional8.
     * @return el valor de la propiedad.
     */
    public String getAtributoOpcional8() {
    	return atributoOpcional8;
    }

    /**
     * Asigna el valor a la propiedad atributoOpcional8.
     * @param atributoOpcional8 El valor por asignar.
     */
    public void setAtributoOpcional8(String atributoOpcional8) {
    	this.atributoOpcional8 = atributoOpcional8;
    }

    /**
     * Regresa el valor de la propiedad atributoOpcional9.
     * @return el valor de la propiedad.
     */
    public String getAtributoOpcional9() {
    	return atributoOpcional9;
    }

    /**
     * Asigna el valor a la propiedad atributoOpcional9.
     * @param atributoOpcional9 El valor por asignar.
     */
    public void setAtributoOpcional9(String atributoOpcional9) {
    	this.atributoOpcional9 = atributoOpcional9;
    }

    /**
     * Regresa el valor de la propiedad atributoOpcional10.
     * @return el valor de la propiedad.
     */
    public String getAtributoOpcional10() {
    	return atributoOpcional10;
    }

    /**
     * Asigna el valor a la propiedad atributoOpcional10.
     * @param atributoOpcional10 El valor por asignar.
     */
    public void setAtributoOpcional10(String atributoOpcional10) {
    	this.atributoOpcional10 = atributoOpcional10;
    }

	/**
	* Regresa el valor de la propiedad nIntento.
	* @return el valor de la propiedad.
	*/
	public int getnIntento() {
		// The bean property name derived from this getter is "nIntento".
		return nIntento;
	}

	/**
	* Asigna el valor a la propiedad nIntento.
	* @param nIntento El valor por asignar.
	*/
	public void setnIntento(int nIntento) {
		this.nIntento = nIntento;
	}

	/**
	* Regresa el valor de la propiedad recurrente.
	* @return el valor de la propiedad.
	*/
	public boolean isRecurrente() {
		return recurrente;
	}

	/**
	* Asigna el valor a la propiedad recurrente.
	* @param recurrente El valor por asignar.
	*/
	public void setRecurrente(boolean recurrente) {
		this.recurrente = recurrente;
	}
	
    
}
