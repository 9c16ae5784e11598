/*
 * Builds LogTareas entries for scheduled mTarea runs, tagging them PROGRAMADA, linking the mTarea,
 * and computing the next run as the run date plus the task's frequency in minutes when none was
 * given.
 */
package com.galtetor.patrones.logbuilder;

import com.galtetor.entidades.administracion.otros.TipoBusquedaLogTarea;
import com.galtetor.entidades.administracion.otros.mTarea;
import com.galtetor.entidades.procesos.LogTareas;

import java.util.Calendar;
import java.util.Date;

public class LogMTareaBuilder extends LogTareaBuilder {

    private final mTarea mTarea;

    public LogMTareaBuilder(mTarea mTarea,LogTareas logTarea){
        super(logTarea);
        this.mTarea = mTarea;
    }

    /**
     * Starts a fresh entry named after the task, unlike the constructor that reuses an existing
     * entry.
     */
    public LogMTareaBuilder(mTarea tarea){
        super();
        mTarea = tarea;
        this.nombre(tarea.getNombre());
    }

    @Override
    public LogTareas construir() {
        logTarea.setObservacion(observacionLog.toString());
        if(fechaEjecucion==null)
            logTarea.setFecha(new Date());
        logTarea.setTipoBusquedaLogTarea(TipoBusquedaLogTarea.PROGRAMADA);
        logTarea.setMTarea(mTarea);
        // An explicit proximaCorrida call wins; otherwise the next run is derived, so a run at
        // 10:00 with frecuencia 30 gives 10:30.
        if(logTarea.getProx_corrida()==null)
            calcularProximaCorrida();
        return logTarea;
    }

    public LogMTareaBuilder proximaCorrida(Date proximaCorrida){
        logTarea.setProx_corrida(proximaCorrida);
        return this;
    }

    public LogMTareaBuilder calcularProximaCorrida(){
        if(fechaEjecucion == null)
            fechaEjecucion = new Date();

        final Calendar aDay = Calendar.getInstance();
        aDay.setTime(fechaEjecucion);
        aDay.add(Calendar.MINUTE, mTarea.getFrecuencia());

        return this.proximaCorrida(aDay.getTime());
    }

}
