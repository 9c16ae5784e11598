package com.galtetor.ayudas.daos.procesos;

import com.galtetor.entidades.administracion.otros.Notificaciones;
import com.galtetor.entidades.administracion.otros.Suscritos;
import com.galtetor.entidades.administracion.otros.TipoNotificacion;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.entidades.Entidad;
import com.galtetor.jpa.utilidades.Condiciones;
import com.galtetor.jpa.utilidades.JPAManager;
import com.galtetor.jpa.utilidades.QueryBuilder;

import java.util.List;

/**
 * DAO que contiene los métodos de las operaciones con Notificaciones en la base
 * de datos.
 */
public class NotificacionesDAO {

    /**
     * One static JPAManager shared by every method and every caller of this class.
     */
    private static final JPAManager jpam = new JPAManager();

    /**
     * Crea una notificación de espacio de trabajo.
     *
     * @param objeto Objeto al que hace referencia la notificación.
     * @param descripcion Descripción de la notificación.
     * @param usuario Usuario al que se le envia la notificación.
     * @return True si la creación fue exitosa, false en caso contrario.
     */
    public static boolean crearNotificacionEspacioTrabajo(
            Object objeto,
            String descripcion,
            Usuario usuario) {

        // Each wrapper fixes only the tipo and requiereAtencion. Workspace notifications require
        // attention.
        return crearNotificacion(
                TipoNotificacion.ESPACIOTRABAJO,
                objeto,
                descripcion,
                usuario,
                true);
    }

    /**
     * Crea una notificación para un usuario dado, notificando que un expediente
     * fue cambiado y está suscrito, el id del expediente es guardado en la
     * notificación
     *
     * @param objeto El Expediente al que hace referencia la notificación.
     * @param descripcion Descripción de la notificación.
     * @param usuario Usuario que es notificado.
     * @return true o false dependiendo su éxito.
     */
    public static boolean crearNotificacionExpedienteSuscritoModificado(
            Object objeto,
            String descripcion,
            Usuario usuario) {

        // Does not require attention. The expediente's id is what gets stored.
        return crearNotificacion(
                TipoNotificacion.EXPSUSMODIF,
                objeto,
                descripcion,
                usuario,
                false);
    }

    /**
     * When the argument's static type is Documento, Java picks this overload over the Object one
     * and stores VENCIDO. An Object-typed argument gets DOCUMENTOVENCIDO instead. Both require
     * attention.
     */
    public static boolean crearNotificacionDocumentoVencido(
            Documento documento,
            String descripcion,
            Usuario usuario) {

        return crearNotificacion(
                TipoNotificacion.VENCIDO,
                documento,
                descripcion,
                usuario,
                true);
    }

    /**
     * Requires attention, like the other document expiry notices.
     */
    public static boolean crearNotificacionDocumentoPorVencerse(
            Documento documento,
            String descripcion,
            Usuario usuario) {

        return crearNotificacion(
                TipoNotificacion.PORVENCERSE,
                documento,
                descripcion,
                usuario,
                true);
    }

    /**
     * A loan about to expire does not require attention, while the expired-loan notice below does.
     */
    public static boolean crearNotificacionPrestamoPorVencer(
            Object objeto,
            String descripcion,
            Usuario usuario) {

        return crearNotificacion(
                TipoNotificacion.PRESPORVENCER,
                objeto,
                descripcion,
                usuario,
                false);
    }

    /**
     * Requires attention, unlike the about-to-expire loan notice.
     */
    public static boolean crearNotificacionPrestamoVencido(
            Object objeto,
            String descripcion,
            Usuario usuario) {
        return crearNotificacion(
                TipoNotificacion.PRESVENCIDO,
                objeto,
                descripcion,
                usuario,
                true);
    }

    /**
     * Renewal and retention notices are stored with requiereAtencion false.
     */
    public static boolean crearNotificacionRenovacion(
            Object objeto,
            String descripcion,
            Usuario usuario) {

        return crearNotificacion(
                TipoNotificacion.RENOVACION,
                objeto,
                descripcion,
                usuario,
                false);
    }

