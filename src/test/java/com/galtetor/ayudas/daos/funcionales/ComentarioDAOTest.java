/*
 * Runs ComentarioDAO against the database in one test. It builds an expediente with one attached
 * document, then creates, searches, edits and deletes comments on both. Each phase reuses the
 * comments made before it, so the assertions depend on the steps running in the order written.
 */
package com.galtetor.ayudas.daos.funcionales;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.Comentario;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

public class ComentarioDAOTest {

    /**
     * One DAO instance serves both the helper and the test, because these are instance methods,
     * unlike the static ExpedienteDAO and DocumentoDAO calls.
     */
    private final ComentarioDAO comentarios = new ComentarioDAO();

    /**
     * Maps the comments found for an expediente to their texts in the order the DAO returns them,
     * so comparing lists also checks the ordering.
     */
    private List<String> textos(Expediente expediente) {
        return comentarios.buscarComentariosPorExpediente(expediente).stream()
                .map(Comentario::getComentario).collect(Collectors.toList());
    }

    @Test
    void comentariosDeExpedientesYDocumentos() throws Exception {
        TipoExpediente tipo = Datos.tipoExpediente(Datos.gruposConf("/tmp"), null);
        Usuario usuario = Datos.usuario();
        Expediente expediente = ExpedienteDAOTest.expedienteConDocumento(tipo, usuario);
        Documento documento = ExpedienteDAO.buscarDocumentosAsociados(expediente).get(0);

        Comentario viejo = comentarios.crearComentario(usuario, expediente, "primero", true);
        // Moving viejo back 60000 ms (one minute) and saving it again makes it older than nuevo,
        // which is what fixes the expected newest-first order.
        viejo.setFecha(new Date(System.currentTimeMillis() - 60000));
        assertTrue(comentarios.actualizarComentario(viejo));
        Comentario nuevo = comentarios.crearComentario(usuario, expediente, "segundo", true);
        // With false the comment is expected to stay unsaved: its id remains null and its text
        // must not show up among the expediente's comments.
        Comentario suelto = comentarios.crearComentario(usuario, expediente, "sin guardar", false);
        assertNull(suelto.getId());
        assertEquals(List.of("segundo", "primero"), textos(expediente));
        // An expediente that was never saved gives an empty list here, while a null expediente
        // gives null.
        assertTrue(textos(ExpedienteDAO.prepararExpediente(tipo)).isEmpty());
        assertNull(comentarios.buscarComentariosPorExpediente(null));

        assertEquals(nuevo.getId(), comentarios.buscarComentarioTodos("segundo", usuario.getNombre()).getId());
        assertEquals(viejo.getId(), comentarios.buscarComentarios("primero", usuario.getNombre()).getId());
        // A user name that matches nothing gives null rather than a comment.
        assertNull(comentarios.buscarComentarioTodos("segundo", Datos.unico("otro usuario")));

        assertTrue(comentarios.crearComentario(usuario, documento, "del documento"));
        assertTrue(comentarios.crearComentario2(usuario, documento, "otro del documento"));
        Comentario delDocumento = comentarios.buscarComentarios("del documento", usuario.getNombre());
        assertEquals(documento.getId(), delDocumento.getDocumento().getId());

        nuevo.setComentario("segundo corregido");
        assertTrue(comentarios.actualizarComentario(nuevo, expediente));
        viejo.setComentario("primero corregido");
        assertTrue(comentarios.actualizarComentario1(viejo));
        delDocumento.setComentario("corregido del documento");
        assertTrue(comentarios.actualizarComentario(delDocumento, documento));
        assertEquals(List.of("segundo corregido", "primero corregido"), textos(expediente));
        assertEquals("corregido del documento", comentarios.obtenerComentario(delDocumento.getId()).getComentario());

        // Each delete overload is used once, and afterwards no comment of the expediente or the
        // document may remain.
        assertTrue(comentarios.eliminarComentario(nuevo, expediente));
        assertTrue(comentarios.eliminarComentario1(viejo));
        assertTrue(comentarios.eliminarComentario(delDocumento, documento));
        Comentario otro = comentarios.buscarComentarios("otro del documento", usuario.getNombre());
        assertTrue(comentarios.eliminarComentario(otro));
        assertEquals(List.of(), textos(expediente));
        assertNull(comentarios.obtenerComentario(otro.getId()));
        assertNull(comentarios.obtenerComentario(delDocumento.getId()));
    }
}
