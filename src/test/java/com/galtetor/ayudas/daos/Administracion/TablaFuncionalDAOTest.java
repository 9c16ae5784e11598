/*
 * Tests TablaFuncionalDAO with both kinds of table: a static table whose rows are RegistroTabla
 * entries, and a dynamic table that reads another entity through attribute and condition lists.
 * Static helpers build a uniquely named table, a one-attribute list, a one-condition list using
 * IGUAL_CS set as mandatory, and the value column of result rows. Each test creates a table, reads
 * it back and updates it; the static test also deletes it.
 */
package com.galtetor.ayudas.daos.Administracion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.entidades.administracion.estados.TipoTabla;
import com.galtetor.entidades.administracion.funcionales.TablaFuncional;
import com.galtetor.entidades.administracion.otros.*;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

public class TablaFuncionalDAOTest {

    /**
     * JUnit's default lifecycle makes a new test instance, and so a new DAO, for each test method.
     */
    final TablaFuncionalDAO dao = new TablaFuncionalDAO();

    static TablaFuncional tabla(TipoTabla tipo, String entidad) {
        TablaFuncional tf = new TablaFuncional();
        tf.setNombre(Datos.unico("tabla"));
        tf.setTipoTabla(tipo);
        tf.setTabla(entidad);
        return tf;
    }

    static List<AtributosTabla> atributos(String nombre) {
        AtributosTabla a = new AtributosTabla();
        a.setNombre(nombre);
        // Returned as an ArrayList rather than the immutable List.of, so the list accepts add and
        // remove.
        return new ArrayList<>(List.of(a));
    }

    static List<CondicionesTabla> condiciones(String nombre, String valor) {
        CondicionesTabla c = new CondicionesTabla();
        c.setNombre(nombre);
        c.setCondicion("IGUAL_CS");
        c.setValor(valor);
        c.setObligatorio(true);
        return new ArrayList<>(List.of(c));
    }

    static List<String> valores(List<TablaDinamica> filas) {
        return filas.stream().map(TablaDinamica::getValor).collect(Collectors.toList());
    }

    @Test
    void tablaEstatica() {
        TablaFuncional tf = tabla(TipoTabla.ESTATICA, null);
        List<RegistroTabla> registros = new ArrayList<>();
        for (String valor : List.of("Norte", "Sur")) {
            RegistroTabla r = new RegistroTabla();
            r.setColumna1(valor);
            r.setTabla(tf);
            registros.add(r);
        }
        tf.setRegistros(registros);
        // A static table has no attributes or conditions, so both lists are null.
        assertTrue(dao.crearTabla(tf, null, null));

        // Rows come back in the order the registros were added, Norte then Sur.
        assertEquals(List.of("Norte", "Sur"), valores(dao.buscarResultados(dao.buscarTabla(tf.getId()))));
        // The upper-cased name still finds the table, so this name lookup ignores case.
        assertEquals(tf.getId(), dao.buscarTabla(tf.getNombre().toUpperCase(), null).get(0).getId());
        // buscarTablaExcluyente looks for the name on a table other than the given id: -1 excludes
        // nothing, so the table is found, while its own id leaves nothing and yields null.
        assertEquals(tf.getId(), dao.buscarTablaExcluyente(tf.getNombre(), -1L).getId());
        assertNull(dao.buscarTablaExcluyente(tf.getNombre(), tf.getId()));
        tf.setDescripcion("puntos cardinales");
        assertTrue(dao.actualizarTabla(tf, null, null));
        assertEquals("puntos cardinales", dao.buscarTabla(tf.getId()).getDescripcion());
        // After deletion, a lookup by id returns null rather than throwing.
        assertTrue(dao.eliminarTabla(tf));
        assertNull(dao.buscarTabla(tf.getId()));
    }

    @Test
    void tablaDinamica() {
        Usuario u = Datos.usuario();
        Grupo g = Datos.grupo(u);
        TablaFuncional tf = tabla(TipoTabla.DINAMICA, "Grupo");
        // Dynamic table over Grupo, returning nombre where usuariosAsociados is the user's name; g
        // is the only group holding that newly created user.
        assertTrue(dao.crearTabla(tf, atributos("nombre"), condiciones("usuariosAsociados", u.getNombre())));
        assertEquals(List.of(g.getNombre()), valores(dao.buscarResultados(dao.buscarTabla(tf.getId()))));
        // resultados returns the matching entities themselves, while buscarResultados returns
        // value rows.
        assertEquals(List.of(g), dao.resultados(tf));

        tf.setTabla("Usuario");
        // The update changes the target entity to Usuario and passes new attribute and condition
        // lists.
        assertTrue(dao.actualizarTabla(tf, atributos("nombre"), condiciones("nombre", u.getNombre())));
        TablaFuncional leida = dao.buscarTabla(tf.getId());
        // One condition after the update, so the new list replaced the old one instead of being
        // added to it.
        assertEquals(1, leida.getCondicionesTablas().size());
        assertEquals(List.of(u.getNombre()), valores(dao.buscarResultados(leida)));
        assertEquals(List.of(u), dao.resultados(leida));

        // Un atributo boolean, cuyo getter empieza por "is" y devuelve un tipo primitivo.
        assertEquals("esAdministrador", dao.getTansformarNombre("esAdministrador", Usuario.class));
    }
}
