package com.galtetor.ayudas.procesos.tareas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.ayudas.daos.procesos.ProcesoDAO;
import com.galtetor.ayudas.daos.procesos.TareaDAO;
import com.galtetor.ayudas.procesos.Flujo;
import com.galtetor.entidades.administracion.estados.EstadoProceso;
import com.galtetor.entidades.administracion.estados.EstadoTarea;
import com.galtetor.entidades.administracion.estados.TipoAtributos;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.administracion.procesos.TipoAtributosOpcionales;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.entidades.procesos.Proceso;
import com.galtetor.entidades.procesos.Tarea;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

public class TareaManagerTest {

    private static List<String> tipos(Proceso p) {
        return p.getTareas().stream().map(t -> t.getTipoTarea().getNombre() + ":" + t.getEstado()).collect(Collectors.toList());
    }

    @Test
    void aceptarYLiberarTarea() {
        Flujo f = new Flujo().guardar();
        Tarea t = f.iniciar(500.0).getTareas().get(0);
        new TareaManager(t.getId(), f.usuario).aceptarTarea();
        t = TareaDAO.obtenerTarea(t.getId());
        assertEquals(EstadoTarea.ACEPTADA, t.getEstado());
        assertEquals(f.usuario.getNombre(), t.getNombreUsuario());
        assertEquals(EstadoProceso.EN_PROCESO, t.getProceso().getEstado());
        new TareaManager(t.getId(), f.usuario).tareaPendiente();
        t = TareaDAO.obtenerTarea(t.getId());
        assertEquals(EstadoTarea.PENDIENTE, t.getEstado());
        assertNull(t.getNombreUsuario());
    }

    @Test
    void completarTareaManualPasaPorLaDecisionHastaElFin() {
        Flujo f = new Flujo().guardar();
        Proceso p = f.completar(f.iniciar(500.0).getTareas().get(0));
        assertEquals(List.of("revisar:COMPLETADA", "decidir:COMPLETADA", "aprobar:PENDIENTE"), tipos(p));
        assertEquals(EstadoProceso.EN_PROCESO, p.getEstado());
        long expediente = p.getExpedienteAsociado().getId();

        p = f.completar(p.getTareas().get(2));
        assertEquals(EstadoProceso.FINALIZADO, p.getEstado());
        assertEquals(List.of("revisar:COMPLETADA", "decidir:COMPLETADA", "aprobar:COMPLETADA"), tipos(p));
        assertTrue(p.getAtributosOpcionales().isEmpty());
        assertNull(p.getExpedienteAsociado());
        assertNull(Datos.jpam.obtenerEntidad(Expediente.class, expediente));
    }

    @Test
    void decisionQueLlevaAlFinTerminaElProceso() {
        Flujo f = new Flujo().guardar();
        Proceso p = f.completar(f.iniciar(50.0).getTareas().get(0));
        assertEquals(EstadoProceso.FINALIZADO, p.getEstado());
        assertEquals(List.of("revisar:COMPLETADA", "decidir:COMPLETADA"), tipos(p));
    }

    @Test
    void decisionInicialSeDecideAlIniciarYLaTareaQuedaUnaVez() {
        Flujo f = new Flujo();
        f.tipoProceso.getTareas().remove(f.revisar);
        Proceso p = f.guardar().iniciar(500.0);
        assertEquals(List.of("decidir:COMPLETADA", "aprobar:PENDIENTE"), tipos(p));
    }

    @Test
    void decisionConFechasYTextos() {
        TipoAtributosOpcionales fecha = Flujo.variable("fecha", TipoAtributos.FECHA);
        Flujo f = new Flujo();
        f.tipoProceso.getAtributosOpcionales().add(fecha);
        // fechaInicio de la tarea (Tarea, leida por su getter) es posterior a 2001: ruta1.
        f.decision.setAtributo1(Flujo.atributo("fechaInicio", "Date", null, null));
        f.decision.getAtributo1().setClaseAtributo("Tarea");
        f.decision.setAtributo2(Flujo.atributo(null, "Date", "Mon Jan 01 10:00:00 UTC 2001", null));
        f.decision.setOperadores(">");
        Proceso p = f.guardar().completar(f.iniciar(1.0).getTareas().get(0));
        assertEquals("aprobar", p.actividadActual().getTipoTarea().getNombre());

        TipoAtributosOpcionales texto = Flujo.variable("texto", TipoAtributos.ALFANUMERICO);
        f = new Flujo();
        f.tipoProceso.getAtributosOpcionales().add(texto);
        f.decision.setAtributo1(Flujo.atributo(null, "String", null, texto));
        f.decision.setAtributo2(Flujo.atributo(null, "String", "si", null));
        f.decision.setOperadores("=");
        f.guardar();
        HashMap<String, Object> variables = new HashMap<>();
        variables.put(texto.getLabelAtributo(), "no");
        p = new com.galtetor.ayudas.procesos.ProcesoManager().iniciarProceso(f.tipoProceso, f.usuario.getNombre(), false, variables);
        p = f.completar(ProcesoDAO.obtenerProceso(p.getId()).getTareas().get(0));
        assertEquals(EstadoProceso.FINALIZADO, p.getEstado());
    }

    @Test
    void tareaDinamicaSeAsignaAlUsuarioDeLaVariable() {
        Usuario otro = Datos.usuario();
        TipoAtributosOpcionales responsable = new TipoAtributosOpcionales(Datos.unico("responsable"), TipoAtributos.ALFANUMERICO);
        responsable.setAtributoses(Flujo.atributo(null, "String", null, responsable));
        Datos.guardar(responsable);
        Flujo f = new Flujo();
        Datos.grupo(otro);
        f.tipoProceso.getAtributosOpcionales().add(responsable);
        f.aprobar.setDinamico(true);
        f.aprobar.setAsignarAUsuario(Datos.guardar(Flujo.atributo(null, "String", otro.getNombre(), null)));
        f.guardar();
        HashMap<String, Object> variables = new HashMap<>();
        variables.put(f.monto.getLabelAtributo(), 500.0);
        variables.put(responsable.getLabelAtributo(), otro.getNombre());
        Proceso p = new com.galtetor.ayudas.procesos.ProcesoManager().iniciarProceso(f.tipoProceso, f.usuario.getNombre(), false, variables);
        p = f.completar(ProcesoDAO.obtenerProceso(p.getId()).getTareas().get(0));
        Tarea aprobar = p.actividadActual();
        assertEquals(EstadoTarea.ACEPTADA, aprobar.getEstado());
        assertEquals(otro.getNombre(), aprobar.getNombreUsuario());
    }
}
