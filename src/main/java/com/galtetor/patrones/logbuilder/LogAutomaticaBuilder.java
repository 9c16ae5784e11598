/*
 * Builds LogTareas entries for automatic tasks: construir copies the collected observation text,
 * fills the date and duration only when the caller did not set them, and tags the entry
 * AUTOMATICA.
 */
package com.galtetor.patrones.logbuilder;

import com.galtetor.entidades.administracion.otros.TipoBusquedaLogTarea;
import com.galtetor.entidades.administracion.procesos.TareaAutomatica;
import com.galtetor.entidades.procesos.LogTareas;

import java.util.Date;

public class LogAutomaticaBuilder extends LogTareaBuilder {

    public LogAutomaticaBuilder(){
        super();
    }

    public LogAutomaticaBuilder(LogTareas logTarea){
        super(logTarea);
    }

    public LogAutomaticaBuilder nombre(TareaAutomatica tarea){
       this.nombre(tarea.getNombre());
       return this;
    }

    @Override
    public LogTareas construir() {
        logTarea.setObservacion(observacionLog.toString());
        if(fechaEjecucion==null)
        logTarea.setFecha(new Date());
        // Needs fechaInicio set beforehand, because a null start is unboxed in the subtraction and
        // throws NullPointerException.
        if(duracion==null)calcularDuracion(fechaInicio);
        logTarea.setTipoBusquedaLogTarea(TipoBusquedaLogTarea.AUTOMATICA);
        return logTarea;
    }
}
