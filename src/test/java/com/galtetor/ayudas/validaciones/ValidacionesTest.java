/*
 * Covers Validaciones and the name lookups in ExpedienteDAO and DocumentoDAO that go with it,
 * using stored data built through Datos, and also the format checks on optional attributes. The
 * first test stores a storage box and one expediente and probes the lookups by type, by box and by
 * document name. It then adds expedientes with the same name step by step, to see when a name
 * counts as repeated and when an expediente or a document is invalid. The second test needs no
 * database: it builds an optional-attribute configuration in memory and validates it for three
 * attribute types.
 */
package com.galtetor.ayudas.validaciones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.ayudas.daos.funcionales.DocumentoDAO;
import com.galtetor.ayudas.daos.funcionales.ExpedienteDAO;
import com.galtetor.entidades.administracion.estados.TipoAtributos;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.procesos.ConfiguracionAtributoActividad;
import com.galtetor.entidades.administracion.procesos.ConfiguracionAtributos;
import com.galtetor.entidades.administracion.procesos.TipoAtributosOpcionales;
import com.galtetor.entidades.administracion.procesos.TipoFuncion;
import com.galtetor.entidades.almacenamiento.TipoUnidadAlmacenamientoNivel3;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel3;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.entidades.procesos.AtributosOpcionales;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

public class ValidacionesTest {

    /**
     * Prepares an expediente of the given type through the DAO, names it and places it in a box,
     * which may be null; the assertion fails the test if creating it as user ana is rejected.
     */
    private static Expediente crear(TipoExpediente tipo, String nombre, UnidadAlmacenamientoNivel3 ua3) {
        Expediente expediente = ExpedienteDAO.prepararExpediente(tipo);
        expediente.setNombre(nombre);
        expediente.setUnidadAlmacenamiento3(ua3);
        assertTrue(ExpedienteDAO.crearExpediente(expediente, "ana"));
        return expediente;
    }

