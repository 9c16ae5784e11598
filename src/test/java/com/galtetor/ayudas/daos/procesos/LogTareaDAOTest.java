/*
 * Writes three task log rows through LogUtils, dated decades back, then reads them with
 * LogTareaDAO. Two rows belong to one scheduled mTarea and one to another. The test checks the
 * history of one mTarea: its order, its duration in whole seconds and its observation. It also
 * checks the search up to a given date. The unique run name filters out rows left by other tests.
 */
package com.galtetor.ayudas.daos.procesos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galtetor.Datos;
import com.galtetor.entidades.administracion.otros.TipoBusquedaLogTarea;
import com.galtetor.entidades.administracion.otros.mTarea;
import com.galtetor.entidades.procesos.LogTareas;
import com.galtetor.patrones.mtareas.util.LogUtils;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

public class LogTareaDAOTest {

    /**
     * One hour in milliseconds: 60 * 60 * 1000.
     */
    private static final long HORA = 3600000L;

    private static mTarea mTarea() {
        // Each call saves a new mTarea with a unique name, so each one has its own history.
        mTarea mt = new mTarea();
        mt.setNombre(Datos.unico("programada"));
        return Datos.guardar(mt);
    }

    @Test
    void historialDeUnaTareaProgramada() {
        mTarea mt = mTarea();
        String corrida = Datos.unico("corrida");
        // Corridas de hace 20 y 10 años, fuera del alcance de los logs de otros tests.
        Date primera = new Date(System.currentTimeMillis() - 20 * 8760 * HORA);
        Date segunda = new Date(primera.getTime() + 10 * 8760 * HORA);
        LogUtils campos = new LogUtils();
        campos.setTipoBusquedaLogTarea(TipoBusquedaLogTarea.PROGRAMADA);
        campos.setNombreMetodo(corrida + " 1");
        campos.setEstadoMetodo("Exitoso");
        campos.setTiempoProcesoMetodo(1999);
        campos.setFechaEjecucionMetodo(primera);
        campos.setmTarea(mt);
        // The no-argument call writes the fields set on campos one by one.
        campos.EscribirLog();
        // La segunda entrada con el mismo LogUtils es otra fila.
        campos.EscribirLog(TipoBusquedaLogTarea.PROGRAMADA, corrida + " 2", "No Exitoso", 500, segunda,
                new Date(segunda.getTime() + HORA), mt, "sin datos");
        // This row goes to a different mTarea, so it must not show up in the history of mt; its
        // end date and observation are null.
        new LogUtils().EscribirLog(TipoBusquedaLogTarea.PROGRAMADA, corrida + " 3", "Exitoso", 0, segunda, null,
                mTarea(), null);

        // The mTarea is loaded again by id before the search.
        List<LogTareas> historial = new LogTareaDAO().buscarLogMTarea(new MTareaDAO().obtenerMTarea(mt.getId()));

        // Solo los de esta mTarea, la mas reciente primero; 1999 ms quedan en 2 segundos.
        assertEquals(List.of(corrida + " 2", corrida + " 1"), nombres(historial));
        assertEquals(2, historial.get(1).getDuracion());
        assertEquals("sin datos", historial.get(0).getObservacion());
        // Hasta una fecha, incluida.
        assertEquals(List.of(corrida + " 1"), nombres(new LogTareaDAO().buscarLogMTareas(primera)).stream()
                .filter(n -> n.startsWith(corrida)).collect(Collectors.toList()));
    }

    private static List<String> nombres(List<LogTareas> logs) {
        return logs.stream().map(LogTareas::getNombre).collect(Collectors.toList());
    }
}
