/*
 * JPA entity for a named configuration group whose type is stored by enum name, with a flag
 * marking whether it may be deleted. The group owns its Configuracion children through cascade,
 * and JSON output includes them. The linked TipoExpediente and TipoDocumento lists are owned by
 * their gruposConf side and are left out of JSON. All three collections load lazily.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.administracion.funcionales.TipoDocumento;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.jpa.entidades.Entidad;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonManagedReference;

@Entity
public class GruposConf extends Entidad {

    private String nombre;
    /**
     * STRING stores the constant's name, so renaming a TipoConfiguracion constant orphans stored
     * rows, while reordering the constants does not.
     */
    @Enumerated(EnumType.STRING)
    private TipoConfiguracion tipo;
    private boolean eliminable;
    /**
     * Configuracion.grupo owns the foreign key, so adding to this list alone does not link a row.
     * Every entity operation on the group cascades to its children, removal included.
     */
    @OneToMany(mappedBy = "grupo", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    @JsonManagedReference(value = "gruposconf-configuracion")
    private List<Configuracion> configuracion;
    /**
     * No cascade here or on the next list, so saving or deleting the group leaves these rows
     * untouched.
     */
    @OneToMany(mappedBy = "gruposConf", fetch = FetchType.LAZY)
    @JsonIgnore
    private List<TipoExpediente> tipoExpediente;
    @OneToMany(mappedBy = "gruposConf", fetch = FetchType.LAZY)
    @JsonIgnore
    private List<TipoDocumento> tipoDocumentos;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public TipoConfiguracion getTipo() {
        return tipo;
    }

    public void setTipo(TipoConfiguracion tipo) {
        this.tipo = tipo;
    }

    public boolean isEliminable() {
        return eliminable;
    }

    public void setEliminable(boolean eliminable) {
        this.eliminable = eliminable;
    }

    /**
     * Lazily creates an empty list, so this getter never returns null. The other list getters can
     * return null.
     */
    public List<Configuracion> getConfiguracion() {
        if (configuracion == null) {
            this.configuracion = new ArrayList<Configuracion>();
        }
        return configuracion;
    }

    public void setConfiguracion(List<Configuracion> configuracion) {
        this.configuracion = configuracion;
    }

    public List<TipoExpediente> getTipoExpediente() {
        return tipoExpediente;
    }

    public void setTipoExpediente(List<TipoExpediente> tipoExpediente) {
        this.tipoExpediente = tipoExpediente;
    }

    public List<TipoDocumento> getTipoDocumentos() {
        return tipoDocumentos;
    }

    public void setTipoDocumentos(List<TipoDocumento> tipoDocumentos) {
        this.tipoDocumentos = tipoDocumentos;
    }
}