    public static boolean crearNotificacionRetencion(
            Object objeto,
            String descripcion,
            Usuario usuario) {

        return crearNotificacion(
                TipoNotificacion.EXPCUMPLERETENCION,
                objeto,
                descripcion,
                usuario,
                false);
    }

    /**
     * Crea una notificación para un usuario dado, notificando que el umbral de
     * un instrumento de acceso está cerca de superarse, el id del instrumento
     * de acceso es guardado en la notificación
     *
     * @param objeto El objeto al que hace referencia la notificación.
     * @param descripcion Descripción de la notificación.
     * @param usuario Usuario que es notificado.
     * @return true o false dependiendo su éxito.
     */
    public static boolean crearNotificacionUmbralUASuperado(
            Object objeto,
            String descripcion,
            Usuario usuario) {

        // Stored without requiring attention.
        return crearNotificacion(
                TipoNotificacion.UASSUPERAR,
                objeto,
                descripcion,
                usuario,
                false);
    }

    /**
     * Crea una notificación para un usuario dado, notificando que un documento
     * fue retirado de un expediente, el id del objeto es guardado en la
     * notificación
     *
     * @param objeto El RetiroDocumento al que hace referencia la notificación.
     * @param descripcion Descripción de la notificación.
     * @param usuario Usuario que es notificado.
     * @return true o false dependiendo su éxito.
     */
    public static boolean crearNotificacionRetiro(
            Object objeto,
            String descripcion,
            Usuario usuario) {

        return crearNotificacion(
                TipoNotificacion.RETIRO,
                objeto,
                descripcion,
                usuario,
                false);
    }

    /**
     * Crea una notificación para un usuario dado, notificando que se regresó un
     * préstamo, el id del préstamo es guardado en la notificación
     *
     * @param objeto El Prestamo al que hace referencia la notificación.
     * @param descripcion Descripción de la notificación.
     * @param usuario Usuario que es notificado.
     * @return true o false dependiendo su éxito.
     */
    public static boolean crearNotificacionDevolucionPrestamo(
            Object objeto,
            String descripcion,
            Usuario usuario) {

        return crearNotificacion(
                TipoNotificacion.DEVOLUCIONPRESTAMO,
                objeto,
                descripcion,
                usuario,
                false);
    }

    /**
     * Crea una notificación para un usuario dado, notificando que el estado de
     * un documento de un expediente es vencido, el id del documento es
     * guardado.
     *
     * @param objeto El Documento al que hace referencia la notificación.
     * @param descripcion Descripción de la notificación.
     * @param usuario Usuario que es notificado.
     * @return true o false dependiendo su éxito.
     */
    public static boolean crearNotificacionCambioEstadoDocumento(
            Object objeto,
            String descripcion,
            Usuario usuario) {

        // Same DOCUMENTOVENCIDO type as the Object overload of crearNotificacionDocumentoVencido;
        // only requiereAtencion differs, false here. A search by tipo alone returns both.
        return crearNotificacion(
                TipoNotificacion.DOCUMENTOVENCIDO,
                objeto,
                descripcion,
                usuario,
                false);
    }

    /**
     * Crea una notificación que requiere atención para un usuario dado,
     * notificando que el estado de un documento de un expediente es vencido,
     * el id del documento es guardado.
     *
     * @param objeto El Documento al que hace referencia la notificación.
     * @param descripcion Descripción de la notificación.
     * @param usuario Usuario que es notificado.
     * @return true o false dependiendo su éxito.
     */
    public static boolean crearNotificacionDocumentoVencido(
            Object objeto,
            String descripcion,
            Usuario usuario) {

        // Shares its name with the Documento overload but stores DOCUMENTOVENCIDO, not VENCIDO.
        // Which one runs depends on the argument's static type.
        return crearNotificacion(
                TipoNotificacion.DOCUMENTOVENCIDO,
                objeto,
                descripcion,
                usuario,
                true);
    }

    public static boolean crearNotificacionPrestamoRealizado(
            Object objeto,
            String descripcion,
            Usuario usuario) {
        return crearNotificacion(
                TipoNotificacion.PRESTAMOREALIZADO,
                objeto,
                descripcion,
                usuario,
                false);
    }

