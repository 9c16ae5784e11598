/*
 * Tests ProcesoDAO searches and counts, moving a process back, and the default current activity.
 * Processes come from the Flujo helper, which holds a process type, a user, a group and the
 * revisar and aprobar task types. f.iniciar starts a process of that type. Filtering by the user
 * and type of the Flujo keeps processes of other tests out.
 */
package com.galtetor.ayudas.daos.procesos;

import static org.junit.jupiter.api.Assertions.*;

import com.galtetor.Datos;
import com.galtetor.ayudas.procesos.Flujo;
import com.galtetor.entidades.administracion.estados.EstadoProceso;
import com.galtetor.entidades.administracion.procesos.TipoProceso;
import com.galtetor.entidades.procesos.*;

import java.util.*;

import org.junit.jupiter.api.Test;

public class ProcesoDAOTest {

    @Test
    void buscarYContarProcesos() {
        Flujo f = new Flujo();
        // Adds a group holding f.usuario to the process type before it is saved.
        f.tipoProceso.getGrupo().add(Datos.grupo(f.usuario));
        f.guardar();
        // A minute back, so both processes started below fall after antes.
        Date antes = new Date(System.currentTimeMillis() - 60000);
        Proceso uno = f.iniciar(500.0);
        Proceso dos = f.iniciar(500.0);
        // dos is paused and saved, so the state filters below can tell the two processes apart.
        dos.setEstado(EstadoProceso.PAUSADO);
        assertTrue(ProcesoDAO.actualizarProceso(dos));
        String expediente = Datos.unico("expediente");
        // Only the expedient of uno gets the unique name, so a search by that name returns uno
        // alone.
        uno.getExpedienteAsociado().setNombre(expediente);
        Datos.jpam.actualizarEntidad(uno.getExpedienteAsociado());

        // With 0 and id the result comes in id order, uno before dos; with 1 the order is
        // reversed.
        assertEquals(List.of(uno, dos), ProcesoDAO.buscarProcesos(null, null, f.tipoProceso, antes, null, null, f.usuario, 0, "id"));
        assertEquals(List.of(dos, uno), ProcesoDAO.buscarProcesos(null, null, f.tipoProceso, null, null, null, f.usuario, 1, "id"));
        assertEquals(List.of(uno), ProcesoDAO.buscarProcesos(expediente, null, f.tipoProceso, null, null, null, f.usuario, null, null));
        assertEquals(List.of(dos), ProcesoDAO.buscarProcesos(null, null, f.tipoProceso, null, null, EstadoProceso.PAUSADO, f.usuario, 10, 0, null, null));
        assertEquals(List.of(dos), ProcesoDAO.buscarProcesos(null, null, List.of(f.tipoProceso), null, null, EstadoProceso.PAUSADO, f.usuario, null, null));
        assertEquals(List.of(dos), ProcesoDAO.buscarProcesos(dos.getNombre(), f.tipoProceso, antes, new Date(), EstadoProceso.PAUSADO));
        assertTrue(ProcesoDAO.buscarProcesos(new Date(), EstadoProceso.PAUSADO).contains(dos));
        assertEquals(2L, ProcesoDAO.obtenerCantidadProcesos(null, List.of(f.tipoProceso), null, null, null, f.usuario));
        // The type of a second Flujo adds no processes, so only the paused dos is counted.
        assertEquals(1L, ProcesoDAO.obtenerCantidadProcesos(null, List.of(f.tipoProceso, new Flujo().guardar().tipoProceso), null, null, EstadoProceso.PAUSADO, f.usuario));
        assertEquals(1L, ProcesoDAO.obtenerCantidadProcesos(expediente, null, f.tipoProceso, null, null, null, f.usuario));
        // A fresh user sees none of these processes.
        assertEquals(0L, ProcesoDAO.obtenerCantidadProcesos(null, null, f.tipoProceso, null, null, null, Datos.usuario()));

        // Con varios tipos, la lista trae los procesos de todos, como cuenta obtenerCantidadProcesos.
        Flujo otro = new Flujo().guardar();
        Proceso tres = otro.iniciar(500.0);
        List<TipoProceso> tipos = List.of(otro.tipoProceso, f.tipoProceso);
        // A HashSet is used because the order across several types is not asserted.
        assertEquals(Set.of(uno, dos, tres), new HashSet<>(ProcesoDAO.buscarProcesos(null, null, tipos, null, null, null, f.usuario, null, null)));
        assertEquals(3L, ProcesoDAO.obtenerCantidadProcesos(null, tipos, null, null, null, f.usuario));
    }

    @Test
    void retrocederProcesoBorraLasTareasPosteriores() {
        Flujo f = new Flujo().guardar();
        // After the first task is completed the process holds at least three tasks; the one at
        // index 2 is expected to be deleted.
        Proceso p = f.completar(f.iniciar(500.0).getTareas().get(0));
        Tarea aprobar = p.getTareas().get(2);
        // Going back to revisar deletes the later tasks, as the null lookup shows; the process is
        // saved so the new current activity is stored.
        ProcesoDAO.retrocederProceso(p, f.revisar);
        ProcesoDAO.actualizarProceso(p);
        assertNull(TareaDAO.obtenerTarea(aprobar.getId()));
        assertEquals(f.revisar, ProcesoDAO.obtenerProceso(p.getId()).actividadActual().getTipoTarea());

        // Ninguna tarea del proceso es de ese tipo: no se borra ninguna.
        Proceso nuevo = f.iniciar(500.0);
        Tarea revisar = nuevo.getTareas().get(0);
        // Going back to a type with no task in the process throws IllegalArgumentException and
        // leaves both the task list and the stored task untouched.
        assertThrows(IllegalArgumentException.class, () -> ProcesoDAO.retrocederProceso(nuevo, f.aprobar));
        assertEquals(List.of(revisar), nuevo.getTareas());
        assertNotNull(TareaDAO.obtenerTarea(revisar.getId()));
    }

    @Test
    void actividadActualSinTipoDeTarea() {
        Proceso p = new Proceso();
        // A task with no task type gives the TAREA_SIN_ACTIVIDAD constant rather than an
        // exception.
        p.setTareas(List.of(new Tarea()));
        assertEquals(Proceso.TAREA_SIN_ACTIVIDAD, p.getActividadActual());
    }
}