    @Test
    void nombresRepetidosDeExpedientesYDocumentos() throws Exception {
        TipoExpediente tipo = Datos.tipoExpediente(Datos.gruposConf("/tmp"), null);
        UnidadAlmacenamientoNivel3 caja = new UnidadAlmacenamientoNivel3();
        caja.setNombre(Datos.unico("caja"));
        caja.setEstado("Abierta");
        TipoUnidadAlmacenamientoNivel3 tipoCaja = new TipoUnidadAlmacenamientoNivel3();
        tipoCaja.setNombre(Datos.unico("tipo caja"));
        // The box's type is stored first and set on the box before the box itself is saved.
        caja.setTipoUA3(Datos.guardar(tipoCaja));
        Datos.guardar(caja);
        String nombre = Datos.unico("expediente");
        Expediente expediente = crear(tipo, nombre, caja);

        assertEquals(expediente.getId(), ExpedienteDAO.buscarExpedienteCS_EX_PorTipo(nombre, tipo.getNombre()).getId());
        // Same name but a type name that no expediente has gives null, so the lookup matches on
        // both values.
        assertNull(ExpedienteDAO.buscarExpedienteCS_EX_PorTipo(nombre, Datos.unico("otro tipo")));
        assertEquals(expediente.getId(), ExpedienteDAO.buscarExpedienteCS_PorUA3(nombre, caja.getNombre()).getId());

        Documento documento = new Documento();
        documento.setNombre(Datos.unico("documento"));
        documento.setEstado("Activo");
        documento.setTipoDocumento(Datos.tipoDocumento(tipo.getGruposConf()));
        assertTrue(DocumentoDAO.crearDocumento(documento, "ana", expediente));
        // -1L as the second argument excludes no document, while passing the document's own id
        // excludes it and gives null.
        assertEquals(documento.getId(), DocumentoDAO.buscarPorNombreCS_EX(documento.getNombre(), -1L).getId());
        assertNull(DocumentoDAO.buscarPorNombreCS_EX(documento.getNombre(), documento.getId()));
        // The third argument limits the search to one expediente, and an id 1000 past the real one
        // matches nothing.
        assertEquals(documento.getId(), DocumentoDAO.buscarPorNombreCS_EX(documento.getNombre(), -1L, expediente.getId()).getId());
        assertNull(DocumentoDAO.buscarPorNombreCS_EX(documento.getNombre(), -1L, expediente.getId() + 1000));

        // True because a stored row has this expediente's nombre, even though that row is the
        // expediente itself.
        assertTrue(Validaciones.verificarFieldRepetido(expediente, "nombre"));
        assertTrue(Validaciones.verificarFieldRepetido("Documento", "nombre", documento.getNombre()));
        assertFalse(Validaciones.verificarFieldRepetido("Documento", "nombre", Datos.unico("nadie")));
        // A single stored expediente with this name is not a repetition by name, and the stored
        // object does not count against itself.
        assertFalse(Validaciones.verificarNombreRepetidoExpediente(nombre));
        assertFalse(Validaciones.verificarNombreRepetidoExpediente(expediente));
        Expediente homonimo = ExpedienteDAO.prepararExpediente(tipo);
        homonimo.setNombre(nombre);
        homonimo.setFechaElaboracion(new Date());
        // Un solo homonimo basta, tambien para un expediente sin guardar (id nulo).
        assertTrue(Validaciones.verificarNombreRepetidoExpediente(homonimo));
        // The unsaved homonym is also invalid, even though it has a fecha set.
        assertTrue(Validaciones.expedienteInvalido(homonimo));
        // A second stored expediente with the same name, this one without a box, makes both the
        // saved expediente and the name report a repetition.
        crear(tipo, nombre, null);
        assertTrue(Validaciones.verificarNombreRepetidoExpediente(expediente));
        assertTrue(Validaciones.verificarNombreRepetidoExpediente(nombre));

        // A newly created expediente with a name of its own passes.
        assertFalse(Validaciones.expedienteInvalido(crear(tipo, Datos.unico("unico"), null)));
        Expediente nuevo = ExpedienteDAO.prepararExpediente(tipo);
        nuevo.setFechaElaboracion(new Date());
        // Prepared with a fecha but no nombre, the expediente is invalid.
        assertTrue(Validaciones.expedienteInvalido(nuevo));

        // A fecha one second in the past passes, and one day ahead (86400000 ms) makes the
        // document invalid; only the fecha changes between the two checks.
        documento.setFechaElaboracion(new Date(System.currentTimeMillis() - 1000));
        assertFalse(Validaciones.documentoInvalido(documento));
        documento.setFechaElaboracion(new Date(System.currentTimeMillis() + 86400000L));
        assertTrue(Validaciones.documentoInvalido(documento));
    }

    @Test
    void opcionalNoObligatorioConFormato() {
        // The same TipoFuncion is set on the configuration and passed to validarOpcionales.
        TipoFuncion funcion = new TipoFuncion("formulario", "f");
        ConfiguracionAtributos conf = new ConfiguracionAtributos();
        conf.setEsObligatorio(false);
        conf.setFormatoFecha("dd/MM/yyyy");
        // Only upper-case letters match, so abc fails below.
        conf.setValidacionString("[A-Z]+");
        ConfiguracionAtributoActividad caa = new ConfiguracionAtributoActividad();
        caa.setConfiguracion(conf);
        caa.setTipoFuncion(funcion);
        Validaciones validaciones = new Validaciones();
        // TABLA gets the same configuration as the two text types and is expected to give the same
        // outcome.
        for (TipoAtributos tipo : List.of(TipoAtributos.ALFANUMERICO, TipoAtributos.TEXTAREA, TipoAtributos.TABLA)) {
            TipoAtributosOpcionales codigo = new TipoAtributosOpcionales("codigo", tipo);
            codigo.setConfiguraciones(List.of(caa));
            AtributosOpcionales ao = new AtributosOpcionales();
            ao.setTipoAtributosOpcionales(codigo);
            // Vacio vale, pues no es obligatorio; con texto se aplica el formato.
            assertTrue(validaciones.validarOpcionales(List.of(ao), funcion), validaciones.getMensajeValidacionTramite());
            // The value goes into the alphanumeric slot for every type in the loop, TEXTAREA and
            // TABLA included.
            ao.setValorAtributoAlfanumerico("abc");
            assertFalse(validaciones.validarOpcionales(List.of(ao), funcion));
        }
    }
}
