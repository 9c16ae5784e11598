package com.galtetor.ayudas.procesos.tareas;

import com.galtetor.ayudas.procesos.mcontrol.McontrolManager;
import com.galtetor.ayudas.refleccion.RefleccionUtils;
import com.galtetor.ayudas.validaciones.Validaciones;
import com.galtetor.entidades.administracion.estados.EstadoProceso;
import com.galtetor.entidades.administracion.estados.EstadoTarea;
import com.galtetor.entidades.administracion.estados.TipoActividad;
import com.galtetor.entidades.administracion.estados.TipoAtributos;
import com.galtetor.entidades.administracion.otros.Grupo;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.administracion.procesos.Desiciones;
import com.galtetor.entidades.administracion.procesos.TipoTarea;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.entidades.procesos.AtributosOpcionales;
import com.galtetor.entidades.procesos.Proceso;
import com.galtetor.entidades.procesos.Tarea;
import com.galtetor.jpa.utilidades.JPAManager;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.nio.file.Paths;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Moves one Tarea and its Proceso between states and persists each change through jpam. The
 * process is always taken from the task given or loaded in the constructor.
 */
public class TareaManager {

    private final JPAManager jpam = new JPAManager();
    private Proceso proceso;
    private static final Logger LOG = Logger.getLogger(TareaManager.class.getName());
    private McontrolManager mcontrolManager;

    private String nombreUsuario ;

    private String url;

    /**
     * propiedad referente a la tarea actual que se va a procesar.
     */
    private Tarea tarea;

    /**
     * Constructor que carga la tarea desde la BBDD
     *
     * @param tareaID tarea asociada
     * @param usuario usuario actual
     */
    public TareaManager(Long tareaID, Usuario usuario) {
        this(tareaID, usuario.getNombre(),null);
    }
    
    public TareaManager(Long tareaID, Usuario usuario, String url) {
        this(tareaID, usuario.getNombre(),url);
    }

    /**
     * Constructor a partir de una tarea ya cargada
     *
     * @param tarea tarea asociada
     * @param nombreUsuario usuario actual
     */
    public TareaManager(final Tarea tarea, final String nombreUsuario) {       
      this(tarea, nombreUsuario, null);
    }
    
    /**
     * Constructor a partir de una tarea ya cargada
     *
     * @param tarea tarea asociada
     * @param nombreUsuario usuario actual
     * @param url url base del servidor
     */
    public TareaManager(final Tarea tarea, final String nombreUsuario, final String url) {
        this.nombreUsuario = nombreUsuario;
        this.url = url;
        System.out.println(url);
        this.tarea = tarea;
        proceso = tarea.getProceso();
        mcontrolManager = new McontrolManager(proceso);
    }    

    /**
     * Constructor que carga la tarea desde la BBDD
     *
     * @param tareaID tarea asociada
     * @param nombreUsuario usuario actual
     */
    public TareaManager(final Long tareaID, final String nombreUsuario) {
        this(tareaID, nombreUsuario,null);
    }
    
    /**
     * Constructor que carga la tarea desde la BBDD
     *
     * @param tareaID tarea asociada
     * @param nombreUsuario usuario actual
     * @param url url base del servidor
     */
    public TareaManager(final Long tareaID, final String nombreUsuario, final String url) {
        tarea = (Tarea) jpam.obtenerEntidad(Tarea.class, tareaID);
        this.url = url;
        System.out.println(url);
        this.nombreUsuario = nombreUsuario;
        proceso = tarea.getProceso();
        mcontrolManager = new McontrolManager(proceso);
    }

    public TareaManager(final Usuario usuario, final String url) {
        this(new Tarea(), usuario.getNombre(), url);
    }

