/*
 * JPA entity for table mcr_rol that stores a role's name, description, main module and module list
 * as plain string columns, each read and written through a getter and setter pair. Its generated
 * Long id and its id-based equals and hashCode come from Entidad.
 */
package com.galtetor.entidades.mcontrol;

import com.galtetor.jpa.entidades.Entidad;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Rol de mControl asignado a un Usuario (Usuario.rolmControl). Extiende Entidad, así que su id es
 * Long.
 */
@Entity
@Table(name = "mcr_rol")
public class Mcr_Rol extends Entidad {

    private static final long serialVersionUID = 1L;
    @Column
    private String nombre;
    @Column
    private String descripcion;
    @Column
    private String moduloPrincipal;
    // Un solo texto con los módulos del rol.
    @Column
    private String modulos;

    /**
     * No-argument constructor that JPA uses to instantiate loaded rows; every field starts as
     * null.
     */
    public Mcr_Rol() {
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getModuloPrincipal() {
        return moduloPrincipal;
    }

    public void setModuloPrincipal(String moduloPrincipal) {
        this.moduloPrincipal = moduloPrincipal;
    }

    /**
     * Returns the stored text unchanged; no splitting into individual modules happens in this
     * class.
     */
    public String getModulos() {
        return modulos;
    }

    public void setModulos(String modulos) {
        this.modulos = modulos;
    }
}
