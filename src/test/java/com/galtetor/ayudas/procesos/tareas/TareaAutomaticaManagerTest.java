/*
 * Runs a real automatic task: tipoProceso packs TareaDePrueba into a jar and builds an automatic
 * task, which writes to Mcontrol, followed by a manual one. The test then starts a process and
 * runs TareaAutomaticaManager on the first task directly. Success is checked through the log the
 * child writes, and failure through the exception raised. TareaManagerAutomaticaTest reuses
 * tipoProceso.
 */
package com.galtetor.ayudas.procesos.tareas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galtetor.Datos;
import com.galtetor.Programas;
import com.galtetor.ayudas.daos.procesos.LogTareaDAO;
import com.galtetor.ayudas.procesos.ProcesoManager;
import com.galtetor.entidades.administracion.estados.TipoActividad;
import com.galtetor.entidades.administracion.otros.TipoBusquedaLogTarea;
import com.galtetor.entidades.administracion.procesos.TareaAutomatica;
import com.galtetor.entidades.administracion.procesos.TipoProceso;
import com.galtetor.entidades.administracion.procesos.TipoTarea;
import com.galtetor.entidades.procesos.LogTareas;
import com.galtetor.entidades.procesos.Proceso;
import com.galtetor.entidades.procesos.Tarea;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

public class TareaAutomaticaManagerTest {

    /**
     * Tipo de proceso: una tarea automatica que corre el jar de TareaDePrueba y escribe en Mcontrol,
     * seguida de una manual. Con falla, la tarea termina con error.
     */
    static TipoProceso tipoProceso(boolean falla) throws Exception {
        TareaAutomatica ta = new TareaAutomatica();
        ta.setNombre(Datos.unico("tarea automatica"));
        // TareaDePrueba throws when nombreTarea is "falla", which makes the run end with an error.
        ta.setNombreTarea(falla ? "falla" : null);
        // The jar is built from the test classes location, with TareaDePrueba as its main class,
        // and its absolute path is stored in the task.
        ta.setRutaJar(Programas.jar(Paths.get("target", "TareaDePrueba.jar").toAbsolutePath(),
                Paths.get(TareaDePrueba.class.getProtectionDomain().getCodeSource().getLocation().toURI()),
                TareaDePrueba.class.getName(), true).toString());
        Datos.guardar(ta);
        TipoProceso tp = new TipoProceso(Datos.unico("tipo proceso"), "");
        // The expediente type and the task types have no group.
        tp.setTipoExpedientesAsociado(Datos.tipoExpediente(Datos.gruposConf("/tmp"), null));
        TipoTarea automatica = new TipoTarea(Datos.unico("automatica"), null, null, tp);
        automatica.setOpcion(TipoActividad.AUTOMATICA);
        automatica.setTareaAutomatica(ta);
        automatica.setEscribeMcontrol(true);
        TipoTarea manual = new TipoTarea(Datos.unico("manual"), null, null, tp);
        manual.setOpcion(TipoActividad.MANUAL);
        automatica.setSigAct(manual);
        tp.setTareas(new ArrayList<>(List.of(automatica, manual)));
        // The returned type is the stored one, so callers can use its id.
        return Datos.guardar(tp);
    }

    @Test
    @Timeout(60)
    void ejecutaElJarDeLaTareaConSuContextoYSuLog() throws Exception {
        Proceso proceso = new ProcesoManager().iniciarProceso(tipoProceso(false), null, "ana", true);
        Tarea tarea = proceso.getTareas().get(0);

        new TareaAutomaticaManager(tarea).ejecutarTareaAutomatica();

        String nombre = tarea.getTipoTarea().getTareaAutomatica().getNombre();
        // Logs of today are filtered by the unique task name to find the one this run wrote.
        LogTareas log = new LogTareaDAO().buscarLogMTareas(new Date()).stream()
                .filter(l -> nombre.equals(l.getNombre())).findFirst().orElseThrow();
        assertEquals(TipoBusquedaLogTarea.AUTOMATICA, log.getTipoBusquedaLogTarea());
        assertEquals("Exitoso", log.getEstado());
        // The expected observation is what the child writes. documentos is 0 because the process
        // started without documents.
        assertEquals("proceso " + proceso.getId() + ", expediente " + proceso.getExpedienteAsociado().getId()
                + ", documentos 0", log.getObservacion());
    }

    @Test
    void unaTareaQueTerminaConErrorLanzaExcepcion() throws Exception {
        Proceso proceso = new ProcesoManager().iniciarProceso(tipoProceso(true), null, "ana", true);

        // An error inside the child jar reaches the caller as a RuntimeException.
        assertThrows(RuntimeException.class,
                () -> new TareaAutomaticaManager(proceso.getTareas().get(0)).ejecutarTareaAutomatica());
    }
}
