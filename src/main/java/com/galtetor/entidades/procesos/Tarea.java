/*
 * Represents one step of a Proceso: its EstadoTarea, the user who took it, start and finish times,
 * the respuestaEnviada flag, and its required TipoTarea and Proceso. Tarea.proceso is the owning
 * side of Proceso.tareas, so setting this field is what links the task in the database. The count
 * query below decides which tasks belong in a user's queue.
 */
package com.galtetor.entidades.procesos;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.galtetor.entidades.administracion.estados.EstadoTarea;
import com.galtetor.entidades.administracion.procesos.TipoTarea;
import com.galtetor.jpa.entidades.Entidad;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Clase que representa una tarea de un {@link Proceso}.
 *
 */
@Entity
@NamedQueries({
    @NamedQuery(name = Tarea.BUSCAR_TODOS, query = "SELECT e FROM Tarea e"),
    // Counts the user's queue with the same rule as TareaDAO.buscarTareas.
    @NamedQuery(name = Tarea.CANTIDAD_POR_USUARIO, query = "SELECT COUNT(t) FROM Tarea t JOIN t.tipoTarea tt JOIN tt.grupoEjecutor g JOIN g.usuariosAsociados u"
            + " WHERE u.nombre = :nombreUsuario AND (t.nombreUsuario IS NULL OR t.nombreUsuario = :nombreUsuario)"
            + " AND (t.estado = :pendiente OR (t.estado = :aceptada AND t.nombreUsuario = :nombreUsuario))"),})
@JsonIdentityInfo(generator = ObjectIdGenerators.PropertyGenerator.class, property = "id")
public class Tarea extends Entidad {

    private static final long serialVersionUID = 1L;
    public final static String BUSCAR_TODOS = "Tarea.buscarTodos";
    public final static String BUSCAR_POR_USUARIO = "Tarea.buscarPorUsuario";
    // Names the count query above, and callers must bind :nombreUsuario, :pendiente and :aceptada.
    // A task counts when its TipoTarea's executor group includes a user with that name and the
    // task meets one of two conditions. Either it is in the :pendiente state and unassigned or
    // assigned to that user, or it is in the :aceptada state and assigned to that user. A task
    // taken by someone else never counts.
    public final static String CANTIDAD_POR_USUARIO = "Tarea.cantidadPorUsuario";

    // Stored as the enum name; Proceso.ultimaCompletada matches it against COMPLETADA.
    @Enumerated(EnumType.STRING)
    private EstadoTarea estado;
    @Column(nullable = true, length = 255)
    private String nombreUsuario;
    @Column(nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaInicio;
    @Column(nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaFinalizacion;
    // Primitive, so it reads false until set, although the column allows null.
    @Column(nullable = true)
    private boolean respuestaEnviada;
    // Required; only merges cascade to the TipoTarea, so a new TipoTarea is not persisted with the
    // task.
    @JoinColumn(nullable = false)
    @ManyToOne(cascade = CascadeType.MERGE)
    private TipoTarea tipoTarea;
    // Required; persist and merge cascade here, so saving a task that points to a new process also
    // saves that process.
    @JoinColumn(nullable = false)
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Proceso proceso;

    public EstadoTarea getEstado() {
        return estado;
    }

    public void setEstado(EstadoTarea estado) {
        this.estado = estado;
    }

    public String getNombreUsuario() {
        return nombreUsuario;
    }

    public void setNombreUsuario(String nombreUsuario) {
        this.nombreUsuario = nombreUsuario;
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

    public boolean isRespuestaEnviada() {
        return respuestaEnviada;
    }

    public void setRespuestaEnviada(boolean respuestaEnviada) {
        this.respuestaEnviada = respuestaEnviada;
    }

    public TipoTarea getTipoTarea() {
        return tipoTarea;
    }

    public void setTipoTarea(TipoTarea tipoTarea) {
        this.tipoTarea = tipoTarea;
    }

    public Proceso getProceso() {
        return proceso;
    }

    public void setProceso(Proceso proceso) {
        this.proceso = proceso;
    }
}
