/*
 * Counts and adds working minutes against a Calendario's shifts, non-working weekdays and
 * holidays, stepping one minute at a time. The constructor reads the Calendario once, turning it
 * into shift bounds moved to the creation day and into parsed day lists, so later changes to the
 * Calendario are not seen. Both calcularProximaFecha and obtenerDiferencia ask
 * verificarFechaValida about each minute. That check needs the minute's time of day inside a shift
 * and its date not excluded. When an added minute falls outside, obtenerProximaFechaValida moves
 * it to the next valid instant before counting goes on.
 */
package com.galtetor.ayudas.calendario;

import com.galtetor.entidades.administracion.procesos.Calendario;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;
import org.joda.time.Minutes;

public class CalendarioUtils {

    /**
     * Source settings, required non-null and read only during construction.
     */
    private final Calendario calendario;

    /**
     * Day names split from the comma-separated setting; null unless tieneDiasNoLaborales is true,
     * and that flag guards every read.
     */
    private List<String> diasNoLaborales;
    
    /**
     * Holiday dates, each carrying the clock time at which it was parsed; only their date is
     * compared, and the list stays null unless tieneDiasFeriados is true.
     */
    private List<Calendar> diasFeriados;
    
    /**
     * Bounds keep the configured hour, minute, second and millisecond, with the date replaced by
     * the creation day. A shift must not cross midnight, because a start later than its end on the
     * same day matches no time.
     */
    private Calendar inicioTurnoUno;
    private Calendar inicioTurnoDos;
    
    private Calendar finTurnoUno;
    private Calendar finTurnoDos;
    
    /**
     * tieneSegundoTurno is true only when the second shift has both a start and an end, and it
     * gates the jumps in obtenerProximaFechaValida.
     */
    private boolean tieneSegundoTurno;
    private boolean tienePrimerTurno;
    
    private Boolean tieneDiasFeriados = false;
    private Boolean tieneDiasNoLaborales = false;
    
    // Dia en que se construyo la instancia, al que se llevan los turnos y las fechas comparadas.
    private final Date fechaCreacion = new Date();
    
    /**
     * Throws NullPointerException for a null calendar; a badly formed holiday setting also throws
     * from here while parsing.
     */
    public CalendarioUtils(Calendario calendario) {
        this.calendario = calendario;
        
        if(this.calendario != null) {
            inicializarCalendario();
        } else {
            throw new NullPointerException("El calendario no puede ser nulo.");
        }
    }
    
    private void inicializarCalendario() {
       
        // A null or empty setting leaves the flag false, so verificarDiaValido skips that check.
        if(this.calendario.getDiasNoLaborales() != null && !this.calendario.getDiasNoLaborales().isEmpty()) {
            tieneDiasNoLaborales = true;
            diasNoLaborales = obtenerListaDiasNoLaborables(this.calendario.getDiasNoLaborales(), ",");
        }
        
        if(this.calendario.getDiasFeriados() != null && !this.calendario.getDiasFeriados().isEmpty()) {
            tieneDiasFeriados = true;
            diasFeriados = obtenerDiasFeriados(this.calendario);
        }
        
        // An end is read only after its start is set, so an end without a start is ignored and the
        // shift flag stays false.
        if(this.calendario.getTurno1Inicio() != null) {
            inicioTurnoUno = Calendar.getInstance();
            inicioTurnoUno.setTime(this.calendario.getTurno1Inicio());
            inicioTurnoUno = agregarFechaActual(inicioTurnoUno);
            
            if(this.calendario.getTurno1Fin() != null) {
                finTurnoUno = Calendar.getInstance();
                finTurnoUno.setTime(this.calendario.getTurno1Fin());
                finTurnoUno = agregarFechaActual(finTurnoUno);
                
                tienePrimerTurno = true;
            }
        }
        
        if(this.calendario.getTurno2Inicio() != null) {
            inicioTurnoDos = Calendar.getInstance();
            inicioTurnoDos.setTime(this.calendario.getTurno2Inicio());
            inicioTurnoDos = agregarFechaActual(inicioTurnoDos);
            
            if(this.calendario.getTurno2Fin() != null) {
                finTurnoDos = Calendar.getInstance();
                finTurnoDos.setTime(this.calendario.getTurno2Fin());
                finTurnoDos = agregarFechaActual(finTurnoDos);
                
                tieneSegundoTurno = true;
            }
        }
    }
    
