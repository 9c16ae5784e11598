package com.galtetor.ayudas.procesos.tareas;

import com.galtetor.entidades.procesos.Tarea;
import com.galtetor.patrones.automaticas.Automatica;
import com.galtetor.patrones.automaticas.IAutomatica;
import com.galtetor.patrones.logbuilder.LogAutomaticaBuilder;

/**
 * Tarea automatica como la escribe un usuario de la libreria: deja en su log el proceso, el
 * expediente y los documentos que cargo; falla cuando su TareaAutomatica se llama "falla". Los
 * tests la empaquetan en un jar.
 */
public class TareaDePrueba extends Automatica implements IAutomatica {

    private final LogAutomaticaBuilder log = new LogAutomaticaBuilder();

    public TareaDePrueba(Tarea tarea) {
        super(tarea);
    }

    public static void main(String[] args) throws Exception {
        Principal(args, TareaDePrueba.class);
    }

    @Override
    public void inicializar(Long horaInicio) {
        log.nombre(tareaAutomatica).fechaInicio(horaInicio);
    }

    @Override
    public void ejecutarTareaAutomatica() {
        if ("falla".equals(tareaAutomatica.getNombreTarea())) {
            throw new IllegalStateException("La tarea no pudo terminar");
        }
        // Mas de lo que cabe en la tuberia de su salida (64 KB).
        System.out.print(".".repeat(70000));
        log.agregarAObservacion("proceso " + proceso.getId() + ", expediente " + expediente.getId()
                + ", documentos " + documento.size()).exitoso();
    }

    @Override
    public void escribirLog() {
        if (!log.construirYEscribir()) {
            throw new IllegalStateException("No se escribio el log");
        }
    }
}
