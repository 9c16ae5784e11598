package com.galtetor.ayudas.procesos.mcontrol;

import com.galtetor.ayudas.refleccion.RefleccionUtils;
import com.galtetor.entidades.administracion.estados.EstadoProceso;
import com.galtetor.entidades.administracion.procesos.TipotareaAtributos;
import com.galtetor.entidades.mcontrol.Caso;
import com.galtetor.entidades.mcontrol.Estacion;
import com.galtetor.entidades.procesos.Proceso;
import com.galtetor.entidades.procesos.Tarea;
import com.galtetor.jpa.utilidades.JPAManager;
import com.galtetor.patrones.automaticas.Automatica;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Controlador encargado de la creacion del Caso y la escritura en sus
 * Estaciones relacionadas.
 *
 */
public class McontrolManager {

    private static final Logger LOG = Logger.getLogger(McontrolManager.class.getName());
    private final JPAManager jpam = new JPAManager();
    private Proceso proceso;
    private final RefleccionUtils atributosUtils = new RefleccionUtils(null);

    public McontrolManager(Proceso proceso) {
        this.proceso = proceso;
    }

    private McontrolManager() {

    }

    /**
     * Crea el Caso asociado al proceso.
     */
    public void crearCaso() {
        crearCaso(proceso);
    }

    /**
     * Agrega al caso correspondiente los campos de la tarea indicada.
     *
     * @param tarea a agregar datos escritos en Mcontrol
     */
    public void actualizarCaso(Tarea tarea) {
        actualizarCaso(proceso, tarea);
    }

    /**
     * Escribir datos de la tarea indicada en la estacion asociada al caso del
     * proceso actual.
     *
     * @param tarea de la cual se escribira en Mcontrol
     */
    public void escribirEstacion(Tarea tarea) {
        escribirEstacion(proceso, tarea);
    }

    /**
     * The case is persisted first so it has an id for the station, which is later loaded by that
     * same id. Fields set afterwards are saved by the final update. The process only receives the
     * case in memory.
     */
    private void crearCaso(Proceso proceso) {
        Caso caso = new Caso();
        caso.setFechaRecepcion(new Date());
        jpam.persistirEntidad(caso);
        Estacion estacion = new Estacion();
        estacion.setIdCaso(caso.getId());
        caso.setEstacion(estacion);
        caso.setProceso(proceso.getTipoProceso().getNombre());
        caso.setEstado("En proceso");
        caso.setCanal("Inicio manual");
        caso.setNombreCaso(proceso.getNombre());
        jpam.persistirEntidad(estacion);
        jpam.actualizarEntidad(caso);
        proceso.setCaso(caso);
    }

