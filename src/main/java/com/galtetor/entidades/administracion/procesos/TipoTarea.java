/*
 * Persists a task type as a JPA entity. It holds notification flags, a service agreement value,
 * optional free-text attributes and links to its executing group, owning process type, function,
 * automatic task, decision, calendar and next task type. Four named queries read it back: all
 * types, exact-name matches that exclude one id, a case-insensitive pattern search and the types a
 * user may execute. A pre-persist hook clears non-positive ids, and cascade settings carry saves
 * and deletes of a task type into its tasks, attribute rows, function and decision.
 */
package com.galtetor.entidades.administracion.procesos;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.galtetor.entidades.administracion.estados.TipoActividad;
import com.galtetor.entidades.administracion.otros.Grupo;
import com.galtetor.entidades.procesos.Tarea;
import com.galtetor.jpa.entidades.EntidadAdministrativa;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PrePersist;
import javax.persistence.Table;

import org.codehaus.jackson.annotate.JsonIgnore;

@Entity
@NamedQueries({
    // BUSCAR_POR_NOMBRE_CS_EX matches the name exactly but skips the row whose id is passed, so a
    // check while editing type 5 named "Revisar" finds only other types with that name.
    // BUSCAR_POR_NOMBRE_CI lowercases both sides, and the caller supplies any % wildcards in
    // :nombre. BUSCAR_EJECUTABLES uses inner joins, so even a dinamico type is returned only when
    // it has an executing group with at least one associated user; DISTINCT collapses the one row
    // per matching user.
    @NamedQuery(name = TipoTarea.BUSCAR_TODOS,
    query = "SELECT e FROM TipoTarea e ORDER BY e.nombre"),
    @NamedQuery(name = TipoTarea.BUSCAR_POR_NOMBRE_CS_EX,
    query = "SELECT e FROM TipoTarea e WHERE e.nombre = :nombre AND e.id != :id ORDER BY e.nombre"),
    @NamedQuery(name = TipoTarea.BUSCAR_POR_NOMBRE_CI,
    query = "SELECT e FROM TipoTarea e WHERE LOWER(e.nombre) LIKE LOWER(:nombre) ORDER BY e.nombre"),
    @NamedQuery(name = TipoTarea.BUSCAR_EJECUTABLES,
            query = "SELECT DISTINCT(tt) FROM TipoTarea tt JOIN tt.grupoEjecutor g JOIN g.usuariosAsociados u "
            + "WHERE u.id = :usuarioID OR tt.dinamico = true "
            + "ORDER BY tt.nombre")

})
@Table
@JsonIdentityInfo(generator = ObjectIdGenerators.PropertyGenerator.class, property = "id")
public class TipoTarea extends EntidadAdministrativa {

