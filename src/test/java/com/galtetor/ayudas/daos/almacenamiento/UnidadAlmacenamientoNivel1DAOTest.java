/*
 * Tests UnidadAlmacenamientoNivel1DAO on hierarchies built with Almacenes. One test moves a unit
 * through create, update and delete, checks that the delete also removes its shelf, box and the
 * expediente stored in the box, and checks one history entry per step. Another covers the search
 * methods, including filters that ignore case and accents and the search by expediente type. A
 * third covers the duplicate name and code checks for new and existing units. The ids helper turns
 * entity lists into ordered id lists and is also used by the level-3 test.
 */
package com.galtetor.ayudas.daos.almacenamiento;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.ayudas.daos.funcionales.ExpedienteDAO;
import com.galtetor.entidades.administracion.estados.Acciones;
import com.galtetor.entidades.administracion.estados.Tipos;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.Grupo;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.almacenamiento.TipoUnidadAlmacenamientoNivel3;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel1;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel2;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel3;
import com.galtetor.entidades.funcionales.Expediente;

import java.util.List;

import org.junit.jupiter.api.Test;

public class UnidadAlmacenamientoNivel1DAOTest {

    private final UnidadAlmacenamientoNivel1DAO dao = new UnidadAlmacenamientoNivel1DAO();

    @Test
    void crearActualizarYEliminarEnCascadaConHistorial() {
        Usuario usuario = Datos.usuario();
        UnidadAlmacenamientoNivel1 ua1 = Almacenes.ua1(usuario, Datos.grupo(usuario), "Retención Primaria");
        UnidadAlmacenamientoNivel2 ua2 = Almacenes.ua2(usuario, ua1);
        UnidadAlmacenamientoNivel3 ua3 = Almacenes.ua3(usuario, ua2, null);
        TipoExpediente te = Datos.tipoExpediente(Datos.gruposConf("/tmp"), null);
        Expediente expediente = ExpedienteDAO.prepararExpediente(te);
        expediente.setNombre(Datos.unico("Expediente"));
        expediente.setUnidadAlmacenamiento3(ua3);
        // The expediente is stored in ua3 so that deleting the level-1 unit can show the removal
        // reaching expedientes.
        assertTrue(ExpedienteDAO.crearExpediente(expediente, usuario.getNombre()));

        // The update goes through a freshly loaded instance, not the one the builder returned.
        UnidadAlmacenamientoNivel1 leida = dao.obtenerUA1(ua1.getId());
        leida.setUbicacion("Planta baja");
        assertTrue(dao.actualizarUA1(leida, usuario));
        assertEquals("Planta baja", dao.obtenerUA1(ua1.getId()).getUbicacion());

        // The delete also takes a reloaded instance; the nulls that follow show the removal
        // reached every level below.
        assertTrue(dao.eliminarUA1(dao.obtenerUA1(ua1.getId()), usuario));
        assertNull(dao.obtenerUA1(ua1.getId()));
        assertNull(new UnidadAlmacenamientoNivel2DAO().obtenerUA2(ua2.getId()));
        assertNull(new UnidadAlmacenamientoNivel3DAO().obtenerUA3(ua3.getId()));
        assertNull(ExpedienteDAO.obtenerExpediente(expediente.getId()));
        // One entry each for create, modify and delete, recorded under the unit's name with type
        // UA1.
        for (Acciones accion : new Acciones[]{Acciones.CREAR, Acciones.MODIFICAR, Acciones.ELIMINAR}) {
            Almacenes.historial(accion, ua1.getNombre(), Tipos.UA1, usuario);
        }
    }