    /**
     * Establece el estado de la tarea de completada a pendiente
     */
    public void tareaPendiente() {
        // Only proceso is passed to the update; the task changes rely on being stored along with
        // it.
        LOG.log(Level.INFO, "Cambiando tarea a pendiente: {0}", tarea.getId());
        proceso.setEstado(EstadoProceso.EN_PROCESO);
        tarea.setFechaFinalizacion(null);
        tarea.setEstado(EstadoTarea.PENDIENTE);
        tarea.setNombreUsuario(null);
        jpam.actualizarEntidad(proceso);
    }

    /**
     * Establece que la tarea se va a ejecutar.
     */
    public void aceptarTarea() {
        LOG.log(Level.INFO, "Aceptando tarea: {0}", tarea.getId());
        proceso.setEstado(EstadoProceso.EN_PROCESO);
        tarea.setFechaFinalizacion(null);
        tarea.setEstado(EstadoTarea.ACEPTADA);
        tarea.setNombreUsuario(nombreUsuario);
        jpam.actualizarEntidad(proceso);
    }

    /**
     * Marks the task completed, writes it to mcontrol, then continues according to the type's
     * option. Mcontrol is written first because the next step may replace proceso with a copy whose
     * Caso lacks the written fields; a decision is written once, by completarDecision after it has
     * decided. Saving the process happens after the switch.
     */
    public void completarTarea() {
        LOG.log(Level.INFO, "Completando tarea: {0}", tarea.getId());
        tarea.setEstado(EstadoTarea.COMPLETADA);
        tarea.setFechaFinalizacion(new Date());
        tarea.setNombreUsuario(nombreUsuario);
        if (tarea.getTipoTarea().getOpcion() != TipoActividad.DECISION) {
            escribirMcontrol(tarea);
        }
        switch (tarea.getTipoTarea().getOpcion()) {
            case AUTOMATICA:
                completarAutomatica(tarea, tarea.getTipoTarea());
                break;
            case DECISION:
                completarDecision(tarea, tarea.getTipoTarea());
                break;
            case MANUAL:
                // The task is saved before moving on, because evaluarTareaSiguiente may replace
                // proceso with a freshly loaded copy.
                jpam.actualizarEntidad(tarea);//actualizar el estado de la tarea
                evaluarTareaSiguiente(tarea.getTipoTarea().getSigAct());
                break;
            default:
                break;
        }
        jpam.actualizarEntidad(proceso);
    }

    /**
     * Metodo encargado de realizar la decision de acuerdo al tipo de tarea
     * actual.
     *
     * @param tarea Tarea {@link Tarea}
     * @param tipoTarea Tipo de Tarea {@link TipoTarea}
     */
    private void completarDecision(Tarea tarea, TipoTarea tipoTarea) {
        Tarea tareaActual;
        //marco la actividad como en ejecucion y le pongo como usuario el nombre de la decision
        tareaActual = tarea;
        tareaActual.setNombreUsuario("Decisión: " + tipoTarea.getNombre());
        tareaActual.setTipoTarea(tipoTarea);
        tareaActual.setEstado(EstadoTarea.EJECUTANDOSE);
        tareaActual.setProceso(proceso);
        tareaActual.setFechaFinalizacion(new Date());
        // Later changes are made on the instance returned by the update, not on the argument.
        tareaActual = (Tarea) jpam.actualizarEntidadYObtener(tareaActual);
        tareaActual.setProceso(proceso);
       
        DesicionManager decisionManager = new DesicionManager(tareaActual);       

        LOG.log(Level.INFO, "Actividad Siguiente ID: {0}", tareaActual.getTipoTarea().getId());               

        TipoTarea proximaActividad;
        Desiciones decision = tareaActual.getTipoTarea().getDesiciones();       
        try {            
            proximaActividad = decisionManager.decidir(decision);
        } catch (RuntimeException ex) {
            LOG.log(Level.SEVERE, "Ocurrió un error en tiempo de ejecución durante la toma de decisión, posiblemente hubo parametrización incorrecta.{0}",
                    ex + " : " + ex.getMessage());
            proceso.setDescripcion("Ocurrió un error en tiempo de ejecución durante la toma de decisión, posiblemente hubo parametrización incorrecta."
                    + ex + " : " + ex.getMessage());
            proceso.setFechaFinalizacion(new Date());
            //pausar proceso para que sea revisado.
            proceso.setEstado(EstadoProceso.PAUSADO);
            return;
        } catch (ParseException | IllegalAccessException | InvocationTargetException ex) {
            LOG.log(Level.SEVERE, "Ocurrió un error específico durante la toma de decisión, favor revisar: {0}",
                    ex + " : " + ex.getMessage());
            proceso.setDescripcion("Ocurrió un error específico durante la toma de decisión, favor revisar: "
                    + ex + " : " + ex.getMessage());
            proceso.setEstado(EstadoProceso.PAUSADO);
            proceso.setFechaFinalizacion(new Date());
            return;
        }

        // COMPLETADA is set only after a successful decision.
        tareaActual.setEstado(EstadoTarea.COMPLETADA);
        if (proximaActividad != null) {

            LOG.log(Level.INFO, "Se decidió que la siguiente actividad es: {0} - {1}", new Object[]{
                proximaActividad.getOpcion().getTexto(), proximaActividad.getNombre()});
        } else {
            LOG.log(Level.INFO, "Se decidió que el proceso terminará");
        }
        //asociarle la tarea al proceso (una tarea que ya estaba se reemplaza por su copia actualizada)
        proceso.getTareas().remove(tareaActual);
        proceso.getTareas().add(tareaActual);
        escribirMcontrol(tareaActual);
        // A null proximaActividad finishes the whole process.
        evaluarTareaSiguiente(proximaActividad);

    }

