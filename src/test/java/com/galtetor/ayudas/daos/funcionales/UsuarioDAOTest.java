/*
 * Exercises the static lookups and updates of UsuarioDAO on two fresh users. One user has a unique
 * archive role and a document role; the other has an empty document role. The test checks searches
 * by role, by group and by name, with and without case. It then subscribes a user to a new
 * expedient and reads the Suscritos row back with a query.
 */
package com.galtetor.ayudas.daos.funcionales;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.entidades.administracion.otros.Grupo;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.funcionales.Expediente;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

public class UsuarioDAOTest {

    /**
     * Reduces users to their ids so that lists from different queries can be compared directly.
     */
    static List<Long> ids(List<Usuario> usuarios) {
        return usuarios.stream().map(Usuario::getId).collect(Collectors.toList());
    }

    @Test
    void buscaActualizaYSuscribeUsuarios() {
        // A unique role name keeps the role search from matching users created by other tests.
        String rol = Datos.unico("archivista");
        Usuario ana = Datos.usuario();
        Usuario sinRol = Datos.usuario();
        ana.setRolMArchivo(rol);
        ana.setRolMDocumentos("lector");
        // An empty document role is expected to count as having no role in
        // usuariosConRolEnMDocumentos.
        sinRol.setRolMDocumentos("");
        assertTrue(UsuarioDAO.actualizarUsuario(ana));
        assertTrue(UsuarioDAO.actualizarUsuario(sinRol));
        Grupo grupo = Datos.grupo(ana);

        assertEquals(List.of(ana.getId()), ids(UsuarioDAO.buscarUsuariosPorRol(rol)));
        assertTrue(ids(UsuarioDAO.buscarUsuarios()).containsAll(List.of(ana.getId(), sinRol.getId())));
        assertEquals(List.of(ana.getId()), ids(UsuarioDAO.buscarPorGrupo(grupo.getNombre())));
        List<Long> conRol = ids(UsuarioDAO.usuariosConRolEnMDocumentos());
        assertTrue(conRol.contains(ana.getId()) && !conRol.contains(sinRol.getId()));

        // CS_EX: same name, excluding the given id; CI: case-insensitive.
        assertEquals(ana.getId(), UsuarioDAO.buscarUsuarioCS_EX(ana.getNombre(), -1L).getId());
        assertNull(UsuarioDAO.buscarUsuarioCS_EX(ana.getNombre(), ana.getId()));
        // The search is case-sensitive, so the upper-cased name finds nothing.
        assertNull(UsuarioDAO.buscarUsuarioCS_EX(ana.getNombre().toUpperCase(), -1L));
        assertEquals(ana.getId(), UsuarioDAO.buscarUsuarioCI(ana.getNombre().toUpperCase()).getId());

        Expediente expediente = ExpedienteDAO.prepararExpediente(Datos.tipoExpediente(Datos.gruposConf("/tmp"), grupo));
        assertTrue(ExpedienteDAO.crearExpediente(expediente, ana));
        UsuarioDAO.Suscribir(ana, expediente);
        // Exactly one Suscritos row, for ana, is expected for the new expedient.
        assertEquals(List.of(ana.getId()), Datos.jpam.ejecutarQuery("SELECT s.usuario.id FROM Suscritos s WHERE s.expediente.id = :id",
                Map.of("id", expediente.getId()), -1));
    }
}