    @Test
    void busquedas() {
        Usuario usuario = Datos.usuario();
        Grupo grupo = Datos.grupo(usuario);
        UnidadAlmacenamientoNivel1 primaria = Almacenes.ua1(usuario, grupo, "Retención Primaria");
        UnidadAlmacenamientoNivel1 historica = Almacenes.ua1(usuario, grupo, "Histórico");
        historica.setUbicacion("Sótano Norte");
        // Only historica gets a location, which the filtered search below matches.
        assertTrue(dao.actualizarUA1(historica, usuario));
        // A unit with the same use but another user and group, which must not appear in the
        // user-scoped results.
        Almacenes.ua1(Datos.usuario(), Datos.grupo(), "Retención Primaria");

        assertEquals(List.of(primaria.getId()), ids(dao.buscarUA1PorNombre(primaria.getNombre())));
        // Both of the user's units, in creation order.
        assertEquals(List.of(primaria.getId(), historica.getId()), ids(dao.buscarPorGrupoResponsable(usuario)));
        // Of the user's two units only primaria is returned; it differs from historica in its use
        // and in having no location set.
        assertEquals(List.of(primaria.getId()), ids(dao.buscarActualizar(usuario)));
        // contains rather than equals, because units with use Histórico created by other tests are
        // in the same database.
        assertTrue(ids(dao.buscar("Histórico")).contains(historica.getId()));
        assertFalse(ids(dao.buscar("Histórico")).contains(primaria.getId()));
        // nombre y ubicacion sin distinguir mayusculas ni acentos; tipo, categoria y uso exactos
        assertEquals(List.of(historica.getId()), ids(dao.buscar(historica.getNombre().toUpperCase().replace('Ó', 'O'),
                "sotano norte", historica.getTipoUA1(), historica.getCategoriaUA(), "Histórico")));
        // Same name but use Retención Primaria returns nothing, so the use filter must match
        // exactly.
        assertEquals(List.of(), dao.buscar(historica.getNombre(), null, null, null, "Retención Primaria"));

        // buscar(TipoExpediente): UA1 de las cajas cuyo tipo admite el tipo de expediente, sin repetir
        TipoExpediente te = Datos.tipoExpediente(Datos.gruposConf("/tmp"), null);
        TipoUnidadAlmacenamientoNivel3 tipoCaja = new TipoUnidadAlmacenamientoNivel3();
        tipoCaja.setTipoContenedoresAsociados(List.of(te));
        Almacenes.nombrada(tipoCaja);
        // Two boxes of the admitting type sit under historica on different shelves, yet historica
        // is returned once; primaria's box has a fresh type and adds nothing.
        Almacenes.ua3(usuario, Almacenes.ua2(usuario, historica), tipoCaja);
        Almacenes.ua3(usuario, Almacenes.ua2(usuario, historica), tipoCaja);
        Almacenes.ua3(usuario, Almacenes.ua2(usuario, primaria), null);
        assertEquals(List.of(historica.getId()), ids(dao.buscar(te)));
    }

    @Test
    void validarNombreYCodigoDuplicados() {
        Usuario usuario = Datos.usuario();
        UnidadAlmacenamientoNivel1 ua1 = Almacenes.ua1(usuario, Datos.grupo(usuario), "Histórico");
        // A saved unit checked against itself is no duplicate, so both checks leave the unit's own
        // record out.
        assertFalse(dao.validarUA1Duplicada(ua1));
        assertFalse(dao.validarCodigoUA1Duplicado(ua1));

        UnidadAlmacenamientoNivel1 nueva = new UnidadAlmacenamientoNivel1();
        nueva.setNombre(ua1.getNombre());
        nueva.setCodigo(ua1.getCodigo());
        // An unsaved unit with the same name and code counts as a duplicate on both checks.
        assertTrue(dao.validarUA1Duplicada(nueva));
        assertTrue(dao.validarCodigoUA1Duplicado(nueva));
        nueva.setNombre(Datos.unico("otro"));
        nueva.setCodigo(Datos.unico("otro"));
        assertFalse(dao.validarUA1Duplicada(nueva));
        assertFalse(dao.validarCodigoUA1Duplicado(nueva));

        UnidadAlmacenamientoNivel1 otra = Almacenes.ua1(usuario, Datos.grupo(usuario), "Histórico");
        otra.setNombre(ua1.getNombre());
        otra.setCodigo(ua1.getCodigo());
        // A different saved unit given ua1's name and code in memory is flagged, so the exclusion
        // is by id and not by name.
        assertTrue(dao.validarUA1Duplicada(otra));
        assertTrue(dao.validarCodigoUA1Duplicado(otra));
    }

    static List<Long> ids(List<? extends com.galtetor.jpa.entidades.Entidad> entidades) {
        // Keeps the input order, so assertions compare ordered id lists.
        return entidades.stream().map(e -> e.getId()).collect(java.util.stream.Collectors.toList());
    }
}