    /**
     * Metodo encargado de seleccionar que accion realizar de acuerdo al tipo
     * de tarea siguiente.
     *
     * @param tipoTareaSiguiente Tipo de Tarea {@link TipoTarea}siguiente.
     */
    public void evaluarTareaSiguiente(TipoTarea tipoTareaSiguiente) {
        if (tipoTareaSiguiente != null) {
            // Set first, so a nested step that pauses or finishes the process keeps its state.
            proceso.setEstado(EstadoProceso.EN_PROCESO);
            if (tipoTareaSiguiente.getOpcion().equals(TipoActividad.MANUAL)) {
                LOG.log(Level.INFO, "Tarea siguiente es Manual: {0} - {1}",
                        new Object[]{tipoTareaSiguiente.getNombre(), tipoTareaSiguiente.getOpcion()});
                completarManual(tipoTareaSiguiente);
            } else if (tipoTareaSiguiente.getOpcion().equals(TipoActividad.AUTOMATICA)) {
                LOG.log(Level.INFO, "Tarea siguiente es Automática: {0} - {1}",
                        new Object[]{tipoTareaSiguiente.getNombre(), tipoTareaSiguiente.getOpcion()});
                Tarea tareaNueva = new Tarea();
                tareaNueva.setFechaInicio(new Date());
                tareaNueva.setNombreUsuario("Tarea automática: " + tipoTareaSiguiente.getNombre());
                activarAutomatica(tareaNueva, tipoTareaSiguiente);
            } else if (tipoTareaSiguiente.getOpcion().equals(TipoActividad.DECISION)) {
                LOG.log(Level.INFO, "Actividad siguiente es decisión");
                Tarea tareaNueva = new Tarea();
                tareaNueva.setFechaInicio(new Date());
                completarDecision(tareaNueva, tipoTareaSiguiente);
            }
        } else {
            LOG.log(Level.INFO, "Finalizando proceso");
            // Finishing works on a freshly loaded copy of the process, replacing the in-memory
            // reference, so the in-memory changes (such as a decision task just added) are saved first.
            jpam.actualizarEntidad(proceso);
            proceso = (Proceso) jpam.obtenerEntidad(Proceso.class, proceso.getId());
            proceso.setEstado(EstadoProceso.FINALIZADO);
            proceso.setFechaFinalizacion(new Date());

            // Se borran los AtributosOpcionales guardados
            proceso.getAtributosOpcionales().clear();
            LOG.log(Level.INFO, "Limpiando Atributos del tramite");
            LOG.log(Level.INFO, "Limpiando Atributos del tramite: {0}", proceso.getId());
            for (Tarea tareaProceso : proceso.getTareas()) {
                tareaProceso.setEstado(EstadoTarea.COMPLETADA);
            }

            // Se borra el expediente
            LOG.log(Level.INFO, "Eliminando Expediente");
            // The id is kept because the link is cleared next. Finishing requires the process to
            // have an associated expediente.
            long idexpTemporal = proceso.getExpedienteAsociado().getId();

            // Unlinking proceeds in this order: unlink from the process and save, clear the cache,
            // reload the expediente, empty its procesos and save, then delete. At the moment of
            // deletion, neither side still references the other.
            proceso.setExpedienteAsociado(null);
            proceso = (Proceso) jpam.actualizarEntidadYObtener(proceso);
            // Clearing the cache makes the next load read the expediente as stored, not a cached
            // copy still linked.
            jpam.borrarCache();

            Expediente expTemporal = (Expediente) jpam.obtenerEntidad(Expediente.class, idexpTemporal);
            expTemporal.getProcesos().clear();
            jpam.actualizarEntidad(expTemporal);
            jpam.eliminarEntidad(expTemporal, expTemporal.getId());

            LOG.log(Level.INFO, "Expediente Eliminado");
            LOG.log(Level.INFO, "Proceso Finalizado");
        }
        // The managed instance is kept so that later changes apply to it.
        proceso = (Proceso) jpam.actualizarEntidadYObtener(proceso);
    }

