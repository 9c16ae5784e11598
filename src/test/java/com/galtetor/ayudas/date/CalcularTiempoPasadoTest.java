/*
 * Checks the Spanish texts of CalcularTiempoPasado.DateDiff, from justo ahora up to a plain start
 * date. Also checks the shared Formatos date and time patterns.
 */
package com.galtetor.ayudas.date;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Instant;
import java.util.Date;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

public class CalcularTiempoPasadoTest {

    /**
     * The start instant is fixed and only the end varies, so each case is a known gap.
     */
    private static String hace(String fin) {
        return new CalcularTiempoPasado().DateDiff(Date.from(Instant.parse("2025-05-01T10:00:00Z")), Date.from(Instant.parse(fin)));
    }

    @Test
    void tiempoPasadoYFormatos() throws Exception {
        assertEquals("justo ahora.", hace("2025-05-01T10:00:00Z"));
        assertEquals("hace 1 segundo.", hace("2025-05-01T10:00:01Z"));
        // 90 seconds gives 1 minuto, so partial units are dropped; 2 h 1 min likewise gives 2
        // horas.
        assertEquals("hace 1 minuto.", hace("2025-05-01T10:01:30Z"));
        assertEquals("hace 2 horas.", hace("2025-05-01T12:01:00Z"));
        assertEquals("hace 1 día.", hace("2025-05-02T10:00:00Z"));
        assertEquals("hace 6 días.", hace("2025-05-07T10:00:00Z"));
        // Desde una semana se da la fecha de inicio, en la zona por defecto.
        TimeZone zona = TimeZone.getDefault();
        // The default zone is set to UTC and restored in finally, so the shown date does not
        // depend on the machine and other tests keep their zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            assertEquals("01/05/2025", hace("2025-05-08T10:00:00Z"));
        } finally {
            TimeZone.setDefault(zona);
        }

        Date fecha = Formatos.FECHA_HORA.parse("09/05/2025 05:58");
        assertEquals("09/05/2025", Formatos.FECHA.format(fecha));
        assertTrue(Formatos.HORA.format(fecha).startsWith("05:58"));
        assertTrue(Formatos.fechaActual(Formatos.FECHA).matches("\\d\\d/\\d\\d/\\d{4}"));
    }
}
