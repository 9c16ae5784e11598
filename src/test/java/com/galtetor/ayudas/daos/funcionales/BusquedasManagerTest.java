/*
 * Tests BusquedasManager's searches and counters against one data set built once in @BeforeAll and
 * kept in static fields. A reader user's group can see expediente type te, while a foreign user
 * has his own type teAjeno. An archival chain Fondo, Sección, SubSección and Serie ends at te. A
 * storage hierarchy holds one expediente in a box, and documents exist in current and earlier
 * versions. Several tests add loans, withdrawals, packages and comments, so assertions narrow
 * results by name, type or user, or use contains.
 */
package com.galtetor.ayudas.daos.funcionales;

import static com.galtetor.Datos.guardar;
import static com.galtetor.Datos.unico;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.ayudas.daos.funcionales.contenedores.CantidadDocumentosXEstado;
import com.galtetor.ayudas.daos.funcionales.contenedores.CantidadTipoDocumento;
import com.galtetor.ayudas.daos.funcionales.contenedores.CantidadTipoExpediente;
import com.galtetor.entidades.administracion.funcionales.TipoDocumento;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.*;
import com.galtetor.entidades.almacenamiento.*;
import com.galtetor.entidades.auditoria.MovimientoUA;
import com.galtetor.entidades.auditoria.Retiro;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class BusquedasManagerTest {

    /**
     * lector is in grupo, which te is created with; ajeno is in a separate group used for teAjeno,
     * and the searches below show he does not see te's expedientes.
     */
    static Usuario lector, ajeno;
    static Grupo grupo;
    static TipoExpediente te, teAjeno;
    static TipoDocumento td;
    static Fondo fondo;
    static CategoriaUnidadAlmacenamiento categoria;
    static TipoUnidadAlmacenamientoNivel2 tua2;
    static UnidadAlmacenamientoNivel1 ua1;
    static UnidadAlmacenamientoNivel3 ua3;
    static Expediente e1, e2, eAjeno;
    static Documento d1, d1Anterior, dAjeno;
    /**
     * A new manager per test instance, while the fixtures are static and shared by all tests.
     */
    final BusquedasManager bm = new BusquedasManager();

    /** Da a cada campo String o Date nulo un valor, para las entidades con muchas columnas obligatorias. */
    static <T> T lleno(T entidad) throws IllegalAccessException {
        // Walks the class and every superclass up to Object, so inherited fields are filled too.
        for (Class<?> c = entidad.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Lets private fields be read and written.
                f.setAccessible(true);
                // Only null String and Date fields change: a String gets a unique value named
                // after its field, a Date the current time; primitives, other types and fields
                // already set stay as they are.
                if (f.get(entidad) == null && f.getType() == String.class) {
                    f.set(entidad, unico(f.getName()));
                } else if (f.get(entidad) == null && f.getType() == Date.class) {
                    f.set(entidad, new Date());
                }
            }
        }
        return entidad;
    }

    static Expediente expediente(TipoExpediente tipo, String nombre, String estado, UnidadAlmacenamientoNivel3 ua) {
        Expediente e = new Expediente();
        e.setTipoExpediente(tipo);
        e.setNombre(unico(nombre));
        e.setEstado(estado);
        e.setFechaCreacion(new Date());
        // Control and file numbers are unique, so the searches by number below match a single
        // expediente.
        e.setNumeroControl(unico("control"));
        e.setNumeroExpediente(unico("numero"));
        e.setUnidadAlmacenamiento3(ua);
        return guardar(e);
    }

    static Documento documento(Expediente e, TipoDocumento tipo, boolean actual, String estado) {
        Documento d = new Documento();
        d.setExpediente(e);
        d.setTipoDocumento(tipo);
        d.setNombre(unico("doc"));
        // Here version "2" always goes with versionActual true and "1" with false.
        d.setVersion(actual ? "2" : "1");
        d.setVersionActual(actual);
        d.setEstado(estado);
        d.setFechaCreacion(new Date());
        // A fixed instant, later passed back as the expiry filter in buscarDocumentos.
        d.setFechaVencimiento(new Date(1700000000000L));
        return guardar(d);
    }

    /** UA1 > UA2 > UA3 cuyo grupo responsable es g y cuyos tipos admiten expedientes del tipo dado. */
    static UnidadAlmacenamientoNivel3 almacen(Grupo g, TipoExpediente tipo) {
        TipoUnidadAlmacenamientoNivel3 tua3 = new TipoUnidadAlmacenamientoNivel3();
        tua3.setNombre(unico("tua3"));
        tua3.setTipoContenedoresAsociados(List.of(tipo));
        TipoUnidadAlmacenamientoNivel2 tua2 = new TipoUnidadAlmacenamientoNivel2();
        tua2.setNombre(unico("tua2"));
        // Types are saved from the bottom up, so each parent type lists child types that are
        // already stored: tua3, then tua2, tua1 and the category.
        tua2.setTipoUA3Asociados(List.of(guardar(tua3)));
        TipoUnidadAlmacenamientoNivel1 tua1 = new TipoUnidadAlmacenamientoNivel1();
        tua1.setNombre(unico("tua1"));
        tua1.setTipoUA2Asociados(List.of(guardar(tua2)));
        CategoriaUnidadAlmacenamiento categoria = new CategoriaUnidadAlmacenamiento();
        categoria.setNombre(unico("categoria"));
        categoria.setTipoUA1Asociados(List.of(guardar(tua1)));
        UnidadAlmacenamientoNivel1 u1 = new UnidadAlmacenamientoNivel1();
        u1.setNombre(unico("ua1"));
        u1.setUso("Gestion");
        u1.setGrupoResponsable(g);
        u1.setGrupoRemitente(g);
        u1.setTipoUA1(tua1);
        u1.setCategoriaUA(guardar(categoria));
        UnidadAlmacenamientoNivel2 u2 = new UnidadAlmacenamientoNivel2();
        u2.setNombre(unico("ua2"));
        u2.setCapacidad(10);
        u2.setTipoUA2(tua2);
        // Units are saved from the top down: u1 is saved as u2's parent is set, and u2 as u3's
        // parent is set.
        u2.setUnidadAlmacenamiento1(guardar(u1));
        UnidadAlmacenamientoNivel3 u3 = new UnidadAlmacenamientoNivel3();
        u3.setNombre(unico("ua3"));
        u3.setEstado("Abierta");
        u3.setTipoUA3(tua3);
        u3.setUnidadAlmacenamiento2(guardar(u2));
        return guardar(u3);
    }

    @BeforeAll
    static void datos() throws Exception {
        lector = Datos.usuario();
        ajeno = Datos.usuario();
        grupo = Datos.grupo(lector);
        GruposConf gc = Datos.gruposConf("/tmp");
        te = Datos.tipoExpediente(gc, grupo);
        teAjeno = Datos.tipoExpediente(gc, Datos.grupo(ajeno));
        td = Datos.tipoDocumento(gc);
        fondo = guardar(lleno(new Fondo()));
        Seccion seccion = lleno(new Seccion());
        seccion.setFondo(fondo);
        SubSeccion subSeccion = lleno(new SubSeccion());
        subSeccion.setSeccion(guardar(seccion));
        Serie serie = lleno(new Serie());
        serie.setSubSeccion(guardar(subSeccion));
        // te already exists, so the new serie and the withdrawal flag need the explicit update
        // that follows.
        te.setSerie(guardar(serie));
        te.setPermiteRetiro(true);
        assertTrue(Datos.jpam.actualizarEntidad(te));
        PermisoPrestamo pp = new PermisoPrestamo();
        pp.setGrupo(grupo);
        pp.setTipoExpediente(te);
        // Loan permission for grupo on te, which lets lector find e1 and e2 in
        // buscarExpedientePrestamo while ajeno finds nothing.
        guardar(pp);
        ua3 = almacen(grupo, te);
        ua1 = ua3.getUnidadAlmacenamiento2().getUnidadAlmacenamiento1();
        categoria = ua1.getCategoriaUA();
        tua2 = ua3.getUnidadAlmacenamiento2().getTipoUA2();
        // e1 is active and stored in ua3; e2 is inactive, has no box and belongs to a transfer to
        // an external custodian.
        e1 = expediente(te, "A exp", "Activo", ua3);
        Transferencia t = lleno(new Transferencia());
        t.setEsCustodioExterno(true);
        e2 = expediente(te, "B exp", "Inactivo", null);
        e2.setTransferencia(guardar(t));
        // The relation goes one way only, from e1 to e2.
        e1.setExpedienteRelacionados(List.of(e2));
        // Both are saved again because their transfer and relation were set after the first save.
        assertTrue(Datos.jpam.actualizarEntidad(List.of(e1, e2)));
        eAjeno = expediente(teAjeno, "C exp", "Activo", null);
        // e1 has a current Vigente document and an earlier Reemplazado one; eAjeno has one current
        // document of the same type td.
        d1 = documento(e1, td, true, "Vigente");
        d1Anterior = documento(e1, td, false, "Reemplazado");
        dAjeno = documento(eAjeno, td, true, "Vigente");
    }

    @Test
    void buscarExpedientes() {
        String u = lector.getNombre(), tipo = te.getNombre();
        List<Expediente> ambos = List.of(e1, e2);
        // The overloads differ only in argument count; with only user and type name set, the
        // result is e1 then e2.
        assertEquals(ambos, bm.buscarExpediente(u, null, tipo, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        // This overload with trailing arguments 1, 1, 0, "nombre" and an empty map returns e2
        // alone.
        assertEquals(List.of(e2), bm.buscarExpediente(u, null, tipo, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1, 1, 0, "nombre", Map.of()));
        assertEquals(ambos, bm.buscarExpediente(u, null, tipo, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        // Passing ua3 leaves e1, the only expediente stored in that box.
        assertEquals(List.of(e1), bm.buscarExpediente(u, null, tipo, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ua3, null, null, null, null, null));
        // The same search by ajeno returns an empty list.
        assertEquals(List.of(), bm.buscarExpediente(ajeno.getNombre(), null, tipo, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        assertEquals(ambos, bm.buscarExpediente(null, tipo, null, null));
        assertEquals(2L, bm.obtenerCantidadExpedientes(u, null, tipo, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        // Filtering by ua1 counts only e1, the expediente stored under it.
        assertEquals(1L, bm.obtenerCantidadExpedientes(u, null, tipo, null, null, null, null, null, null, null, null, null, null, null, null, null, ua1, null, null, null, null, null, null, null, null));
        assertEquals(ambos, bm.buscarExpedientesPorNombre(List.of(e1.getNombre(), e2.getNombre()), Expediente.class));
        // e1 lists e2 as related, but e2 lists nothing.
        assertEquals(List.of(e2), bm.buscarExpedientesRelacionados(e1.getId()));
        assertEquals(List.of(), bm.buscarExpedientesRelacionados(e2.getId()));
    }

    @Test
    void buscarDocumentos() {
        String u = lector.getNombre(), tipo = td.getNombre();
        // Only d1: d1Anterior is the non-current version in the same expediente.
        List<Documento> actual = List.of(d1);
        assertEquals(actual, bm.buscarDocumentos(u, null, null, tipo, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Map.of()));
        assertEquals(actual, bm.buscarDocumentos(u, null, null, tipo, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        assertEquals(actual, bm.buscarDocumentos(u, null, null, tipo, null, null, null, null, null, null, null, null, null, null));
        assertEquals(actual, bm.buscarDocumentos(u, null, null, tipo, null, null, null, null, null, null, null, null, null, null, null, null, null, null, (String) null));
        assertEquals(actual, bm.buscarDocumentos(u, null, null, tipo, null, null, null, null, null, null, null, null, null, null, null, null, null, null, d1.getFechaVencimiento(), null, null));
        // ajeno gets dAjeno, the current document of td under his own expediente.
        assertEquals(List.of(dAjeno), bm.buscarDocumentos(ajeno.getNombre(), null, null, tipo, null, null, null, null, null, null, null, null, null, null));
        assertEquals(1L, bm.obtenerCantidadDocumentos(u, null, null, tipo, null, null, null, null, null, null, null, null, null, null, null));
        assertEquals(1L, bm.obtenerCantidadDocumentos(u, null, null, tipo, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
    }

    @Test
    void contadoresDelTablero() {
        List<CantidadTipoExpediente> porTipo = bm.cantidadTipoExpedientes(te.getNombre());
        assertEquals(1, porTipo.size());
        assertEquals(1L, porTipo.get(0).getCantidadActivos());
        // One row for te: e1 counts as active and e2 as inactive.
        assertEquals(1L, porTipo.get(0).getCantidadInactivos());
        List<CantidadTipoDocumento> porTipoDocumento = bm.cantidadTipoDocumento(te.getNombre());
        assertEquals(1, porTipoDocumento.size());
        assertEquals(td.getNombre(), porTipoDocumento.get(0).getTipoExpediente());
        // Both documents of e1 count here, current or not, giving 2.
        assertEquals(2L, porTipoDocumento.get(0).getCantidad());
        Map<String, Long> porEstado = bm.CantidadDocumentosXEstado(te.getNombre()).stream()
                .collect(Collectors.toMap(CantidadDocumentosXEstado::getEstado, CantidadDocumentosXEstado::getCantidad));
        // One Vigente (d1) and one Reemplazado (d1Anterior); dAjeno lies under teAjeno and is left
        // out.
        assertEquals(Map.of("Vigente", 1L, "Reemplazado", 1L), porEstado);
    }

    @Test
    void unidadesYContenedores() {
        List<UnidadAlmacenamientoNivel1> soloUa1 = List.of(ua1);
        assertEquals(soloUa1, bm.buscarUA1(e1));
        assertEquals(soloUa1, bm.buscarUA1(e1, "Gestion"));
        assertEquals(soloUa1, bm.buscarUA1(categoria, tua2.getNombre(), "Gestion", lector));
        // For ajeno, the same category, shelf type and use give no units.
        assertEquals(List.of(), bm.buscarUA1(categoria, tua2.getNombre(), "Gestion", ajeno));
        assertEquals(soloUa1, bm.buscarUA1(ua1, lector));
        assertEquals(List.of(ua3), bm.buscarUA3(ua1, null, "Abierta"));
        assertEquals("Abierta", bm.estadoUA(ua3.getId()));
        assertEquals(List.of(e1), bm.buscarContenedores(ua1.getNombre()));
        // With ua1 and a last argument of 1 the result is e1 in its box; with no unit and 2 it is
        // e2, the transferred expediente.
        assertEquals(List.of(e1), bm.buscarContenedores(ua1, fondo, null, null, null, false, 1));
        assertEquals(List.of(e2), bm.buscarContenedores(null, fondo, null, null, null, false, 2));
    }

    static Prestamo prestamo(Expediente e, Usuario u, String estado) {
        Prestamo p = new Prestamo();
        p.setExpediente(e);
        p.setNombreExp(e.getNombre());
        p.setUsuario(u);
        p.setNombreUsuario(u.getNombre());
        p.setEstado(estado);
        p.setFechaPrestamo(new Date());
        return guardar(p);
    }

    @Test
    void prestamos() throws Exception {
        // Two expedientes of teAjeno in Prestado and Prestado Parcialmente state, plus loans to
        // both users in several states.
        Expediente prestado = expediente(teAjeno, "D exp", "Prestado", null);
        Expediente parcial = expediente(teAjeno, "E exp", "Prestado Parcialmente", null);
        Prestamo abierto = prestamo(e1, lector, "Abierto");
        Prestamo vencido = prestamo(parcial, lector, "Vencido");
        prestamo(prestado, ajeno, "Abierto");
        Prestamo solicitado = prestamo(e2, ajeno, "Por Procesar");
        Acta acta = lleno(new Acta());
        acta.setListaExpedientes(List.of(e2));
        guardar(acta);

        assertEquals(List.of(abierto), bm.buscarPrestamos(e1.getNombre(), lector.getNombre(), "Abierto", null, null, null));
        // Mode 1 with a control number finds e1 for lector but nothing for ajeno; mode 2 finds e2;
        // mode 3 with a file number finds the lent expedientes, fully or partly lent.
        assertEquals(List.of(e1), bm.buscarExpedientePrestamo(lector, 1, e1.getNumeroControl(), null));
        assertEquals(List.of(), bm.buscarExpedientePrestamo(ajeno, 1, e1.getNumeroControl(), null));
        assertEquals(List.of(e2), bm.buscarExpedientePrestamo(lector, 2, e2.getNumeroControl(), null));
        assertEquals(List.of(prestado), bm.buscarExpedientePrestamo(lector, 3, null, prestado.getNumeroExpediente()));
        assertEquals(List.of(parcial), bm.buscarExpedientePrestamo(lector, 3, null, parcial.getNumeroExpediente()));
        // false returns lector's Abierto loan and true his Vencido one.
        assertEquals(List.of(abierto), bm.buscarPrestamosAbiertos(lector, false));
        assertEquals(List.of(vencido), bm.buscarPrestamosAbiertos(lector, true));
        // contains, because pending loans from other tests may also be listed.
        assertTrue(bm.prestamosSolicitados().contains(solicitado));
    }

    @Test
    void retiros() throws Exception {
        Retiro r = lleno(new Retiro());
        r.setEstado("Por Procesar");
        guardar(r);
        assertEquals(List.of(r), bm.buscarRetiro(null, null, r.getNumero(), r.getNombreUsuario(), r.getNombreExpediente()));
        // lector gets e1 alone from te, which allows withdrawal, and ajeno gets nothing.
        assertEquals(List.of(e1), bm.buscarexpedienteRetiro(lector));
        assertEquals(List.of(), bm.buscarexpedienteRetiro(ajeno));
        assertTrue(bm.retirosSolicitados().contains(r));
    }

    @Test
    void paquetesYMovimientos() {
        Paquete p = new Paquete();
        // '~' has a higher code than letters and digits, so this number compares above package
        // numbers that start with one, which numeroMaximoPaquete returns below.
        p.setNumero("~" + unico("paquete"));
        p.setEstado("En Tránsito");
        p.setUa1DestinoID(ua1.getId());
        p.setFecha(new Date());
        guardar(p);
        assertEquals(List.of(p), bm.buscarPaquete(p.getNumero(), null, null, ua1, null, null, "En Tránsito", null, null, null));
        assertTrue(bm.buscarPaqueteEnTransito(ua1));
        UnidadAlmacenamientoNivel1 sinPaquetes = new UnidadAlmacenamientoNivel1();
        // An unsaved unit with id -1, which no package points to.
        sinPaquetes.setId(-1L);
        assertFalse(bm.buscarPaqueteEnTransito(sinPaquetes));
        assertEquals(p.getNumero(), bm.numeroMaximoPaquete());
        UnidadAlmacenamientoNivel2 ua2 = ua3.getUnidadAlmacenamiento2();
        MovimientoUA deUa2 = guardar(new MovimientoUA("traslado", new Date(), null, ua2, ua1, null, lector));
        MovimientoUA deUa3 = guardar(new MovimientoUA("caja", new Date(), ua3, null, null, null, lector));
        // Kind 1 finds the movement recorded on the shelf and kind 2 the one on the box, each by
        // that unit's name.
        assertEquals(List.of(deUa2), bm.buscarMovimientos(1, lector.getNombre(), null, null, ua2.getNombre()));
        assertEquals(List.of(deUa3), bm.buscarMovimientos(2, lector.getNombre(), null, null, ua3.getNombre()));
    }

    @Test
    void comentarios() {
        Comentario deExpediente = new Comentario();
        deExpediente.setExpediente(e1);
        deExpediente.setFecha(new Date());
        Comentario deDocumento = new Comentario();
        deDocumento.setDocumento(d1);
        deDocumento.setFecha(new Date());
        // One comment is attached to e1 and one to d1, so each lookup returns only its own.
        guardar(List.of(deExpediente, deDocumento));
        assertEquals(List.of(deExpediente), bm.buscarComentariosPorExpediente(e1.getId()));
        assertEquals(List.of(deDocumento), bm.buscarComentariosPorDocumento1(d1.getId()));
    }
}
