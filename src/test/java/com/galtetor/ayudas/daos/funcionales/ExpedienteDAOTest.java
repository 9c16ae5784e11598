package com.galtetor.ayudas.daos.funcionales;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.funcionales.Expediente;

import org.junit.jupiter.api.Test;

public class ExpedienteDAOTest {

    @Test
    void expedienteGuardadoSeLeeDeNuevo() {
        TipoExpediente tipo = Datos.tipoExpediente(Datos.gruposConf("/tmp"), null);
        Expediente expediente = ExpedienteDAO.prepararExpediente(tipo);
        expediente.setNombre("Contrato 2026");

        assertTrue(ExpedienteDAO.crearExpediente(expediente, "ana"));
        assertNotNull(expediente.getId());

        Expediente leido = ExpedienteDAO.obtenerExpediente(expediente.getId());
        assertEquals("Contrato 2026", leido.getNombre());
        assertEquals(tipo.getId(), leido.getTipoExpediente().getId());
        assertEquals("Activo", leido.getEstado());
    }
}