    /**
     * Task notices, like the loan-made notice, do not require attention.
     */
    public static boolean crearNotificacionTareaNueva(
            Object objeto,
            String descripcion,
            Usuario usuario) {
        return crearNotificacion(
                TipoNotificacion.TAREANUEVA,
                objeto,
                descripcion,
                usuario,
                false);
    }

    public static boolean crearNotificacionTareaPendiente(
            Object objeto,
            String descripcion,
            Usuario usuario) {
        return crearNotificacion(
                TipoNotificacion.TAREAPENDIENTE,
                objeto,
                descripcion,
                usuario,
                false);
    }

    /**
     * Método para crear una notificación y persistirla en la BD.
     *
     * @param tipoNotificacion Tipo de notificación.
     * @param objeto Entidad del objeto del cual tiene acceso una notificación.
     * @param descripcion Descripción de la notificación.
     * @param usuario Usuario que es notificado.
     * @param requiereAtencion indica si el usuario recibe una notificación para
     * habilitar la interacción con la notificación.
     * @return true si la creación fue exitosa, false en caso contrario.
     */
    public static boolean crearNotificacion(
            TipoNotificacion tipoNotificacion,
            Object objeto,
            String descripcion,
            Usuario usuario,
            Boolean requiereAtencion) {

        // Nothing is persisted until the final call, so the order of these setters does not
        // matter.
        Notificaciones notificacion = new Notificaciones();
        notificacion.setUsuario(usuario);
        notificacion.setTipoNotificacion(tipoNotificacion);
        // objeto must be an Entidad. Any other type throws ClassCastException and null throws
        // NullPointerException, both before anything is saved. Only the id is kept, so
        // tipoNotificacion is the only record of what kind of entity it points to.
        notificacion.setObjeto(((Entidad) objeto).getId());
        // requiereAtencion is a Boolean and is stored as given, null included.
        notificacion.setRequiereAtencion(requiereAtencion);
        // Every new notification starts unattended.
        notificacion.setAtendida(false);
        notificacion.setDescripcion(descripcion);

        return jpam.persistirEntidad(notificacion);
    }

    /**
     * Obtiene una notificación por su id.
     *
     * @param id Id de la notificación.
     * @return Objeto de la notificación.
     */
    public static Notificaciones obtenerNotificacion(Long id) {
        // Returns whatever obtenerEntidad yields, cast to Notificaciones.
        return (Notificaciones) jpam.obtenerEntidad(Notificaciones.class, id);
    }

    /**
     * Actualiza una notificación en la base de datos.
     *
     * @param notificacion Objeto de la notificación.
     * @return true si la actualización fue exitosa, false en caso contrario.
     */
    public static boolean actualizarNotificacion(Notificaciones notificacion) {
        return jpam.actualizarEntidad(notificacion);
    }

    /**
     * Método para buscar notificaciones en la base de datos por tipo de
     * notificación, id de objeto o usuario.
     *
     * @param tipoNotificacion Tipo de notificación.
     * @param idObjeto Entidad del objeto de la notificación.
     * @param nombreUsuario Nombre del usuario que es notificado.
     * @param requiereAtencion Indica si el usuario recibe una notificación para
     * habilitar la interacción con la notificación.
     * @param atendida Indica si la notificación fue vista.
     * @return Lista de las notificaciones buscadas.
     */
    public static List<Notificaciones> buscarNotificaciones(
            TipoNotificacion tipoNotificacion,
            Long idObjeto,
            String nombreUsuario,
            Boolean requiereAtencion,
            Boolean atendida) {

        // No final clause, so unlike the other searches here no ORDER BY is applied. The user is
        // matched by u.nombre through the join. idObjeto is compared against the stored id only,
        // so ids of different entity types can match unless tipoNotificacion is also given.
        QueryBuilder qb = new QueryBuilder<>(
                "SELECT n FROM Notificaciones n JOIN n.usuario u"
        )
                .agregarCondicion(
                        Condiciones.IGUAL_CS,
                        tipoNotificacion,
                        "n.tipoNotificacion",
                        true,
                        true)
                .agregarCondicion(
                        Condiciones.IGUAL_CS,
                        idObjeto,
                        "n.objeto",
                        true,
                        true)
                .agregarCondicion(
                        Condiciones.IGUAL_CS,
                        nombreUsuario,
                        "u.nombre",
                        true,
                        true)
                .agregarCondicion(
                        Condiciones.IGUAL_CS,
                        requiereAtencion,
                        "n.requiereAtencion",
                        true,
                        true)
                .agregarCondicion(
                        Condiciones.IGUAL_CS,
                        atendida,
                        "n.atendida",
                        true,
                        true);

        return qb.ejecutarQuery(-1);
    }


