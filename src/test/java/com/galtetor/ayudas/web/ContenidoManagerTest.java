/*
 * Stores a PDF document in a new expediente whose configuration groups point at one temporary
 * folder. ContenidoManager then writes the document's content into a second temporary folder and
 * deletes it again. generarContenido returns the generated file name, eliminarUltimoContenido
 * removes the file written last, and eliminarContenido removes a file by name and reports false
 * once the file is gone.
 */
package com.galtetor.ayudas.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.ayudas.daos.funcionales.DocumentoDAO;
import com.galtetor.ayudas.daos.funcionales.ExpedienteDAO;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ContenidoManagerTest {

    @Test
    void contenidoTemporalParaElVisor(@TempDir Path repositorio, @TempDir Path temporal) throws Exception {
        // The configuration groups take the first temporary folder as their path.
        TipoExpediente tipo = Datos.tipoExpediente(Datos.gruposConf(repositorio.toString()), null);
        Expediente expediente = ExpedienteDAO.prepararExpediente(tipo);
        expediente.setNombre(Datos.unico("expediente"));
        assertTrue(ExpedienteDAO.crearExpediente(expediente, "ana"));
        Documento documento = new Documento();
        documento.setNombre(Datos.unico("factura"));
        documento.setEstado("Activo");
        documento.setTipoArchivo("pdf");
        documento.setTipoDocumento(Datos.tipoDocumento(tipo.getGruposConf()));
        documento.setContenido("%PDF factura".getBytes(StandardCharsets.UTF_8));
        assertTrue(DocumentoDAO.crearDocumento(documento, "ana", expediente));

        // Fuera de JSF la carpeta temporal se fija con setRutaFisica en lugar de inicializar().
        ContenidoManager contenidoManager = new ContenidoManager();
        // With the trailing slash, generated files land directly in temporal, as the resolve calls
        // below expect.
        contenidoManager.setRutaFisica(temporal + "/");
        // The document is reloaded by id, so its content comes from storage and not from the
        // object in memory.
        String nombre = contenidoManager.generarContenido(DocumentoDAO.obtenerDocumento(documento.getId()));

        // The name is two digit groups joined by a hyphen, with the tipoArchivo pdf as the
        // extension.
        assertTrue(nombre.matches("\\d+-\\d+\\.pdf"));
        assertEquals("%PDF factura", Files.readString(temporal.resolve(nombre)));
        assertTrue(contenidoManager.eliminarUltimoContenido());
        assertFalse(Files.exists(temporal.resolve(nombre)));

        // The in-memory document, which still carries its content bytes, works as well.
        String otro = contenidoManager.generarContenido(documento);
        assertTrue(contenidoManager.eliminarContenido(otro));
        // A second delete of the same name returns false rather than throwing.
        assertFalse(contenidoManager.eliminarContenido(otro));
    }
}
