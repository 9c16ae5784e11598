/*
 * JPA entity for a user group, built on EntidadAdministrativa's name and description. It links the
 * group to its Permiso and PermisoPrestamo records, its member Usuario list, storage units where
 * it is responsible or sender, and TipoProceso entries. Three named queries support listing and
 * name lookups. Deleting a group cascades the remove only to its two permission lists. Members,
 * storage units and process types are left untouched and marked @JsonIgnore, so JSON output
 * carries just the permission lists as managed references.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.administracion.procesos.TipoProceso;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel1;
import com.galtetor.jpa.entidades.EntidadAdministrativa;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonManagedReference;

@Entity
@NamedQueries({
    @NamedQuery(name = Grupo.BUSCAR_TODOS, query = "SELECT e FROM Grupo e ORDER BY e.nombre"),
    @NamedQuery(name = Grupo.BUSCAR_POR_NOMBRE_CS_EX, query = "SELECT e FROM Grupo e WHERE e.nombre = :nombre AND e.id != :id ORDER BY e.nombre"),
    @NamedQuery(name = Grupo.BUSCAR_POR_NOMBRE_CI, query = "SELECT e FROM Grupo e WHERE LOWER(e.nombre) LIKE LOWER(:nombre) ORDER BY e.nombre")
})
public class Grupo extends EntidadAdministrativa {

    private static final long serialVersionUID = 1L;
    public static final String BUSCAR_TODOS = "Grupo.buscarTodos";
    public static final String BUSCAR_POR_NOMBRE_CS_EX = "Grupo.buscarPorNombreCI";
    public static final String BUSCAR_POR_NOMBRE_CI = "Grupo.buscarPorNombreCSExcluyente";
    @JsonManagedReference("grupo-permiso")
    @OneToMany(mappedBy = "grupo", cascade = CascadeType.REMOVE, fetch = FetchType.LAZY)
    private List<Permiso> permiso;

    @JsonManagedReference("grupo-permisoPrestamo")
    @OneToMany(mappedBy="grupo", cascade = CascadeType.REMOVE)
    private List<PermisoPrestamo> permisoPrestamo;
    
    // Owning side of the membership link, stored as GrupoID/UsuarioID rows in Grupos_Usuarios.
    // Changes to this list are what update that table.
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "Grupos_Usuarios", joinColumns = {
        @JoinColumn(name = "GrupoID")}, inverseJoinColumns = {
        @JoinColumn(name = "UsuarioID")})
    @JsonIgnore
    private List<Usuario> usuariosAsociados;
    
    // Units whose grupoResponsable is this group. Nothing cascades, so removing the group does not
    // touch them.
    @JsonIgnore
    @OneToMany(mappedBy="grupoResponsable")
    private List<UnidadAlmacenamientoNivel1> unidadesN1;
    // A second inverse view of the same unit type, this time through the grupoRemitente field.
    @JsonIgnore
    @OneToMany(mappedBy="grupoRemitente")
    private List<UnidadAlmacenamientoNivel1> unidadesN1remitentes;
    
    // Owning side of the grupo_tipoproceso join table (grupo_id, tipoproceso_id), loaded lazily
    // and left out of JSON.
    @JsonIgnore
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable (
        name = "grupo_tipoproceso", 
        joinColumns = @JoinColumn (name = "grupo_id"),
        inverseJoinColumns = @JoinColumn (name = "tipoproceso_id")
    )
    private List<TipoProceso> tipoProceso;

    public Grupo() {
    }

    // Sets only the inherited name and description. Every collection stays null until it is set or
    // loaded.
    public Grupo(String nombre, String descripcion) {
        this.nombre = nombre;
        this.descripcion = descripcion;
    }

    // Uses the name as the display text, so it returns null when no name is set.
    @Override
    public String toString() {
        return nombre;
    }

    public List<Permiso> getPermiso() {
        return permiso;
    }

    public void setPermiso(List<Permiso> permiso) {
        this.permiso = permiso;
    }

    public List<Usuario> getUsuariosAsociados() {
        return usuariosAsociados;
    }

    public void setUsuariosAsociados(List<Usuario> usuariosAsociados) {
        this.usuariosAsociados = usuariosAsociados;
    }

    public List<TipoProceso> getTipoProceso() {
        return tipoProceso;
    }

    public void setTipoProceso(List<TipoProceso> tipoProceso) {
        this.tipoProceso = tipoProceso;
    }

    public List<PermisoPrestamo> getPermisoPrestamo() {
        return permisoPrestamo;
    }

    public void setPermisoPrestamo(List<PermisoPrestamo> permisoPrestamo) {
        this.permisoPrestamo = permisoPrestamo;
    }

    /**
     * @return the unidadesN1
     */
    public List<UnidadAlmacenamientoNivel1> getUnidadesN1() {
        return unidadesN1;
    }

    /**
     * @param unidadesN1 the unidadesN1 to set
     */
    public void setUnidadesN1(List<UnidadAlmacenamientoNivel1> unidadesN1) {
        this.unidadesN1 = unidadesN1;
    }

    /**
     * @return the unidadesN1remitentes
     */
    public List<UnidadAlmacenamientoNivel1> getUnidadesN1remitentes() {
        return unidadesN1remitentes;
    }

    /**
     * @param unidadesN1remitentes the unidadesN1remitentes to set
     */
    public void setUnidadesN1remitentes(List<UnidadAlmacenamientoNivel1> unidadesN1remitentes) {
        this.unidadesN1remitentes = unidadesN1remitentes;
    }
}
