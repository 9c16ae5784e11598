/*
 * Models a process made of an ordered list of Tarea rows and a list of AtributosOpcionales values,
 * plus its state, dates, Caso, Expediente and TipoProceso. Both lists are owned from the child
 * side through its proceso field and keep their positions in an order column, and their getters
 * create an empty list when none is loaded. ultimaCompletada picks the completed task that
 * finished most recently, and actividadActual takes the last task in list order. The string
 * getters build on these and turn missing data into the fixed messages declared at the top.
 */
package com.galtetor.entidades.procesos;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.galtetor.entidades.administracion.estados.EstadoProceso;
import com.galtetor.entidades.administracion.estados.EstadoTarea;
import com.galtetor.entidades.administracion.procesos.TipoProceso;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.entidades.mcontrol.Caso;
import com.galtetor.jpa.entidades.Entidad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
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
import javax.persistence.OrderColumn;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Clase que representa un proceso ejecutable.
 *
 */
@Entity
@NamedQueries({
    @NamedQuery(name = Proceso.BUSCAR_TODOS, query = "SELECT e FROM Proceso e")})
@JsonIdentityInfo(generator = ObjectIdGenerators.PropertyGenerator.class, property = "id")
public class Proceso extends Entidad {

    private static final long serialVersionUID = 1L;
    public final static String BUSCAR_TODOS = "Proceso.buscarTodos";
    // Fallback texts that the derived getters return instead of null, so callers can show them
    // directly.
    public static final String ACTIVIDAD_SIN_NOMBRE = "Actividad sin nombre.";
    public static final String PROCESO_SIN_TAREAS = "Proceso sin tareas.";
    public static final String TAREA_SIN_ACTIVIDAD = "Tarea sin actividad.";
    public static final String SIN_ACEPTAR = "No se ha aceptado.";
    public static final String COMPLETADA_SIN_USUARIO = "Nadie.";
    public static final String PROCESO_FINALIZADO = "Proceso finalizado.";

