/*
 * Checks how RefleccionUtils resolves configured attribute values when it is built around an
 * Automatica for the first task of a started Flujo process. The values come from three sources:
 * literal text typed by a type name, the value of another attribute, or a getter on the Proceso,
 * its Expediente or the Tarea itself. The test also checks the static obtenerInstanciaEntidad,
 * which finds an entity of a requested class by following the object's entity fields.
 */
package com.galtetor.ayudas.refleccion;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galtetor.ayudas.procesos.Flujo;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.procesos.TipoTarea;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.entidades.procesos.*;
import com.galtetor.patrones.automaticas.Automatica;

import java.util.Date;

import org.junit.jupiter.api.Test;

public class RefleccionUtilsTest {

    @Test
    void valoresConfiguradosDeUnaTarea() throws Exception {
        Flujo f = new Flujo().guardar();
        // The 500.0 given here is the amount that the lookup through f.monto reads back later.
        Proceso p = f.iniciar(500.0);
        Tarea tarea = p.getTareas().get(0);
        RefleccionUtils ru = new RefleccionUtils(new Automatica(tarea));
        assertEquals(new Date(978343200000L), ru.obtenerValorAtributo(Flujo.atributo(null, "Date", "Mon Jan 01 10:00:00 UTC 2001", null)));
        assertEquals("texto", ru.obtenerValorAtributo(Flujo.atributo(null, "String", "texto", null)));
        assertEquals(2.5, ru.obtenerValorAtributo(Flujo.atributo(null, "Double", "2.5", null)));
        // There is no literal value, only the attribute f.monto, so the result is that attribute's
        // value in this process: the 500.0 passed to iniciar.
        assertEquals(500.0, ru.obtenerValorAtributo(Flujo.atributo(null, "Double", null, f.monto)));
        assertEquals(p.getNombre(), ru.obtenerValorAtributo(Flujo.getter("Proceso", "nombre")));
        assertEquals(p.getExpedienteAsociado().getNombre(), ru.obtenerValorAtributo(Flujo.getter("Expediente", "nombre")));
        assertEquals(tarea.getFechaInicio(), ru.obtenerValorAtributo(Flujo.getter("Tarea", "fechaInicio")));
        // La entidad que el objeto tiene como field.
        assertEquals(p, RefleccionUtils.obtenerInstanciaEntidad(tarea, Proceso.class));
        // The task's own field supplies the TipoTarea, so the first task of the process is of type
        // f.revisar.
        assertEquals(f.revisar, RefleccionUtils.obtenerInstanciaEntidad(tarea, TipoTarea.class));
        assertEquals(p.getExpedienteAsociado(), RefleccionUtils.obtenerInstanciaEntidad(p, Expediente.class));
        // Un enlace nulo (asignarAUsuario) se salta y la busqueda sigue por tipoProceso.
        assertEquals(f.tipoExpediente, RefleccionUtils.obtenerInstanciaEntidad(f.revisar, TipoExpediente.class));
    }
}
