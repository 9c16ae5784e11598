/*
 * Chooses one of two follow-up task types by comparing two attribute values read through the
 * refleccionUtils helper inherited from Automatica. decidir takes both attributes and both routes
 * from a Desiciones record and logs the values. It then tries a numeric comparison, then a date
 * comparison, then plain equality. It returns getRuta1 when the comparison holds and getRuta2
 * otherwise. Any combination that matches none of these branches ends in an IllegalStateException.
 */
package com.galtetor.ayudas.procesos.tareas;

import com.galtetor.entidades.administracion.procesos.Atributos;
import com.galtetor.entidades.administracion.procesos.Desiciones;
import com.galtetor.entidades.administracion.procesos.TipoTarea;
import com.galtetor.entidades.procesos.Tarea;
import com.galtetor.patrones.automaticas.Automatica;

import java.lang.reflect.InvocationTargetException;
import java.text.ParseException;
import java.util.Date;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads attribute values only through the refleccionUtils field inherited from Automatica; the
 * constructor hands the task straight to that superclass.
 */
public class DesicionManager extends Automatica {

    private final static Logger LOG = Logger.getLogger(DesicionManager.class.getName());

    public DesicionManager(Tarea tarea) {
        super(tarea);
    }

    /**
     * Each branch calls obtenerValorAtributo again instead of reusing an earlier result, so every
     * comparison reads the attribute values afresh.
     */
    public TipoTarea decidir(Desiciones desiciones) throws
            RuntimeException, ParseException, IllegalAccessException,
            InvocationTargetException {

        TipoTarea decision1 = desiciones.getRuta1();
        TipoTarea decision2 = desiciones.getRuta2();

        Atributos atributo1 = desiciones.getAtributo1();
        Atributos atributo2 = desiciones.getAtributo2();

        LOG.log(Level.INFO, "Decidiendo...");
        // These log calls already read both values, so an exception from obtenerValorAtributo is
        // raised here, before any comparison runs.
        LOG.log(Level.INFO, "Atributo 1: {0} - {1}", new Object[] {
            atributo1.getNombreAtributo(),
            refleccionUtils.obtenerValorAtributo(atributo1)});
        LOG.log(Level.INFO, "Atributo 2: {0} - {1}", new Object[] {
            atributo2.getNombreAtributo(),
            refleccionUtils.obtenerValorAtributo(atributo2)});

        // Validar que ambos tipos son numericos
        if (atributo1.getTipoAtributo().equalsIgnoreCase("Double")
                && atributo2.getTipoAtributo().equalsIgnoreCase("Double")) {
            if (desiciones.getOperadores().equals("<")) {
                // Example: values 3.0 and 5.0 with "<" give 3.0 < 5.0, which is true, so ruta1 is
                // returned; the same values with ">=" give ruta2.
                if ((Double) refleccionUtils.obtenerValorAtributo(atributo1)
                        < (Double) refleccionUtils.obtenerValorAtributo(atributo2)) {
                    return decision1;
                } else {
                    return decision2;
                }
            } else if (desiciones.getOperadores().equals(">")) {
                if ((Double) refleccionUtils.obtenerValorAtributo(atributo1)
                        > (Double) refleccionUtils.obtenerValorAtributo(atributo2)) {
                    return decision1;
                } else {
                    return decision2;
                }
            } else if (desiciones.getOperadores().equals("<=")) {
                if ((Double) refleccionUtils.obtenerValorAtributo(atributo1)
                        <= (Double) refleccionUtils.obtenerValorAtributo(atributo2)) {
                    return decision1;
                } else {
                    return decision2;
                }
            } else if (desiciones.getOperadores().equals(">=")) {
                if ((Double) refleccionUtils.obtenerValorAtributo(atributo1)
                        >= (Double) refleccionUtils.obtenerValorAtributo(atributo2)) {
                    return decision1;
                } else {
                    return decision2;
                }
            }
        }

        // Date.before and Date.after are strict, so the inclusive operators below also need an
        // equals check to treat equal dates as a match.
        if (atributo1.getTipoAtributo().equalsIgnoreCase("Date")
                && atributo2.getTipoAtributo().equalsIgnoreCase("Date")) {
            if (desiciones.getOperadores().equals("<")) {
                if (((Date) refleccionUtils
                        .obtenerValorAtributo(atributo1))
                        .before((Date) refleccionUtils
                                .obtenerValorAtributo(atributo2))) {
                    return decision1;
                } else {
                    return decision2;
                }
            }

            if (desiciones.getOperadores().equals(">")) {
                if (((Date) refleccionUtils
                        .obtenerValorAtributo(atributo1))
                        .after((Date) refleccionUtils
                                .obtenerValorAtributo(atributo2))) {
                    return decision1;
                } else {
                    return decision2;
                }
            }

            if (desiciones.getOperadores().equals("<=")) {
                // For "<=", ruta2 is chosen when atributo1 is neither before nor equal to
                // atributo2, which means strictly later. Equal dates go to ruta1.
                if (!((Date) refleccionUtils.obtenerValorAtributo(atributo1))
                        .before((Date) refleccionUtils
                                .obtenerValorAtributo(atributo2))
                        && !refleccionUtils.obtenerValorAtributo(atributo1)
                        .equals(refleccionUtils.obtenerValorAtributo(
                                atributo2))) {
                    return decision2;
                } else {
                    return decision1;
                }
            }

            if (desiciones.getOperadores().equals(">=")) {
                // Mirror of the "<=" case: ruta2 is chosen when atributo1 is strictly earlier than
                // atributo2, and equal dates go to ruta1.
                if (!((Date) refleccionUtils.obtenerValorAtributo(atributo1))
                        .after((Date) refleccionUtils
                                .obtenerValorAtributo(atributo2))
                        && !refleccionUtils.obtenerValorAtributo(atributo1)
                        .equals(refleccionUtils.obtenerValorAtributo(
                                atributo2))) {
                    return decision2;
                } else {
                    return decision1;
                }
            }
        }

        // Reached for "=" with any attribute types, including Double or Date pairs whose block did
        // not return. Objects.equals treats two nulls as equal, giving ruta1, and a single null as
        // unequal, giving ruta2. Example: 2.0 and 2.0 go to ruta1.
        if (desiciones.getOperadores().equals("=")) {
            if (Objects.equals(refleccionUtils.obtenerValorAtributo(atributo1),
                    refleccionUtils.obtenerValorAtributo(atributo2))) {
                return decision1;
            } else {
                return decision2;
            }
        }

        // Reached when the operator is not "=" and either the types are not both Double or both
        // Date, or the operator matched no branch.
        throw new IllegalStateException("Error comparando los tipos.");
    }
}