    /**
     * Método para crear las notificaciones para las modificaciones realizadas a
     * un expediente en específico.
     *
     * @param expediente Expediente del cual se guardan las modificaciones
     * @param u Usuario que realizó la modificación.
     * @param suscritos Suscripciones cuyos usuarios son notificados.
     */
    public static void crearModificacionesExpediente(
            Expediente expediente,
            Usuario u,
            List<Suscritos> suscritos) {

        // An empty suscritos list creates nothing. The count depends only on expediente, so every
        // subscriber gets the same number.
        for (Suscritos s : suscritos) {
            QueryBuilder qb = new QueryBuilder<>(
                    "select count(m) From Modificados m ")
                    .agregarCondicion(
                            Condiciones.IGUAL_CS,
                            expediente.getId(),
                            "m.expediente.id",
                            true,
                            true);
            // Uses the no-argument ejecutarQuery and unboxes its result as Long; a null result
            // throws NullPointerException.
            long cantidadDeModificaciones = (Long) qb.ejecutarQuery();

            System.out.println(cantidadDeModificaciones);

            // Example: expediente "Actas" counted 3 times gives: El expediente "Actas" ha sido
            // modificados 3 veces.
            String descripcion = "El expediente \""
                    + expediente.getNombre()
                    + "\" ha sido modificados "
                    + cantidadDeModificaciones;

            // Only counts above 1 take " veces"; both 1 and 0 produce " vez".
            if (cantidadDeModificaciones > 1) {
                descripcion += " veces";
            } else {
                descripcion += " vez";
            }

            // Each subscriber gets its own notification with the expediente's id, not requiring
            // attention.
            crearNotificacionExpedienteSuscritoModificado(
                    expediente,
                    descripcion,
                    s.getUsuario());
        }
    }

    /**
     * Buscar notificaciones por los parámetros recibidos.
     *
     * @param tipoNotificacion Tipo de notificación.
     * @param idUsuario Id del usuario notificado.
     * @param requiereAtencion Indica si la notificación requiere atención del
     * usuario.
     * @param atendida Indica si la notificación fue atendida por el usuario.
     * @return Lista de las notificaciones encontradas.
     */
    public static List<Notificaciones> buscarNotificaciones(
            TipoNotificacion tipoNotificacion,
            Long idUsuario,
            Boolean requiereAtencion,
            Boolean atendida) {

        // Overload of the five-argument search. With four arguments the Long is matched against
        // u.id; with five it is matched against n.objeto. This one also has no ORDER BY.
        QueryBuilder qb = new QueryBuilder<>(
                "SELECT n FROM Notificaciones n"
                + " JOIN n.usuario u")
                .agregarCondicion(
                        Condiciones.IGUAL_CS,
                        tipoNotificacion,
                        "n.tipoNotificacion",
                        true,
                        true)
                .agregarCondicion(
                        Condiciones.IGUAL_CS,
                        idUsuario,
                        "u.id",
                        true,
                        true)
                .agregarCondicion(
                        Condiciones.IGUAL_CS,
                        requiereAtencion,
                        "n.requiereAtencion",
                        true,
                        true)
                .agregarCondicion(
                        Condiciones.IGUAL_CS,
                        atendida,
                        "n.atendida",
                        true,
                        true);

        return qb.ejecutarQuery(-1);
    }

}
