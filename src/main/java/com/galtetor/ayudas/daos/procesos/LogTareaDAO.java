package com.galtetor.ayudas.daos.procesos;

import com.galtetor.entidades.administracion.otros.mTarea;
import com.galtetor.entidades.procesos.LogTareas;
import com.galtetor.jpa.utilidades.Condiciones;
import com.galtetor.jpa.utilidades.QueryBuilder;

import java.util.Date;
import java.util.List;

public class LogTareaDAO {

    /**
     * Busca los registros del log de tareas de una mtarea.
     *
     * @param mtarea Tarea cuyos registros se buscan.
     */
    public List<LogTareas> buscarLogMTarea(mTarea mtarea) {
        // Compares the mtarea entity against lg.MTarea. Results are ordered by lg.fecha
        // descending, newest first.
        QueryBuilder qb = new QueryBuilder<>(
                "SELECT lg FROM LogTareas lg", // Query.
                "ORDER BY lg.fecha DESC" // Sentencia final.
        ).agregarCondicion(Condiciones.IGUAL_CS, mtarea, "lg.MTarea", true, true);
        return qb.ejecutarQuery(-1);
    }

    /**
     * Busca los registros del log de tareas con fecha menor o igual a la dada.
     *
     * @param fecha Fecha máxima de los registros.
     */
    public List<LogTareas> buscarLogMTareas(Date fecha) {
        // Inclusive bound: entries stamped exactly at fecha are returned, newest first.
        QueryBuilder qb = new QueryBuilder<>(
                "SELECT lg FROM LogTareas lg", // Query.
                "ORDER BY lg.fecha DESC" // Sentencia final.
        ).agregarCondicion(Condiciones.MENOR_IGUAL, fecha, "lg.fecha", true, true);
        return qb.ejecutarQuery(-1);
    }

}