    private static final long serialVersionUID = 1L;
    // Callers pass these strings when creating the named queries, and each annotation takes its
    // name from the same constant, so query and constant stay paired whatever text the string
    // holds.
    public static final String BUSCAR_TODOS = "TipoTarea.buscarTodos";
    public static final String BUSCAR_POR_NOMBRE_CS_EX = "TipoTarea.buscarPorNombreCI";
    public static final String BUSCAR_POR_NOMBRE_CI = "TipoTarea.buscarPorNombreCSExcluyente";
    public static final String BUSCAR_EJECUTABLES = "TipoTarea.buscarEjecutables";
    // The enum is stored by constant name, so renaming a TipoActividad constant orphans existing
    // rows, while reordering the constants does not.
    @Enumerated(EnumType.STRING)
    private TipoActividad opcion;
    @Column
    private Long acuerdoServicio;
    @Column
    private String correoNotificaciones;
    @Column
    private boolean notificacionEnBandeja;
    @Column
    private boolean notificacionVencida;
    @Column
    private boolean escribeMcontrol;
    @Column
    private boolean dinamico;
    @Column
    private String tipoNotificacion;
    @Column
    private String atributoOpcional4;
    @Column
    private String atributoOpcional5;
    @Column
    private String atributoOpcional6;
    @Column
    private String atributoOpcional7;
    @Column
    private String atributoOpcional8;
    @Column
    private String atributoOpcional9;
    @Column
    private String atributoOpcional10;
    // An optional one-to-one link to another row of this same table, kept as the next task type in
    // a chain.
    @OneToOne(optional = true)
    @JsonIgnore
    private TipoTarea sigAct;
    //Esta columna determina el atributo que se va a asignar al usuario asignado de la tarea
    @OneToOne(optional = true)
    @JsonIgnore
    private Atributos asignarAUsuario;
    // Inverse side owned by Tarea.tipoTarea, so editing only this list does not change any foreign
    // key. It is loaded lazily, and cascade ALL means that deleting the type also deletes its
    // tasks.
    @JsonIgnore
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "tipoTarea",
            cascade = CascadeType.ALL)
    private List<Tarea> tareas;
    // With orphanRemoval, dropping an element from this list deletes that TipotareaAtributos row
    // on flush, and cascade ALL saves new rows added to it.
    @JsonIgnore
    @OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL, mappedBy = "tipoTarea",
            orphanRemoval = true)
    private List<TipotareaAtributos> atributos;
    @JsonIgnore
    @ManyToOne
    private TareaAutomatica tareaAutomatica;
    // Cascade ALL includes REMOVE, so deleting this task type also deletes the TipoFuncion it
    // references.
    @ManyToOne(cascade = CascadeType.ALL)
    private TipoFuncion tipoFuncion;
    @JsonIgnore
    @ManyToOne
    private Grupo grupoEjecutor;
    // The join column is not nullable, so a process type must be set before persist or the insert
    // fails on the constraint.
    @JsonIgnore
    @ManyToOne
    @JoinColumn(nullable = false)
    private TipoProceso tipoProceso;
    // Cascade ALL here also persists a new decision with the type and deletes the decision when
    // the type is deleted.
    @JsonIgnore
    @ManyToOne(cascade = CascadeType.ALL)
    private Desiciones desiciones;
    //Campo de calendario
    @ManyToOne(optional = true)
    private Calendario calendario;
    //Rutas
    @JsonIgnore
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ruta1")
    private List<Desiciones> desiciones1;
    // Both route lists are inverse sides owned by Desiciones.ruta1 and Desiciones.ruta2, so any
    // decision pointing at this type through either route appears in one of them. Cascade ALL
    // deletes those decisions along with the type.
    @JsonIgnore
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ruta2")
    private List<Desiciones> desiciones2;

    // The persistence provider needs a no-argument constructor to build instances from rows.
    public TipoTarea() {
    }

    // Sets the inherited name together with the function, the executing group and the process
    // type, which covers the non-nullable tipoProceso column.
    public TipoTarea(String nombre, TipoFuncion tipoFuncion, Grupo grupoEjecutor, TipoProceso tipoProceso) {
        this.nombre = nombre;
        this.tipoFuncion = tipoFuncion;
        this.grupoEjecutor = grupoEjecutor;
        this.tipoProceso = tipoProceso;
    }

    // Builds an instance that carries only the inherited id, leaving every relation null and every
    // flag false.
    public TipoTarea(Long id) {
        this.id = id;
    }

    // Runs before the first insert. An id of zero or below, such as 0 posted by a form, is treated
    // as unsaved and set to null, so the row is not inserted with that value.
    @PrePersist
    private void preparar() {
        if (id <= 0) {
            id = null;
        }

    }

    public TareaAutomatica getTareaAutomatica() {
        return tareaAutomatica;
    }

    public void setTareaAutomatica(TareaAutomatica tareaAutomatica) {
        this.tareaAutomatica = tareaAutomatica;
    }

    public TipoFuncion getTipoFuncion() {
        return tipoFuncion;
    }

    public void setTipoFuncion(TipoFuncion tipoFuncion) {
        this.tipoFuncion = tipoFuncion;
    }

    public TipoProceso getTipoProceso() {
        return tipoProceso;
    }

    public void setTipoProceso(TipoProceso tipoProceso) {
        this.tipoProceso = tipoProceso;
    }

    public Grupo getGrupoEjecutor() {
        return grupoEjecutor;
    }

    public void setGrupoEjecutor(Grupo grupoEjecutor) {
        this.grupoEjecutor = grupoEjecutor;
    }

    public Desiciones getDesiciones() {
        return desiciones;
    }

    public void setDesiciones(Desiciones desiciones) {
        this.desiciones = desiciones;
    }

    public TipoTarea getSigAct() {
        return sigAct;
    }

    public void setSigAct(TipoTarea sigAct) {
        this.sigAct = sigAct;
    }

    public TipoActividad getOpcion() {
        return opcion;
    }

    public void setOpcion(TipoActividad opcion) {
        this.opcion = opcion;
    }

    public Long getAcuerdoServicio() {
        return acuerdoServicio;
    }

    public void setAcuerdoServicio(Long acuerdoServicio) {
        this.acuerdoServicio = acuerdoServicio;
    }

    public boolean isNotificacionEnBandeja() {
        return notificacionEnBandeja;
    }

    public void setNotificacionEnBandeja(boolean notificacionEnBandeja) {
        this.notificacionEnBandeja = notificacionEnBandeja;
    }

    public boolean isNotificacionVencida() {
        return notificacionVencida;
    }

    public void setNotificacionVencida(boolean notificacionVencida) {
        this.notificacionVencida = notificacionVencida;
    }

    public String getCorreoNotificaciones() {
        return correoNotificaciones;
    }

    public void setCorreoNotificaciones(String correoNotificaciones) {
        this.correoNotificaciones = correoNotificaciones;
    }

    public List<Tarea> getTareas() {
        return tareas;
    }

    public void setTareas(List<Tarea> tareas) {
        this.tareas = tareas;
    }

    public boolean isEscribeMcontrol() {
        return escribeMcontrol;
    }

    public void setEscribeMcontrol(boolean escribeMcontrol) {
        this.escribeMcontrol = escribeMcontrol;
    }

    // When the list is null, a fresh empty list is returned but not stored, so elements added to
    // it are lost. Attach a list through setAtributos instead.
    public List<TipotareaAtributos> getAtributos() {
        if (atributos == null) {
            return new ArrayList<TipotareaAtributos>();
        }
        return atributos;
    }

    public void setAtributos(List<TipotareaAtributos> atributos) {
        this.atributos = atributos;
    }

    public Calendario getCalendario() {
        return calendario;
    }

    public void setCalendario(Calendario calendario) {
        this.calendario = calendario;
    }

    public Atributos getAsignarAUsuario() {
        return asignarAUsuario;
    }

    public void setAsignarAUsuario(Atributos asignarAUsuario) {
        this.asignarAUsuario = asignarAUsuario;
    }

    public String getTipoNotificacion() {
        return tipoNotificacion;
    }

    public void setTipoNotificacion(String tipoNotificacion) {
        this.tipoNotificacion = tipoNotificacion;
    }

    public String getAtributoOpcional4() {
        return atributoOpcional4;
    }

    public void setAtributoOpcional4(String atributoOpcional4) {
        this.atributoOpcional4 = atributoOpcional4;
    }

    public String getAtributoOpcional5() {
        return atributoOpcional5;
    }

    public void setAtributoOpcional5(String atributoOpcional5) {
        this.atributoOpcional5 = atributoOpcional5;
    }

    public String getAtributoOpcional6() {
        return atributoOpcional6;
    }

    public void setAtributoOpcional6(String atributoOpcional6) {
        this.atributoOpcional6 = atributoOpcional6;
    }

    public String getAtributoOpcional7() {
        return atributoOpcional7;
    }

    public void setAtributoOpcional7(String atributoOpcional7) {
        this.atributoOpcional7 = atributoOpcional7;
    }

    public String getAtributoOpcional8() {
        return atributoOpcional8;
    }

    public void setAtributoOpcional8(String atributoOpcional8) {
        this.atributoOpcional8 = atributoOpcional8;
    }

    public String getAtributoOpcional9() {
        return atributoOpcional9;
    }

    public void setAtributoOpcional9(String atributoOpcional9) {
        this.atributoOpcional9 = atributoOpcional9;
    }

    public String getAtributoOpcional10() {
        return atributoOpcional10;
    }

    public void setAtributoOpcional10(String atributoOpcional10) {
        this.atributoOpcional10 = atributoOpcional10;
    }

    public boolean isDinamico() {
        return dinamico;
    }

    public void setDinamico(boolean dinamico) {
        this.dinamico = dinamico;
    }

    public List<Desiciones> getDesiciones1() {
        return desiciones1;
    }

    public void setDesiciones1(List<Desiciones> desiciones1) {
        this.desiciones1 = desiciones1;
    }

    public List<Desiciones> getDesiciones2() {
        return desiciones2;
    }

    public void setDesiciones2(List<Desiciones> desiciones2) {
        this.desiciones2 = desiciones2;
    }
}
