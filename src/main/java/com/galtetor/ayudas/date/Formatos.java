/*
 * Holds shared date patterns and a helper that formats the current moment with whichever pattern
 * is passed in.
 */
package com.galtetor.ayudas.date;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Formatos {

    public static final SimpleDateFormat FECHA_HORA = new SimpleDateFormat("dd/MM/yyyy HH:mm");
    /**
     * Uses a twelve-hour clock with an AM/PM marker, unlike the 24-hour FECHA_HORA.
     */
    public static final SimpleDateFormat FECHA_Y_HORA = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
    public static final SimpleDateFormat FECHA = new SimpleDateFormat("dd/MM/yyyy");
    public static final SimpleDateFormat HORA = new SimpleDateFormat("hh:mm a");

    public static String fechaActual(SimpleDateFormat sdf) {
        return sdf.format(new Date());
    }
}
