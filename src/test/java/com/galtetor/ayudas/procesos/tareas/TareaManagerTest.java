/*
 * Drives Flujo processes through TareaManager: accepting and releasing a task, completing tasks to
 * the end, and decisions based on monto, task dates, texts or operators that fail. It also covers
 * a dynamic task assigned from a variable. The tareas helper turns a process into "name:STATE"
 * strings, so whole task lists can be compared in order.
 */
package com.galtetor.ayudas.procesos.tareas;

import static org.junit.jupiter.api.Assertions.*;

import com.galtetor.Datos;
import com.galtetor.ayudas.daos.procesos.TareaDAO;
import com.galtetor.ayudas.procesos.Flujo;
import com.galtetor.entidades.administracion.estados.*;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.administracion.procesos.TipoAtributosOpcionales;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.entidades.mcontrol.Estacion;
import com.galtetor.entidades.procesos.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

public class TareaManagerTest {

    private static List<String> tareas(Proceso p) {
        return p.getTareas().stream().map(t -> t.getTipoTarea().getNombre() + ":" + t.getEstado()).collect(Collectors.toList());
    }

    @Test
    void aceptarYLiberarTarea() {
        Flujo f = new Flujo().guardar();
        Tarea t = f.iniciar(500.0).getTareas().get(0);
        // Accepting assigns the task to the user and moves the process to EN_PROCESO.
        new TareaManager(t.getId(), f.usuario).aceptarTarea();
        t = TareaDAO.obtenerTarea(t.getId());
        assertEquals(EstadoTarea.ACEPTADA, t.getEstado());
        assertEquals(f.usuario.getNombre(), t.getNombreUsuario());
        assertEquals(EstadoProceso.EN_PROCESO, t.getProceso().getEstado());
        // tareaPendiente returns the task to pending and clears its user.
        new TareaManager(t.getId(), f.usuario).tareaPendiente();
        t = TareaDAO.obtenerTarea(t.getId());
        assertEquals(EstadoTarea.PENDIENTE, t.getEstado());
        assertNull(t.getNombreUsuario());
    }

    @Test
    void completarTareasHastaElFinDelProceso() {
        Flujo f = new Flujo().guardar();
        // Completing revisar also resolves decidir, since 500 is greater than 100, so aprobar is
        // left pending.
        Proceso p = f.completar(f.iniciar(500.0).getTareas().get(0));
        assertEquals(List.of("revisar:COMPLETADA", "decidir:COMPLETADA", "aprobar:PENDIENTE"), tareas(p));
        assertEquals(EstadoProceso.EN_PROCESO, p.getEstado());
        long expediente = p.getExpedienteAsociado().getId();
        // Index 2 is aprobar, the last task; completing it ends the process.
        p = f.completar(p.getTareas().get(2));
        assertEquals(EstadoProceso.FINALIZADO, p.getEstado());
        assertEquals(List.of("revisar:COMPLETADA", "decidir:COMPLETADA", "aprobar:COMPLETADA"), tareas(p));
        // At the end, the variables are removed and the expediente is deleted and detached from
        // the process.
        assertTrue(p.getAtributosOpcionales().isEmpty());
        assertNull(p.getExpedienteAsociado());
        assertNull(Datos.jpam.obtenerEntidad(Expediente.class, expediente));
    }

    @Test
    void decisionQueLlevaAlFinTerminaElProceso() {
        Flujo f = new Flujo().guardar();
        // 50 is not greater than 100, so the decision takes the end route and no aprobar task is
        // created.
        Proceso p = f.completar(f.iniciar(50.0).getTareas().get(0));
        assertEquals(EstadoProceso.FINALIZADO, p.getEstado());
        assertEquals(List.of("revisar:COMPLETADA", "decidir:COMPLETADA"), tareas(p));
    }

