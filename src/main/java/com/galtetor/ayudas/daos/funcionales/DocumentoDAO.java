/*
 * Static operations on Documento entities: create, version, update, delete and search, with each
 * write also recorded through HistorialDAO under the document name, Tipos.DOCUMENTO and the user
 * name. Binary content travels in the entity's contenido field. On create and version, it is
 * written through ContenidoManager after the entity is persisted, then cleared, and the entity is
 * updated again without it. All versions of a document share idOrigen, which is set to the first
 * version's own id. All static methods share one JPAManager and one HistorialDAO.
 */
package com.galtetor.ayudas.daos.funcionales;

import com.galtetor.ayudas.web.ContenidoManager;
import com.galtetor.entidades.administracion.estados.Acciones;
import com.galtetor.entidades.administracion.estados.Tipos;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.utilidades.JPAManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DocumentoDAO {

    /**
     * Static and shared by every caller; the public constructor creates nothing of its own.
     */
    private static final JPAManager jpam = new JPAManager();

    private static final HistorialDAO historialDAO = new HistorialDAO();

    public DocumentoDAO() {
    }

    public static Documento obtenerDocumento(Long documentoId) {
        return (Documento) jpam.obtenerEntidad(Documento.class, documentoId);
    }

    /**
     * "1.0" is the starting point that versionarDocumento increments from.
     */
    public static void inicializarDocumento(Documento documento) {
        documento.setVersionActual(true);
        documento.setVersion("1.0");
        documento.setFechaCreacion(new Date());
        documento.setFechaModificacion(new Date());
    }

    public static boolean crearDocumento(Documento documento, Usuario usuario) throws IOException {
        return crearDocumento(documento, usuario.getNombre());
    }

    public static boolean crearDocumento(Documento documento, Usuario usuario, Expediente expediente) throws IOException {
        return crearDocumento(documento, usuario.getNombre(), expediente);
    }

    /**
     * History is recorded before persisting, so it is written even if persistence returns false.
     * The returned value is the persist result, not the result of the second update inside
     * guardarContenido.
     */
    public static boolean crearDocumento(Documento documento, String nombreUsuario) throws IOException {
        historialDAO.registrarAccion(Acciones.CREAR, documento.getNombre(), Tipos.DOCUMENTO, nombreUsuario);

        inicializarDocumento(documento);

        boolean resultado = jpam.persistirEntidad(documento);

        // The id is read after persistirEntidad, so the first version becomes its own origin.
        // guardarContenido's update is what saves this change.
        documento.setIdOrigen(documento.getId());

        guardarContenido(documento);

        return resultado;
    }

    /**
     * Content is written only when present. An IOException from guardarDocumento propagates before
     * contenido is cleared and before the entity is updated.
     */
    private static void guardarContenido(Documento documento) throws IOException {
        if (documento.getContenido() != null) {
            ContenidoManager contenidoManager = new ContenidoManager();
            contenidoManager.guardarDocumento(documento, new ByteArrayInputStream(documento.getContenido()));
        }

        // Clearing before the update keeps the bytes out of the row that actualizarEntidad saves.
        documento.setContenido(null);

        jpam.actualizarEntidad(documento);
    }

    public static boolean crearDocumento(Documento documento, String nombreUsuario, Expediente expediente) throws IOException {
        documento.setExpediente(expediente);
        return crearDocumento(documento, nombreUsuario);
    }

    /**
     * Only the last document's result is returned. For example, results true, false, true give
     * true, and an empty list gives false. An IOException stops the loop and leaves the remaining
     * documents uncreated.
     */
    public static boolean crearDocumentos(List<Documento> documentos, String nombreUsuario) throws IOException {
        boolean resultado = false;
        for (Documento documento : documentos) {
            resultado = crearDocumento(documento, nombreUsuario);
        }
        return resultado;
    }

    /**
     * El metodo obtiene los documentos que tienen el mismo nombre que se
     * requiere validar CS_EX
     *
     * @param nombre nombre de los documentos a validar
     * @param idExcluido identificador de los documentos a excluir
     * @return objeto con los documentos que coinciden
     */
    public static Documento buscarPorNombreCS_EX(final String nombre, final Long idExcluido) {

        // idExcluido goes in as the id parameter; a null query result comes back as null.
        Object documento = jpam.ejecutarNamedQuery("Documento.buscarPorNombreCI", new HashMap<String, Object>() {
            {
                put("nombre", nombre);
                put("id", idExcluido);
            }
        });

        return documento != null ? (Documento) documento : null;
    }

    /**
     * The modification date and history entry are set before the content write, so they remain
     * even when that write fails below.
     */
    public static boolean actualizarDocumento(Documento documento, Usuario usuario) {

        documento.setFechaModificacion(new Date());
        historialDAO.registrarAccion(Acciones.MODIFICAR, documento.getNombre(), Tipos.DOCUMENTO, usuario.getNombre());

        // An IOException is logged and the method returns false. The content is kept and the
        // entity is not updated.
        if (documento.getContenido() != null) {
            try {
                ContenidoManager contenidoManager = new ContenidoManager();
                contenidoManager.guardarDocumento(documento, new ByteArrayInputStream(documento.getContenido()));
            } catch (IOException ex) {
                Logger.getLogger(DocumentoDAO.class.getName()).log(Level.SEVERE, null, ex);
                return false;
            }
        }

        documento.setContenido(null);

        return jpam.actualizarEntidad(documento);
    }

    /**
     * A single history call logs all the names. Unlike actualizarDocumento, this method neither
     * writes nor clears contenido.
     */
    public static boolean actualizarDocumentos(List<Documento> documentos, Usuario usuario) {
        List<String> nombreDocumentos = new LinkedList<>();

        for (Documento documento : documentos) {
            nombreDocumentos.add(documento.getNombre());
        }
        historialDAO.registrarAcciones(Acciones.MODIFICAR, nombreDocumentos, Tipos.DOCUMENTO, usuario.getNombre());

        return jpam.actualizarEntidad(documentos);
    }

    /**
     * The order is: history, origin link, flags and dates, version bump, update of the old
     * document, persist of the new one, and content save. The old document's update also records a
     * MODIFICAR entry and writes its own content if it has any; that update's result is not
     * checked.
     */
    public static boolean versionarDocumento(Documento documentoVersionado, Documento documentoViejo, Usuario usuario) throws IOException {
        historialDAO.registrarAccion(Acciones.VERSIONAR, documentoVersionado.getNombre(), Tipos.DOCUMENTO, usuario.getNombre());

        documentoVersionado.setIdOrigen(documentoViejo.getIdOrigen());
        documentoViejo.setVersionActual(false);
        documentoVersionado.setVersionActual(true);
        documentoVersionado.setFechaCreacion(new Date());
        documentoVersionado.setFechaModificacion(new Date());
        // Parses the part before the first "." of documentoVersionado's own version, adds one and
        // appends ".0". For example, "1.0" becomes "2.0" and "3.5" becomes "4.0". A version with
        // no "." makes substring(0, -1) throw StringIndexOutOfBoundsException.
        documentoVersionado.setVersion((Long.parseLong(documentoVersionado.getVersion().substring(0, documentoVersionado.getVersion().indexOf("."))) + 1) + ".0");
        actualizarDocumento(documentoViejo, usuario);
        boolean resultado = jpam.persistirEntidad(documentoVersionado);
        // As in crearDocumento, the content is stored under the new id.
        guardarContenido(documentoVersionado);
        return resultado;
    }

    /**
     * History is recorded before the delete, whatever the delete returns.
     */
    public static boolean eliminarDocumento(Documento documento, Usuario usuario) {
        historialDAO.registrarAccion(Acciones.ELIMINAR, documento.getNombre(), Tipos.DOCUMENTO, usuario.getNombre());

        return jpam.eliminarEntidad(Documento.class, documento.getId());
    }

    public static boolean eliminarDocumentos(List<Documento> documentos, Usuario usuario) {
        List<String> nombreDocumentos = new LinkedList<>();
        for (Documento documento : documentos) {
            nombreDocumentos.add(documento.getNombre());
        }
        historialDAO.registrarAcciones(Acciones.ELIMINAR, nombreDocumentos, Tipos.DOCUMENTO, usuario.getNombre());
        return jpam.eliminarEntidades(documentos);
    }

    /**
     * Binds idOrigen to the named query; the three-argument form of ejecutarNamedQuery returns a
     * list.
     */
    public static List<Documento> buscarVersiones(final Long idOrigen) {
        return jpam.ejecutarNamedQuery("Documento.buscarVersiones", new HashMap<String, Object>() {
            {
                put("idOrigen", idOrigen);
            }
        }, -1);
    }

    /**
     * El metodo obtiene los documentos que tienen el mismo nombre que se
     * requiere validar CS_EX y por contenedor del documento
     *
     * @param nombre nombre de los documentos a validar
     * @param idExcluido identificador de los documentos a excluir
     * @param idContenedor identificador del expediente contenedor
     * @return objeto con los documentos que coinciden
     */
    public static Documento buscarPorNombreCS_EX(final String nombre, final Long idExcluido, final Long idContenedor) {

        // Same as the two-argument search, but also binds idContenedor as expedienteid, using a
        // different named query.
        Object documento = jpam.ejecutarNamedQuery("Documento.buscarPorContenedor", new HashMap<String, Object>() {
            {
                put("nombre", nombre);
                put("expedienteid", idContenedor);
                put("id", idExcluido);
            }
        });

        return documento != null ? (Documento) documento : null;
    }
}
