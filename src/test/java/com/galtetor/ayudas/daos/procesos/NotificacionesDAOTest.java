/*
 * Covers NotificacionesDAO in two tests. The first creates one notification per creation method
 * for a user, then searches them, reads one and marks it as attended. The second subscribes two
 * users to an expedient with two modifications and checks that each user gets a single summary
 * notification. The document id -7 and fresh users keep the searches apart from rows of other
 * tests.
 */
package com.galtetor.ayudas.daos.procesos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.ayudas.daos.funcionales.ExpedienteDAO;
import com.galtetor.ayudas.daos.funcionales.UsuarioDAO;
import com.galtetor.entidades.administracion.otros.Modificados;
import com.galtetor.entidades.administracion.otros.Notificaciones;
import com.galtetor.entidades.administracion.otros.Suscritos;
import com.galtetor.entidades.administracion.otros.TipoNotificacion;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class NotificacionesDAOTest {

    @Test
    void creaBuscaYAtiendeNotificaciones() {
        Usuario u = Datos.usuario();
        Documento d = new Documento();
        // The id -7 is used below as the object id to search for, so only the notification tied to
        // this document matches.
        d.setId(-7L);
        String t = "aviso";
        // The non-short-circuit & runs all sixteen creation calls even if one returns false, and
        // the assertion needs every one true; the (Object) cast picks another
        // crearNotificacionDocumentoVencido overload that takes the user as its object.
        assertTrue(NotificacionesDAO.crearNotificacionEspacioTrabajo(u, t, u) & NotificacionesDAO.crearNotificacionExpedienteSuscritoModificado(u, t, u)
                & NotificacionesDAO.crearNotificacionDocumentoVencido(d, t, u) & NotificacionesDAO.crearNotificacionDocumentoPorVencerse(d, t, u)
                & NotificacionesDAO.crearNotificacionPrestamoPorVencer(u, t, u) & NotificacionesDAO.crearNotificacionPrestamoVencido(u, t, u)
                & NotificacionesDAO.crearNotificacionRenovacion(u, t, u) & NotificacionesDAO.crearNotificacionRetencion(u, t, u)
                & NotificacionesDAO.crearNotificacionUmbralUASuperado(u, t, u) & NotificacionesDAO.crearNotificacionRetiro(u, t, u)
                & NotificacionesDAO.crearNotificacionDevolucionPrestamo(u, t, u) & NotificacionesDAO.crearNotificacionCambioEstadoDocumento(u, t, u)
                & NotificacionesDAO.crearNotificacionDocumentoVencido((Object) u, t, u) & NotificacionesDAO.crearNotificacionPrestamoRealizado(u, t, u)
                & NotificacionesDAO.crearNotificacionTareaNueva(u, t, u) & NotificacionesDAO.crearNotificacionTareaPendiente(u, t, u));

        // With the fourth argument false, all sixteen unattended notifications of the user come
        // back.
        assertEquals(16, NotificacionesDAO.buscarNotificaciones(null, u.getId(), null, false).size());
        // Setting the third argument to true narrows the same user's rows to five.
        assertEquals(5, NotificacionesDAO.buscarNotificaciones(null, u.getId(), true, null).size());
        // Type VENCIDO with object id -7 and the user's name matches a single row.
        List<Notificaciones> vencido = NotificacionesDAO.buscarNotificaciones(TipoNotificacion.VENCIDO, -7L, u.getNombre(), true, false);
        assertEquals(1, vencido.size());

        Notificaciones n = NotificacionesDAO.obtenerNotificacion(vencido.get(0).getId());
        // Only the attended flag changes, and the update must report success.
        n.setAtendida(true);
        assertTrue(NotificacionesDAO.actualizarNotificacion(n));
        // Afterwards the attended search returns just that one VENCIDO notification.
        assertEquals(List.of(TipoNotificacion.VENCIDO),
                NotificacionesDAO.buscarNotificaciones(null, u.getId(), null, true).stream().map(Notificaciones::getTipoNotificacion).toList());
    }

    @Test
    void cadaSuscritoRecibeLaModificacionDelExpediente() {
        Usuario ana = Datos.usuario(), luis = Datos.usuario();
        // The expedient type gets no reading group here; ana creates the expedient.
        Expediente e = ExpedienteDAO.prepararExpediente(Datos.tipoExpediente(Datos.gruposConf("/tmp"), null));
        e.setNombre("Actas");
        assertTrue(ExpedienteDAO.crearExpediente(e, ana));
        // The two Modificados rows for the expedient are where the count of 2 in the expected
        // message comes from.
        for (int i = 0; i < 2; i++) {
            Modificados m = new Modificados();
            m.setExpediente(e);
            Datos.guardar(m);
        }
        UsuarioDAO.Suscribir(ana, e);
        UsuarioDAO.Suscribir(luis, e);
        // The subscriptions are read back from the database and handed to
        // crearModificacionesExpediente, which works from this list.
        List<Suscritos> suscritos = Datos.jpam.ejecutarQuery("SELECT s FROM Suscritos s WHERE s.expediente.id = :id", Map.of("id", e.getId()), -1);

        NotificacionesDAO.crearModificacionesExpediente(e, ana, suscritos);

        // Both subscribers, including ana who made the changes, must get exactly one notification
        // with the wording asserted below.
        for (Usuario u : List.of(ana, luis)) {
            List<Notificaciones> n = NotificacionesDAO.buscarNotificaciones(TipoNotificacion.EXPSUSMODIF, e.getId(), u.getNombre(), false, false);
            assertEquals(1, n.size());
            assertEquals("El expediente \"Actas\" ha sido modificados 2 veces", n.get(0).getDescripcion());
        }
    }
}
