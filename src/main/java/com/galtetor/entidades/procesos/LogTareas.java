/*
 * Records one execution of a task: its name, state, start time, duration, next run time, notes,
 * the related mTarea and a TipoBusquedaLogTarea. The three-argument constructor fills only the
 * required name, state and time. duracion stays 0 and the other fields stay null until their
 * setters are called. toString builds a one-line readable summary of these fields.
 */
package com.galtetor.entidades.procesos;

import com.galtetor.entidades.administracion.otros.TipoBusquedaLogTarea;
import com.galtetor.entidades.administracion.otros.mTarea;
import com.galtetor.jpa.entidades.Entidad;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Clase que representa un log de ejecución de una tarea.
 *
 */
@Entity
public class LogTareas extends Entidad {

    private static final long serialVersionUID = 1L;
    @Column(nullable = false, length = 255)
    private String nombre;
    @Column(nullable = false, length = 255)
    private String estado;
    @Column(nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha;
    /**
     * The column is not null, and as a primitive int the field defaults to 0, so 0 is what gets
     * stored when no duration is set.
     */
    @Column(nullable = false)
    private int duracion;
    @Column
    @Temporal(TemporalType.TIMESTAMP)
    private Date prox_corrida;
    @Column(length = 2000)
    private String observacion;
    /**
     * Fetched lazily, so the mTarea is loaded on first access instead of with the log row.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    private mTarea MTarea;
    /**
     * Stored as the constant's name, so renaming an enum constant leaves existing rows matching no
     * constant.
     */
    @Enumerated(EnumType.STRING)
    private TipoBusquedaLogTarea tipoBusquedaLogTarea;

    public LogTareas(){
        
    }
    
    public LogTareas(String nombre, String estado, Date fecha) {
        this.nombre = nombre;
        this.estado = estado;
        this.fecha = fecha;
    }

    /**
     * Formats both dates as dd/MM/yyyy HH:mm:ss with a new SimpleDateFormat on each call, and
     * leaves out the fecha or prox_corrida part when that date is null. The other fields are
     * always appended, so a null estado or observacion shows as the text null. For example,
     * duracion 30 gives ", duración = 30 segundos". The search type is shown through its getTexto,
     * or as null when it is unset.
     */
    @Override
    public String toString(){
        
        StringBuilder representacion = new StringBuilder( "" );
        SimpleDateFormat sdf = new SimpleDateFormat( "dd/MM/yyyy HH:mm:ss" );
        
        representacion.append( "LogTarea: {Nombre =  " ).append( nombre ).append( ", estado = " ).append( estado );
        if( fecha != null ){
            representacion.append( ", fecha de ejecución = " ).append( sdf.format( fecha ) );
        }
        representacion.append( ", duración = " ).append( duracion ).append( " segundos" );
        if( prox_corrida != null ){
            representacion.append( ", fecha de próxima corrida = " ).append( sdf.format( prox_corrida ) );
        }
        representacion.append( ", observación = " ).append( observacion );
        representacion.append( ", tipo de búsqueda = " ).append( tipoBusquedaLogTarea != null ? tipoBusquedaLogTarea.getTexto() : null );
        
        return representacion.toString();
    }
    
    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public int getDuracion() {
        return duracion;
    }

    public void setDuracion(int duracion) {
        this.duracion = duracion;
    }

    public Date getProx_corrida() {
        return prox_corrida;
    }

    public void setProx_corrida(Date proximaCorrida) {
        this.prox_corrida = proximaCorrida;
    }

    public String getObservacion() {
        return observacion;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }

    public mTarea getMTarea() {
        return MTarea;
    }

    public void setMTarea(mTarea MTarea) {
        this.MTarea = MTarea;
    }

    public TipoBusquedaLogTarea getTipoBusquedaLogTarea(){
        return tipoBusquedaLogTarea;
    }

    public void setTipoBusquedaLogTarea(TipoBusquedaLogTarea tipoBusquedaLogTarea){
        this.tipoBusquedaLogTarea = tipoBusquedaLogTarea;
    }
}
