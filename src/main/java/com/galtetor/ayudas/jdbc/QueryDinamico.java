/*
 * Builds SQL text from a configured query by replacing each ":word" placeholder with a value drawn
 * from a Tarea. The Atributos overload reads one value per configured parameter. It takes the
 * value either from the process's optional attribute of the given type or through a reflective
 * getter on the entity found for the tarea. It then turns the value into text with
 * verificarParametro and hands the list to the String overload. Placeholders are filled strictly
 * by position, not by name.
 */
package com.galtetor.ayudas.jdbc;

import com.galtetor.ayudas.opcionales.AtributosOpcionalesUtils;
import com.galtetor.ayudas.refleccion.RefleccionUtils;
import com.galtetor.entidades.administracion.procesos.Atributos;
import com.galtetor.entidades.procesos.Tarea;

import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class QueryDinamico {

    public static final String CENTINELA_PARAMETROS = ":";

    public static String generarQuery(Atributos atributoConQuery, Tarea tarea) throws IllegalArgumentException, NoSuchFieldException, ClassNotFoundException, IllegalAccessException {
        String queryGlobal = atributoConQuery.getValorAtributo();
        List<String> parametros = new ArrayList<>();
        for (Atributos at : atributoConQuery.getParametros()) {
            Object valorParametro;
            if (at.getAtributoOpcional() != null) {
                // If the process has no optional attribute of that type, obtenerPorTipo returns
                // null and this call throws NullPointerException.
                valorParametro = AtributosOpcionalesUtils.obtenerPorTipo(tarea.getProceso().getAtributosOpcionales(), at.getAtributoOpcional()).obtenerValor();
            } else {
                Class clase = Class.forName(at.getClaseAtributo());
                Field f = RefleccionUtils.obtenerField(clase, at.getNombreAtributo());
                valorParametro = RefleccionUtils.runGetter(f, RefleccionUtils.obtenerInstanciaEntidad(tarea, clase));
            }
            parametros.add(verificarParametro(valorParametro));
        }
        return QueryDinamico.generarQuery(queryGlobal, parametros);
    }

    public static String convertirASqlDate(Date date, Boolean timeStamp) {
        if (date == null) {
            throw new NullPointerException("La fecha a parsear no puede estar vacía.");
        }
        // A null flag means timestamp; Timestamp text looks like "yyyy-mm-dd hh:mm:ss.fffffffff"
        // and java.sql.Date text like "yyyy-mm-dd".
        if (timeStamp == null) {
            timeStamp = true;
        }
        if (timeStamp) {
            return new Timestamp(date.getTime()).toString();
        } else {
            return new java.sql.Date(date.getTime()).toString();
        }
    }

    public static String verificarParametro(Object valor) {
        if (valor instanceof Date) {
            return convertirASqlDate((Date) valor, true);
        }
        // Any other value uses its own toString, so a null value throws NullPointerException.
        return valor.toString();
    }

    public static String generarQuery(String queryGlobal, List<String> parametros) {
        List<String> palabras = new ArrayList<>();
        Pattern pattern = Pattern.compile("(" + CENTINELA_PARAMETROS + ")(\\w+)");
        Matcher matcher = pattern.matcher(queryGlobal);
        while (matcher.find()) {
            palabras.add(matcher.group());
        }
        Integer palabraActual = 0;
        int desde = 0;
        for (String palabra : palabras) {
            if (palabra.startsWith(CENTINELA_PARAMETROS)) {
                // Configured parameters left over after the last placeholder are ignored; a
                // repeated placeholder takes a new parameter each time it appears.
                if (palabraActual >= parametros.size()) {
                    throw new ArrayIndexOutOfBoundsException("Hay más parámetros escritos que parámetros configurados.");
                }
                // Searched for after the last value put in, so the text of a value is never replaced.
                int inicio = queryGlobal.indexOf(palabra, desde);
                String valor = parametros.get(palabraActual++);
                // Example: "a = :x and b = :y" with ["1","2"] becomes "a = 1 and b = :y" with
                // desde set to 5, then becomes "a = 1 and b = 2".
                queryGlobal = queryGlobal.substring(0, inicio) + valor + queryGlobal.substring(inicio + palabra.length());
                desde = inicio + valor.length();
            }
        }
        return queryGlobal;
    }
}