    /**
     * Asigna al siguiente tipo de tarea manual la nueva tarea en pendiente.
     *
     * @param tipoTarea Tipo de Tarea {@link TipoTarea}
     */
    private void completarManual(TipoTarea tipoTarea) {
        //creo la nueva tarea
        Tarea nuevaTarea = new Tarea();
        nuevaTarea.setEstado(EstadoTarea.PENDIENTE);
        nuevaTarea.setRespuestaEnviada(false);
        nuevaTarea.setProceso(proceso);
        nuevaTarea.setFechaInicio(new Date());
        nuevaTarea.setTipoTarea(tipoTarea);
        //mirar si hay que asignarla a un usuario.
        try {
            asignarA(nuevaTarea);
            System.out.println("Object reference: " + nuevaTarea.getNombreUsuario());
        } catch (IllegalStateException ex) {
            proceso.setEstado(EstadoProceso.PAUSADO);
            proceso.setDescripcion("El nombre de usuario suministrado: " + ex.getMessage() + " no existe, favor corregir y reiniciar el proceso.");
            LOG.log(Level.SEVERE, "El nombre de usuario suministrado: {0} no existe, favor corregir y reiniciar el proceso.",
                    ex.getMessage());
            return;
        }
        proceso.getTareas().add(nuevaTarea);
    }

