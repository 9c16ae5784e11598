/*
 * Reads and changes level-1 storage units through a JPAManager, using named queries for fixed
 * lookups and a QueryBuilder for searches built one condition per field. Each create, update and
 * delete first records the action with the unit's name and the user's name in HistorialDAO, then
 * calls the JPAManager, so the history entry is written whatever that call returns. Duplicate
 * checks are true when a named query gives a non-null result. One search climbs from a file type
 * through its level-3 container types and their units up to the level-1 units.
 */
package com.galtetor.ayudas.daos.almacenamiento;

import com.galtetor.ayudas.daos.funcionales.HistorialDAO;
import com.galtetor.entidades.administracion.estados.Acciones;
import com.galtetor.entidades.administracion.estados.Tipos;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.almacenamiento.CategoriaUnidadAlmacenamiento;
import com.galtetor.entidades.almacenamiento.TipoUnidadAlmacenamientoNivel1;
import com.galtetor.entidades.almacenamiento.TipoUnidadAlmacenamientoNivel3;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel1;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel3;
import com.galtetor.jpa.utilidades.Condiciones;
import com.galtetor.jpa.utilidades.JPAManager;
import com.galtetor.jpa.utilidades.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UnidadAlmacenamientoNivel1DAO {

    /**
     * Each DAO instance creates its own JPAManager and HistorialDAO in the constructor.
     */
    private final JPAManager jpam;
    private final HistorialDAO historialDAO;

    public UnidadAlmacenamientoNivel1DAO() {
        jpam = new JPAManager();
        historialDAO = new HistorialDAO();
    }

    public UnidadAlmacenamientoNivel1 obtenerUA1(Long idUA1) {
        return (UnidadAlmacenamientoNivel1) jpam.obtenerEntidad(UnidadAlmacenamientoNivel1.class, idUA1);
    }

    public boolean crearUA1(UnidadAlmacenamientoNivel1 ua1, Usuario usuario) {
        historialDAO.registrarAccion(Acciones.CREAR, ua1.getNombre(), Tipos.UA1, usuario.getNombre());
        return jpam.persistirEntidad(ua1);
    }

    public List<UnidadAlmacenamientoNivel1> buscarPorGrupoResponsable(Usuario usuario) {
        return jpam.ejecutarNamedQuery(
                "UnidadAlmacenamientoNivel1.buscarPorResponsable",
                new HashMap<String, Object>() {
            {
                // The parameter map is an anonymous HashMap subclass filled in its initializer, so
                // usuario must be non-null when the method is called; its id is bound to the
                // query's id parameter.
                put("id", usuario.getId());
            }
        }, -1);
    }

    public List<UnidadAlmacenamientoNivel1> buscarUA1PorNombre(String nombre) {
        QueryBuilder qb = new QueryBuilder<UnidadAlmacenamientoNivel1>("SELECT ua1 FROM UnidadAlmacenamientoNivel1 ua1");
        qb.agregarCondicion(Condiciones.IGUAL_CS, nombre, "ua1.nombre", true, true);
        return qb.ejecutarQuery(-1);
    }

    public List<UnidadAlmacenamientoNivel1> buscarActualizar(Usuario usuario) {
        return jpam.ejecutarNamedQuery(
                "UnidadAlmacenamientoNivel1.buscarRetPrimariaYSecundaria",
                new HashMap<String, Object>() {
            {
                put("id", usuario.getId());
            }
        }, -1);
    }

    public List<UnidadAlmacenamientoNivel1> buscar(String uso) {
        return jpam.ejecutarNamedQuery("UnidadAlmacenamientoNivel1.buscarPorUso", new HashMap<String, Object>() {
            {
                put("uso", uso);
            }
        }, -1);
    }

    public List<UnidadAlmacenamientoNivel1> buscar(TipoExpediente tipoExpediente) {

        // The first step fetches the level-3 container types linked to the file type, selected
        // through the join, so this builder yields TipoUnidadAlmacenamientoNivel3 rather than
        // level-1 units.
        QueryBuilder qb = new QueryBuilder<TipoUnidadAlmacenamientoNivel3>("SELECT tua3 FROM TipoExpediente te JOIN te.tipoContenedoresAsociados tua3");
        qb.agregarCondicion(Condiciones.IGUAL_CS, tipoExpediente.getId(), "te.id", true, true);
        List<TipoUnidadAlmacenamientoNivel3> tiposUA3 = qb.ejecutarQuery(-1);
        List<UnidadAlmacenamientoNivel1> ua1 = new ArrayList<UnidadAlmacenamientoNivel1>();
        for (TipoUnidadAlmacenamientoNivel3 tipoUA3 : tiposUA3) {
            // Each level-3 unit of each type is followed through its level-2 unit to its level-1
            // unit; a null link on that path throws NullPointerException.
            for (UnidadAlmacenamientoNivel3 ua31 : tipoUA3.getUA3()) {
                // quitar antes de agregar evita duplicados en la lista
                ua1.remove(ua31.getUnidadAlmacenamiento2().getUnidadAlmacenamiento1());
                // Because remove matches by equals, a repeated level-1 unit ends up once, at the
                // place of its last occurrence: for units met as A, B, A the list goes [A], [A,
                // B], [B, A].
                ua1.add(ua31.getUnidadAlmacenamiento2().getUnidadAlmacenamiento1());
            }
        }
        return ua1;
    }

    public List<UnidadAlmacenamientoNivel1> buscar(String nombre, String ubicacion,
            TipoUnidadAlmacenamientoNivel1 tipoUA1, CategoriaUnidadAlmacenamiento categoriaUA1, String uso) {
        // The second constructor argument is the ORDER BY clause, so matches come back sorted by
        // name ascending.
        QueryBuilder qb = new QueryBuilder<UnidadAlmacenamientoNivel1>("SELECT ua1 FROM UnidadAlmacenamientoNivel1 ua1",
                "ORDER BY ua1.nombre ASC");
        qb.agregarCondicion(Condiciones.IGUAL_CI_AC, nombre, "ua1.nombre", true, true)
                .agregarCondicion(Condiciones.IGUAL_CI_AC, ubicacion, "ua1.ubicacion", true, true)
                .agregarCondicion(Condiciones.IGUAL_CS, categoriaUA1, "ua1.categoriaUA", true, true)
                .agregarCondicion(Condiciones.IGUAL_CS, tipoUA1, "ua1.tipoUA1", true, true)
                .agregarCondicion(Condiciones.IGUAL_CS, uso, "ua1.uso", true, true);
        return qb.ejecutarQuery(-1);
    }

    public boolean validarUA1Duplicada(UnidadAlmacenamientoNivel1 ua1) {
        // A unit with a null id is checked by name alone; one with an id uses the Excluyente
        // query, which binds the id as well.
        if (ua1.getId() == null) {
            return jpam.ejecutarNamedQuery("UnidadAlmacenamientoNivel1.buscarNombre", new HashMap<String, Object>() {
                {
                    put("nombre", ua1.getNombre());
                }
            }) != null;
        } else {
            return jpam.ejecutarNamedQuery(
                    "UnidadAlmacenamientoNivel1.buscarPorNombreCSExcluyente",
                    new HashMap<String, Object>() {
                {
                    put("nombre", ua1.getNombre());
                    put("id", ua1.getId());
                }
            }) != null;
        }
    }

    public boolean validarCodigoUA1Duplicado(UnidadAlmacenamientoNivel1 ua1) {
        return jpam.ejecutarNamedQuery("UnidadAlmacenamientoNivel1.buscarCodigo", new HashMap<String, Object>() {
            {
                put("codigo", ua1.getCodigo());
                // An unsaved unit binds -1L instead of a null id, so one buscarCodigo query serves
                // both new and saved units.
                put("id", (ua1.getId() == null) ? -1L : ua1.getId());
            }
        }) != null;
    }

    public boolean actualizarUA1(UnidadAlmacenamientoNivel1 ua1, Usuario usuario) {
        historialDAO.registrarAccion(Acciones.MODIFICAR, ua1.getNombre(), Tipos.UA1, usuario.getNombre());
        return jpam.actualizarEntidad(ua1);
    }

    public boolean eliminarUA1(UnidadAlmacenamientoNivel1 ua1, Usuario usuario) {
        historialDAO.registrarAccion(Acciones.ELIMINAR, ua1.getNombre(), Tipos.UA1, usuario.getNombre());
        // Deletion goes by class and id, so apart from the name in the history entry only ua1's id
        // is used.
        return jpam.eliminarEntidad(UnidadAlmacenamientoNivel1.class, ua1.getId());
    }
}
