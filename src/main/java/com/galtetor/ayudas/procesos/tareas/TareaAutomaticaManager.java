/*
 * Runs a task's automatic step as a separate Java process. It launches the configured jar with the
 * task id as its only argument and waits for it to finish. A nonzero exit code becomes an
 * exception.
 */
package com.galtetor.ayudas.procesos.tareas;

import com.galtetor.entidades.procesos.Tarea;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TareaAutomaticaManager {

    private final static Logger LOG =
            Logger.getLogger(TareaAutomaticaManager.class.getName());
    private final Tarea tarea;

    public TareaAutomaticaManager(Tarea tarea) {
        this.tarea = tarea;
    }

    public void ejecutarTareaAutomatica() throws RuntimeException,
            ParseException, IOException, InterruptedException {
        LOG.log(Level.INFO, "Tipo Tarea: {0}", tarea.getTipoTarea().getNombre());
        LOG.log(Level.INFO, "Nombre de la tarea:" +
                tarea.getTipoTarea().getTareaAutomatica().getNombre());

        // The command becomes: java -jar <rutaJar> <task id>.
        List<String> enviar = new ArrayList<>();
        enviar.add("java");
        enviar.add("-jar");
        enviar.add(tarea.getTipoTarea().getTareaAutomatica().getRutaJar());
        enviar.add(tarea.getId().toString());
        System.out.println("ruta del jar : " + tarea.getTipoTarea()
                .getTareaAutomatica().getRutaJar());
        System.out.println("id tarea : " + tarea.getId());
        // inheritIO connects the child's stdin, stdout and stderr to this JVM's own streams, so
        // the jar's output appears in this process's console.
        ProcessBuilder pb = new ProcessBuilder(enviar).inheritIO();
        Process p = pb.start(); // Arranca el proceso
        // waitFor blocks the calling thread until the child exits, and it can throw
        // InterruptedException.
        int estado = p.waitFor();

        // An exit code of 0 returns normally; any other code, for example 1, raises a
        // RuntimeException.
        if (estado != 0) {
            throw new RuntimeException("Error ejecutando la tarea automática");
        }

    }

}