    /**
     * Metodo encargado de registrar la tarea automatica como pendiente y
     * asociarla al proceso.
     *
     * @param tareaActual Tarea {@link Tarea}automatica.
     * @param tipoTarea Tipo de Tarea {@link TipoTarea} a realizarse.
     */
    private void activarAutomatica(Tarea tareaActual, TipoTarea tipoTarea) {
        TipoTarea tipoTareaEnviar = tipoTarea;
        Tarea tareaEnviar = tareaActual;
        tareaEnviar.setTipoTarea(tipoTareaEnviar);
        tareaEnviar.setProceso(proceso);
        tareaEnviar.setFechaInicio(new Date());
        tareaEnviar.setEstado(EstadoTarea.PENDIENTE);
        tareaEnviar = (Tarea) jpam.actualizarEntidadYObtener(tareaEnviar);
        proceso.getTareas().add(tareaEnviar);
        jpam.actualizarEntidad(proceso);//agrego la tarea a la lista
        System.out.println("Ejecutandose " + tareaEnviar.getProceso().getId());
    }

    
    /**
     * Se encarga de coordinar todo el procesamiento de las tareas automaticas.
     * 
     * @param tareaActual
     * @param tipoTarea 
     */
    private void completarAutomatica(Tarea tareaActual, TipoTarea tipoTarea) {
        try {

            jpam.actualizarEntidad(proceso);
            TipoTarea tipoTareaEnviar = tipoTarea;
            Tarea tareaEnviar = tareaActual;
            tareaEnviar.setTipoTarea(tipoTareaEnviar);
            tareaEnviar.setProceso(proceso);
            // The platform jar is AutomaticPlatform1.jar beside this class's code location, as an
            // absolute file path. For example, "file:/app/lib/mAyuda.jar" gives
            // "/app/lib/AutomaticPlatform1.jar", and "file:/p/target/classes/" gives
            // "/p/target/AutomaticPlatform1.jar".
            String rutaPlataforma = Paths.get(this.getClass().getProtectionDomain().getCodeSource().getLocation().toURI()).resolveSibling("AutomaticPlatform1.jar").toString();
            System.out.println("\n\nruta : " + rutaPlataforma);
            LOG.log(Level.INFO, "\n\nruta : " + rutaPlataforma);
            tareaEnviar.setFechaInicio(new Date());
            tareaEnviar.setEstado(EstadoTarea.EJECUTANDOSE);
            tareaEnviar.setFechaFinalizacion(null);
            tareaEnviar = (Tarea) jpam.actualizarEntidadYObtener(tareaEnviar);
            url = this.url + "/CompletarTarea/rest/TareaAutomatica/Tarea";
            List<String> enviar = new ArrayList<>();
            enviar.add("java");
            enviar.add("-jar");
            enviar.add(rutaPlataforma);
            enviar.add(tipoTareaEnviar.getTareaAutomatica().getRutaJar());
            // The child receives these arguments by position: platform jar, task jar, task id,
            // task type id, process id, callback url. Reordering them here changes what the child
            // reads.
            enviar.add(tareaEnviar.getId().toString());
            enviar.add(tipoTareaEnviar.getId().toString());
            enviar.add(proceso.getId().toString());
            enviar.add(url);
            //jar de la plataforma, jar de la tarea, id tarea, id tipo de tarea, id proceso, url
            String parametros = "";
            System.out.println("\n\n\n");
            for (String enviar1 : enviar) {
                parametros += enviar1 +" ";
            }

            LOG.log(Level.INFO, "Parametros: \n\n\n{0}", parametros);


            ProcessBuilder pb = new ProcessBuilder(enviar).inheritIO();
            pb.start();
            
            LOG.log(Level.INFO, "Iniciando la ejecucion de la tarea actual");            

        } catch (IOException | URISyntaxException ex) {
            Logger.getLogger(TareaManager.class.getName()).log(Level.SEVERE, null, ex);
            // As when the task fails on the platform, the process is paused to be reviewed.
            procesoPausado(proceso.getId(), "No se pudo iniciar la tarea automática: " + ex);
        }

    }

    public void procesoPausado(long idProceso, String mensaje) {
        proceso = (Proceso) jpam.obtenerEntidad(Proceso.class, idProceso);
        if(proceso != null)
        {
            proceso.setEstado(EstadoProceso.PAUSADO);
            proceso.setFechaFinalizacion(new Date());
            proceso.setDescripcion(mensaje);
            boolean actualizado= jpam.actualizarEntidad(proceso);
            // The placeholder is empty on success and "NO" on failure. For example, "EL PROCESO NO
            // SE HA PAUSADO CON EXITO".
            LOG.log(Level.SEVERE, "EL PROCESO {0} SE HA PAUSADO CON EXITO", actualizado? "" : "NO");
        }
        else{
            LOG.log(Level.SEVERE, "Los Parametros son incorrectos para Pausar el Proceso");
        }      
    }

