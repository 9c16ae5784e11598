/*
 * Runs ExpedienteDAO against the database: creating and reloading expedientes, computing retention
 * dates and states from the expediente type, copying an expediente into an auxiliary one, and
 * updating and deleting expedientes together with their documents and comments. The static helpers
 * expedienteConDocumento, documento and nombres are also used by the comment and document tests in
 * the same package. The history checks count the entries filtered by action, type and the test's
 * user name.
 */
package com.galtetor.ayudas.daos.funcionales;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.entidades.administracion.estados.Acciones;
import com.galtetor.entidades.administracion.estados.Tipos;
import com.galtetor.entidades.administracion.funcionales.TipoDocumento;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.Transferencia;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.auditoria.Historial;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ExpedienteDAOTest {

    /**
     * Used only by nombres(); HistorialDAO is called through an instance, unlike the static
     * ExpedienteDAO.
     */
    private static final HistorialDAO historial = new HistorialDAO();

    @Test
    void expedienteGuardadoSeLeeDeNuevo() {
        // The /tmp path only feeds the group configuration, because this test writes no document
        // content.
        TipoExpediente tipo = Datos.tipoExpediente(Datos.gruposConf("/tmp"), null);
        Expediente expediente = ExpedienteDAO.prepararExpediente(tipo);
        expediente.setNombre("Contrato 2026");

        // This overload takes the user name as a string. Creation must assign an id, and the
        // reloaded row must have the estado Activo even though the test never sets one.
        assertTrue(ExpedienteDAO.crearExpediente(expediente, "ana"));
        assertNotNull(expediente.getId());

        Expediente leido = ExpedienteDAO.obtenerExpediente(expediente.getId());
        assertEquals("Contrato 2026", leido.getNombre());
        assertEquals(tipo.getId(), leido.getTipoExpediente().getId());
        assertEquals("Activo", leido.getEstado());
    }

    /** Expediente guardado con un documento, leido de nuevo de la base. */
    static Expediente expedienteConDocumento(TipoExpediente tipo, Usuario usuario) throws IOException {
        Expediente expediente = ExpedienteDAO.prepararExpediente(tipo);
        expediente.setNombre(Datos.unico("expediente"));
        // The document gets a new document type built from the same group configuration. The
        // expediente is then reloaded, so the caller receives a fresh database read rather than
        // the object just saved.
        assertTrue(ExpedienteDAO.crearExpediente(expediente, usuario));
        assertTrue(DocumentoDAO.crearDocumento(documento(Datos.tipoDocumento(tipo.getGruposConf())), usuario, expediente));
        return ExpedienteDAO.obtenerExpediente(expediente.getId());
    }

    /**
     * Builds an unsaved txt document with a unique name and no content; callers set content when
     * they need a file in the repository.
     */
    static Documento documento(TipoDocumento tipo) {
        Documento documento = new Documento();
        documento.setNombre(Datos.unico("documento"));
        documento.setEstado("Activo");
        documento.setTipoArchivo("txt");
        documento.setTipoDocumento(tipo);
        return documento;
    }

    /**
     * The null arguments leave those filters open. The result is the file name of each matching
     * history entry, which callers compare with expediente names.
     */
    static List<String> nombres(Acciones accion, Tipos tipo, Usuario usuario) {
        return historial.buscarRegistros(accion, null, tipo, usuario.getNombre(), null, null).stream()
                .map(Historial::getNombreArchivo).collect(Collectors.toList());
    }

    private static Date fecha(int anio, int mes, int dia) {
        // GregorianCalendar months are zero-based, hence mes - 1, and the time is midnight in the
        // default time zone.
        return new GregorianCalendar(anio, mes - 1, dia).getTime();
    }

    @Test
    void crearExpedientesCalculaRetencionYRegistraHistorial() {
        TipoExpediente tipo = Datos.tipoExpediente(Datos.gruposConf("/tmp"), null);
        // Turns on all three retention schemes, gestión for one month, central for two years and
        // electronic for ten days, and saves the type before any expediente is created.
        tipo.setAplicaRetencionFisica(true);
        tipo.setUnidadArchivoGestion("Meses");
        tipo.setTiempoArchivoGestion(1);
        tipo.setAplicaRetencionFisicaSecundaria(true);
        tipo.setUnidadArchivoCentral("Años");
        tipo.setTiempoArchivoCentral(2);
        tipo.setAplicaRetencionElectronica(true);
        tipo.setUnidadRetencionElectronica("Días");
        tipo.setTiempoRetencionElectronica(10);
        assertTrue(Datos.jpam.actualizarEntidad(tipo));
        Usuario usuario = Datos.usuario();

        Expediente uno = ExpedienteDAO.prepararExpediente(tipo);
        uno.setNombre(Datos.unico("uno"));
        uno.setFechaElaboracion(fecha(2026, 1, 31));
        assertTrue(ExpedienteDAO.crearExpediente(uno, usuario));

        Expediente leido = ExpedienteDAO.obtenerExpediente(uno.getId());
        // Un mes despues del 31 de enero es el ultimo dia de febrero; la secundaria cuenta desde ahi.
        assertEquals(fecha(2026, 2, 28), leido.getFechaRetencionPrimaria());
        // The secondary date is the primary plus two years, and starting from the 28th of February
        // it stays on day 28 even when the target year is a leap year.
        assertEquals(fecha(2028, 2, 28), leido.getFechaRetencionSecundaria());
        // Electronic retention counts from the elaboration date, not the primary date: the last
        // day of January plus 10 days gives the 10th of February.
        assertEquals(fecha(2026, 2, 10), leido.getFechaRetencionElectronica());
        assertEquals("Retención Primaria", leido.getEstadoRetencionFisica());
        assertEquals("Vigente", leido.getEstadoRetencionElectronica());

        // dos skips prepararExpediente and has no name, so crearExpedientes must generate one that
        // starts with the type name followed by " - ".
        Expediente dos = new Expediente();
        dos.setTipoExpediente(tipo);
        dos.setEstado("Activo");
        Expediente tres = ExpedienteDAO.prepararExpediente(tipo);
        tres.setNombre(Datos.unico("tres"));
        assertTrue(ExpedienteDAO.crearExpedientes(List.of(dos, tres), usuario.getNombre()));
        // tres gets no explicit elaboration date, yet its reloaded row must still carry a
        // secondary retention date.
        assertNotNull(ExpedienteDAO.obtenerExpediente(tres.getId()).getFechaRetencionSecundaria());
        assertTrue(dos.getNombre().startsWith(tipo.getNombre() + " - "));

        // Three CREAR entries for this user: uno from the single-create overload, and dos and tres
        // from the batch one.
        List<String> creados = nombres(Acciones.CREAR, Tipos.EXPEDIENTE, usuario);
        assertEquals(3, creados.size());
        assertTrue(creados.containsAll(List.of(uno.getNombre(), dos.getNombre(), tres.getNombre())));
    }

    @Test
    void retencionNoAplicaCuandoElTipoNoLaPide() {
        TipoExpediente tipo = Datos.tipoExpediente(Datos.gruposConf("/tmp"), null);
        Expediente expediente = ExpedienteDAO.prepararExpediente(tipo);
        expediente.setFechaElaboracion(new Date());
        // calculoRetencion is called directly on an unsaved expediente whose type was not
        // configured for retention, so both states must be No Aplica and no primary date is set.
        ExpedienteDAO.calculoRetencion(expediente);
        assertEquals("No Aplica", expediente.getEstadoRetencionFisica());
        assertEquals("No Aplica", expediente.getEstadoRetencionElectronica());
        assertNull(expediente.getFechaRetencionPrimaria());
    }

    @Test
    void expedienteAuxiliarEsUnaCopiaQueApuntaAlOriginal(@TempDir Path repositorio) throws Exception {
        // Uses a temporary repository because this test writes and reads document content.
        TipoExpediente tipo = Datos.tipoExpediente(Datos.gruposConf(repositorio.toString()), null);
        Usuario usuario = Datos.usuario();
        Expediente original = expedienteConDocumento(tipo, usuario);
        original.getDocumentosAsociados().get(0).setContenido("hola".getBytes());
        original.getDocumentosAsociados().get(0).setNombreSubcarpeta("anexos");
        // Saving the document with content and a subfolder writes its bytes to the repository. The
        // original then also gets a saved transferencia and one comment before it is copied.
        assertTrue(DocumentoDAO.actualizarDocumento(original.getDocumentosAsociados().get(0), usuario));
        original.setTransferencia(Datos.guardar(BusquedasManagerTest.lleno(new Transferencia())));
        assertTrue(ExpedienteDAO.actualizarExpediente(original, usuario));
        new ComentarioDAO().crearComentario(usuario, original, "ver", true);
        Long idOriginal = original.getId();
        Long idDocumento = original.getDocumentosAsociados().get(0).getId();

        // The copy must get new ids for itself and its document and must leave the original
        // object's ids unchanged.
        Expediente copia = ExpedienteDAO.crearExpedienteAuxiliar(original);

        assertNotEquals(idOriginal, copia.getId());
        assertEquals(idOriginal, original.getId());
        assertEquals(idDocumento, original.getDocumentosAsociados().get(0).getId());
        Expediente leida = ExpedienteDAO.obtenerExpediente(copia.getId());
        // The copy points back to the original and keeps its name and subfolder, but it does not
        // take the original's comments.
        assertEquals(idOriginal, leida.getExpedienteOriginal().getId());
        assertEquals(original.getNombre(), leida.getNombre());
        List<Documento> documentos = ExpedienteDAO.buscarDocumentosAsociados(leida);
        assertEquals(1, documentos.size());
        // A new document id, and the copy's file in the repository is named by that id.
        assertNotEquals(idDocumento, documentos.get(0).getId());
        assertEquals("anexos", documentos.get(0).getNombreSubcarpeta());
        assertEquals(1, ExpedienteDAO.buscarDocumentosAsociados(ExpedienteDAO.obtenerExpediente(idOriginal)).size());
        assertEquals(1, new ComentarioDAO().buscarComentariosPorExpediente(original).size());
        assertEquals(0, new ComentarioDAO().buscarComentariosPorExpediente(leida).size());
        // La copia tiene el contenido del documento original y se elimina sin tocar la transferencia del original.
        assertEquals("hola", Files.readString(repositorio.resolve(documentos.get(0).getId().toString())));
        assertTrue(ExpedienteDAO.eliminarExpediente(leida, usuario));
        assertNull(ExpedienteDAO.obtenerExpediente(copia.getId()));
        // Deleting the copy must leave the original's transferencia in place.
        assertNotNull(ExpedienteDAO.obtenerExpediente(idOriginal).getTransferencia());
        // An expediente that was never saved cannot be copied, so the call gives null.
        assertNull(ExpedienteDAO.crearExpedienteAuxiliar(ExpedienteDAO.prepararExpediente(tipo)));
    }

    @Test
    void leerActualizarYEliminarExpedientesConDocumentosYComentarios() throws IOException {
        TipoExpediente tipo = Datos.tipoExpediente(Datos.gruposConf("/tmp"), null);
        Usuario usuario = Datos.usuario();
        Expediente uno = expedienteConDocumento(tipo, usuario);
        Expediente dos = expedienteConDocumento(tipo, usuario);
        Documento documentoUno = ExpedienteDAO.buscarDocumentosAsociados(uno).get(0);
        new ComentarioDAO().crearComentario(usuario, uno, "revisar", true);
        // One comment on the expediente and one on its document, so the deletion below must deal
        // with both kinds.
        new ComentarioDAO().crearComentario(usuario, documentoUno, "firmado");

        uno.setNumeroExpediente("N-1");
        assertTrue(ExpedienteDAO.actualizarExpediente(uno, usuario));
        dos.setNumeroExpediente("N-2");
        assertTrue(ExpedienteDAO.actualizarExpedientes(List.of(dos), usuario));
        assertEquals("N-1", ExpedienteDAO.obtenerExpediente(uno.getId()).getNumeroExpediente());
        assertEquals("N-2", ExpedienteDAO.obtenerExpediente(dos.getId()).getNumeroExpediente());
        // One MODIFICAR entry for each updated expediente, one from each update overload.
        assertEquals(2, nombres(Acciones.MODIFICAR, Tipos.EXPEDIENTE, usuario).size());

        // Expedientes are reloaded before deletion, and deleting one also deletes its document.
        assertTrue(ExpedienteDAO.eliminarExpediente(ExpedienteDAO.obtenerExpediente(uno.getId()), usuario));
        assertNull(ExpedienteDAO.obtenerExpediente(uno.getId()));
        assertNull(DocumentoDAO.obtenerDocumento(documentoUno.getId()));
        // The document id is read first because once the expediente is deleted there is nothing
        // left to search.
        Long idDocumentoDos = ExpedienteDAO.buscarDocumentosAsociados(dos).get(0).getId();
        assertTrue(ExpedienteDAO.eliminarExpedientes(List.of(ExpedienteDAO.obtenerExpediente(dos.getId())), usuario));
        assertNull(ExpedienteDAO.obtenerExpediente(dos.getId()));
        assertNull(DocumentoDAO.obtenerDocumento(idDocumentoDos));
        // Two expedientes with one document each give two ELIMINAR entries of each type.
        assertEquals(2, nombres(Acciones.ELIMINAR, Tipos.EXPEDIENTE, usuario).size());
        assertEquals(2, nombres(Acciones.ELIMINAR, Tipos.DOCUMENTO, usuario).size());
        // El expediente recien creado, sin leerlo de nuevo, tambien se elimina.
        Expediente nuevo = ExpedienteDAO.prepararExpediente(tipo);
        assertTrue(ExpedienteDAO.crearExpediente(nuevo, usuario));
        assertTrue(ExpedienteDAO.eliminarExpediente(nuevo, usuario));
        assertNull(ExpedienteDAO.obtenerExpediente(nuevo.getId()));
    }
}
