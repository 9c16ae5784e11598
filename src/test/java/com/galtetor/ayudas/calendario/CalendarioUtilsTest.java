package com.galtetor.ayudas.calendario;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galtetor.entidades.administracion.procesos.Calendario;

import java.util.Date;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

public class CalendarioUtilsTest {

    private static TimeZone zonaOriginal;
    private static DateTimeZone zonaJodaOriginal;

    // El codigo usa la zona por defecto: se fija en UTC para que las fechas no dependan de la maquina.
    @BeforeAll
    static void fijarZona() {
        zonaOriginal = TimeZone.getDefault();
        zonaJodaOriginal = DateTimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        DateTimeZone.setDefault(DateTimeZone.UTC);
    }

    @AfterAll
    static void restaurarZona() {
        TimeZone.setDefault(zonaOriginal);
        DateTimeZone.setDefault(zonaJodaOriginal);
    }

    private static Date fecha(int dia, int hora, int minuto) {
        return new DateTime(2025, 5, dia, hora, minuto).toDate();
    }

    // Turnos 08-12 y 14-18, fin de semana libre y el lunes 12/05/2025 feriado.
    @Test
    @Timeout(60)
    void vencimientoEnMinutosLaborables() {
        Calendario calendario = new Calendario(null, "Oficina", fecha(1, 8, 0), fecha(1, 12, 0), fecha(1, 14, 0), fecha(1, 18, 0));
        calendario.setDiasNoLaborales("sábado,domingo");
        calendario.setDiasFeriados("12/05/2025");
        CalendarioUtils utils = new CalendarioUtils(calendario);

        Date viernes = fecha(9, 17, 58);
        Date vence = utils.calcularProximaFecha(viernes, 5);
        assertEquals(fecha(13, 8, 3), vence);
        assertEquals(5, utils.obtenerDiferencia(viernes, vence));

        // Jueves: del fin del segundo turno al viernes, y del primer turno al segundo.
        assertEquals(fecha(9, 8, 1), utils.calcularProximaFecha(fecha(8, 17, 59), 2));
        assertEquals(fecha(8, 14, 1), utils.calcularProximaFecha(fecha(8, 11, 59), 2));
        // Un dia futuro, antes del primer turno: vence en la manana de ese mismo martes.
        assertEquals(new DateTime(2100, 6, 1, 8, 2).toDate(), utils.calcularProximaFecha(new DateTime(2100, 6, 1, 7, 0).toDate(), 2));

        // Turnos 08:00-12:00 y 13:30-17:30: el minuto que termina al fin de un turno es laborable.
        calendario = new Calendario(null, "Oficina", fecha(1, 8, 0), fecha(1, 12, 0), fecha(1, 13, 30), fecha(1, 17, 30));
        calendario.setDiasNoLaborales("sábado,domingo");
        utils = new CalendarioUtils(calendario);
        assertEquals(fecha(8, 14, 0), utils.calcularProximaFecha(fecha(8, 11, 30), 60));
        assertEquals(fecha(12, 8, 30), utils.calcularProximaFecha(fecha(9, 17, 0), 60));
        assertEquals(fecha(8, 12, 0), utils.calcularProximaFecha(fecha(8, 8, 0), 240));
        assertEquals(60, utils.obtenerDiferencia(fecha(8, 8, 0), fecha(8, 9, 0)));
        assertEquals(480, utils.obtenerDiferencia(fecha(8, 8, 0), fecha(8, 17, 30)));

        // Un solo turno, 08-12: pasado su fin sigue el turno del proximo dia laborable.
        calendario = new Calendario(null, "Mañanas", fecha(1, 8, 0), fecha(1, 12, 0), null, null);
        calendario.setDiasNoLaborales("sábado,domingo");
        assertEquals(fecha(12, 8, 3), new CalendarioUtils(calendario).calcularProximaFecha(fecha(9, 11, 58), 5));

        assertEquals(1, CalendarioUtils.obtenerDiferenciaSinCalendario(new Date(59_000), new Date(60_000)));
    }
}
