/*
 * Abstract base for building LogTareas records through chained calls: each setter writes to the
 * wrapped entry or to builder fields, and observations accumulate in a StringBuilder. Each
 * subclass's construir applies defaults and a search type. construirYEscribir builds the entry and
 * then persists it through a new JPAManager, returning the persistence result.
 */
package com.galtetor.patrones.logbuilder;

import com.galtetor.entidades.procesos.LogTareas;
import com.galtetor.jpa.utilidades.JPAManager;
import com.galtetor.patrones.mtareas.parametros.EnumEstado;

import java.math.BigDecimal;
import java.util.Date;

public abstract class LogTareaBuilder {

    /**
     * The entry being filled, either created here or supplied by the caller and changed in place,
     * so construir returns that same instance.
     */
    protected final LogTareas logTarea;
    protected final StringBuilder observacionLog = new StringBuilder();
    protected Long duracion;
    protected Date fechaEjecucion;
    protected Long fechaInicio;

    public LogTareaBuilder() {
        logTarea = new LogTareas();
    }


    public LogTareaBuilder(LogTareas logTarea){
        this.logTarea = logTarea ;
    }

    public LogTareaBuilder exitoso(){
        logTarea.setEstado(EnumEstado.EXITOSO.toString());
        return this;
    }

    public LogTareaBuilder noExitoso(){
        logTarea.setEstado(EnumEstado.NO_EXITOSO.toString());
        return this;
    }

    /**
     * Appends text with no separator, so callers must add their own spacing or line breaks.
     */
    public LogTareaBuilder agregarAObservacion(String texto){
        observacionLog.append(texto);
       return this;
    }

    public LogTareaBuilder fechaEjecucion(Date fecha) {
        this.fechaEjecucion = fecha;
        logTarea.setFecha(this.fechaEjecucion);
        return this;
    }
    public  LogTareaBuilder duracion(Long duracion) {
        this.duracion = duracion;
        // Stored on the entry as int seconds; a null argument throws on intValue.
        logTarea.setDuracion(duracion.intValue());
        return this;
    }

    public LogTareaBuilder fechaInicio(Long fechaInicio) {
        this.fechaInicio = fechaInicio;
        return this;
    }

    public LogTareaBuilder calcularDuracion(Long fechaInicio, Long fechaFin ){
        // Example: a start of 1000 and an end of 3500 give 2500 ms, stored as 2 seconds because
        // the division truncates.
        final Long duracionMilisegundos = fechaFin - fechaInicio;
        this.duracion(milisegundosASegundos(duracionMilisegundos));
        return this;
    }

    /**
     * Uses the current clock as the end time.
     */
    public LogTareaBuilder calcularDuracion(Long fechaInicio){
        calcularDuracion(fechaInicio,  (System.currentTimeMillis()));
        return this;
    }

    public LogTareaBuilder nombre(String nombre){
        logTarea.setNombre(nombre);
        return this;
    }




    public abstract LogTareas construir();

    public boolean construirYEscribir(){
        JPAManager jpam = new JPAManager();
        LogTareas log = construir();
        return jpam.persistirEntidad(log);
    }

    private Long milisegundosASegundos(Long miliSegundos){
        return miliSegundos/1000;
    }

    private java.math.BigDecimal round(float d, int decimalPlace) {
        d = d/1000;// pasamos los milisegundos a segundos
        java.math.BigDecimal bd = new java.math.BigDecimal(Float.toString(d));
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
        return bd;
    }




}
