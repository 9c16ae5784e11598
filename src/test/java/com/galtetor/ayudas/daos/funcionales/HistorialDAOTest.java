/*
 * Checks that history records written through HistorialDAO can be found again with
 * buscarRegistros. The searches filter by action, file name, type, user and a date range. A fresh
 * user name from Datos.unico keeps the three rows written here apart from rows of other tests.
 * Short sleeps split the rows around a known instant.
 */
package com.galtetor.ayudas.daos.funcionales;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.entidades.administracion.estados.Acciones;
import com.galtetor.entidades.administracion.estados.Tipos;
import com.galtetor.entidades.auditoria.Historial;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

public class HistorialDAOTest {

    private final HistorialDAO historial = new HistorialDAO();

    private static List<String> nombres(List<Historial> registros) {
        return registros.stream().map(Historial::getNombreArchivo).collect(Collectors.toList());
    }

    @Test
    void registrarYBuscarAcciones() throws Exception {
        String usuario = Datos.unico("auditor");
        String acta = Datos.unico("Acta de Reunión");
        assertTrue(historial.registrarAccion(Acciones.CREAR, acta, Tipos.DOCUMENTO, usuario));
        // The 5 ms pauses on both sides put medio after the first record and before the two later
        // ones, so the date filters below split them one and two.
        Thread.sleep(5);
        Date medio = new Date();
        Thread.sleep(5);
        assertTrue(historial.registrarAcciones(Acciones.MODIFICAR, List.of("Caja 1", "Caja 2"), Tipos.UA1, usuario));

        // Null arguments leave a filter unset; the test expects the earliest record, the acta,
        // last at index 2.
        List<Historial> todos = historial.buscarRegistros(null, null, null, usuario, null, null);
        assertEquals(3, todos.size());
        assertEquals(acta, todos.get(2).getNombreArchivo());
        assertEquals(List.of(acta), nombres(historial.buscarRegistros(Acciones.CREAR, null, null, usuario, null, null)));
        // The name filter is expected to ignore case and accents: the upper-cased name, with Ó
        // turned to O, still matches the acta.
        assertEquals(List.of(acta), nombres(historial.buscarRegistros(null, acta.toUpperCase().replace('Ó', 'O'), null, null, null, null)));
        assertEquals(2, historial.buscarRegistros(Acciones.MODIFICAR, null, Tipos.UA1, usuario, null, null).size());
        assertEquals(0, historial.buscarRegistros(null, null, Tipos.EXPEDIENTE, usuario, null, null).size());
        assertEquals(List.of(acta), nombres(historial.buscarRegistros(null, null, null, usuario, null, medio)));
        assertEquals(2, historial.buscarRegistros(null, null, null, usuario, medio, new Date()).size());
        Date fecha = todos.get(2).getFecha();
        // Using the stored date of the acta as both ends shows that both bounds are inclusive.
        assertEquals(List.of(acta), nombres(historial.buscarRegistros(null, null, null, usuario, fecha, fecha)));
    }
}
