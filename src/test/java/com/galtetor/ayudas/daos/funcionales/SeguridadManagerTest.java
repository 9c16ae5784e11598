/*
 * Pins the current result of nivelAcceso: after iniciarSeguridad for a user, an expedient type
 * tied to that user's own group yields an access level of 0.
 */
package com.galtetor.ayudas.daos.funcionales;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galtetor.Datos;
import com.galtetor.entidades.administracion.otros.Usuario;

import org.junit.jupiter.api.Test;

public class SeguridadManagerTest {

    @Test
    void nivelAccesoEsCeroComoLoEscribioElCodigo() {
        Usuario lector = Datos.usuario();
        SeguridadManager seguridad = new SeguridadManager();
        seguridad.iniciarSeguridad(lector);
        assertEquals(0f, seguridad.nivelAcceso(Datos.tipoExpediente(Datos.gruposConf("/tmp"), Datos.grupo(lector))));
    }
}
