/*
 * Tests UnidadAlmacenamientoNivel2DAO, the level-2 shelves. One test updates a shelf's capacity
 * and second optional attribute and checks that the stored location is rebuilt from the shelf
 * type's second custom name. It then deletes the shelf together with its box and checks the
 * create, modify and delete history. The other test checks that shelf names must differ only
 * within one level-1 unit, and that buscarCodigos lists the codes of that unit's shelves.
 */
package com.galtetor.ayudas.daos.almacenamiento;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.entidades.administracion.estados.Acciones;
import com.galtetor.entidades.administracion.estados.Tipos;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel1;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel2;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel3;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

public class UnidadAlmacenamientoNivel2DAOTest {

    private final UnidadAlmacenamientoNivel2DAO dao = new UnidadAlmacenamientoNivel2DAO();

    @Test
    void crearActualizarYEliminarConHistorialDeEstantes() {
        Usuario usuario = Datos.usuario();
        UnidadAlmacenamientoNivel2 ua2 = Almacenes.ua2(usuario, Almacenes.ua1(usuario, Datos.grupo(usuario), "Histórico"));
        UnidadAlmacenamientoNivel3 ua3 = Almacenes.ua3(usuario, ua2, null);

        UnidadAlmacenamientoNivel2 leida = dao.obtenerUA2(ua2.getId());
        // A shelf created by the builder reads back with location "N/A".
        assertEquals("N/A", leida.getUbicacion());
        leida.setCapacidad(40);
        leida.setAtributoOpcional2("2");
        leida.getTipoUA2().setNombrePersonalizado2("Cuerpo");
        // The type is saved on its own entity before actualizarUA2, and the location asserted
        // below relies on the stored custom name "Cuerpo".
        assertTrue(Datos.jpam.actualizarEntidad(leida.getTipoUA2()));
        assertTrue(dao.actualizarUA2(leida, usuario));
        assertEquals(40, dao.obtenerUA2(ua2.getId()).getCapacidad());
        // Solo el segundo nombre personalizado: la ubicacion no arrastra el "N/A" inicial.
        assertEquals("Cuerpo: 2", dao.obtenerUA2(ua2.getId()).getUbicacion());

        // Deleting the shelf also removes ua3, as the null lookup that follows shows.
        assertTrue(dao.eliminarUA2(leida, usuario));
        assertNull(dao.obtenerUA2(ua2.getId()));
        assertNull(new UnidadAlmacenamientoNivel3DAO().obtenerUA3(ua3.getId()));
        for (Acciones accion : new Acciones[]{Acciones.CREAR, Acciones.MODIFICAR, Acciones.ELIMINAR}) {
            Almacenes.historial(accion, ua2.getNombre(), Tipos.UA2, usuario);
        }
    }

    @Test
    void validarNombreDuplicadoEnLaMismaUA1YBuscarCodigos() {
        Usuario usuario = Datos.usuario();
        UnidadAlmacenamientoNivel1 ua1 = Almacenes.ua1(usuario, Datos.grupo(usuario), "Histórico");
        UnidadAlmacenamientoNivel2 ua2 = Almacenes.ua2(usuario, ua1);
        UnidadAlmacenamientoNivel2 otra = Almacenes.ua2(usuario, ua1);
        UnidadAlmacenamientoNivel1 otraUA1 = Almacenes.ua1(usuario, Datos.grupo(usuario), "Histórico");

        // A saved shelf checked against its own level-1 unit is not a duplicate of itself.
        assertFalse(dao.validarUA2Duplicada(ua2, ua1.getId()));
        UnidadAlmacenamientoNivel2 nueva = new UnidadAlmacenamientoNivel2();
        nueva.setNombre(ua2.getNombre());
        assertTrue(dao.validarUA2Duplicada(nueva, ua1.getId()));
        // The same name under another level-1 unit is allowed.
        assertFalse(dao.validarUA2Duplicada(nueva, otraUA1.getId()));
        otra.setNombre(ua2.getNombre());
        // A saved shelf in the same unit, given ua2's name in memory, is flagged as a duplicate.
        assertTrue(dao.validarUA2Duplicada(otra, ua1.getId()));

        // Compared as sets because the order of the codes is not fixed.
        assertEquals(Set.of(ua2.getCodigo(), otra.getCodigo()), Set.copyOf(dao.buscarCodigos(ua1.getId())));
        // A level-1 unit with no shelves gives an empty list rather than null.
        assertEquals(List.of(), dao.buscarCodigos(otraUA1.getId()));
    }
}