    @Column(nullable = true, length = 255)
    private String nombre;
    // Stored as the enum name; getActividadActual compares it with FINALIZADO.
    @Enumerated(EnumType.STRING)
    private EstadoProceso estado;
    @Column(nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaInicio;
    @Column(nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaFinalizacion;
    @Column(nullable = true, length = 4000)
    private String descripcion;
    @Column
    private String usuarioEjecutor;
    // Only merges cascade to the Caso, so a new Caso is not persisted along with the process.
    @OneToOne(cascade = CascadeType.MERGE)
    private Caso caso;
    // Tarea.proceso owns this link, so a task added here is saved under this process only if its
    // proceso field is set too. Persist, merge and remove cascade to the tasks, but there is no
    // orphan removal, so taking a task out of the list does not delete it. The order column keeps
    // list position, and actividadActual relies on that position.
    @JsonIgnore
    @OrderColumn
    @OneToMany(fetch = FetchType.EAGER, mappedBy = "proceso", cascade = {
        CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE})
    private List<Tarea> tareas;
    /**
     * Expediente asociado al proceso.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(nullable = true)
    private Expediente expedienteAsociado;

    // Required, because the join column is non-null.
    @ManyToOne
    @JoinColumn(nullable = false)
    private TipoProceso tipoProceso;

    // Owned by AtributosOpcionales.proceso; orphanRemoval deletes an attribute row once it is
    // removed from this list.
    @OneToMany(fetch = FetchType.EAGER, mappedBy = "proceso", cascade = {
        CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE}, orphanRemoval = true)
    @OrderColumn
    private List<AtributosOpcionales> atributosOpcionales;

    // Collects the COMPLETADA tasks and sorts them so the answer is first: tasks with no
    // fechaFinalizacion come first and the rest run newest first. For example, among completed
    // tasks finished earlier, later and with no date, the one with no date is returned; among only
    // the dated two, the later one is returned. Returns null when there are no tasks or when none
    // is completed.
    @JsonIgnore
    public Tarea ultimaCompletada() {
        if (tareas != null && !tareas.isEmpty()) {
            List<Tarea> tareasCompletadas = new ArrayList<Tarea>();
            for (Tarea tarea : tareas) {
                if (EstadoTarea.COMPLETADA.equals(tarea.getEstado())) {
                    tareasCompletadas.add(tarea);
                }
            }
            if (tareasCompletadas.isEmpty()) {
                return null;
            }
            // Only the sign of 999 and -999 matters. Two null dates compare equal and keep their
            // list order, because Collections.sort is stable.
            Collections.sort(tareasCompletadas, new Comparator<Tarea>() {
                @Override
                public int compare(Tarea t1, Tarea t2) {
                    //Las actividades sin fecha de finalización 1ro, las demas ordenadas de la más nueva a la más vieja
                    if (t2.getFechaFinalizacion() == null) {
                        return t1.getFechaFinalizacion() == null ? 0 : 999;
                    } else if (t1.getFechaFinalizacion() == null) {
                        return -999;
                    }
                    return t2.getFechaFinalizacion().compareTo(t1.getFechaFinalizacion());//El que se haya completado ultimo es menor
                }
            });//la mas nueva completada debiera ser la que tenga indice menor
            return tareasCompletadas.get(0);
        }
        return null;
    }

    // Names the TipoTarea of ultimaCompletada, checking each missing link in turn: no completed
    // task, then no TipoTarea, then a null or empty name.
    @JsonIgnore
    public String getUltimaCompletada() {
        Tarea tarea = ultimaCompletada();
        if (tarea == null) {
            return PROCESO_SIN_TAREAS;
        } else if (tarea.getTipoTarea() == null) {
            return TAREA_SIN_ACTIVIDAD;
        } else if (tarea.getTipoTarea().getNombre() == null || tarea.getTipoTarea().getNombre().isEmpty()) {
            return ACTIVIDAD_SIN_NOMBRE;
        } else {
            return tarea.getTipoTarea().getNombre();
        }
    }

    // Unlike getAceptadaPor, only a null user maps to COMPLETADA_SIN_USUARIO, so an empty user
    // name is returned as an empty string.
    @JsonIgnore
    public String getCompletadaPor() {
        Tarea tarea = ultimaCompletada();
        if (tarea == null) {
            return PROCESO_SIN_TAREAS;
        } else if (tarea.getNombreUsuario() == null) {
            return COMPLETADA_SIN_USUARIO;
        } else {
            return tarea.getNombreUsuario();
        }
    }

    // Takes the last task by list position, which is the order column, and not by date or state,
    // so the result may be a completed task.
    @JsonIgnore
    public Tarea actividadActual() {
        if (tareas == null || tareas.isEmpty()) {
            return null;
        } else {
            return tareas.get(tareas.size() - 1);
        }
    }

    // A null or empty user name on the current task means nobody has accepted it yet.
    @JsonIgnore
    public String getAceptadaPor() {
        Tarea tarea = actividadActual();
        if (tarea == null) {
            return PROCESO_SIN_TAREAS;
        } else if (tarea.getNombreUsuario() == null || tarea.getNombreUsuario().isEmpty()) {
            return SIN_ACEPTAR;
        } else {
            return tarea.getNombreUsuario();
        }
    }

    // Checks the process state before the tasks, so a FINALIZADO process always reports
    // PROCESO_FINALIZADO, even with no tasks. Otherwise it applies the same checks as
    // getUltimaCompletada, but to actividadActual.
    @JsonIgnore
    public String getActividadActual() {
        Tarea tarea = actividadActual();
        if (EstadoProceso.FINALIZADO.equals(estado)) {
            return PROCESO_FINALIZADO;
        } else if (tarea == null) {
            return PROCESO_SIN_TAREAS;
        } else if (tarea.getTipoTarea() == null) {
            return TAREA_SIN_ACTIVIDAD;
        } else if (tarea.getTipoTarea().getNombre() == null || tarea.getTipoTarea().getNombre().isEmpty()) {
            return ACTIVIDAD_SIN_NOMBRE;
        } else {
            return tarea.getTipoTarea().getNombre();
        }
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public EstadoProceso getEstado() {
        return estado;
    }

    public void setEstado(EstadoProceso estado) {
        this.estado = estado;
    }

    public Date getFechaInicio() {
        return fechaInicio;
    }

    public void setFechaInicio(Date fechaInicio) {
        this.fechaInicio = fechaInicio;
    }

    public Date getFechaFinalizacion() {
        return fechaFinalizacion;
    }

    public void setFechaFinalizacion(Date fechaFinalizacion) {
        this.fechaFinalizacion = fechaFinalizacion;
    }

    // Creates and keeps an empty list when none is loaded, so callers can add to the result
    // directly.
    public List<Tarea> getTareas() {
        if (tareas == null) {
            tareas = new ArrayList<Tarea>();
        }
        return tareas;
    }

    public void setTareas(List<Tarea> tareas) {
        this.tareas = tareas;
    }

    public TipoProceso getTipoProceso() {
        return tipoProceso;
    }

    public void setTipoProceso(TipoProceso tipoProceso) {
        this.tipoProceso = tipoProceso;
    }

    public Caso getCaso() {
        return caso;
    }

    public void setCaso(Caso caso) {
        this.caso = caso;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public Expediente getExpedienteAsociado() {
        return expedienteAsociado;
    }

    public void setExpedienteAsociado(Expediente expedienteAsociado) {
        this.expedienteAsociado = expedienteAsociado;
    }

    // Like getTareas, creates and stores an empty list on first access.
    public List<AtributosOpcionales> getAtributosOpcionales() {
        if (atributosOpcionales == null) {
            atributosOpcionales = new ArrayList<AtributosOpcionales>();
        }
        return atributosOpcionales;
    }

    public void setAtributosOpcionales(List<AtributosOpcionales> atributosOpcionales) {
        this.atributosOpcionales = atributosOpcionales;
    }

    public String getUsuarioEjecutor() {
        return usuarioEjecutor;
    }

    public void setUsuarioEjecutor(String usuarioEjecutor) {
        this.usuarioEjecutor = usuarioEjecutor;
    }
}
