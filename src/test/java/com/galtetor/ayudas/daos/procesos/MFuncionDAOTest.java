/*
 * Links a saved MFuncion page to a function type through TipoFuncionMfuncion and reloads the
 * function type. It then checks that MFuncionDAO finds the page by name and switches its read-only
 * flag.
 */
package com.galtetor.ayudas.daos.procesos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.entidades.administracion.funcionales.MFuncion;
import com.galtetor.entidades.administracion.procesos.*;

import org.junit.jupiter.api.Test;

public class MFuncionDAOTest {

    @Test
    void paginasDeUnaFuncion() {
        TipoFuncion funcion = Datos.guardar(new TipoFuncion(Datos.unico("funcion"), "f"));
        MFuncion visor = Datos.guardar(new MFuncion("visor", "d", "com.ejemplo.Visor", "visor.xhtml"));
        Datos.jpam.actualizarEntidad(new TipoFuncionMfuncion(funcion.getId(), visor.getId(), funcion, visor, "Visor"));
        // The cache is dropped and the type reloaded so that its link to the page comes from the
        // database.
        Datos.jpam.borrarCache();
        funcion = (TipoFuncion) Datos.jpam.obtenerEntidad(TipoFuncion.class, funcion.getId());

        MFuncionDAO dao = new MFuncionDAO();
        assertEquals(visor, dao.obtenerMFuncion(funcion, "visor"));
        // An unknown page name does not give null: it gives an MFuncion with no id.
        assertNull(dao.obtenerMFuncion(funcion, "otra").getId());
        dao.paginaSoloLectura(visor);
        // Reading the page again by id shows the flag change was stored, not only set on the
        // object.
        assertTrue(dao.obtenerMFuncion(visor.getId()).isSoloLectura());
        dao.paginaEditable(visor);
        assertFalse(dao.obtenerMFuncion(visor.getId()).isSoloLectura());
    }
}
