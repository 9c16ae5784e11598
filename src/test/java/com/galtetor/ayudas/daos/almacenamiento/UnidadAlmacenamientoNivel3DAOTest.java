/*
 * Tests UnidadAlmacenamientoNivel3DAO, the boxes. It covers numbering a new box from the highest
 * code, updating with a mode that opens or closes it, finding open boxes in primary retention that
 * accept an expediente type, and checking names and positions inside a shelf. Each test builds its
 * own hierarchy through Almacenes and checks history with its historial helper.
 */
package com.galtetor.ayudas.daos.almacenamiento;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.entidades.administracion.estados.Acciones;
import com.galtetor.entidades.administracion.estados.Tipos;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.almacenamiento.TipoUnidadAlmacenamientoNivel3;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel2;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel3;

import java.util.List;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class UnidadAlmacenamientoNivel3DAOTest {

    private final UnidadAlmacenamientoNivel3DAO dao = new UnidadAlmacenamientoNivel3DAO();

    // Primero: corrida sola, la tabla de cajas aun esta vacia y la primera caja se numera 1.
    @Test
    @Order(1)
    void crearNumerandoConElCodigoMayor() {
        Usuario usuario = Datos.usuario();
        UnidadAlmacenamientoNivel2 ua2 = Almacenes.ua2(usuario, Almacenes.ua1(usuario, Datos.grupo(usuario), "Histórico"));
        UnidadAlmacenamientoNivel3 ua3 = new UnidadAlmacenamientoNivel3();
        // The code is the current maximum plus one: if obtenerCodigoMayor gives 5, this box gets
        // 6, and the maximum must then read 6.
        ua3.setCodigo(dao.obtenerCodigoMayor() + 1);
        // The preset instance keeps the chosen code while the builder fills the remaining fields.
        ua3 = Almacenes.ua3(usuario, ua2, null, ua3);

        assertEquals(ua3.getCodigo(), dao.obtenerCodigoMayor());
        // The display code is zero-padded to six digits, so code 1 shows as "000001".
        assertEquals(String.format("%06d", ua3.getCodigo()), dao.obtenerUA3(ua3.getId()).getCodigoMostrar());
        Almacenes.historial(Acciones.CREAR, ua3.getNombre(), Tipos.UA3, usuario);
    }

    @Test
    void modificarAbrirCerrarYEliminarConHistorial() {
        Usuario usuario = Datos.usuario();
        UnidadAlmacenamientoNivel3 ua3 = Almacenes.ua3(usuario, Almacenes.ua2(usuario, Almacenes.ua1(usuario, Datos.grupo(usuario), "Histórico")), null);

        ua3.setCapacidad(10);
        // Mode 0 with an unchanged state records MODIFICAR, mode 2 with "Cerrada" records
        // CERRAR_CAJA, and mode 1 with "Abierta" records ABRIR_CAJA.
        assertTrue(dao.actualizarUA3(ua3, usuario, 0));
        ua3.setEstado("Cerrada");
        assertTrue(dao.actualizarUA3(ua3, usuario, 2));
        assertEquals("Cerrada", dao.obtenerUA3(ua3.getId()).getEstado());
        ua3.setEstado("Abierta");
        assertTrue(dao.actualizarUA3(ua3, usuario, 1));
        ua3.setEstado("Otra");
        // Mode 3 is refused with false, and the stored state stays "Abierta" while the earlier
        // capacity 10 is kept.
        assertFalse(dao.actualizarUA3(ua3, usuario, 3));
        assertEquals("Abierta", dao.obtenerUA3(ua3.getId()).getEstado());
        assertEquals(10, dao.obtenerUA3(ua3.getId()).getCapacidad());

        assertTrue(dao.eliminarUA3(ua3, usuario));
        assertNull(dao.obtenerUA3(ua3.getId()));
        // Exactly one entry for each accepted update and for the delete.
        for (Acciones accion : new Acciones[]{Acciones.MODIFICAR, Acciones.CERRAR_CAJA, Acciones.ABRIR_CAJA, Acciones.ELIMINAR}) {
            Almacenes.historial(accion, ua3.getNombre(), Tipos.UA3, usuario);
        }
    }

    @Test
    void buscarCajasAbiertasDeRetencionPrimariaPorTipoExpediente() {
        Usuario usuario = Datos.usuario();
        TipoExpediente te = Datos.tipoExpediente(Datos.gruposConf("/tmp"), null);
        TipoUnidadAlmacenamientoNivel3 tipoCaja = new TipoUnidadAlmacenamientoNivel3();
        tipoCaja.setTipoContenedoresAsociados(List.of(te));
        Almacenes.nombrada(tipoCaja);
        UnidadAlmacenamientoNivel2 primaria = Almacenes.ua2(usuario, Almacenes.ua1(usuario, Datos.grupo(usuario), "Retención Primaria"));
        UnidadAlmacenamientoNivel3 abierta = Almacenes.ua3(usuario, primaria, tipoCaja);
        // Decoys: a closed box of the admitting type, an open box of a fresh type on the same
        // shelf, and an open admitting box under a Histórico unit.
        UnidadAlmacenamientoNivel3 cerrada = Almacenes.ua3(usuario, primaria, tipoCaja);
        cerrada.setEstado("Cerrada");
        assertTrue(dao.actualizarUA3(cerrada, usuario, 2));
        Almacenes.ua3(usuario, primaria, null);
        Almacenes.ua3(usuario, Almacenes.ua2(usuario, Almacenes.ua1(usuario, Datos.grupo(usuario), "Histórico")), tipoCaja);

        // Only the open box of the admitting type under a Retención Primaria unit is returned.
        assertEquals(List.of(abierta.getId()), UnidadAlmacenamientoNivel1DAOTest.ids(dao.buscarUA3(te)));
    }

    @Test
    void validarNombreYUbicacionEnLaMismaUA2() {
        Usuario usuario = Datos.usuario();
        UnidadAlmacenamientoNivel2 ua2 = Almacenes.ua2(usuario, Almacenes.ua1(usuario, Datos.grupo(usuario), "Histórico"));
        UnidadAlmacenamientoNivel2 otraUA2 = Almacenes.ua2(usuario, ua2.getUnidadAlmacenamiento1());
        UnidadAlmacenamientoNivel3 ua3 = Almacenes.ua3(usuario, ua2, null);

        // The saved box is not a duplicate of itself; an unsaved box with its name is a duplicate
        // only in the same shelf.
        assertFalse(dao.validarUA3Duplicada(ua3, ua2.getId()));
        UnidadAlmacenamientoNivel3 nueva = new UnidadAlmacenamientoNivel3();
        nueva.setNombre(ua3.getNombre());
        assertTrue(dao.validarUA3Duplicada(nueva, ua2.getId()));
        assertFalse(dao.validarUA3Duplicada(nueva, otraUA2.getId()));

        // The builder put ua3 at row 1, column 2, "A" in ua2, so that triple is taken there, while
        // another letter or another shelf is free.
        assertTrue(dao.validarUbicacionExistente(1, 2, "A", ua2));
        assertFalse(dao.validarUbicacionExistente(1, 2, "B", ua2));
        assertFalse(dao.validarUbicacionExistente(1, 2, "A", otraUA2));
    }
}
