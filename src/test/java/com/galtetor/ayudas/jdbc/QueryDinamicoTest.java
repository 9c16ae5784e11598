/*
 * Builds the web-service input parameters for the first task of a saved Flujo process and checks
 * the resolved query, the configuration, the field map and the JSON of the object to convert. It
 * then calls QueryDinamico.generarQuery directly for its edge cases. Every builder call returns
 * the builder, so the chain can go on after construir and later calls replace earlier values.
 */
package com.galtetor.ayudas.jdbc;

import static org.junit.jupiter.api.Assertions.*;

import com.galtetor.ayudas.procesos.Flujo;
import com.galtetor.entidades.administracion.otros.GruposConf;
import com.galtetor.entidades.administracion.procesos.*;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.entidades.procesos.Tarea;
import com.galtetor.webservices.pojo.ParametrosEntrada;
import com.galtetor.webservices.pojobuilder.ParametrosEntradaBuilder;

import java.util.*;

import org.junit.jupiter.api.Test;

public class QueryDinamicoTest {

    @Test
    void consultaConParametrosDeLaTareaParaElServicioWeb() throws Exception {
        Flujo f = new Flujo().guardar();
        Tarea tarea = f.iniciar(500.0).getTareas().get(0);
        // The two named parameters take the parameter list in order: :id gets the Expediente id
        // getter and :idMonto gets the monto variable. Because :id is a prefix of :idMonto, the
        // expected text also shows that the longer name is not damaged by replacing the shorter
        // one.
        Atributos query = Flujo.atributo(null, "String", "SELECT * FROM expediente WHERE id = :id AND monto > :idMonto", null);
        query.setParametros(List.of(Flujo.getter(Expediente.class.getName(), "id"), Flujo.atributo(null, "Double", null, f.monto)));
        ConfiguracionAtributos conf = new ConfiguracionAtributos();
        conf.setQuery(query);
        conf.setConfiguracionUtilizada(f.gruposConf);
        // The "cedula" to "documentoIdentidad" mapping on this attribute and the explicit "nombre"
        // pair added later must both end up in the same field map.
        Atributos entrada = Flujo.atributo(null, null, "cedula", null);
        entrada.setMapeo(Flujo.atributo(null, null, "documentoIdentidad", null));

        ParametrosEntradaBuilder builder = new ParametrosEntradaBuilder().agregarClase(Expediente.class)
                .agregarConfiguracion(conf).agregarQuery(conf, tarea).agregarFieldsEntradaSalida(List.of(entrada))
                .agregarFieldEntradaSalida("nombre", "nombreCompleto").agregarObjetoAConvertir(Map.of("cedula", "V-1"));
        ParametrosEntrada pe = builder.construir();
        // The id comes from the expediente created when the process started, so the expected query
        // differs on every run; the 500.0 is the monto passed to iniciar.
        assertEquals("SELECT * FROM expediente WHERE id = " + tarea.getProceso().getExpedienteAsociado().getId() + " AND monto > 500.0", pe.getQueryEjecutar());
        assertEquals(f.gruposConf, pe.getGruposConf());
        assertEquals(Map.of("cedula", "documentoIdentidad", "nombre", "nombreCompleto"), pe.getFieldEntradaSalida());
        // The map has a single entry, so the serialized JSON has a fixed key order.
        assertEquals("{\"cedula\":\"V-1\"}", pe.getObjetoAConvertir());
        // A null configuration, a plain class name and a raw query replace the values set before.
        // The JSON is checked with contains, so key order and other fields do not matter.
        String json = builder.agregarConfiguracion((GruposConf) null).agregarClase("Otra").agregarQuery("SELECT 1").construirJson();
        assertTrue(json.contains("\"queryEjecutar\":\"SELECT 1\"") && json.contains("\"nombreClase\":\"Otra\""), json);
        // One placeholder and an empty value list make generarQuery read past the end of the list.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> QueryDinamico.generarQuery("a = :x", List.of()));
        // Un valor ya puesto (una fecha, con ":25") no se toma por el parámetro siguiente (":2").
        assertEquals("fecha > '2024-05-01 10:25:00.0' AND id = 7",
                QueryDinamico.generarQuery("fecha > ':1' AND id = :2", List.of("2024-05-01 10:25:00.0", "7")));
    }
}