    /**
     * All three entities must be found, otherwise only a log line is written. Every Throwable is
     * caught and logged, so failures never reach the caller.
     */
    public void tareaExitosa(long idTarea, long idProceso, long idTipoTarea) {
        Tarea tareaEnviar;
        TipoTarea tipoTareaEnviar;
        tareaEnviar = (Tarea) jpam.obtenerEntidad(Tarea.class, idTarea);
        proceso = (Proceso) jpam.obtenerEntidad(Proceso.class, idProceso);
        mcontrolManager = new McontrolManager(proceso);
        tipoTareaEnviar = (TipoTarea) jpam.obtenerEntidad(TipoTarea.class, idTipoTarea);   
        LOG.log(Level.SEVERE, "\n\n Tarrea: {0} \n\n", (tareaEnviar == null ? "NULL" : "Tiene"));
        LOG.log(Level.SEVERE, "\n\n Tipo Tarrea: {0} \n\n", (tipoTareaEnviar == null ? "NULL" : "Tiene"));
        LOG.log(Level.SEVERE, "\n\n Proceso: {0} \n\n", (proceso == null ? "NULL" : "Tiene"));
        try{
            if (tareaEnviar != null && proceso != null && tipoTareaEnviar != null) {
                tareaEnviar.setFechaFinalizacion(new Date());
                // The name uses the type stored on the task, which is read before the next line
                // replaces it with the given type.
                tareaEnviar.setNombreUsuario("Tarea automática: " + tareaEnviar.getTipoTarea().getNombre());
                tareaEnviar.setTipoTarea(tipoTareaEnviar);
                tareaEnviar.setEstado(EstadoTarea.COMPLETADA);
                tareaEnviar = (Tarea) jpam.actualizarEntidadYObtener(tareaEnviar);
                // The task is already in the list: it is replaced by the saved copy, which points
                // at this process instead of a stale one.
                tareaEnviar.setProceso(proceso);
                proceso.getTareas().remove(tareaEnviar);
                proceso.getTareas().add(tareaEnviar);
                escribirMcontrol(tareaEnviar);
                evaluarTareaSiguiente(tipoTareaEnviar.getSigAct());
                LOG.log(Level.SEVERE, "Se ah Guardado Exitosamente la Tarea");
            }
            else{
                LOG.log(Level.SEVERE, "Los Parametros son incorrectos para completar la tarea");
            }
        }catch(Throwable ex){
            LOG.log(Level.SEVERE, "\n\n\n\n\n\n\n *****************Errrrrrooooorrrrr******************* {0} \n\n\n\n\n\n\n *****************Errrrrrooooorrrrr*******************", ex);
        }
    }
    

    /**
     * Writes only when the task type has the escribeMcontrol flag.
     */
    public void escribirMcontrol(Tarea tarea){
        if (tarea.getTipoTarea().isEscribeMcontrol()) {
            mcontrolManager.escribirEstacion(tarea);
        }
    }
  
