/*
 * Checks the task queue of TareaDAO for a user and a colleague in the same group. It covers
 * listing, counting and picking the next task, before and after the user accepts one through
 * TareaManager. Two processes started from one Flujo each add their first task, of type revisar.
 */
package com.galtetor.ayudas.daos.procesos;

import static org.junit.jupiter.api.Assertions.*;

import com.galtetor.Datos;
import com.galtetor.ayudas.procesos.Flujo;
import com.galtetor.ayudas.procesos.tareas.TareaManager;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.procesos.Tarea;

import java.util.List;

import org.junit.jupiter.api.Test;

public class TareaDAOTest {

    @Test
    void colaDeTareasDelUsuario() {
        Flujo f = new Flujo().guardar();
        Usuario colega = Datos.usuario();
        // Adding the colleague to the group of the Flujo and saving it puts both users in the
        // queue for the group's tasks.
        f.grupo.getUsuariosAsociados().add(colega);
        Datos.jpam.actualizarEntidad(f.grupo);
        Tarea primera = f.iniciar(500.0).getTareas().get(0);
        Tarea segunda = f.iniciar(500.0).getTareas().get(0);

        assertEquals(List.of(primera, segunda), TareaDAO.buscarTareas(null, null, null, null, null, f.usuario, 10, 0, null, null));
        assertEquals(List.of(segunda, primera), TareaDAO.buscarTareas(null, null, null, null, f.revisar, f.usuario, 10, 0, 1, "id"));
        assertEquals(2L, TareaDAO.cantidadTareas(f.usuario));
        assertEquals(primera, TareaDAO.obtenerProximaTarea(f.usuario, null));
        // Tasks passed in the second argument are skipped when the next task is picked.
        assertEquals(segunda, TareaDAO.obtenerProximaTarea(f.usuario, List.of(primera)));

        // Aceptada por el usuario: sale de la cola del colega y sigue en la suya.
        new TareaManager(primera.getId(), f.usuario).aceptarTarea();
        // The user still counts both tasks, and the colleague counts only the one not yet
        // accepted.
        assertEquals(2L, TareaDAO.cantidadTareas(f.usuario));
        assertEquals(1L, TareaDAO.cantidadTareas(colega));
        assertEquals(1L, TareaDAO.cantidadTareas(null, null, null, null, f.revisar, colega));
        assertEquals(0L, TareaDAO.cantidadTareas(Datos.usuario()));
        assertEquals(segunda, TareaDAO.obtenerProximaTarea(colega, null));

        // The name of the accepting user is stored on the task.
        assertEquals(f.usuario.getNombre(), TareaDAO.obtenerTarea(primera.getId()).getNombreUsuario());
        assertEquals(primera, TareaDAO.buscarTarea(primera.getId()));
        assertEquals("revisar", new TipoTareaDAO().obtenerTipoTarea(f.revisar.getId()).getNombre());
    }
}
