/*
 * Checks that LogInDAO.Session denies access when no Licencia is stored and never gets as far as
 * looking up or updating the user. The test first asserts that the licence table is empty. It then
 * gives UsuarioDAO a JPAManager whose named query and entity update throw AssertionError, and puts
 * a plain JPAManager back in finally. Finally it checks the response and the stored user.
 */
package com.galtetor.ayudas.daos.Administracion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.ayudas.daos.funcionales.UsuarioDAO;
import com.galtetor.ayudas.objetos.LogInObject;
import com.galtetor.ayudas.objetos.enums.Productos;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.jpa.utilidades.JPAManager;

import java.util.Map;

import org.junit.jupiter.api.Test;

public class LogInDAOTest {

    @Test
    void sinLicenciaRespondeLicenciaInvalidaSinBuscarAlUsuario() {
        Usuario usuario = Datos.usuario();
        // Precondition: a Licencia stored by any other test makes this fail here, before the login
        // path runs.
        assertTrue(Datos.jpam.ejecutarQuery("SELECT l FROM Licencia l", null, -1).isEmpty());
        // Any user lookup or update past the licence check fails the test.
        UsuarioDAO.setJpam(new JPAManager() {
            @Override
            public Object ejecutarNamedQuery(String nombre, Map<String, Object> parametros) {
                throw new AssertionError("búsqueda de usuario " + nombre);
            }

            @Override
            public boolean actualizarEntidad(Object entidad) {
                throw new AssertionError("actualización de " + entidad);
            }
        });
        LogInObject respuesta;
        try {
            // Any call Session makes through UsuarioDAO's query or update turns into an
            // AssertionError thrown out of this call.
            respuesta = new LogInDAO(usuario.getNombre(), "x", Productos.MDOCUMENTOS).Session();
        } finally {
            // Restored in finally, so later tests get a working manager even if Session throws.
            UsuarioDAO.setJpam(new JPAManager());
        }

        // Compared with a freshly built licenciaInvalida response, so the expected text is not
        // repeated here.
        assertEquals(new LogInObject().licenciaInvalida().getDescripcion(), respuesta.getDescripcion());
        assertFalse(respuesta.isAcceso());
        assertNull(respuesta.getUsuario());
        // Reloaded through Datos.jpam rather than UsuarioDAO, showing that no session IP was
        // written for the user.
        assertNull(((Usuario) Datos.jpam.obtenerEntidad(Usuario.class, usuario.getId())).getIpSesion());
    }
}
