/*
 * JPA entity that records a server function: a name and description inherited from the base
 * entity, a class string, a page string, a read-only flag and a lazily loaded list of associated
 * TipoFuncionMfuncion links. Three named queries let callers list all functions sorted by name,
 * find another function with the same exact name, and search names case-insensitively by pattern.
 * The link list is owned by the other side through its mFuncion field, and persistence operations
 * cascade to it.
 */
package com.galtetor.entidades.administracion.funcionales;

import com.galtetor.entidades.administracion.procesos.TipoFuncionMfuncion;
import com.galtetor.jpa.entidades.EntidadAdministrativa;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;

/**
 * Entidad para guardar funciones del servidor.
 */
@Entity
@NamedQueries({
    // The exclusion query binds both :nombre and :id and returns entities with that exact name but
    // a different id, for example other functions named like function 5 before it is renamed; the
    // LIKE query lowercases both sides, and the caller must supply any % wildcards.
    @NamedQuery(name = MFuncion.BUSCAR_TODOS,
    query = "SELECT e FROM MFuncion e ORDER BY e.nombre"),
    @NamedQuery(name = MFuncion.BUSCAR_POR_NOMBRE_CS_EX,
    query = "SELECT e FROM MFuncion e WHERE e.nombre = :nombre AND e.id != :id ORDER BY e.nombre"),
    @NamedQuery(name = MFuncion.BUSCAR_POR_NOMBRE_CI,
    query = "SELECT e FROM MFuncion e WHERE LOWER(e.nombre) LIKE LOWER(:nombre) ORDER BY e.nombre")
})
public class MFuncion extends EntidadAdministrativa {

    private static final long serialVersionUID = 1L;

    // Keys under which the named queries above are registered; code looks the queries up by these
    // strings.
    public static final String BUSCAR_TODOS = "MFuncion.buscarTodos";
    public static final String BUSCAR_POR_NOMBRE_CS_EX = "MFuncion.buscarPorNombreCI";
    public static final String BUSCAR_POR_NOMBRE_CI = "MFuncion.buscarPorNombreCSExcluyente";
    /**
     * Clase asociada a la función
     */
    private String claseFuncion;
    /**
     * Página asociada a la función
     */
    private String paginaFuncion;
    // Primitive, so a new instance starts as false and the flag can never be null.
    private boolean soloLectura;
    // The mFuncion field on TipoFuncionMfuncion owns this relationship, and cascade ALL repeats
    // persist, merge and remove on the listed links. LAZY fetch loads the list on first access
    // instead of with the entity. The getter returns the field as it is, so the list can be null
    // on a new instance.
    @OneToMany(mappedBy = "mFuncion", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private List<TipoFuncionMfuncion> tipoFuncionAsociadas;

    /**
     * Constructor por defecto.
     */
    public MFuncion() {
    }

    /**
     * Constructor con nombre, descripción, clase y página de la función.
     */
    public MFuncion(String nombre, String descripcion, String claseFuncion, String paginaFuncion) {
        // Sets nombre and descripcion directly on the inherited fields; soloLectura stays false
        // and the link list stays null.
        this.nombre = nombre;
        this.descripcion = descripcion;
        this.claseFuncion = claseFuncion;
        this.paginaFuncion = paginaFuncion;
    }

    public String getClaseFuncion() {
        return claseFuncion;
    }

    public void setClaseFuncion(String claseFuncion) {
        this.claseFuncion = claseFuncion;
    }

    public String getPaginaFuncion() {
        return paginaFuncion;
    }

    public void setPaginaFuncion(String paginaFuncion) {
        this.paginaFuncion = paginaFuncion;
    }

    public boolean isSoloLectura() {
        return soloLectura;
    }

    public void setSoloLectura(boolean soloLectura) {
        this.soloLectura = soloLectura;
    }

    public List<TipoFuncionMfuncion> getTipoFuncionAsociadas() {
        return tipoFuncionAsociadas;
    }

    public void setTipoFuncionAsociadas(List<TipoFuncionMfuncion> tipoFuncionAsociadas) {
        this.tipoFuncionAsociadas = tipoFuncionAsociadas;
    }
}
