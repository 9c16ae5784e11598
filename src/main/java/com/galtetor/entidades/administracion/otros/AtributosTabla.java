/*
 * JPA entity for one column name shown by a TablaFuncional. It carries its own generated key, and
 * each row points to its table through the many-to-one field.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.administracion.funcionales.TablaFuncional;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * Atributo (columna) que muestra una tabla funcional dinámica. No extiende Entidad.
 */
@Entity
public class AtributosTabla implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The provider assigns this key when the row is persisted. Until then it is null, so it cannot
     * identify an unsaved instance.
     */
    @Id
    @GeneratedValue
    private Long id;

    /**
     * Stored as given; nothing in this class checks it against the table's columns.
     */
    private String nombre;

    // Lado dueño de TablaFuncional.atributosTablas.
    @ManyToOne
    private TablaFuncional tablaFuncional;

    public AtributosTabla() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public TablaFuncional getTablaFuncional() {
        return tablaFuncional;
    }

    public void setTablaFuncional(TablaFuncional tablaFuncional) {
        this.tablaFuncional = tablaFuncional;
    }
}
