/*
 * Runs MTareaDePrueba in a separate JVM, as the task scheduler does, and checks the LogTareas row
 * it leaves behind. The mTarea helper saves a scheduled task with a fresh name and a 15-minute
 * frequency, and correr passes an id as the only argument and returns the exit code. The second
 * test passes an id with no row and expects the task to be found through dirTarea, which names the
 * class's jar.
 */
package com.galtetor.patrones.mtareas;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galtetor.Datos;
import com.galtetor.Programas;
import com.galtetor.ayudas.daos.procesos.LogTareaDAO;
import com.galtetor.entidades.administracion.otros.TipoBusquedaLogTarea;
import com.galtetor.entidades.administracion.otros.mTarea;
import com.galtetor.entidades.procesos.LogTareas;

import java.util.List;

import org.junit.jupiter.api.Test;

public class MTareaTest {

    private static mTarea mTarea(String dirTarea) {
        mTarea mt = new mTarea();
        mt.setNombre(Datos.unico("programada"));
        mt.setFrecuencia(15);
        mt.setDirtarea(dirTarea);
        // Saved so that the child JVM, which receives only the id, can load the task from the
        // database.
        return Datos.guardar(mt);
    }

    /** Arranca la tarea programada como lo hace el programador de tareas: java ... clase id. */
    private static int correr(long id) throws Exception {
        // inheritIO sends the child's output to the test's output, and waitFor blocks until the
        // child ends.
        return new ProcessBuilder("java", "-cp", Programas.CLASS_PATH, MTareaDePrueba.class.getName(), String.valueOf(id))
                .inheritIO().start().waitFor();
    }

    @Test
    void laTareaProgramadaEscribeSuLogConLaProximaCorrida() throws Exception {
        mTarea mt = mTarea(null);

        assertEquals(0, correr(mt.getId()));

        List<LogTareas> logs = new LogTareaDAO().buscarLogMTarea(mt);
        assertEquals(1, logs.size());
        LogTareas log = logs.get(0);
        assertEquals(TipoBusquedaLogTarea.PROGRAMADA, log.getTipoBusquedaLogTarea());
        assertEquals(mt.getNombre(), log.getNombre());
        assertEquals("Exitoso", log.getEstado());
        assertEquals("cada 15 minutos", log.getObservacion());
        // 15 minutes is 900000 ms, so the next run must come that long after the log's fecha,
        // within one second.
        assertEquals(15 * 60000, log.getProx_corrida().getTime() - log.getFecha().getTime(), 1000);
    }

    @Test
    void sinFilaConEseIdLaBuscaPorElNombreDeSuClaseEnDirTarea() throws Exception {
        mTarea mt = mTarea("/opt/programadas/MTareaDePrueba.jar");

        // -1 matches no row, yet the log still lands under mt, which is found through a jar name
        // ending in the class's simple name.
        assertEquals(0, correr(-1));

        assertEquals(1, new LogTareaDAO().buscarLogMTarea(mt).size());
    }
}
