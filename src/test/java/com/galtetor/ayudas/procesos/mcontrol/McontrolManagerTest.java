/*
 * Checks the Mcontrol case and station that tasks with escribeMcontrol fill in. campo links
 * revisar to attributes whose values are copied into named fields of the case. The station fills
 * one operator slot per writing task, in completion order. The second test completes a
 * self-looping task forty times to reach the last slot.
 */
package com.galtetor.ayudas.procesos.mcontrol;

import static org.junit.jupiter.api.Assertions.*;

import com.galtetor.Datos;
import com.galtetor.ayudas.daos.procesos.ProcesoDAO;
import com.galtetor.ayudas.procesos.Flujo;
import com.galtetor.ayudas.procesos.tareas.TareaManager;
import com.galtetor.entidades.administracion.procesos.*;
import com.galtetor.entidades.mcontrol.*;
import com.galtetor.entidades.procesos.Proceso;

import org.junit.jupiter.api.Test;

public class McontrolManagerTest {

    /** revisar copia el valor del atributo en el campo del Caso con ese nombre. */
    private static Atributos campo(Flujo f, String campoCaso, Atributos atributo) {
        // The attribute is saved first so its id can form the link key together with revisar's id.
        // This means the Flujo must already be stored.
        TipotareaAtributos tta = new TipotareaAtributos(f.revisar.getId(), Datos.guardar(atributo).getId());
        tta.setNombreAtributo(campoCaso);
        tta.setAtributos(atributo);
        tta.setTipoTarea(f.revisar);
        Datos.jpam.actualizarEntidad(tta);
        return atributo;
    }

    private static Estacion estacion(Proceso p) {
        return (Estacion) Datos.jpam.obtenerEntidad(Estacion.class, p.getCaso().getId());
    }

    @Test
    void casoYEstacionSeEscribenEnCadaTarea() {
        Flujo f = new Flujo();
        f.revisar.setEscribeMcontrol(true);
        f.aprobar.setEscribeMcontrol(true);
        f.guardar();
        // The three links cover the three value sources: a process variable, a task field read by
        // getter, and a literal.
        Atributos monto = campo(f, "monto", Flujo.atributo(null, "Double", null, f.monto));
        campo(f, "fechaValija", Flujo.getter("Tarea", "fechaInicio"));
        campo(f, "asunto", Flujo.atributo(null, "String", "Reclamo", null));
        // The cache is cleared so revisar is reloaded with the links written above.
        Datos.jpam.borrarCache();
        // Un enlace armado de nuevo con los mismos ids es el enlace guardado.
        TipoTarea revisar = (TipoTarea) Datos.jpam.obtenerEntidad(TipoTarea.class, f.revisar.getId());
        assertTrue(revisar.getAtributos().contains(new TipotareaAtributos(f.revisar.getId(), monto.getId())));

        Proceso p = f.iniciar(500.0);
        assertEquals(f.tipoProceso.getNombre(), p.getCaso().getProceso());
        // Right after the start no task has completed, so the first slot is still empty.
        assertNull(estacion(p).getOperador1());
        p = f.completar(p.getTareas().get(0));
        // Index 2 is aprobar: revisar and decidir take indexes 0 and 1. decidir does not write, so
        // aprobar fills the second slot.
        p = f.completar(p.getTareas().get(2));

        Caso caso = (Caso) Datos.jpam.obtenerEntidad(Caso.class, p.getCaso().getId());
        assertEquals(500.0, caso.getMonto());
        assertEquals("Reclamo", caso.getAsunto());
        // The instants are compared as milliseconds, so differing Date subclasses from storage do
        // not affect equality.
        assertEquals(p.getTareas().get(0).getFechaInicio().getTime(), caso.getFechaValija().getTime());
        assertEquals(f.usuario.getNombre(), estacion(p).getOperador1());
        assertEquals(f.usuario.getNombre(), estacion(p).getOperador2());
    }

    @Test
    void laEstacionTieneCuarentaPuestos() {
        Flujo f = new Flujo();
        f.revisar.setEscribeMcontrol(true);
        // revisar points back to itself, so each completion creates another revisar task that
        // writes the next slot.
        f.revisar.setSigAct(f.revisar);
        Proceso p = f.guardar().iniciar(1.0);
        Long tarea = p.getTareas().get(0).getId();
        for (int i = 0; i < 40; i++) {
            // The task is completed without being accepted first.
            new TareaManager(tarea, f.usuario).completarTarea();
            // The current task changes after each completion, so its id is read again from the
            // stored process.
            tarea = ProcesoDAO.obtenerProceso(p.getId()).actividadActual().getId();
        }
        assertEquals(f.usuario.getNombre(), estacion(p).getOperador40());
    }
}
