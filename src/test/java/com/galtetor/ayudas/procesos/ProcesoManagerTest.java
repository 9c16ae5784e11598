/*
 * Checks what ProcesoManager.iniciarProceso stores for a Flujo process: the first task, state,
 * expediente and variables. It also covers the overloads that start a process on an existing
 * expediente, with documents or with an auxiliary copy. Each test builds its own Flujo, and the
 * expediente helper creates and reloads a named expediente first.
 */
package com.galtetor.ayudas.procesos;

import static org.junit.jupiter.api.Assertions.*;

import com.galtetor.Datos;
import com.galtetor.ayudas.daos.funcionales.ExpedienteDAO;
import com.galtetor.ayudas.daos.procesos.ProcesoDAO;
import com.galtetor.entidades.administracion.estados.*;
import com.galtetor.entidades.funcionales.*;
import com.galtetor.entidades.procesos.Proceso;

import java.util.*;

import org.junit.jupiter.api.Test;

public class ProcesoManagerTest {

    @Test
    void iniciarProcesoCreaLaPrimeraTareaElExpedienteYLasVariables() {
        Flujo f = new Flujo().guardar();
        Proceso p = f.iniciar(500.0);
        assertEquals(EstadoProceso.PENDIENTE, p.getEstado());
        assertEquals(List.of(f.revisar), List.of(p.getTareas().get(0).getTipoTarea()));
        assertEquals(EstadoTarea.PENDIENTE, p.getTareas().get(0).getEstado());
        assertEquals(f.tipoExpediente, p.getExpedienteAsociado().getTipoExpediente());
        // monto is the only variable of this type, so it sits at index 0.
        assertEquals(500.0, p.getAtributosOpcionales().get(0).obtenerValor());
    }

    @Test
    void conDecisionInicialDevuelveElProcesoComoQuedoGuardado() {
        // La decision sigue a aprobar (500) o termina el proceso (50).
        for (double monto : new double[]{500.0, 50.0}) {
            Flujo f = new Flujo();
            // Without revisar the decision is the first task and is resolved during iniciarProceso
            // itself.
            f.tipoProceso.getTareas().remove(f.revisar);
            // guardar runs inside this expression before the label is read, so the type is stored
            // before the process starts.
            HashMap<String, Object> variables = new HashMap<>(Map.of(f.guardar().monto.getLabelAtributo(), monto));
            Proceso p = new ProcesoManager().iniciarProceso(f.tipoProceso, f.usuario.getNombre(), false, variables);
            Proceso guardado = ProcesoDAO.obtenerProceso(p.getId());
            // The object returned by iniciarProceso must already match the stored state: the state
            // and the current task after the decision has moved on.
            assertEquals(guardado.getEstado(), p.getEstado());
            assertEquals(guardado.actividadActual().getId(), p.actividadActual().getId());
        }
    }

    /**
     * The expediente is prepared from the type, named, created under the user and reloaded, so the
     * test works with its stored id.
     */
    private static Expediente expediente(Flujo f) {
        Expediente e = ExpedienteDAO.prepararExpediente(f.tipoExpediente);
        e.setNombre(Datos.unico("previo"));
        ExpedienteDAO.crearExpediente(e, f.usuario.getNombre());
        return ExpedienteDAO.obtenerExpediente(e.getId());
    }

    @Test
    void iniciarConExpedienteExistenteGuardaAhiLosDocumentos() {
        Flujo f = new Flujo().guardar();
        Expediente e = expediente(f);
        Documento d = f.documento();
        // This overload takes the document list, an existing expediente and the user object.
        Proceso p = new ProcesoManager().iniciarProceso(f.tipoProceso, f.tipoExpediente, new ArrayList<>(List.of(d)), e, f.usuario, true);
        assertEquals(e, ProcesoDAO.obtenerProceso(p.getId()).getExpedienteAsociado());
        // The document, saved during the start, points at the given expediente.
        assertEquals(e, ((Documento) Datos.jpam.obtenerEntidad(Documento.class, d.getId())).getExpediente());
    }

    @Test
    void tipoConExpedienteAuxiliarTrabajaSobreUnaCopia() {
        Flujo f = new Flujo();
        f.tipoProceso.setExpedienteAuxiliar(true);
        Expediente e = expediente(f.guardar());
        long original = e.getId();
        Proceso p = new ProcesoManager().iniciarProceso(f.tipoProceso, f.tipoExpediente, f.usuario.getNombre(), e, true);
        Expediente copia = ProcesoDAO.obtenerProceso(p.getId()).getExpedienteAsociado();
        // With expedienteAuxiliar the process gets a new expediente with a different id but the
        // same name.
        assertNotEquals(original, copia.getId());
        assertEquals(e.getNombre(), copia.getNombre());
    }
}
