/*
 * Creates, reads, updates and deletes Comentario entities through a JPAManager, tying each comment
 * to either an Expediente or a Documento. Creation stamps the user and the current date, links the
 * comment to its parent's in-memory collection and then persists it. The update and delete
 * overloads that take a parent take the comment out of that collection before calling the
 * JPAManager. Listing by expediente queries the database through the QueryBuilder field when the
 * expediente has an id, and otherwise falls back to the expediente's own list.
 */
package com.galtetor.ayudas.daos.funcionales;

import com.galtetor.entidades.administracion.otros.Comentario;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.utilidades.JPAManager;
import com.galtetor.jpa.utilidades.QueryBuilder;
import lombok.Setter;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ComentarioDAO {

    /**
     * Lombok generates setJpam, so a caller can replace this JPAManager; every method below goes
     * through whichever instance is current.
     */
    @Setter
    private JPAManager jpam = new JPAManager();

    /**
     * One builder per DAO instance; only buscarComentariosPorExpediente uses it.
     */
    private final QueryBuilder qb = new QueryBuilder<>();

    public ComentarioDAO() {

    }

    public Comentario obtenerComentario(Long comentarioId) {
        return (Comentario) jpam.obtenerEntidad(Comentario.class, comentarioId);
    }

    /**
     * With persistir false, the comment comes back with its text, user and date set but no
     * expediente link, and nothing is saved. With true, it is linked both ways and persisted, but
     * the persist result is not reported.
     */
    public Comentario crearComentario(Usuario usuario, Expediente expediente, String texto, boolean persistir) {

        Comentario comentario = new Comentario();

        comentario.setComentario(texto);
        comentario.setUsuario(usuario);
        comentario.setFecha(new Date());

        if (persistir) {
            // Both sides of the association are set before persisting, so the in-memory expediente
            // already lists the new comment.
            expediente.getComentariosAsociados().add(comentario);
            comentario.setExpediente(expediente);
            jpam.persistirEntidad(comentario);
        }

        return comentario;
    }

    /**
     * Unlike the Expediente overload, this one persists unconditionally and returns the
     * JPAManager's result. The comment joins the document's collection before the save, whatever
     * that result is.
     */
    public boolean crearComentario(Usuario usuario, Documento documento, String texto) {
        Comentario coment = new Comentario();
        coment.setComentario(texto);
        coment.setDocumento(documento);
        coment.setUsuario(usuario);
        coment.setFecha(new Date());
        documento.getComentario().add(coment);
        return jpam.persistirEntidad(coment);
    }

    /**
     * Sends comentario, usuario and a fixed id of -1 to the named query, then casts the single
     * result to Comentario; a null result comes back as null.
     */
    public Comentario buscarComentarioTodos(final String comentario, final String usuario) {
        Object comentarios = jpam.ejecutarNamedQuery("Comentario.buscarTodos", new HashMap<String, Object>() {
            {
                put("comentario", comentario);
                put("usuario", usuario);
                put("id", -1);
            }
        });

        return comentarios != null ? (Comentario) comentarios : null;
    }

    public boolean actualizarComentario(Comentario comentario) {
        return jpam.actualizarEntidad(comentario);
    }

    /**
     * Deletes by id, so comentario must be non-null and already have an id.
     */
    public boolean eliminarComentario(Comentario comentario) {
        return jpam.eliminarEntidad(Comentario.class, comentario.getId());
    }

    /**
     * Returns null for a null expediente. A saved expediente is queried by its id, with results
     * ordered newest first by fecha; an unsaved one returns its own comment list object, not a
     * copy.
     */
    public List<Comentario> buscarComentariosPorExpediente(Expediente expediente) {

        if (expediente == null) {
            return null;
        }

        if (expediente.getId() != null) {

            final long idExp = expediente.getId();

            qb.agregarQuery("SELECT DISTINCT(e) FROM Comentario e JOIN e.expediente u ON u.id = e.expediente.id WHERE u.id ='" + idExp + "'")
                    .agregarSentenciaFinal("ORDER BY e.fecha DESC");

            return (List<Comentario>) qb.ejecutarQuery(-1);

        } else {
            return expediente.getComentariosAsociados();
        }

    }

    /**
     * Same as crearComentario(Usuario, Documento, String) except that the document's comment
     * collection is left untouched, so only the persisted side carries the link.
     */
    public boolean crearComentario2(Usuario usuario, Documento documento, String texto) {
        Comentario coment = new Comentario();
        coment.setComentario(texto);
        coment.setDocumento(documento);
        coment.setUsuario(usuario);
        coment.setFecha(new Date());

        return jpam.persistirEntidad(coment);
    }

    /**
     * Runs the same named query with the same parameters as buscarComentarioTodos.
     */
    public Comentario buscarComentarios(final String comentario, final String usuario) {
        Object comentarios = jpam.ejecutarNamedQuery("Comentario.buscarTodos", new HashMap<String, Object>() {
            {
                put("comentario", comentario);
                put("usuario", usuario);
                put("id", -1);
            }
        });

        return comentarios != null ? (Comentario) comentarios : null;
    }

    public boolean actualizarComentario1(Comentario coment) {
        return jpam.actualizarEntidad(coment);
    }

    /**
     * While actualizarEntidad runs, the expediente's list does not hold the comment. It is
     * appended again afterwards whatever the result, so it may end up at the end of the list. If
     * it was not in the list before, this adds it.
     */
    public boolean actualizarComentario(Comentario comentario, Expediente expediente) {
        expediente.getComentariosAsociados().remove(comentario);
        boolean bandera = jpam.actualizarEntidad(comentario);
        expediente.getComentariosAsociados().add(comentario);
        return bandera;
    }

    /**
     * Same remove, update, re-add sequence as the Expediente overload, applied to the document's
     * comment collection.
     */
    public boolean actualizarComentario(Comentario comentario, Documento documento) {
        documento.getComentario().remove(comentario);
        boolean bandera = jpam.actualizarEntidad(comentario);
        documento.getComentario().add(comentario);
        return bandera;
    }

    public boolean eliminarComentario1(Comentario coment) {
        return jpam.eliminarEntidad(Comentario.class, coment.getId());
    }

    /**
     * The comment leaves the in-memory list before deletion is attempted, and stays out of it even
     * if eliminarEntidad returns false.
     */
    public boolean eliminarComentario(Comentario comentario, Expediente expediente) {
        expediente.getComentariosAsociados().remove(comentario);
        return jpam.eliminarEntidad(Comentario.class, comentario.getId());
    }

    public boolean eliminarComentario(Comentario comentario, Documento documento) {
        documento.getComentario().remove(comentario);
        return jpam.eliminarEntidad(Comentario.class, comentario.getId());
    }
}
