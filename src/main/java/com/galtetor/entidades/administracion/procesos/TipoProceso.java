/*
 * Defines a process type as a persistent administrative entity: an ordered list of task types it
 * owns, boolean switches for what the process allows, groups and optional attribute types linked
 * through join tables, plus an associated TipoExpediente and a supervisor user. Four named queries
 * read it back, all sorted by name: every process, the processes having a task whose executing
 * group contains a given user, and two name lookups. Jackson writes repeated references to the
 * same process as its id.
 */
package com.galtetor.entidades.administracion.procesos;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.Grupo;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.jpa.entidades.EntidadAdministrativa;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OrderColumn;
import javax.persistence.Table;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * 
 * Entidad de clase Administrativa para objetos de procesos.
 *
 */
@Entity
@NamedQueries({ @NamedQuery(name = TipoProceso.BUSCAR_TODOS, query = "SELECT e FROM TipoProceso e ORDER BY e.nombre"),
                @NamedQuery(name = TipoProceso.BUSCAR_PROCESOS_EJECUTABLES, query = "SELECT DISTINCT(tp) FROM TipoProceso tp JOIN tp.tareas ta JOIN ta.grupoEjecutor g JOIN g.usuariosAsociados u WHERE u.id = :usuarioID ORDER BY tp.nombre"),
                @NamedQuery(name = TipoProceso.BUSCAR_POR_NOMBRE_CS_EX, query = "SELECT e FROM TipoProceso e WHERE e.nombre = :nombre AND e.id != :id ORDER BY e.nombre"),
                @NamedQuery(name = TipoProceso.BUSCAR_POR_NOMBRE_CI, query = "SELECT e FROM TipoProceso e WHERE LOWER(e.nombre) LIKE LOWER(:nombre) ORDER BY e.nombre") })
@Table
@JsonIdentityInfo(generator = ObjectIdGenerators.PropertyGenerator.class, property = "id")
public class TipoProceso extends EntidadAdministrativa {

    private static final long serialVersionUID = 1L;

    // Loaded eagerly, saved and removed along with the process, kept in list order through an
    // order column, and a task taken out of this list is deleted; the owning side is TipoTarea's
    // tipoProceso field, so a task added here needs that field pointing at this process for the
    // link to be stored.
    @OneToMany(mappedBy = "tipoProceso", fetch = FetchType.EAGER, cascade = CascadeType.ALL, orphanRemoval = true)
    @OrderColumn
    @JsonIgnore
    private List<TipoTarea> tareas;

    @Column
    @Basic
    private boolean permitirDocuInicio;

    @Column
    @Basic
    private boolean permitirInfoExpediente;

    @Column
    @Basic
    private boolean permitirInfoTramite;

    @Column
    @Basic
    private boolean permitirBusquedaExpediente;

    @Column
    @Basic
    private boolean permitirComentarios;

    @Column
    @Basic
    private boolean expedienteAuxiliar;

