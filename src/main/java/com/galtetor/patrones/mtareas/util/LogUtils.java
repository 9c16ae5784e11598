/*
 * Builds and persists one LogTareas record for a task run, either from explicit arguments or from
 * values stored earlier through the setters. The duration arrives in milliseconds and is stored as
 * whole seconds.
 */
package com.galtetor.patrones.mtareas.util;

import com.galtetor.entidades.administracion.otros.TipoBusquedaLogTarea;
import com.galtetor.entidades.procesos.LogTareas;
import com.galtetor.jpa.utilidades.JPAManager;

import java.math.BigDecimal;
import java.util.Date;

public class LogUtils {

    private final JPAManager JPA_MANAGER = new JPAManager();

    private String nombreMetodo;

    private String estadoMetodo;

    private int tiempoProcesoMetodo;

    private Date fechaEjecucionMetodo;

    private Date proximaCorridaMetodo;

    private com.galtetor.entidades.administracion.otros.mTarea mTarea;

    private String descripcion;

    private TipoBusquedaLogTarea tipoBusquedaLogTarea;
    

    public LogUtils() {

    }

    /**
     * Copies every argument onto a new LogTareas and persists it at once through its own
     * JPAManager, so each call writes one row.
     */
    public void EscribirLog(final TipoBusquedaLogTarea tipoBusquedaLogTarea,
            final String Nombre,
            final String Estado,
            final int tiempoProceso,
            final Date fechaEjecucion,
            final Date proximaCorrida,
            final com.galtetor.entidades.administracion.otros.mTarea mt,
            final String descripcion) {

        final LogTareas logTareas = new LogTareas();
        logTareas.setTipoBusquedaLogTarea(tipoBusquedaLogTarea);
        // Converts milliseconds to seconds before storing, for example 1999 becomes 2.
        logTareas.setDuracion(MilisegundosASegundos(tiempoProceso));
        logTareas.setEstado(Estado);
        logTareas.setFecha(fechaEjecucion);
        logTareas.setProx_corrida(proximaCorrida);
        logTareas.setNombre(Nombre);
        logTareas.setMTarea(mt);
        logTareas.setObservacion(descripcion);
        JPA_MANAGER.persistirEntidad(logTareas);
    }

    /**
     * Uses whatever the setters stored; fields never set go in as null, or 0 for the time.
     */
    public void EscribirLog() {
        this.EscribirLog(tipoBusquedaLogTarea, nombreMetodo, estadoMetodo, tiempoProcesoMetodo, fechaEjecucionMetodo, proximaCorridaMetodo, mTarea, descripcion);
    }

    /**
     * The value is rounded to two decimals and then intValue drops the fraction, so 1499 ms gives
     * 1.50 and then 1, while 1999 ms gives 2.00 and then 2.
     */
    private int MilisegundosASegundos(final int miliSegundos) {
        return round(miliSegundos, 2).intValue();
    }
    
    /**
     * Takes milliseconds despite the name: it divides by 1000 first, then rounds half-up to
     * decimalPlace digits.
     */
    public BigDecimal round(float d, int decimalPlace) {
        d = d / 1000;
        // Building from the float's decimal text keeps 1.999 as written instead of its binary
        // expansion.
        BigDecimal bd = new BigDecimal(Float.toString(d));
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
        return bd;
    }

    public String getNombreMetodo() {
        return nombreMetodo;
    }

    public void setNombreMetodo(String nombreMetodo) {
        this.nombreMetodo = nombreMetodo;
    }

    public String getEstadoMetodo() {
        return estadoMetodo;
    }

    public void setEstadoMetodo(String estadoMetodo) {
        this.estadoMetodo = estadoMetodo;
    }

    /**
     * Widens the stored int to long; the setter still only takes an int.
     */
    public long getTiempoProcesoMetodo() {
        return tiempoProcesoMetodo;
    }

    public void setTiempoProcesoMetodo(int tiempoProcesoMetodo) {
        this.tiempoProcesoMetodo = tiempoProcesoMetodo;
    }

    public Date getFechaEjecucionMetodo() {
        return fechaEjecucionMetodo;
    }

    public void setFechaEjecucionMetodo(Date fechaEjecucionMetodo) {
        this.fechaEjecucionMetodo = fechaEjecucionMetodo;
    }

    public Date getProximaCorridaMetodo() {
        return proximaCorridaMetodo;
    }

    public void setProximaCorridaMetodo(Date proximaCorridaMetodo) {
        this.proximaCorridaMetodo = proximaCorridaMetodo;
    }

    public com.galtetor.entidades.administracion.otros.mTarea getmTarea() {
        return mTarea;
    }

    public void setmTarea(com.galtetor.entidades.administracion.otros.mTarea mTarea) {
        this.mTarea = mTarea;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public TipoBusquedaLogTarea getTipoBusquedaLogTarea() {
        return tipoBusquedaLogTarea;
    }

    public void setTipoBusquedaLogTarea(TipoBusquedaLogTarea tipoBusquedaLogTarea) {
        this.tipoBusquedaLogTarea = tipoBusquedaLogTarea;
    }
    
}
