/*
 * Drives Variables, which reads and writes process values by a prefixed name: exp. for the
 * expediente, doc. for a document, and tra. for process attributes. The setup adds an optional
 * variable nota to the process type and points the revisar task's first optional attribute at the
 * monto variable. It then starts the process with 500.0, adds a document and clears the JPA cache,
 * so Variables works on a task loaded afresh. The test ends with the static round trip between
 * values and their stored text.
 */
package com.galtetor.ayudas.refleccion;

import static org.junit.jupiter.api.Assertions.*;

import com.galtetor.Datos;
import com.galtetor.ayudas.daos.funcionales.DocumentoDAO;
import com.galtetor.ayudas.daos.procesos.ProcesoDAO;
import com.galtetor.ayudas.date.Formatos;
import com.galtetor.ayudas.procesos.Flujo;
import com.galtetor.entidades.administracion.estados.TipoAtributos;
import com.galtetor.entidades.administracion.procesos.TipoAtributosOpcionales;
import com.galtetor.entidades.procesos.Proceso;

import java.util.Date;

import org.junit.jupiter.api.Test;

public class VariablesTest {

    @Test
    void variablesDelProcesoPorNombre() throws Exception {
        TipoAtributosOpcionales nota = Flujo.variable("nota", TipoAtributos.ALFANUMERICO);
        Flujo f = new Flujo();
        f.tipoProceso.getAtributosOpcionales().add(nota);
        String monto = "tra." + f.monto.getLabelAtributo();
        // getVariable(1) later resolves through this setting to the monto value, 500.0.
        f.revisar.setAtributoOpcional1(monto);
        Proceso p = f.guardar().iniciar(500.0);
        DocumentoDAO.crearDocumento(f.documento(), "ana", p.getExpedienteAsociado());
        // Clearing the cache makes the reload below read stored rows rather than cached objects.
        Datos.jpam.borrarCache();
        Variables v = new Variables(ProcesoDAO.obtenerProceso(p.getId()).getTareas().get(0));

        assertEquals(p.getExpedienteAsociado().getNombre(), v.getValor("exp.nombre"));
        assertEquals(500.0, (Double) v.getValor(Variables.TipoVariable.TRAMITE, f.monto.getLabelAtributo()));
        assertEquals("Carta", v.getValor("doc.nombre"));
        assertEquals(500.0, (Double) v.getVariable(1));
        v.setValor(monto, 7.0);
        v.setValor("tra." + nota.getLabelAtributo(), "nueva");
        v.setValor("exp.descripcion", "cambiada");
        assertEquals(7.0, (Double) v.getValor(monto));
        assertEquals("nueva", v.getValor("tra." + nota.getLabelAtributo()));
        assertEquals("cambiada", v.getValor("exp.descripcion"));
        // A prefix that is not one of the known ones is rejected.
        assertThrows(IllegalArgumentException.class, () -> v.getValor("otro.x"));

        // Formatting and then parsing drops any precision that FECHA does not keep, so the round
        // trip can compare equal.
        Date fecha = Formatos.FECHA.parse(Formatos.FECHA.format(new Date()));
        assertEquals(fecha, Variables.getTransValorObject(Variables.getTransValorString(fecha), Date.class));
        assertEquals(2.5, (Double) Variables.getTransValorObject(Variables.getTransValorString(2.5), Double.class));
        // String is not a type that getTransValorObject converts to, so it throws.
        assertThrows(IllegalArgumentException.class, () -> Variables.getTransValorObject("x", String.class));
    }
}