    /**
     * Copies each attribute of the task's type into the Caso field of the same name, converted by
     * that field's type. Strings use toString. A Date is kept, other values are parsed as
     * "dd/MM/yyyy hh:mm a". Fields whose direct superclass is Number receive a Double. Any other
     * field type is left unchanged.
     */
    private void actualizarCaso(Proceso proceso, Tarea tarea) {
        System.out.println("llego Aqui");

        Caso caso = proceso.getCaso();
        atributosUtils.setInstancia(caso);
        System.out.println("ID Caso " + caso.getId());
        RefleccionUtils atributosConValores = new RefleccionUtils(new Automatica(tarea));
        //Se llena los campos del modelo con los valores de tarea.
        for (TipotareaAtributos atributo : tarea.getTipoTarea().getAtributos()) {
            try {
                System.out.println("Esto es el for " + atributo.getNombreAtributo());
                Object valorAtributo = atributosConValores.obtenerValorAtributo(atributo.getAtributo());
                System.out.println("Tiene Valor? " + valorAtributo);
                if (valorAtributo != null) {
                    System.out.println("que tipo de valor es " + RefleccionUtils.obtenerField(Caso.class, atributo.getNombreAtributo()).getType().getSimpleName());
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
                    if (RefleccionUtils.obtenerField(Caso.class, atributo.getNombreAtributo()).getType().equals(String.class)) {
                        String valorGuardar = valorAtributo.toString();
                        RefleccionUtils.runSetter(RefleccionUtils.obtenerField(Caso.class, atributo.getNombreAtributo()), Caso.class, caso, valorGuardar);
                    } else if (RefleccionUtils.obtenerField(Caso.class, atributo.getNombreAtributo()).getType().equals(Date.class)) {
                        Date valorGuardar = valorAtributo instanceof Date ? (Date) valorAtributo : sdf.parse(valorAtributo.toString());
                        RefleccionUtils.runSetter(RefleccionUtils.obtenerField(Caso.class, atributo.getNombreAtributo()), Caso.class, caso, valorGuardar);
                    } else if (RefleccionUtils.obtenerField(Caso.class, atributo.getNombreAtributo()).getType().getSuperclass().equals(Number.class)) {
                        Double valorGuardar = Double.parseDouble(valorAtributo.toString());
                        RefleccionUtils.runSetter(RefleccionUtils.obtenerField(Caso.class, atributo.getNombreAtributo()), Caso.class, caso, valorGuardar);
                    }
                } else {
                    LOG.log(Level.WARNING, "El atributo: {0} de la clase {1} estaba vacío.", new Object[]{atributo.getAtributo(), atributo.getAtributo()});
                }
                // The case is saved after every attribute, with the cache cleared on both sides of
                // the update.
                jpam.borrarCache();
                jpam.actualizarEntidad(caso);
                jpam.borrarCache();
            } catch (NoSuchFieldException ex) {
                // A missing field pauses the process and stamps its end date. The loop still
                // continues with the remaining attributes.
                LOG.log(Level.SEVERE, "Error grave creando el caso, no se encontró el field: {0}. Razón: {1}", new Object[]{"atributo_" + atributo.getAtributo(), ex.getMessage()});
                proceso.setEstado(EstadoProceso.PAUSADO);
                proceso.setFechaFinalizacion(new Date());
                jpam.actualizarEntidad(proceso);
            } catch (ParseException ex) {
                // An unparseable date is logged and only that attribute is skipped.
                Logger.getLogger(McontrolManager.class.getName()).log(Level.SEVERE, null, ex);
            }

        }

    }

    private void escribirEstacion(Proceso proceso, Tarea tarea) {
        Estacion estacion = (Estacion) jpam.obtenerEntidad(Estacion.class, proceso.getCaso().getId());
        List<Tarea> tareasMcontrol = new ArrayList<>();

        for (Tarea tareaProceso : proceso.getTareas()) {
            if (tareaProceso.getTipoTarea().isEscribeMcontrol()) {
                tareasMcontrol.add(tareaProceso);
            }
        }

        atributosUtils.setInstancia(estacion);
        // The slot is the task's 1-based position among the process tasks that write to Mcontrol.
        // For example, the third such task sets fecha3 and operador3. A task not in that list
        // gives indexOf -1, which is slot 0.
        RefleccionUtils.runSetter(obtenerFieldEstacion(tareasMcontrol.indexOf(tarea) + 1, "fecha"), estacion, new Date());
        RefleccionUtils.runSetter(obtenerFieldEstacion(tareasMcontrol.indexOf(tarea) + 1, "operador"), estacion, tarea.getNombreUsuario());

        jpam.actualizarEntidad(estacion);
        // After the station, the task's attributes are also copied into the case.
        actualizarCaso(tarea);
    }

    private Field obtenerFieldEstacion(Integer numeroField, String nombreField) {
        try {
            // Only slots up to 40 are looked up. More than 40 throws IllegalArgumentException,
            // and a slot with no declared field is rethrown as RuntimeException.
            if (numeroField <= 40) {
                return Estacion.class.getDeclaredField(nombreField + numeroField);
            }
            LOG.log(Level.SEVERE, "Número de estación supera los 40, no se encontró la estación actual o ya está finalizado el proceso.");
            throw new IllegalArgumentException("Número de estación inválido.");
        } catch (NoSuchFieldException | SecurityException ex) {
            LOG.log(Level.SEVERE, "Error encontrando el atributo: {0}", ex.getMessage());
            throw new RuntimeException("Error buscando atributo.");
        }
    }

}
