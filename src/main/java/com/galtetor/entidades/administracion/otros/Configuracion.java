/*
 * JPA entity holding one name/value configuration entry that belongs to a GruposConf group. The
 * constructors set id, name, value and group directly. The pre-persist hook clears non-positive
 * ids before an insert. In JSON the group link is the back side of a named Jackson pair, which
 * keeps serialization from looping between group and entry.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.administracion.estados.TipoNombreConfiguracion;
import com.galtetor.jpa.entidades.Entidad;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;

import org.codehaus.jackson.annotate.JsonBackReference;

@Entity
public class Configuracion extends Entidad {
    private String nombre;
    private String valor;
    /**
     * Back half of the "gruposconf-configuracion" pair: Jackson leaves this field out when writing
     * and fills it in from the enclosing group when reading.
     */
    @JsonBackReference("gruposconf-configuracion")
    @ManyToOne
    private GruposConf grupo;
    
    public Configuracion(){    
    }
    
    /**
     * Builds a bare instance that carries only its key, with nombre, valor and grupo left null.
     */
    public Configuracion(Long id) {
        this.id = id;
    }    
    
    public Configuracion(Long id, String nombre, String valor, GruposConf grupo) {
        this.id = id;
        this.nombre = nombre;
        this.valor = valor;
        this.grupo = grupo;
    }
    
    /**
     * Stores the enum-typed name through toString(), so a null nombre throws NullPointerException
     * here.
     */
    public Configuracion(Long id, TipoNombreConfiguracion nombre, String valor, GruposConf grupo) {
        this.id = id;
        this.nombre = nombre.toString();
        this.valor = valor;
        this.grupo = grupo;
    }    
    
    /**
     * Runs before insert. An id of 0 or -5 is reset to null, while a positive id or null is left
     * as it is.
     */
    @PrePersist
    public void persist() {
        if (id != null && id < 1) { id = null; }
    }
    
    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }   

    public GruposConf getGrupo() {
        return grupo;
    }

    public void setGrupo(GruposConf grupo) {
        this.grupo = grupo;
    }    
}
