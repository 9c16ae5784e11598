/*
 * Manages level-3 storage units through a JPAManager: lookup by id, the highest existing code, a
 * search by file type, and checks for a repeated name within a level-2 unit or an occupied row,
 * column and atributoPersonalizado3 slot. Every write records a HistorialDAO entry before calling
 * the JPAManager. Updates take a numeric code that selects which action is logged, while the
 * update itself is the same for every valid code.
 */
package com.galtetor.ayudas.daos.almacenamiento;

import com.galtetor.ayudas.daos.funcionales.HistorialDAO;
import com.galtetor.entidades.administracion.estados.Acciones;
import com.galtetor.entidades.administracion.estados.Tipos;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel2;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel3;
import com.galtetor.jpa.utilidades.JPAManager;

import java.util.HashMap;
import java.util.List;

public class UnidadAlmacenamientoNivel3DAO {

    private final JPAManager jpam;
    HistorialDAO historialDAO;

    public UnidadAlmacenamientoNivel3DAO() {
        jpam = new JPAManager();
        historialDAO = new HistorialDAO();
    }

    public UnidadAlmacenamientoNivel3 obtenerUA3(Long idUA3) {
        return (UnidadAlmacenamientoNivel3) jpam.obtenerEntidad(UnidadAlmacenamientoNivel3.class, idUA3);
    }

    /**
     * The highest codigo (an Integer on PostgreSQL), or 0 while there is no level-3 unit yet, so the
     * first one is numbered 1.
     */
    public int obtenerCodigoMayor() {
        // No parameters are bound, so the map is null; the cast to Integer throws
        // ClassCastException if the query yields any other numeric type.
        Integer mayor = (Integer) jpam.ejecutarNamedQuery("UnidadAlmacenamientoNivel3.buscarCodigoMayor", null);
        return mayor == null ? 0 : mayor;
    }

    public boolean crearUA3(UnidadAlmacenamientoNivel3 ua3, Usuario usuario) {
        historialDAO.registrarAccion(Acciones.CREAR, ua3.getNombre(), Tipos.UA3, usuario.getNombre());
        return jpam.persistirEntidad(ua3);
    }

    // num: 0 = modificar, 1 = abrir caja, 2 = cerrar caja
    public boolean actualizarUA3(UnidadAlmacenamientoNivel3 ua3, Usuario usuario, int num) {
        // Cases 0, 1 and 2 differ only in the Acciones value logged; any other num, such as 3 or
        // -1, returns false without logging or updating.
        switch (num) {
            case 0:
                historialDAO.registrarAccion(Acciones.MODIFICAR, ua3.getNombre(), Tipos.UA3, usuario.getNombre());
                return jpam.actualizarEntidad(ua3);
            case 1:
                historialDAO.registrarAccion(Acciones.ABRIR_CAJA, ua3.getNombre(), Tipos.UA3, usuario.getNombre());
                return jpam.actualizarEntidad(ua3);
            case 2:
                historialDAO.registrarAccion(Acciones.CERRAR_CAJA, ua3.getNombre(), Tipos.UA3, usuario.getNombre());
                return jpam.actualizarEntidad(ua3);
            default:
                return false;
        }
    }

    public List<UnidadAlmacenamientoNivel3> buscarUA3(TipoExpediente tipoExpediente) {
        return jpam.ejecutarNamedQuery(
                "UnidadAlmacenamientoNivel3.buscarPorTipoExp",
                new HashMap<String, Object>() {
            {
                // tipoExpediente must be non-null; its id is bound to the query's id parameter and
                // all matches come back as a list.
                put("id", tipoExpediente.getId());
            }
        }, -1);
    }

    public boolean validarUA3Duplicada(UnidadAlmacenamientoNivel3 ua3, Long idUA2) {
        UnidadAlmacenamientoNivel3 ua3Aux = (UnidadAlmacenamientoNivel3) jpam.ejecutarNamedQuery(
                "UnidadAlmacenamientoNivel3.buscarPorUA1YNombreCSExcluyente",
                new HashMap<String, Object>() {
            {
                put("nombreUA3", ua3.getNombre());
                put("idUA2", idUA2);
                // Same pattern as the level-2 check one level down: the name and parent level-2 id
                // are bound, an unsaved unit binds 0L for its id, and a non-null result means the
                // name is taken.
                put("idUA3", (ua3.getId() != null) ? ua3.getId() : 0L);
            }
        });

        return ua3Aux != null;
    }

    public boolean validarUbicacionExistente(Integer fila, Integer columna, String atributoPersonalizado3, UnidadAlmacenamientoNivel2 UA2) {
        UnidadAlmacenamientoNivel3 ua3Aux = (UnidadAlmacenamientoNivel3) jpam.ejecutarNamedQuery(
                "UnidadAlmacenamientoNivel3.buscarPorUbicacion",
                new HashMap<String, Object>() {
            {
                put("fila", fila);
                put("columna", columna);
                put("atributoPersonalizado3", atributoPersonalizado3);
                // UA2 must be non-null; fila, columna and atributoPersonalizado3 are bound as
                // given, and any level-3 unit found at that position in UA2 makes the result true.
                put("ua2id", UA2.getId());
            }
        });

        return ua3Aux != null;
    }

    public boolean eliminarUA3(UnidadAlmacenamientoNivel3 ua3, Usuario usuario) {
        historialDAO.registrarAccion(Acciones.ELIMINAR, ua3.getNombre(), Tipos.UA3, usuario.getNombre());
        return jpam.eliminarEntidad(UnidadAlmacenamientoNivel3.class, ua3.getId());
    }
}
