/*
 * Reads, creates, updates and deletes level-2 storage units through a JPAManager, logging each
 * write to HistorialDAO with the unit's and user's names before the JPAManager call. Besides the
 * lookup by id, it checks name uniqueness within a level-1 unit and lists codes by id.
 */
package com.galtetor.ayudas.daos.almacenamiento;

import com.galtetor.ayudas.daos.funcionales.HistorialDAO;
import com.galtetor.entidades.administracion.estados.Acciones;
import com.galtetor.entidades.administracion.estados.Tipos;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel2;
import com.galtetor.jpa.utilidades.JPAManager;

import java.util.HashMap;
import java.util.List;

public class UnidadAlmacenamientoNivel2DAO {

    private final JPAManager jpam;
    /**
     * Unlike jpam this field is neither private nor final, though only the constructor assigns it
     * here.
     */
    HistorialDAO historialDAO;

    public UnidadAlmacenamientoNivel2DAO() {
        this.jpam = new JPAManager();
        this.historialDAO = new HistorialDAO();
    }

    public UnidadAlmacenamientoNivel2 obtenerUA2(Long idUA2) {
        return (UnidadAlmacenamientoNivel2) jpam.obtenerEntidad(UnidadAlmacenamientoNivel2.class, idUA2);
    }

    public boolean crearUA2(UnidadAlmacenamientoNivel2 ua2, Usuario usuario) {
        historialDAO.registrarAccion(Acciones.CREAR, ua2.getNombre(), Tipos.UA2, usuario.getNombre());
        return jpam.persistirEntidad(ua2);
    }

    public boolean actualizarUA2(UnidadAlmacenamientoNivel2 ua2, Usuario usuario) {
        historialDAO.registrarAccion(Acciones.MODIFICAR, ua2.getNombre(), Tipos.UA2, usuario.getNombre());
        return jpam.actualizarEntidad(ua2);
    }

    public boolean validarUA2Duplicada(UnidadAlmacenamientoNivel2 ua2, Long idUA1) {
        UnidadAlmacenamientoNivel2 ua2Aux = (UnidadAlmacenamientoNivel2) jpam.ejecutarNamedQuery(
                "UnidadAlmacenamientoNivel2.buscarPorUA1YNombreCSExcluyente",
                new HashMap<String, Object>() {
            {
                put("nombreUA2", ua2.getNombre());
                put("idUA1", idUA1);
                // An unsaved unit binds 0L in place of its null id; the name and the level-1 id
                // are bound as given, and a non-null result means the name clashes.
                put("idUA2", (ua2.getId() != null) ? ua2.getId() : 0L);
            }
        });

        return ua2Aux != null;
    }

    public List<String> buscarCodigos(Long id) {
        return jpam.ejecutarNamedQuery("UnidadAlmacenamientoNivel2.buscarCodigo", new HashMap<String, Object>() {
            {
                // The id is bound as given and the buscarCodigo results come back as a list of
                // strings.
                put("id", id);
            }
        }, -1);
    }

    public boolean eliminarUA2(UnidadAlmacenamientoNivel2 ua2, Usuario usuario) {
        historialDAO.registrarAccion(Acciones.ELIMINAR, ua2.getNombre(), Tipos.UA2, usuario.getNombre());
        return jpam.eliminarEntidad(UnidadAlmacenamientoNivel2.class, ua2.getId());
    }
}
