/*
 * Checks that DocumentoDAO stores document rows in the database and their bytes as files in a
 * temporary repository folder made for each test, one file named by each document id. The
 * expediente() helper creates and reloads an expediente and fills the usuario and tipoDocumento
 * fields, so it must run before documento(). contenido() then reads the stored file of a saved
 * document. The tests cover the create, update and delete overloads, an update that fails when the
 * folder is gone, and versioning.
 */
package com.galtetor.ayudas.daos.funcionales;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.entidades.administracion.funcionales.TipoDocumento;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class DocumentoDAOTest {

    /**
     * JUnit gives each test a fresh directory, and its path becomes the repository of the
     * expediente type's group configuration.
     */
    @TempDir
    Path repositorio;

    /**
     * Both fields are set by expediente() and stay null until that helper has run.
     */
    private Usuario usuario;
    private TipoDocumento tipoDocumento;

    private Expediente expediente() {
        TipoExpediente tipo = Datos.tipoExpediente(Datos.gruposConf(repositorio.toString()), null);
        tipoDocumento = Datos.tipoDocumento(tipo.getGruposConf());
        usuario = Datos.usuario();
        Expediente expediente = ExpedienteDAO.prepararExpediente(tipo);
        expediente.setNombre(Datos.unico("expediente"));
        assertTrue(ExpedienteDAO.crearExpediente(expediente, usuario));
        // Leido de la base: la ruta del repositorio sale de la fila Configuracion.
        return ExpedienteDAO.obtenerExpediente(expediente.getId());
    }

    /**
     * Builds an unsaved document of the shared tipoDocumento whose content is the text encoded as
     * UTF-8.
     */
    private Documento documento(String texto) {
        Documento documento = ExpedienteDAOTest.documento(tipoDocumento);
        documento.setContenido(texto.getBytes(StandardCharsets.UTF_8));
        return documento;
    }

    private String contenido(Documento documento) throws Exception {
        // Expects one file per document directly in the repository folder, named by the numeric
        // id.
        return Files.readString(repositorio.resolve(documento.getId().toString()));
    }

    @Test
    void documentosConSuContenidoEnElRepositorio() throws Exception {
        Expediente expediente = expediente();
        Documento uno = documento("uno");
        assertTrue(DocumentoDAO.crearDocumento(uno, usuario, expediente));
        Documento dos = documento("dos");
        dos.setExpediente(expediente);
        assertTrue(DocumentoDAO.crearDocumento(dos, usuario));
        Documento tres = documento("tres");
        assertTrue(DocumentoDAO.crearDocumento(tres, usuario.getNombre(), expediente));
        Documento cuatro = documento("cuatro");
        cuatro.setExpediente(expediente);
        // Four create overloads: the expediente passed as an argument, the expediente set on the
        // document, the user given by name, and the batch form, so all four documents must end up
        // associated.
        assertTrue(DocumentoDAO.crearDocumentos(List.of(cuatro), usuario.getNombre()));

        assertEquals("uno", contenido(uno));
        assertEquals("cuatro", contenido(cuatro));
        Documento leido = DocumentoDAO.obtenerDocumento(uno.getId());
        // A first version reads back as 1.0, current, and with idOrigen equal to its own id. The
        // row carries no content because the bytes are kept only in the file.
        assertEquals("1.0", leido.getVersion());
        assertTrue(leido.isVersionActual());
        assertEquals(uno.getId(), leido.getIdOrigen());
        assertNull(leido.getContenido());
        assertEquals(4, ExpedienteDAO.buscarDocumentosAsociados(expediente).size());

        leido.setContenido("uno bis".getBytes(StandardCharsets.UTF_8));
        leido.setAutor("Ana");
        assertTrue(DocumentoDAO.actualizarDocumento(leido, usuario));
        assertEquals("uno bis", contenido(uno));
        assertEquals("Ana", DocumentoDAO.obtenerDocumento(uno.getId()).getAutor());
        dos.setAutor("Luis");
        assertTrue(DocumentoDAO.actualizarDocumentos(List.of(dos), usuario));
        assertEquals("Luis", DocumentoDAO.obtenerDocumento(dos.getId()).getAutor());

        // Documents are reloaded before deletion, and after two of the four are removed, two stay
        // associated.
        assertTrue(DocumentoDAO.eliminarDocumento(DocumentoDAO.obtenerDocumento(uno.getId()), usuario));
        assertTrue(DocumentoDAO.eliminarDocumentos(List.of(DocumentoDAO.obtenerDocumento(dos.getId())), usuario));
        assertNull(DocumentoDAO.obtenerDocumento(uno.getId()));
        assertNull(DocumentoDAO.obtenerDocumento(dos.getId()));
        assertEquals(2, ExpedienteDAO.buscarDocumentosAsociados(expediente).size());
    }

    @Test
    void actualizarDocumentoSinRepositorioDevuelveFalseYConservaElContenido() throws Exception {
        Expediente expediente = expediente();
        Documento documento = ExpedienteDAOTest.documento(tipoDocumento);
        // The document is created without content. Files.delete below throws when the folder is
        // not empty, so the test depends on no file having been written for it.
        assertTrue(DocumentoDAO.crearDocumento(documento, usuario, expediente));
        // Sin la carpeta del repositorio el contenido nuevo no se puede guardar.
        Files.delete(repositorio);
        documento.setContenido("nuevo".getBytes(StandardCharsets.UTF_8));
        assertFalse(DocumentoDAO.actualizarDocumento(documento, usuario));
        // The failed update must not clear the content held by the document object.
        assertEquals("nuevo", new String(documento.getContenido(), StandardCharsets.UTF_8));
    }

    @Test
    void versionarDocumento() throws Exception {
        Expediente expediente = expediente();
        Documento viejo = documento("v1");
        assertTrue(DocumentoDAO.crearDocumento(viejo, usuario, expediente));
        viejo = DocumentoDAO.obtenerDocumento(viejo.getId());

        // A copy built from the reloaded old version. Giving it new bytes and passing both
        // documents to versionarDocumento must produce a separate row with its own file.
        Documento nuevo = new Documento(viejo);
        nuevo.setContenido("v2".getBytes(StandardCharsets.UTF_8));
        assertTrue(DocumentoDAO.versionarDocumento(nuevo, viejo, usuario));
        // El contenido de la version nueva queda en el repositorio, no en la fila.
        assertEquals("v2", contenido(nuevo));
        assertEquals("v1", contenido(viejo));
        assertNull(DocumentoDAO.obtenerDocumento(nuevo.getId()).getContenido());

        List<Documento> versiones = DocumentoDAO.buscarVersiones(viejo.getIdOrigen());
        // Versions come back newest first: the new one is 2.0 and current, and the old one is no
        // longer current. Only the current version stays associated with the expediente.
        assertEquals(List.of(nuevo.getId(), viejo.getId()),
                versiones.stream().map(Documento::getId).collect(Collectors.toList()));
        assertEquals("2.0", versiones.get(0).getVersion());
        assertTrue(versiones.get(0).isVersionActual());
        assertFalse(versiones.get(1).isVersionActual());
        assertEquals(List.of(nuevo.getId()), ExpedienteDAO.buscarDocumentosAsociados(expediente).stream()
                .map(Documento::getId).collect(Collectors.toList()));
    }
}
