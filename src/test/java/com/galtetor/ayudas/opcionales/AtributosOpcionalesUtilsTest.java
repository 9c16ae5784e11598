/*
 * Gives a form function two optional variables, a text code and a date, each with a mandatory
 * configuration at its own grid position. It starts a process that carries them and checks the
 * lookups of AtributosOpcionalesUtils and the checks of Validaciones against those configurations.
 * configurar joins function, configuration and variable through a ConfiguracionAtributoActividad
 * whose composite key is built from their three ids.
 */
package com.galtetor.ayudas.opcionales;

import static com.galtetor.ayudas.opcionales.AtributosOpcionalesUtils.*;
import static org.junit.jupiter.api.Assertions.*;

import com.galtetor.Datos;
import com.galtetor.ayudas.procesos.Flujo;
import com.galtetor.ayudas.validaciones.Validaciones;
import com.galtetor.entidades.administracion.estados.TipoAtributos;
import com.galtetor.entidades.administracion.procesos.*;
import com.galtetor.entidades.procesos.AtributosOpcionales;

import java.text.SimpleDateFormat;
import java.util.*;

import org.junit.jupiter.api.Test;

public class AtributosOpcionalesUtilsTest {

    // Obligatoria en esa posicion del formulario; los textos van en mayusculas.
    private static ConfiguracionAtributos configurar(TipoFuncion funcion, TipoAtributosOpcionales tipo, String posicion) {
        ConfiguracionAtributos conf = new ConfiguracionAtributos();
        conf.setEsObligatorio(true);
        conf.setTipoAtributo(tipo.getTipoAtributo());
        conf.setFormatoFecha("dd/MM/yyyy");
        conf.setValidacionString("[A-Z]+");
        ConfiguracionAtributoActividad caa = new ConfiguracionAtributoActividad();
        // The configuration is saved while the key is built, so its id exists; the key order is
        // function id, configuration id, variable id, the same order the key-equality check below
        // rebuilds.
        caa.setConfiguracionAtributoActividadPK(new ConfiguracionAtributoActividadPK(funcion.getId(), Datos.guardar(conf).getId(), tipo.getId()));
        caa.setConfiguracion(conf);
        caa.setTipoFuncion(funcion);
        caa.setTipoAtributosOpcionales(tipo);
        caa.setPosicionAtributo(posicion);
        // The link entity is written after all its references are set, so the lookups find it with
        // its position.
        Datos.jpam.actualizarEntidad(caa);
        return conf;
    }

    @Test
    void configuracionYValidacionDeLasVariablesEnUnFormulario() {
        TipoFuncion funcion = Datos.guardar(new TipoFuncion(Datos.unico("formulario"), "f"));
        TipoAtributosOpcionales codigo = Flujo.variable("codigo", TipoAtributos.ALFANUMERICO);
        TipoAtributosOpcionales fecha = Flujo.variable("fecha", TipoAtributos.FECHA);
        // Each position is a "first,second" string that obtenerEnPosicion and
        // obtenerConfiguracionEnPosicion match against their two int arguments.
        ConfiguracionAtributos confCodigo = configurar(funcion, codigo, "0,0");
        configurar(funcion, fecha, "0,1");
        Flujo f = new Flujo();
        // The variables are added next to the monto the constructor already put in, so the started
        // process carries all three.
        f.tipoProceso.getAtributosOpcionales().addAll(List.of(codigo, fecha));
        // The cache is cleared so the process start reads the configuration links written above.
        Datos.jpam.borrarCache();
        // "abc" fails the [A-Z]+ pattern and the null date fails the mandatory check; the
        // validation below expects both failures.
        List<AtributosOpcionales> aos = f.guardar().iniciar(1.0, codigo, "abc", fecha, null).getAtributosOpcionales();

        AtributosOpcionales aoCodigo = obtenerPorLabel(codigo.getLabelAtributo(), aos);
        AtributosOpcionales aoFecha = obtenerPorTipo(aos, fecha);
        assertEquals("abc", aoCodigo.obtenerValor());
        assertEquals(fecha, aoFecha.getTipoAtributosOpcionales());
        // The expected maximum date is today formatted with the configuration's dd/MM/yyyy
        // pattern.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), obtenerConfiguracion(aoFecha, funcion).getFechaMaxima());
        assertEquals("0,1", obtenerConfiguracionAtributosActividad(aoFecha, funcion).getPosicionAtributo());
        // Una clave armada de nuevo con los mismos tres ids es la misma clave.
        assertTrue(Set.of(new ConfiguracionAtributoActividadPK(funcion.getId(), confCodigo.getId(), codigo.getId()))
                .contains(obtenerConfiguracionAtributosActividad(aoCodigo, funcion).getConfiguracionAtributoActividadPK()));
        assertEquals(aoFecha, obtenerEnPosicion(0, 1, aos, funcion));
        assertEquals(confCodigo, obtenerConfiguracionEnPosicion(0, 0, aos, funcion));
        // A position with no configured variable gives null, not an exception.
        assertNull(obtenerConfiguracionEnPosicion(5, 5, aos, funcion));

        Validaciones validaciones = new Validaciones();
        // validarOpcionales keeps checking after the first failure: the message must name both
        // variables.
        assertFalse(validaciones.validarOpcionales(aos, funcion));
        String mensaje = validaciones.getMensajeValidacionTramite();
        assertTrue(mensaje.contains(codigo.getLabelAtributo() + " tiene un formato inválido") && mensaje.contains(fecha.getLabelAtributo() + " no puede estar vacío"), mensaje);
        // "ABC" matches the pattern and the date fills the mandatory field. The same Validaciones
        // instance then returns true.
        aoCodigo.setValorAtributoAlfanumerico("ABC");
        aoFecha.setValorAtributoFecha(new Date());
        assertTrue(validaciones.validarOpcionales(aos, funcion));
    }
}
