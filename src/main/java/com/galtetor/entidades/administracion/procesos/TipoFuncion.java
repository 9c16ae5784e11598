/*
 * JPA entity for a function type. It holds viewer and help flags, a grid size given by filas and
 * columnas that defaults to 2 by 2, and ordered lists of associated TipoFuncionMfuncion and
 * activity attribute configurations. It also keeps the inverse list of TipoTarea that use it. A
 * pre-persist hook turns ids below 1 into null.
 */
package com.galtetor.entidades.administracion.procesos;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.galtetor.jpa.entidades.EntidadAdministrativa;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OrderColumn;
import javax.persistence.PrePersist;

import org.codehaus.jackson.annotate.JsonIgnore;

@Entity
@NamedQueries({
    @NamedQuery(name = TipoFuncion.BUSCAR_TODOS, query = "SELECT e FROM TipoFuncion e")
})
@JsonIdentityInfo(generator = ObjectIdGenerators.PropertyGenerator.class, property = "id")
public class TipoFuncion extends EntidadAdministrativa {

    public static final String BUSCAR_TODOS = "TipoFuncion.buscarTodos";
    private boolean tieneVisor;
    private boolean tieneAyuda;    //Numero de filas que tida la funcion
    @Basic
    @Column
    private Integer filas;    //Numero de columnas que tida la funcion
    @Basic
    @Column
    private Integer columnas;
    // Inverse side mapped by tipoFuncion. OrderColumn stores each element's list index, so a
    // reordered list is persisted, and orphanRemoval deletes a row once it is taken out of the
    // list.
    @JsonIgnore
    @OneToMany(mappedBy = "tipoFuncion", cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @OrderColumn
    private List<TipoFuncionMfuncion> mFuncionesAsociadas;
    // There is no mappedBy here, so JPA's default for a one-to-many is a join table between this
    // entity and the configurations. OrderColumn keeps each element's list index.
    @JsonIgnore
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @OrderColumn
    private List<ConfiguracionAtributoActividad> configuracionAtributoActividads;
    @JsonIgnore
    @OneToMany(mappedBy = "tipoFuncion")
    private List<TipoTarea> tipoTareas;

    public TipoFuncion() {
    }

    public TipoFuncion(String nombre, String descripcion) {
        this.nombre = nombre;
        this.descripcion = descripcion;
    }

    // Note the parameter order: tieneAyuda comes before tieneVisor, the reverse of the field
    // order.
    public TipoFuncion(String nombre, String descripcion, boolean tieneAyuda, boolean tieneVisor) {
        this.nombre = nombre;
        this.descripcion = descripcion;
        this.tieneVisor = tieneVisor;
        this.tieneAyuda = tieneAyuda;
    }

    public TipoFuncion(Long id) {
        this.id = id;
    }

    // Same rule as in Desiciones: an id of 0 or below becomes null before the first insert.
    @PrePersist
    public void persist() {
        if (id < 1) {
            id = null;
        }
    }

    public List<TipoFuncionMfuncion> getmFuncionesAsociadas() {
        return mFuncionesAsociadas;
    }

    public void setmFuncionesAsociadas(List<TipoFuncionMfuncion> mFuncionesAsociadas) {
        this.mFuncionesAsociadas = mFuncionesAsociadas;
    }

    public boolean isTieneVisor() {
        return tieneVisor;
    }

    public void setTieneVisor(boolean tieneVisor) {
        this.tieneVisor = tieneVisor;
    }

    public boolean isTieneAyuda() {
        return tieneAyuda;
    }

    public void setTieneAyuda(boolean tieneAyuda) {
        this.tieneAyuda = tieneAyuda;
    }

    // A null filas reads as 2 without changing the field, so the stored column stays null until
    // setFilas is called. getColumnas does the same with columnas.
    public Integer getFilas() {
        if (null == filas) {
            return 2;
        }
        return filas;
    }

    public void setFilas(Integer filas) {
        this.filas = filas;
    }

    public Integer getColumnas() {
        if (null == columnas) {
            return 2;
        }
        return columnas;
    }

    public void setColumnas(Integer columnas) {
        this.columnas = columnas;
    }

    public List<ConfiguracionAtributoActividad> getConfiguracionAtributoActividads() {
        // Unlike getFilas, a missing list is created and kept in the field. Items added to the
        // returned list therefore stay with this entity and are cascaded on save.
        if (null == configuracionAtributoActividads) {
            this.configuracionAtributoActividads = new ArrayList<>();
        }
        return configuracionAtributoActividads;
    }

    public void setConfiguracionAtributoActividads(List<ConfiguracionAtributoActividad> configuracionAtributoActividads) {
        this.configuracionAtributoActividads = configuracionAtributoActividads;
    }

    public List<TipoTarea> getTipoTareas() {
        return tipoTareas;
    }

    public void setTipoTareas(List<TipoTarea> tipoTareas) {
        this.tipoTareas = tipoTareas;
    }

}
