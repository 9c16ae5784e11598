/*
 * Lookup helpers over a process's optional attributes and the per-activity configurations attached
 * to their types. Every search walks the list in order and returns the first match; otherwise it
 * logs at FINE and returns null, so callers must check for null. obtenerConfiguracionEnPosicion
 * chains the position search with the configuration lookup, and obtenerConfiguracion also fills in
 * date bounds.
 */
package com.galtetor.ayudas.opcionales;

import com.galtetor.entidades.administracion.procesos.ConfiguracionAtributoActividad;
import com.galtetor.entidades.administracion.procesos.ConfiguracionAtributos;
import com.galtetor.entidades.administracion.procesos.TipoAtributosOpcionales;
import com.galtetor.entidades.administracion.procesos.TipoFuncion;
import com.galtetor.entidades.procesos.AtributosOpcionales;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AtributosOpcionalesUtils {

    private static final Logger LOG = Logger.getLogger(AtributosOpcionalesUtils.class.getName());

    public static AtributosOpcionales obtenerPorLabel(String nombre, List<AtributosOpcionales> atributosOpcionales) {
        for (AtributosOpcionales ao : atributosOpcionales) {
            // The label match ignores case; a null nombre never matches, so the method then
            // returns null.
            if (ao.getTipoAtributosOpcionales().getLabelAtributo().equalsIgnoreCase(nombre)) {
                return ao;
            }
        }
        LOG.log(Level.FINE, "No se consiguió un atributo opcional para el label: {0}", nombre);
        return null;
    }

    public static AtributosOpcionales obtenerPorTipo(List<AtributosOpcionales> atributosOpcionales, TipoAtributosOpcionales tipo) {
        for (AtributosOpcionales ao : atributosOpcionales) {
            if (ao.getTipoAtributosOpcionales().equals(tipo)) {
                return ao;
            }
        }
        // The miss log reads tipo.getId(), so tipo must be non-null when nothing matches.
        LOG.log(Level.FINE, "No se consiguió un atributo opcional para el tipo: {0}", tipo.getId());
        return null;
    }

    public static ConfiguracionAtributos obtenerConfiguracion(AtributosOpcionales ao, TipoFuncion actividadActual) {
        for (ConfiguracionAtributoActividad conf : ao.getTipoAtributosOpcionales().getConfiguraciones()) {
            // Matches on the activity alone, unlike obtenerConfiguracionAtributosActividad, which
            // also checks the attribute type.
            if (conf.getTipoFuncion().equals(actividadActual)) {
                // A missing or "hoy" bound is replaced in place with today's date in the
                // configuration's own format, so later calls on the same object see that fixed
                // date, not "hoy".
                if (conf.getConfiguracion().getFechaMaxima() == null || conf.getConfiguracion().getFechaMaxima().equalsIgnoreCase("hoy")) {
                    conf.getConfiguracion().setFechaMaxima(new SimpleDateFormat(conf.getConfiguracion().getFormatoFecha()).format(new Date()));
                }
                if (conf.getConfiguracion().getFechaMinima() == null || conf.getConfiguracion().getFechaMinima().equalsIgnoreCase("hoy")) {
                    conf.getConfiguracion().setFechaMinima(new SimpleDateFormat(conf.getConfiguracion().getFormatoFecha()).format(new Date()));
                }
                return conf.getConfiguracion();
            }
        }
        LOG.log(Level.FINE, "No se consiguió una configuración para la actividad: {0}", actividadActual.getId());
        return null;
    }

    public static ConfiguracionAtributoActividad obtenerConfiguracionAtributosActividad(AtributosOpcionales ao, TipoFuncion actividadActual) {
        for (ConfiguracionAtributoActividad conf : ao.getTipoAtributosOpcionales().getConfiguraciones()) {
            // Both the activity and the configuration's attribute type must match.
            if (conf.getTipoFuncion().equals(actividadActual) && conf.getTipoAtributosOpcionales().equals(ao.getTipoAtributosOpcionales())) {
                return conf;
            }
        }
        LOG.log(Level.FINE, "No se consiguió una configuración para la actividad: {0}", actividadActual.getId());
        return null;
    }

    public static AtributosOpcionales obtenerEnPosicion(Integer x, Integer y, List<AtributosOpcionales> atributosOpcionales, TipoFuncion tipoFuncion) {
        // The key is "x,y": x=2 and y=3 give "2,3", and a null coordinate becomes "null".
        String posicion = x + "," + y;
        for (AtributosOpcionales atributo : atributosOpcionales) {
            ConfiguracionAtributoActividad configuracionAtributoActividad = obtenerConfiguracionAtributosActividad(atributo, tipoFuncion);
            if (configuracionAtributoActividad != null) {
                // Writes every compared pair to standard output.
                System.out.println(configuracionAtributoActividad.getPosicionAtributo() + " = " + posicion);
                // The stored position must be non-null on any configuration reached here;
                // otherwise equals throws NullPointerException.
                if (configuracionAtributoActividad.getPosicionAtributo().equals(posicion)) {
                    return atributo;
                }
            }
        }
        LOG.log(Level.FINE, "No se consiguió un atributo opcional para la posición: {0}", posicion);
        return null;
    }

    public static ConfiguracionAtributos obtenerConfiguracionEnPosicion(Integer x, Integer y, List<AtributosOpcionales> atributosOpcionales, TipoFuncion tipoFuncion) {
        AtributosOpcionales ao = obtenerEnPosicion(x, y, atributosOpcionales, tipoFuncion);
        // A miss here is logged twice at FINE, once by obtenerEnPosicion and once below, before
        // null is returned.
        if (ao != null) {
            return obtenerConfiguracion(ao, tipoFuncion);
        }
        LOG.log(Level.FINE, "No se consiguió una configuración para la posición: {0}", x + "," + y);
        return null;
    }

}