    /**
     * Seconds of fechaInicio are kept, and a count of zero or less returns the start unchanged.
     */
    public Date calcularProximaFecha(Date fechaInicio, Integer minutosAgregar) {
        
        DateTime fechaNotificacion = new DateTime(fechaInicio); 
        
        for (int i = 0; i < minutosAgregar; i++) {
            
            fechaNotificacion = fechaNotificacion.plusMinutes(1);
            
            // An out-of-hours minute is replaced by the next valid instant, which counts as this
            // step. With shifts 08:00-12:00 and 13:00-17:00 on a working day, starting at 11:58
            // and adding 5 gives 11:59 and 12:00. The step to 12:01 becomes 13:01, and 13:02 and
            // 13:03 follow.
            if(!verificarFechaValida(fechaNotificacion)) {
                fechaNotificacion = obtenerProximaFechaValida(fechaNotificacion);
            }
        }
        
        return fechaNotificacion.toDate();
    }
    
    /**
     * Plain minute count with seconds and milliseconds dropped from both ends, so 10:00:59 to
     * 10:02:01 gives 2; an end before the start gives a negative number.
     */
    public static Integer obtenerDiferenciaSinCalendario(Date fechaInicio, Date fechaFin) {
        
        DateTime fechaInicial = new DateTime(fechaInicio)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0);
        
