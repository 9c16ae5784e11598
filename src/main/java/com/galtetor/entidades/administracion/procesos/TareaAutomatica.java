/*
 * JPA entity for a task that is run automatically from an executable jar. It stores the task name,
 * the jar path on the server and, on the inverse side, the Atributos linked to it. It also
 * declares named queries for listing all tasks and for name lookups.
 */
package com.galtetor.entidades.administracion.procesos;

import com.galtetor.jpa.entidades.EntidadAdministrativa;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Contiene datos necesarios para la ejecucion automatica de tareas utilzando jar ejecutables definidos con anterioridad.
 */
@Entity
@NamedQueries({
    // The query named by BUSCAR_POR_NOMBRE_CS_EX matches the exact name but leaves out the record
    // with the given id. The query named by BUSCAR_POR_NOMBRE_CI compares lowercased names with
    // LIKE, so the caller must add any wildcards, as in "%jar%".
    @NamedQuery(name = TareaAutomatica.BUSCAR_TODOS, query = "SELECT ta FROM TareaAutomatica ta"),
    @NamedQuery(name = TareaAutomatica.BUSCAR_POR_NOMBRE_CS_EX,
            query = "SELECT e FROM TareaAutomatica e WHERE e.nombre = :nombre AND e.id != :id ORDER BY e.nombre"),
    @NamedQuery(name = TareaAutomatica.BUSCAR_POR_NOMBRE_CI,
            query = "SELECT e FROM TareaAutomatica e WHERE LOWER(e.nombre) LIKE LOWER(:nombre) ORDER BY e.nombre")})
public class TareaAutomatica extends EntidadAdministrativa {

    public static final String BUSCAR_TODOS = "TareaAutomatica.buscarTodos";
    public static final String BUSCAR_POR_NOMBRE_CI = "TareaAutomatica.buscarPorNombreCSExcluyente";
    public static final String BUSCAR_POR_NOMBRE_CS_EX = "TareaAutomatica.buscarPorNombreCI";
    private static final long serialVersionUID = 1L;
    @Column
    private String nombreTarea;
    // Inverse side of the many-to-many declared by the tareasAutomaticas field of Atributos. That
    // side owns the join table, so links must be added there to be stored.
    @JsonIgnore
    @ManyToMany(mappedBy = "tareasAutomaticas", fetch = FetchType.LAZY)
    private List<Atributos> atributos;
    /**
     * Contiene la ruta completa donde se almacena el jar ejecutable en el disco duro del servidor de BPM, donde se
     * acompa√±a el nombre del jar con extension.
     */
    @Column(nullable = false)
    private String rutaJar;

    public TareaAutomatica() {
    }

    public TareaAutomatica(Long id) {
        this.id = id;
    }

    public String getNombreTarea() {
        return nombreTarea;
    }

    public void setNombreTarea(String nombreTarea) {
        this.nombreTarea = nombreTarea;
    }

    public List<Atributos> getAtributos() {
        return atributos;
    }

    public void setAtributos(List<Atributos> atributos) {
        this.atributos = atributos;
    }

    public String getRutaJar() {
        return rutaJar;
    }

    public void setRutaJar(String rutaJar) {
        this.rutaJar = rutaJar;
    }
}
