/*
 * Persists a decision that links two Atributos values, an operators string and two TipoTarea
 * routes, along with the inverse collection of task types that point to it. Jackson serializes it
 * with object identity on id. A pre-persist hook normalizes placeholder ids.
 */
package com.galtetor.entidades.administracion.procesos;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.galtetor.jpa.entidades.Entidad;

import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.Table;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Encapsula informacion requerida sobre las opciones de salida despues de una comparacion.
 */
@Entity
@Table
@JsonIdentityInfo(generator = ObjectIdGenerators.PropertyGenerator.class, property = "id")
public class Desiciones extends Entidad {
    
    @Column(nullable = true)
    @Basic
    private String operadores;

    /**
     * Route references cascade only REFRESH, so saving a decision never inserts or updates a
     * TipoTarea. The referenced tasks must already be persisted or managed.
     */
    @ManyToOne(optional = false, cascade = {CascadeType.REFRESH})
    @JoinColumn(nullable = true)
    private TipoTarea ruta1;

    @ManyToOne(optional = false, cascade = {CascadeType.REFRESH})
    @JoinColumn(nullable = true)
    private TipoTarea ruta2;

    /**
     * Attribute references cascade MERGE and PERSIST. A new Atributos set here is inserted along
     * with the decision, and a detached one is merged.
     */
    @ManyToOne(optional = false, cascade = {CascadeType.MERGE, CascadeType.PERSIST})
    @JoinColumn(nullable = true)
    private Atributos atributo2;

    @ManyToOne(optional = false, cascade = {CascadeType.MERGE, CascadeType.PERSIST})
    @JoinColumn(nullable = true)
    private Atributos atributo1;
    
    /**
     * Inverse side, mapped by the desiciones field of TipoTarea. Only that field writes the
     * foreign key, so adding an element here alone stores nothing. The collection is loaded lazily
     * on first access.
     */
    @JsonIgnore
    @OneToMany(mappedBy = "desiciones", fetch = FetchType.LAZY)
    private Collection<TipoTarea> tipoTarea;

    public Desiciones() {
    }

    public Desiciones(Long id) {
        this.id = id;
    }
    
    /**
     * Runs before the first insert. An id below 1, such as 0 or -1, is replaced with null so the
     * row is not stored under that key.
     */
    @PrePersist
    public void persist() {
        if (id < 1) {
            id = null;
        }
    }

    public String getOperadores() {
        return operadores;
    }

    public void setOperadores(String operadores) {
        this.operadores = operadores;
    }

    public Collection<TipoTarea> getTipoTarea() {
        return tipoTarea;
    }

    public void setTipoTarea(Collection<TipoTarea> tipoTarea) {
        this.tipoTarea = tipoTarea;
    }

    public TipoTarea getRuta1() {
        return ruta1;
    }

    public void setRuta1(TipoTarea ruta1) {
        this.ruta1 = ruta1;
    }

    public TipoTarea getRuta2() {
        return ruta2;
    }

    public void setRuta2(TipoTarea ruta2) {
        this.ruta2 = ruta2;
    }

    public Atributos getAtributo1() {
        return atributo1;
    }

    public void setAtributo1(Atributos atributo1) {
        this.atributo1 = atributo1;
    }

    public Atributos getAtributo2() {
        return atributo2;
    }

    public void setAtributo2(Atributos atributo2) {
        this.atributo2 = atributo2;
    }

}
