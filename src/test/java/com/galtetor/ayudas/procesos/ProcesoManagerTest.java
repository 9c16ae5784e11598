package com.galtetor.ayudas.procesos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galtetor.Datos;
import com.galtetor.ayudas.daos.funcionales.ExpedienteDAO;
import com.galtetor.ayudas.daos.procesos.ProcesoDAO;
import com.galtetor.entidades.administracion.estados.EstadoProceso;
import com.galtetor.entidades.administracion.estados.EstadoTarea;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.entidades.procesos.Proceso;
import com.galtetor.entidades.procesos.Tarea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

public class ProcesoManagerTest {

    @Test
    void iniciarProcesoCreaLaPrimeraTareaElExpedienteYLasVariables() {
        Flujo f = new Flujo().guardar();
        Proceso p = f.iniciar(500.0);
        assertEquals(EstadoProceso.PENDIENTE, p.getEstado());
        assertEquals(f.usuario.getNombre(), p.getUsuarioEjecutor());
        assertEquals(1, p.getTareas().size());
        Tarea t = p.getTareas().get(0);
        assertEquals(f.revisar.getId(), t.getTipoTarea().getId());
        assertEquals(EstadoTarea.PENDIENTE, t.getEstado());
        assertEquals(f.tipoExpediente.getId(), p.getExpedienteAsociado().getTipoExpediente().getId());
        assertEquals(500.0, p.getAtributosOpcionales().get(0).obtenerValor());
    }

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
        Documento d = new Documento();
        d.setNombre("Carta");
        d.setEstado("Activo");
        d.setTipoDocumento(Datos.tipoDocumento(f.gruposConf));
        Proceso p = new ProcesoManager().iniciarProceso(f.tipoProceso, f.tipoExpediente, new ArrayList<>(List.of(d)), e, f.usuario, true);
        p = ProcesoDAO.obtenerProceso(p.getId());
        assertEquals(e.getId(), p.getExpedienteAsociado().getId());
        assertEquals(e.getId(), ((Documento) Datos.jpam.obtenerEntidad(Documento.class, d.getId())).getExpediente().getId());
    }

    @Test
    void tipoConExpedienteAuxiliarTrabajaSobreUnaCopia() {
        Flujo f = new Flujo();
        f.tipoProceso.setExpedienteAuxiliar(true);
        f.guardar();
        Expediente e = expediente(f);
        long original = e.getId();
        Proceso p = new ProcesoManager().iniciarProceso(f.tipoProceso, f.tipoExpediente, f.usuario.getNombre(), e, true);
        p = ProcesoDAO.obtenerProceso(p.getId());
        assertNotEquals(original, p.getExpedienteAsociado().getId());
        assertEquals(e.getNombre(), p.getExpedienteAsociado().getNombre());
    }

    @Test
    void variableSinTipoNoIniciaElProceso() {
        Flujo f = new Flujo().guardar();
        HashMap<String, Object> variables = new HashMap<>();
        variables.put(Datos.unico("no existe"), "x");
        assertThrows(NullPointerException.class,
                () -> new ProcesoManager().iniciarProceso(f.tipoProceso, f.usuario.getNombre(), false, variables));
    }
}