    // Lazily loaded; rows live in grupo_tipoproceso keyed by tipoproceso_id and grupo_id.
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "grupo_tipoproceso", joinColumns = @JoinColumn(name = "tipoproceso_id"),
            inverseJoinColumns = @JoinColumn(name = "grupo_id"))
    @JsonIgnore
    private List<Grupo> grupo;

    @ManyToOne
    private TipoExpediente tipoExpedientesAsociado;

    @ManyToMany(fetch = FetchType.LAZY)
    @JsonIgnore
    @JoinTable(name = "tipoproceso_tipoatributos", joinColumns = @JoinColumn(name = "id_tipoproceso"),
            inverseJoinColumns = @JoinColumn(name = "id_tipoatributos"))
    private List<TipoAtributosOpcionales> atributosOpcionales;

    @ManyToOne
    private Usuario supervisor;

    public static final String BUSCAR_TODOS = "TipoProceso.buscarTodos";
    // Needs the usuarioID parameter; DISTINCT collapses the repeats produced when several tasks or
    // groups of one process match the same user.
    public static final String BUSCAR_PROCESOS_EJECUTABLES = "TipoProceso.buscarProcesosEjecutables";
    // Takes nombre and id, matches the exact name and leaves out the row with that id, so an
    // edited process can be checked against other processes with the same name.
    public static final String BUSCAR_POR_NOMBRE_CS_EX = "TipoProceso.buscarPorNombreCI";
    // Compares lowercased values with LIKE, so case is ignored; any wildcards must come inside the
    // nombre argument.
    public static final String BUSCAR_POR_NOMBRE_CI = "TipoProceso.buscarPorNombreCSExcluyente";

    public TipoProceso() {

    }

    // Sets only the inherited nombre and descripcion; collections stay null and the switches false
    // until set.
    public TipoProceso(String nombre, String descripcion) {
        this.nombre = nombre;
        this.descripcion = descripcion;
    }

    // Returns a new empty list when tareas is null without storing it, so items added to that
    // returned list are not kept on the entity.
    public List<TipoTarea> getTareas() {
        if (tareas == null) {
            return new ArrayList<TipoTarea>();
        }
        return tareas;
    }

    public void setTareas(List<TipoTarea> tareas) {
        this.tareas = tareas;
    }

    // Unlike getTareas, stores the new empty list in the field, so additions through the returned
    // list stay on the entity.
    public List<TipoAtributosOpcionales> getAtributosOpcionales() {
        if (this.atributosOpcionales == null) {
            this.atributosOpcionales = new ArrayList<TipoAtributosOpcionales>();
        }
        return atributosOpcionales;
    }

    public void setAtributosOpcionales(List<TipoAtributosOpcionales> atributosOpcionales) {
        this.atributosOpcionales = atributosOpcionales;
    }

    // May return null, as no empty list is substituted here.
    public List<Grupo> getGrupo() {
        return grupo;
    }

    public void setGrupo(List<Grupo> grupo) {
        this.grupo = grupo;
    }

    public boolean isPermitirDocuInicio() {
        return permitirDocuInicio;
    }

    public void setPermitirDocuInicio(boolean permitirDocuInicio) {
        this.permitirDocuInicio = permitirDocuInicio;
    }

    public boolean isPermitirBusquedaExpediente() {
        return permitirBusquedaExpediente;
    }

    public void setPermitirBusquedaExpediente(boolean permitirBusquedaExpediente) {
        this.permitirBusquedaExpediente = permitirBusquedaExpediente;
    }

    public boolean isPermitirInfoTramite() {
        return permitirInfoTramite;
    }

    public void setPermitirInfoTramite(boolean permitirInfoTramite) {
        this.permitirInfoTramite = permitirInfoTramite;
    }

    public boolean isPermitirInfoExpediente() {
        return permitirInfoExpediente;
    }

    public void setPermitirInfoExpediente(boolean permitirInfoExpediente) {
        this.permitirInfoExpediente = permitirInfoExpediente;
    }

    public boolean isPermitirComentarios() {
        return permitirComentarios;
    }

    public void setPermitirComentarios(boolean permitirComentarios) {
        this.permitirComentarios = permitirComentarios;
    }

    public boolean isExpedienteAuxiliar() {
        return expedienteAuxiliar;
    }

    public void setExpedienteAuxiliar(boolean expedienteAuxiliar) {
        this.expedienteAuxiliar = expedienteAuxiliar;
    }

    public TipoExpediente getTipoExpedientesAsociado() {
        return tipoExpedientesAsociado;
    }

    public void setTipoExpedientesAsociado(TipoExpediente tipoExpedientesAsociado) {
        this.tipoExpedientesAsociado = tipoExpedientesAsociado;
    }

    public Usuario getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(Usuario supervisor) {
        this.supervisor = supervisor;
    }

}