    @Test
    void decisionInicialSeDecideAlIniciarYQuedaUnaVez() {
        Flujo f = new Flujo();
        f.tipoProceso.getTareas().remove(f.revisar);
        Proceso p = f.guardar().iniciar(500.0);
        // The initial decision appears once, already completed, followed by the pending aprobar.
        assertEquals(List.of("decidir:COMPLETADA", "aprobar:PENDIENTE"), tareas(p));
        assertEquals(EstadoProceso.EN_PROCESO, p.getEstado());
    }

    @Test
    void decisionInicialQueFallaQuedaPausadaSinEscribirLaEstacion() {
        // Solo completarDecision escribe la decision en la estacion, y solo cuando decidio.
        Flujo f = new Flujo();
        f.tipoProceso.getTareas().remove(f.revisar);
        f.decidir.setEscribeMcontrol(true);
        // With this operator the initial decision leaves the process paused.
        f.decision.setOperadores("<>");
        Proceso p = f.guardar().iniciar(500.0);
        assertEquals(EstadoProceso.PAUSADO, p.getEstado());
        assertNull(((Estacion) Datos.jpam.obtenerEntidad(Estacion.class, p.getCaso().getId())).getFecha1());
    }

    @Test
    void decisionConFechasYTextos() {
        // La tarea de decision empezo despues de 2001 y antes de 2100, y la firma "Decisión: decidir": ruta1.
        String antes = "Mon Jan 01 10:00:00 UTC 2001", despues = "Fri Jan 01 10:00:00 UTC 2100";
        // Each row gives the task field, its type, the literal and the operator. Every row must
        // make the decision take ruta1, which leads to aprobar.
        for (String[] c : new String[][]{{"fechaInicio", "Date", antes, ">"}, {"fechaInicio", "Date", antes, ">="},
                {"fechaInicio", "Date", despues, "<"}, {"fechaInicio", "Date", despues, "<="}, {"nombreUsuario", "String", "Decisión: decidir", "="}}) {
            Flujo f = new Flujo();
            f.decision.setAtributo1(Flujo.getter("Tarea", c[0]));
            // getter leaves the type empty, so the type of the read field is set afterwards.
            f.decision.getAtributo1().setTipoAtributo(c[1]);
            f.decision.setAtributo2(Flujo.atributo(null, c[1], c[2], null));
            f.decision.setOperadores(c[3]);
            // The monto of 1.0 plays no part here, because the decision now reads a task field.
            Proceso p = f.guardar().completar(f.iniciar(1.0).getTareas().get(0));
            assertEquals("aprobar", p.actividadActual().getTipoTarea().getNombre(), c[0] + " " + c[3]);
        }
    }

    @Test
    void tareaDinamicaSeAsignaAlUsuarioDeLaVariable() {
        Usuario otro = Datos.usuario();
        // The other user gets a group of their own.
        Datos.grupo(otro);
        TipoAtributosOpcionales responsable = new TipoAtributosOpcionales(Datos.unico("responsable"), TipoAtributos.ALFANUMERICO);
        // The variable's attribute reads the responsable variable itself as a String.
        responsable.setAtributoses(Flujo.atributo(null, "String", null, responsable));
        Flujo f = new Flujo();
        f.tipoProceso.getAtributosOpcionales().add(Datos.guardar(responsable));
        f.aprobar.setDinamico(true);
        // asignarAUsuario holds the other user's name as a literal, the same value passed as the
        // responsable variable below.
        f.aprobar.setAsignarAUsuario(Datos.guardar(Flujo.atributo(null, "String", otro.getNombre(), null)));
        Tarea aprobar = f.guardar().completar(f.iniciar(500.0, responsable, otro.getNombre()).getTareas().get(0)).actividadActual();
        // The dynamic task is created already accepted by the assigned user, not pending.
        assertEquals(EstadoTarea.ACEPTADA, aprobar.getEstado());
        assertEquals(otro.getNombre(), aprobar.getNombreUsuario());
    }
}