        DateTime fechaFinal = new DateTime(fechaFin)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0);
        
        Integer minutosDiferencia = Minutes.minutesBetween(fechaInicial, fechaFinal)
                .getMinutes();
        
        return minutosDiferencia;
    }
    
    /**
     * Counts the working minutes between fechaInicio and fechaFin, each checked at the instant it
     * ends, so 10:00 to 10:03 checks 10:01, 10:02 and 10:03. An end before the start gives 0.
     */
    public Integer obtenerDiferencia(Date fechaInicio, Date fechaFin) {
        
        DateTime fechaInicial = new DateTime(fechaInicio)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0);
        
        DateTime fechaFinal = new DateTime(fechaFin)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0);
        
        DateTime fechaAuxiliar = fechaInicial;
        
        Integer minutosTotales = 0;
        
        // The bound is the plain minute count, so each whole minute is visited once; the same
        // shifts from 11:58 to 13:03 give 5, matching calcularProximaFecha.
        for (int i = 0; i < obtenerDiferenciaSinCalendario(fechaInicial.toDate(), fechaFinal.toDate()); i++) {
            
            fechaAuxiliar = fechaAuxiliar.plusMinutes(1);
            
            if(verificarFechaValida(fechaAuxiliar)) {
                minutosTotales++;
            }
        }
        
        return minutosTotales;
    }
    
    /**
     * A minute is valid when its time of day is inside either shift and its date is neither a
     * non-working weekday nor a holiday.
     */
    private boolean verificarFechaValida(DateTime fecha) {
        
        Calendar fechaVerificar = Calendar.getInstance();
        fechaVerificar.setTime(fecha.toDate());
        
        boolean tieneTurno;
        
        // The second shift is tried only when the first fails; a shift whose start is null never
        // matches, since Calendar.after is false for null.
        if(!verificarTurnoUno(fechaVerificar)) {
            tieneTurno = verificarTurnoDos(fechaVerificar);
        } else {
            tieneTurno = verificarTurnoUno(fechaVerificar);
        }
        
        return tieneTurno && verificarDiaValido(fechaVerificar);
    }
    
    // Lleva el calendario recibido al día en que se creó la instancia, conservando su hora.
    private Calendar agregarFechaActual(Calendar calendario) {
        // The argument is changed in place and returned, which is why the shift checks pass a
        // clone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fechaCreacion);
        
        calendario.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendario.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendario.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        
        return calendario;
    }
    
    /**
     * A copy of the argument is moved to the bounds' day, so only the time of day is compared
     * and the argument keeps its day, also after midnight. The start is exclusive and the end
     * inclusive, so a minute is working when the instant it ends falls in the shift.
     */
    private boolean verificarTurnoUno(Calendar fechaActual) {
        
        fechaActual = agregarFechaActual((Calendar) fechaActual.clone());
        
        return fechaActual.after(inicioTurnoUno) && 
                !fechaActual.after(finTurnoUno);
    }
    
    private boolean verificarTurnoDos(Calendar fechaActual) {
        
        fechaActual = agregarFechaActual((Calendar) fechaActual.clone());
        
        return fechaActual.after(inicioTurnoDos) && 
                !fechaActual.after(finTurnoDos);
    }
    
    private boolean verificarDiaValido(Calendar fechaActual) {
        
        DateTime actualJoda = new DateTime(fechaActual);
        DateTime.Property numeroDia= actualJoda.dayOfWeek();
        
        // The weekday's short name in the es-VE locale is compared, ignoring case, with the first
        // three characters of each entry, so entries need at least three characters and are used
        // as split, untrimmed.
        String nombreDia = numeroDia.getAsShortText(Locale.forLanguageTag("es-VE"));
                
        if(tieneDiasNoLaborales) {
            for (String diaNoLaboral : diasNoLaborales) {
                if(nombreDia.equalsIgnoreCase(diaNoLaboral.substring(0, 3))) {
                    return false;
                }
            }
        }
        
        if(tieneDiasFeriados) {
            for (Calendar diaFeriado : diasFeriados) {

                // The date-only comparator ignores the time of day on both sides.
                if (DateTimeComparator.getDateOnlyInstance().compare(diaFeriado, fechaActual) == 0) {
                    return false;
                }
            }
        }
        
        return true;
    }
    
    /**
     * The first shift is read without a check, so it must be set; the second shift is read only
     * when it has both ends. The shift ends are compared with the time of day of the candidate,
     * which is at or past an end when it gets here. After the shift jumps it steps minute by minute
     * until a valid time, and if the calendar allows none the loop never returns.
     */
    private DateTime obtenerProximaFechaValida(DateTime fechaActual) {
     
        // Time of day is taken once before any jump, so the second test still sees the original
        // time. With shifts 08:00-12:00 and 13:00-17:00, 17:01 is set to 13:00 and then to 08:00
        // the next day, and the loop returns 08:01 when that day is valid.
        int horaCandidato = fechaActual.getMillisOfDay();
        if(tieneSegundoTurno && horaCandidato >= new DateTime(finTurnoUno).getMillisOfDay()) {
            fechaActual = fechaActual.withTime(inicioTurnoDos.get(Calendar.HOUR_OF_DAY), inicioTurnoDos.get(Calendar.MINUTE), inicioTurnoDos.get(Calendar.SECOND), inicioTurnoDos.get(Calendar.MILLISECOND));
        } 
        
        if(tieneSegundoTurno && horaCandidato >= new DateTime(finTurnoDos).getMillisOfDay()) {
            fechaActual = fechaActual.withTime(inicioTurnoUno.get(Calendar.HOUR_OF_DAY), inicioTurnoUno.get(Calendar.MINUTE), inicioTurnoUno.get(Calendar.SECOND), inicioTurnoUno.get(Calendar.MILLISECOND));
            fechaActual = fechaActual.plusDays(1);
        }
        
        // A jump lands on a shift start, which the checks exclude, so the loop moves past it;
        // non-working days and holidays are crossed a minute at a time.
        while (verificarFechaValida(fechaActual) == false) {
           fechaActual = fechaActual.plusMinutes(1);
        } 
        
        return fechaActual;
    }
    
    private List<String> obtenerListaDiasNoLaborables(String diasNoLaborables, String separador) {
    
        // The separator is a regular expression, and the returned list is fixed-size and backed by
        // the split array.
        String[] dias = diasNoLaborables.split(separador);
        
        return Arrays.asList(dias);
    }
    
    private List<Calendar> obtenerDiasFeriados(Calendario calendario) {
        
        List<Calendar> listaFeriados = new ArrayList<>();
        
        for (String feriados : calendario.getDiasFeriados().split(",")) {
            String[] fecha = feriados.split("/");
            
            // Parts are day, month and year; a non-integer part throws NumberFormatException and
            // fewer than three parts throw ArrayIndexOutOfBoundsException, both escaping the
            // constructor.
            Integer dias = Integer.parseInt(fecha[0]);
            Integer mes = Integer.parseInt(fecha[1]);
            Integer ano = Integer.parseInt(fecha[2]);
            
            // getInstance leaves the current clock time on each holiday, which doesn't matter
            // because holidays are compared only by date.
            Calendar calendar = Calendar.getInstance();
            // Calendar numera los meses desde 0
            calendar.set(ano, mes - 1, dias);
            
            listaFeriados.add(calendar);
        }
        
        return listaFeriados;
    }
    
    
}
