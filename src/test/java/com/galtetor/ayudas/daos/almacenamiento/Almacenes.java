/*
 * Builds the three storage levels for the storage DAO tests: a level-1 unit, level-2 units under
 * it and level-3 units under those, each created through its own DAO with the acting user and
 * asserted to succeed. Types and categories are saved directly through Datos under unique names
 * before they are attached. A caller creates parents before children, since each builder takes the
 * saved parent. historial then counts history entries that the creates and later DAO calls
 * recorded.
 */
package com.galtetor.ayudas.daos.almacenamiento;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.ayudas.daos.funcionales.HistorialDAO;
import com.galtetor.entidades.administracion.estados.Acciones;
import com.galtetor.entidades.administracion.estados.Tipos;
import com.galtetor.entidades.administracion.otros.Grupo;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.almacenamiento.CategoriaUnidadAlmacenamiento;
import com.galtetor.entidades.almacenamiento.TipoUnidadAlmacenamientoNivel1;
import com.galtetor.entidades.almacenamiento.TipoUnidadAlmacenamientoNivel2;
import com.galtetor.entidades.almacenamiento.TipoUnidadAlmacenamientoNivel3;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel1;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel2;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel3;
import com.galtetor.jpa.entidades.EntidadAdministrativa;

/**
 * Unidades de almacenamiento de prueba, creadas con los DAO como lo haria un producto.
 */
class Almacenes {

    static <T extends EntidadAdministrativa> T nombrada(T entidad) {
        // The name is the runtime class's simple name plus a suffix from Datos.unico, so entities
        // from separate calls get different names.
        entidad.setNombre(Datos.unico(entidad.getClass().getSimpleName()));
        // Returns what guardar returns, so callers continue with the saved entity.
        return Datos.guardar(entidad);
    }

    static UnidadAlmacenamientoNivel1 ua1(Usuario usuario, Grupo responsable, String uso) {
        UnidadAlmacenamientoNivel1 ua1 = new UnidadAlmacenamientoNivel1();
        ua1.setNombre(Datos.unico("Depósito"));
        ua1.setUso(uso);
        // The code is also made unique, since the duplicate-code checks compare against codes
        // already stored.
        ua1.setCodigo(Datos.unico("D"));
        ua1.setGrupoResponsable(responsable);
        // One group serves as both responsible and sender; user-scoped searches in the tests go
        // through the user's membership in this group.
        ua1.setGrupoRemitente(responsable);
        ua1.setTipoUA1(nombrada(new TipoUnidadAlmacenamientoNivel1()));
        ua1.setCategoriaUA(nombrada(new CategoriaUnidadAlmacenamiento()));
        // crearUA1 also writes the CREAR history entry that the tests later count with historial.
        assertTrue(new UnidadAlmacenamientoNivel1DAO().crearUA1(ua1, usuario));
        return ua1;
    }

    static UnidadAlmacenamientoNivel2 ua2(Usuario usuario, UnidadAlmacenamientoNivel1 ua1) {
        UnidadAlmacenamientoNivel2 ua2 = new UnidadAlmacenamientoNivel2();
        ua2.setNombre(Datos.unico("Estante"));
        ua2.setCodigo(Datos.unico("E"));
        ua2.setUnidadAlmacenamiento1(ua1);
        ua2.setTipoUA2(nombrada(new TipoUnidadAlmacenamientoNivel2()));
        assertTrue(new UnidadAlmacenamientoNivel2DAO().crearUA2(ua2, usuario));
        return ua2;
    }

    static UnidadAlmacenamientoNivel3 ua3(Usuario usuario, UnidadAlmacenamientoNivel2 ua2, TipoUnidadAlmacenamientoNivel3 tipo) {
        // Delegates with a blank instance; the other overload lets a caller preset fields such as
        // the code before the shared defaults are applied.
        return ua3(usuario, ua2, tipo, new UnidadAlmacenamientoNivel3());
    }

    static UnidadAlmacenamientoNivel3 ua3(Usuario usuario, UnidadAlmacenamientoNivel2 ua2, TipoUnidadAlmacenamientoNivel3 tipo,
            UnidadAlmacenamientoNivel3 ua3) {
        ua3.setNombre(Datos.unico("Caja"));
        ua3.setEstado("Abierta");
        ua3.setFila(1);
        ua3.setColumna(2);
        // Every box built here sits at row 1, column 2, custom location "A", which the position
        // validation test relies on.
        ua3.setUbicacionPersonalizada3("A");
        ua3.setUnidadAlmacenamiento2(ua2);
        // With a null type a fresh uniquely named type is saved; passing a type lets a test choose
        // which expediente types the box accepts.
        ua3.setTipoUA3(tipo != null ? tipo : nombrada(new TipoUnidadAlmacenamientoNivel3()));
        assertTrue(new UnidadAlmacenamientoNivel3DAO().crearUA3(ua3, usuario));
        return ua3;
    }

    /** Hay exactamente un registro de historial con esta accion, nombre, tipo y usuario. */
    static void historial(Acciones accion, String nombre, Tipos tipo, Usuario usuario) {
        // The two trailing filters are null; the failure message names the action, type and name
        // whose count is not 1.
        assertEquals(1, new HistorialDAO().buscarRegistros(accion, nombre, tipo, usuario.getNombre(), null, null).size(),
                accion + " " + tipo + " " + nombre);
    }
}