    /**
     * asigna la tarea que se va a procesar, el usuario que va a realizar la
     * tarea y el supervisor en caso de que el usuario asignado no exista.
     *
     * @param nuevaTarea
     * @throws java.lang.IllegalStateException
     */
    private void asignarA(Tarea nuevaTarea) throws IllegalStateException {
        TipoTarea tipoTarea = nuevaTarea.getTipoTarea();
        RefleccionUtils refleccionUtils = new RefleccionUtils(nuevaTarea);
        if (tipoTarea.getAsignarAUsuario() != null && tipoTarea.isDinamico()) {
            for (final AtributosOpcionales ao : nuevaTarea.getProceso().getAtributosOpcionales()) {
                System.out.println(ao.getLabelAtributo() + ": " + ao.obtenerValor());
                if (ao.getTipoAtributo() == TipoAtributos.ALFANUMERICO || ao.getTipoAtributo() == TipoAtributos.TABLA || ao.getTipoAtributo() == TipoAtributos.TEXTAREA) {
                    try {                                             
                                     
                        System.out.println("t3 " + (String) refleccionUtils.obtenerValorAtributo(ao.getTipoAtributosOpcionales().getAtributoses()));
                        if (Validaciones.verificarFieldRepetido("Usuario", "nombre", (String) refleccionUtils.obtenerValorAtributo(ao.getTipoAtributosOpcionales().getAtributoses()))) {
                            Grupo g = (Grupo) jpam.ejecutarQuery(
                                    "SELECT g FROM Grupo g JOIN g.usuariosAsociados u WHERE u.nombre=:nombre", new HashMap() {
                                        {
                                            put("nombre", refleccionUtils.obtenerValorAtributo(tipoTarea.getAsignarAUsuario()));
                                        }
                            });
                            nuevaTarea.getTipoTarea().setGrupoEjecutor(g);
                            nuevaTarea.setNombreUsuario((String) refleccionUtils.obtenerValorAtributo(ao.getTipoAtributosOpcionales().getAtributoses()));
                            System.out.println("Usuario Asignado" + nuevaTarea.getNombreUsuario());
                            nuevaTarea.setEstado(EstadoTarea.ACEPTADA);
                            proceso.setEstado(EstadoProceso.EN_PROCESO);
                            nuevaTarea.setFechaFinalizacion(null);
                            return; // con esto se sale.
                        }
                            nuevaTarea.setNombreUsuario(tipoTarea.getTipoProceso().getSupervisor().getNombre());
                            // When the asignarAUsuario value is not found as a Grupo nombre, the
                            // group is looked up through user membership and the task is ACEPTADA
                            // for the supervisor, and the loop goes on to the next attribute.
                            // Otherwise the named group is set and the method returns, with the
                            // task's state unchanged.
                            if (!Validaciones.verificarFieldRepetido("Grupo", "nombre", (String) refleccionUtils.obtenerValorAtributo(tipoTarea.getAsignarAUsuario()))) {
                                Grupo g = (Grupo) jpam.ejecutarQuery(
                                        "SELECT g FROM Grupo g JOIN g.usuariosAsociados u WHERE u.nombre=:nombre", new HashMap() {
                                            {
                                                put("nombre", refleccionUtils.obtenerValorAtributo(tipoTarea.getAsignarAUsuario()));
                                            }
                                });
                                nuevaTarea.getTipoTarea().setGrupoEjecutor(g);
                                nuevaTarea.setNombreUsuario(tipoTarea.getTipoProceso().getSupervisor().getNombre());
                                System.out.println(nuevaTarea.getNombreUsuario());
                                nuevaTarea.setEstado(EstadoTarea.ACEPTADA);
                                proceso.setEstado(EstadoProceso.EN_PROCESO);
                                nuevaTarea.setFechaFinalizacion(null);
                            }
                            else {
                                Grupo gp = (Grupo) jpam.ejecutarQuery(
                                        "SELECT gp FROM Grupo gp WHERE gp.nombre = :nombre", new HashMap() {
                                            {
                                                put("nombre", (String) refleccionUtils.obtenerValorAtributo(tipoTarea.getAsignarAUsuario()));
                                            }
                                });
                                nuevaTarea.getTipoTarea().setGrupoEjecutor(gp);

                                return;
                            }                    
                        
                    } catch (ParseException ex) {
                        nuevaTarea.setNombreUsuario(nuevaTarea.getTipoTarea().getTipoProceso().getSupervisor().getNombre());
                        Logger.getLogger(TareaManager.class.getName()).log(Level.SEVERE, null, ex);
                        throw new IllegalStateException(ao.getValorAtributoAlfanumerico());
                    }
                }
            }
        }

    }

    /**
     * @return the tarea
     */
    public Tarea getTarea() {
        return tarea;
    }

    public static void main(String[] args) {
        
        new TareaManager(new Usuario("hola") ,"localhost:8080").completarAutomatica(null, null);
        
    }
}
