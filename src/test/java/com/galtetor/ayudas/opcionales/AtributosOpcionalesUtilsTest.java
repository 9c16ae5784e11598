package com.galtetor.ayudas.opcionales;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.ayudas.daos.procesos.ProcesoDAO;
import com.galtetor.ayudas.procesos.Flujo;
import com.galtetor.ayudas.procesos.ProcesoManager;
import com.galtetor.ayudas.validaciones.Validaciones;
import com.galtetor.entidades.administracion.estados.TipoAtributos;
import com.galtetor.entidades.administracion.procesos.ConfiguracionAtributoActividad;
import com.galtetor.entidades.administracion.procesos.ConfiguracionAtributoActividadPK;
import com.galtetor.entidades.administracion.procesos.ConfiguracionAtributos;
import com.galtetor.entidades.administracion.procesos.TipoAtributosOpcionales;
import com.galtetor.entidades.administracion.procesos.TipoFuncion;
import com.galtetor.entidades.procesos.AtributosOpcionales;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

public class AtributosOpcionalesUtilsTest {

    private static ConfiguracionAtributos configurar(TipoFuncion funcion, TipoAtributosOpcionales tipo, String posicion) {
        ConfiguracionAtributos conf = new ConfiguracionAtributos();
        conf.setEsObligatorio(true);
        conf.setTipoAtributo(tipo.getTipoAtributo());
        conf.setFormatoFecha("dd/MM/yyyy");
        conf.setValidacionString("[A-Z]+");
        Datos.guardar(conf);
        ConfiguracionAtributoActividad caa = new ConfiguracionAtributoActividad();
        caa.setConfiguracionAtributoActividadPK(new ConfiguracionAtributoActividadPK(funcion.getId(), conf.getId(), tipo.getId()));
        caa.setConfiguracion(conf);
        caa.setTipoFuncion(funcion);
        caa.setTipoAtributosOpcionales(tipo);
        caa.setPosicionAtributo(posicion);
        Datos.jpam.actualizarEntidad(caa);
        return conf;
    }

    @Test
    void configuracionYValidacionDeLasVariablesEnUnFormulario() {
        TipoFuncion funcion = Datos.guardar(new TipoFuncion(Datos.unico("formulario"), "f"));
        TipoAtributosOpcionales codigo = Flujo.variable("codigo", TipoAtributos.ALFANUMERICO);
        TipoAtributosOpcionales fecha = Flujo.variable("fecha", TipoAtributos.FECHA);
        ConfiguracionAtributos confCodigo = configurar(funcion, codigo, "0,0");
        configurar(funcion, fecha, "0,1");
        Flujo f = new Flujo();
        f.tipoProceso.getAtributosOpcionales().addAll(List.of(codigo, fecha));
        f.guardar();
        Datos.jpam.borrarCache();
        HashMap<String, Object> variables = new HashMap<>();
        variables.put(f.monto.getLabelAtributo(), 1.0);
        variables.put(codigo.getLabelAtributo(), "abc");
        variables.put(fecha.getLabelAtributo(), null);
        Long id = new ProcesoManager().iniciarProceso(f.tipoProceso, f.usuario.getNombre(), true, variables).getId();
        List<AtributosOpcionales> aos = ProcesoDAO.obtenerProceso(id).getAtributosOpcionales();

        AtributosOpcionales aoCodigo = AtributosOpcionalesUtils.obtenerPorLabel(codigo.getLabelAtributo(), aos);
        AtributosOpcionales aoFecha = AtributosOpcionalesUtils.obtenerPorTipo(aos, fecha);
        assertEquals("abc", aoCodigo.obtenerValor());
        assertEquals(fecha, aoFecha.getTipoAtributosOpcionales());
        assertNull(AtributosOpcionalesUtils.obtenerPorLabel("ninguna", aos));
        String hoy = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        assertEquals(hoy, AtributosOpcionalesUtils.obtenerConfiguracion(aoFecha, funcion).getFechaMaxima());
        assertEquals("0,1", AtributosOpcionalesUtils.obtenerConfiguracionAtributosActividad(aoFecha, funcion).getPosicionAtributo());
        assertEquals(aoFecha, AtributosOpcionalesUtils.obtenerEnPosicion(0, 1, aos, funcion));
        assertEquals(confCodigo, AtributosOpcionalesUtils.obtenerConfiguracionEnPosicion(0, 0, aos, funcion));
        assertNull(AtributosOpcionalesUtils.obtenerConfiguracionEnPosicion(5, 5, aos, funcion));

        Validaciones validaciones = new Validaciones();
        assertFalse(validaciones.validarOpcionales(aos, funcion));
        assertEquals("  " + codigo.getLabelAtributo() + " tiene un formato inválido, favor verificar. |  "
                + fecha.getLabelAtributo() + " no puede estar vacío. |", validaciones.getMensajeValidacionTramite());
        aoCodigo.setValorAtributoAlfanumerico("ABC");
        aoFecha.setValorAtributoFecha(new Date());
        assertTrue(validaciones.validarOpcionales(aos, funcion));
        assertEquals("", validaciones.getMensajeValidacionTramite());
    }
}
