package com.galtetor.ayudas.daos.funcionales;

import com.galtetor.entidades.administracion.otros.Suscritos;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.utilidades.JPAManager;
import com.galtetor.jpa.utilidades.QueryBuilder;

import java.util.HashMap;
import java.util.List;

import javax.persistence.Query;

public class UsuarioDAO {

    /**
     * Static and shared by every method except buscarUsuarios, so setJpam swaps it for all callers
     * at once.
     */
    private static JPAManager jpam = new JPAManager();

    /**
     * Actualiza los datos de un usuario en la base de datos.
     *
     * @param usuario Usuario con los datos a actualizar.
     * @return true si se actualizaron los datos correctamente, false si no.
     */
    public static boolean actualizarUsuario(Usuario usuario) {
        return jpam.actualizarEntidad(usuario);
    }

    /**
     * Busca y devuelve todos los usuarios que tienen el rol especificado.
     *
     * @param rol Rol de los usuarios a buscar.
     * @return Lista con los usuarios que tienen el rol especificado.
     */
    public static List<Usuario> buscarUsuariosPorRol(final String rol) {
        // Map keys must match the parameter names declared in the named query. The anonymous
        // HashMap captures rol, which is why the parameter is final.
        List<Usuario> listaUsuarios = jpam.ejecutarNamedQuery(
                "Usuario.buscarPorRol",
                new HashMap<String, Object>() {
            {
                put("rol", rol);
            }
        },
                0
        );

        return listaUsuarios;
    }

    /**
     * Busca y devuelve todos los usuarios registrados en el sistema.
     *
     * @return Lista con todos los usuarios registrados.
     */
    public static List<Usuario> buscarUsuarios() {
        // Goes through JPAManager.obtenerEntityManager() instead of jpam, so a JPAManager set with
        // setJpam has no effect here.
        Query query = JPAManager.obtenerEntityManager().createNamedQuery("Usuario.buscarTodos");
        return (List<Usuario>) query.getResultList();
    }

    /**
     * Busca y devuelve todos los usuarios que pertenecen a un grupo específico.
     *
     * @param grupo Nombre del grupo del cual se buscarán los usuarios.
     * @return Lista con los usuarios que pertenecen al grupo especificado.
     */
    public static List<Usuario> buscarPorGrupo(final String grupo) {
        List<Usuario> listaUsuarios = jpam.ejecutarNamedQuery(
                "Usuario.buscarPorGrupo",
                new HashMap<String, Object>() {
            {
                put("nombre", grupo);
            }
        },
                -1
        );
        return listaUsuarios;

    }

    /**
     * Runs the named query Usuario.buscarPorNombreCI with both nombre and id; idExcluido is passed
     * as given, null included. A null result is returned as null.
     */
    public static Usuario buscarUsuarioCS_EX(String nombreUsuario, Long idExcluido) {
        Object u = jpam.ejecutarNamedQuery(
                "Usuario.buscarPorNombreCI",
                new HashMap<String, Object>() {
            {
                put("nombre", nombreUsuario);
                put("id", idExcluido);
            }
        }
        );
        return (u != null) ? (Usuario) u : null;
    }

    public static List<Usuario> usuariosConRolEnMDocumentos() {
        // Rows whose rolMDocumentos is null or empty are left out; results are ordered by nombre
        // ascending.
        QueryBuilder qb = new QueryBuilder<>()
                .agregarQuery("SELECT u FROM Usuario u WHERE u.rolMDocumentos != null AND u.rolMDocumentos != ''")
                .agregarSentenciaFinal("ORDER BY u.nombre");

        return qb.ejecutarQuery(-1);
    }

    /**
     * The boolean from persistirEntidad is dropped, so callers get no signal whether the
     * subscription was saved.
     */
    public static void Suscribir(Usuario u, Expediente e) {
        Suscritos s = new Suscritos();
        s.setUsuario(u);
        s.setExpediente(e);
        jpam.persistirEntidad(s);
    }

    /**
     * Runs the named query Usuario.buscarPorNombreCSExcluyente with only the nombre parameter.
     */
    public static Usuario buscarUsuarioCI(String nombreUsuario) {
        Object u = jpam.ejecutarNamedQuery(
                "Usuario.buscarPorNombreCSExcluyente",
                new HashMap<String, Object>() {
            {
                put("nombre", nombreUsuario);
            }
        }
        );
        return (u != null) ? (Usuario) u : null;
    }

    
    
    public static void setJpam(JPAManager jpam) {
        UsuarioDAO.jpam = jpam;
    }
    
    

}
