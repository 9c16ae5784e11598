/*
 * JPA entity for a fondo, which adds an optional code and its owned Seccion children to the
 * name-bearing EntidadAdministrativa base. Its named query lists every fondo ordered by name.
 * Persist, merge and remove all cascade from a fondo to its sections, which load lazily. In JSON
 * the sections are the managed side of the "fondo-seccion" pair.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.jpa.entidades.EntidadAdministrativa;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;

import org.codehaus.jackson.annotate.JsonManagedReference;

@Entity
@NamedQueries({
    @NamedQuery(name = Fondo.BUSCAR_TODOS, query = "SELECT e FROM Fondo e ORDER BY e.nombre")
})
public class Fondo extends EntidadAdministrativa {

    private static final long serialVersionUID = 1L;
    public static final String BUSCAR_TODOS = "Fondo.buscarTodos";
    // Nullable, so a fondo can be saved with no code.
    @Column(nullable = true, length = 255)
    private String codigo;
    @JsonManagedReference("fondo-seccion")
    @OneToMany(mappedBy = "fondo", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    private List<Seccion> secciones;

    public Fondo() {
    }

    public Fondo(Long id) {
        this.id = id;
    }

    // Returns the inherited nombre, which can be null.
    @Override
    public String toString() {
        return nombre;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public List<Seccion> getSecciones() {
        return secciones;
    }

    public void setSecciones(List<Seccion> secciones) {
        this.secciones = secciones;
    }
}
