/*
 * Turns the time between two dates into a short Spanish phrase such as "hace 3 minutos.", and
 * falls back to the first date as dd/MM/yyyy once seven or more days have passed.
 */
package com.galtetor.ayudas.date;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CalcularTiempoPasado {

    public String DateDiff(Date dt1, Date dt2) {
        String printDiff = "justo ahora.";
        long diff = dt2.getTime() - dt1.getTime();
        long diffSeconds = diff / 1000 % 60;
        long diffMinutes = diff / (60 * 1000) % 60;
        // Hours are not reduced modulo 24, so 30 hours also yields one day.
        long diffHours = diff / (60 * 60 * 1000);
        long diffDays = diffHours / 24;
        // Each later check overwrites the phrase, so the largest non-zero unit wins: 3,725,000 ms
        // gives seconds 5, minutes 2 and hours 1, and the result is "hace 1 hora."
        if (diffSeconds >= 1) {
            printDiff = "hace " + diffSeconds + " segundos.";
            if (diffSeconds == 1) {
                printDiff = "hace " + diffSeconds + " segundo.";
            }
        }
        if (diffMinutes >= 1) {
            printDiff = "hace " + diffMinutes + " minutos.";
        }
        if (diffMinutes == 1) {
            printDiff = "hace " + diffMinutes + " minuto.";
        }
        if (diffHours >= 1) {
            printDiff = "hace " + diffHours + " horas.";
        }
        if (diffHours == 1) {
            printDiff = "hace " + diffHours + " hora.";
        }
        if (diffDays >= 1) {
            printDiff = "hace " + diffDays + " días.";
            if (diffDays == 1) {
                printDiff = "hace " + diffDays + " día.";
            }
        }
        if (diffDays >= 7) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            return sdf.format(dt1);
        }
        return printDiff;
    }
}
