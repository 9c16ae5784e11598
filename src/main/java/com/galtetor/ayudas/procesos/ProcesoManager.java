package com.galtetor.ayudas.procesos;

import com.galtetor.ayudas.daos.funcionales.DocumentoDAO;
import com.galtetor.ayudas.daos.funcionales.ExpedienteDAO;
import com.galtetor.ayudas.daos.procesos.ProcesoDAO;
import com.galtetor.ayudas.procesos.mcontrol.McontrolManager;
import com.galtetor.ayudas.procesos.tareas.TareaManager;
import com.galtetor.entidades.administracion.estados.TipoActividad;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.administracion.procesos.TipoAtributosOpcionales;
import com.galtetor.entidades.administracion.procesos.TipoProceso;
import com.galtetor.entidades.administracion.procesos.TipoTarea;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.entidades.procesos.AtributosOpcionales;
import com.galtetor.entidades.procesos.Proceso;
import com.galtetor.entidades.procesos.Tarea;
import com.galtetor.jpa.utilidades.JPAManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Objeto encargado de Iniciar Procesos.
 *
 */
public class ProcesoManager {

    private final JPAManager jpam = new JPAManager();
    private static final Logger LOG = Logger.getLogger(ProcesoManager.class.getName());
    private String url;

    /**
     * Passes the previous file on and stores its own documents in it, or stores no documents when
     * it has none. expedientePrevio must not be null here.
     */
    public Proceso iniciarProceso(TipoProceso tipoProceso, TipoExpediente tipoExpediente, String nombreCreador, Expediente expedientePrevio, boolean esTareaAutomatica) {
        if (expedientePrevio.getDocumentosAsociados() != null && !expedientePrevio.getDocumentosAsociados().isEmpty()) {
            return iniciarProceso(tipoProceso, tipoExpediente, nombreCreador, expedientePrevio.getDocumentosAsociados(), expedientePrevio, null, esTareaAutomatica, null);
        } else {
            return iniciarProceso(tipoProceso, tipoExpediente, nombreCreador, new ArrayList<>(), expedientePrevio, null, esTareaAutomatica, null);
        }

    }

    public Proceso iniciarProceso(TipoProceso tipoProceso, TipoExpediente tipoExpediente, String nombreCreador, boolean esTareaAutomatica) {
        return iniciarProceso(tipoProceso, tipoExpediente, nombreCreador, new ArrayList<>(), null, null, esTareaAutomatica, null);
    }

    public Proceso iniciarProceso(TipoProceso tipoProceso, TipoExpediente tipoExpediente, String nombreCreador, boolean esTareaAutomatica, HashMap<String, Object> variablesTramite) throws NullPointerException {
        return iniciarProceso(tipoProceso, tipoExpediente, nombreCreador, new ArrayList<>(), null, null, esTareaAutomatica, variablesTramite);
    }

    /**
     * Passes a null file type, so the main overload falls back to the file type associated with
     * tipoProceso.
     */
    public Proceso iniciarProceso(TipoProceso tipoProceso, String nombreCreador, boolean esTareaAutomatica, HashMap<String, Object> variablesTramite) throws NullPointerException {
        return iniciarProceso(tipoProceso, null, nombreCreador, new ArrayList<>(), null, null, esTareaAutomatica, variablesTramite);
    }

    public Proceso iniciarProceso(TipoProceso tipoProceso, TipoExpediente tipoExpediente, List<Documento> listaDocumentos, String nombreCreador, boolean esTareaAutomatica) {
        return iniciarProceso(tipoProceso, tipoExpediente, nombreCreador, listaDocumentos, null, null, esTareaAutomatica, null);
    }

    public Proceso iniciarProceso(TipoProceso tipoProceso, TipoExpediente tipoExpediente, List<Documento> listaDocumentos, Usuario usuario, boolean esTareaAutomatica) {
        // usuario must not be null. Only its name is kept as creator and executor.
        return iniciarProceso(tipoProceso, tipoExpediente, usuario.getNombre(), listaDocumentos, null, null, esTareaAutomatica, null);
    }

    public Proceso iniciarProceso(TipoProceso tipoProceso, TipoExpediente tipoExpediente, List<Documento> listaDocumentos, Expediente expediente, Usuario usuario, boolean esTareaAutomatica) {
        return iniciarProceso(tipoProceso, tipoExpediente, usuario.getNombre(), listaDocumentos, expediente, null, esTareaAutomatica, null);
    }

    public Proceso iniciarProceso(TipoProceso tipoProceso, TipoExpediente tipoExpediente, List<Documento> listaDocumentos, Expediente expediente, Usuario usuario, Proceso procesoPrevio, boolean esTareaAutomatica) {
        return iniciarProceso(tipoProceso, tipoExpediente, usuario.getNombre(), listaDocumentos, expediente, procesoPrevio, esTareaAutomatica, null);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     *
     * @param tipoProceso Tipo de Proceso a iniciar
     * @param tipoExpediente Tipo de Expediente a utilizar para el proceso
     * @param nombreCreador Persona responsable de la creacion y ejecucion del
     * proceso.
     * @param listaDocumentos Lista de documentos a guardar en el expediente.
     * @param expedientePrevio En caso de que se requiera agregar el proceso a
     * un proceso ya existente se crea y se agrega con los datos del expediente
     * existente.
     * @param procesoPrevio En caso de que se requiera agregar el proceso a un
     * proceso ya existente se crea y se agrega el proceso existente.
     * @param esTareaAutomatica si es verdadero, la tarea inicial automatica o
     * de decision no se completa de inmediato.
     * @param variablesTramite Variables a cargar como atributos opcionales del
     * proceso.
     * @return Proceso cargado en el sistema.
     * @throws java.lang.NullPointerException donde el TipoAtributosOpcionales no
     * existe en el sistema.
     */
    public Proceso iniciarProceso(TipoProceso tipoProceso, TipoExpediente tipoExpediente, String nombreCreador, List<Documento> listaDocumentos, Expediente expedientePrevio, Proceso procesoPrevio, boolean esTareaAutomatica, HashMap variablesTramite) throws NullPointerException {
        // Taken before expedientePrevio is reassigned below, so it reflects only what the caller
        // passed.
        boolean tieneExpediente = expedientePrevio != null;
        LOG.log(Level.INFO, "Tiene Expediente: {0} - Expediente Previo: {1}", new Object[]{tieneExpediente, expedientePrevio});
        Proceso proceso;
        // A given procesoPrevio is reused and reinitialized for tipoProceso instead of creating a
        // new instance.
        if (procesoPrevio == null) {
            proceso = new Proceso();
        } else {
            proceso = procesoPrevio;
        }
        //Inicializacion del Proceso
        ProcesoDAO.inicializarProceso(proceso, tipoProceso);
        proceso.setUsuarioEjecutor(nombreCreador);

        // Runs before the initial task, the file and the documents are created. A key with no
        // matching attribute type throws here, so none of those steps run.
        if (variablesTramite != null) {
            cargarVariablesTramite(proceso, variablesTramite);
        }
        if (tipoExpediente == null) {
            tipoExpediente = tipoProceso.getTipoExpedientesAsociado();
        }

        Tarea tareaInicial = ProcesoDAO.agregarTareaInicial(proceso);

        //Asociacion del expediente al proceso        
        if (tipoProceso.isExpedienteAuxiliar()) {
            System.out.println("Expediente auxiliar");
            expedientePrevio = ExpedienteDAO.crearExpedienteAuxiliar(expedientePrevio);
        } else if (tieneExpediente && expedientePrevio != null && !expedientePrevio.getNombre().isEmpty()) {
            System.out.println("no entro en ninguna validacion");
        } else {
            System.out.println("Expediente nuevo");
            expedientePrevio = new Expediente();
            expedientePrevio.setTipoExpediente(tipoExpediente);
            expedientePrevio.setEstado("Activo");
            ExpedienteDAO.crearExpediente(expedientePrevio, nombreCreador);
        }

        //Debemos actualizar el modelo Objetor del expediente para que se actualice el ID.
        expedientePrevio = (Expediente) jpam.actualizarEntidadYObtener(expedientePrevio);
        proceso.setExpedienteAsociado(expedientePrevio);
        System.out.println(expedientePrevio.getId());

        //Agregar Documentos al Expediente
        if (!listaDocumentos.isEmpty()) {
            // An IOException on one document is logged and that document skipped. The remaining
            // documents and the process start still go ahead.
            for (Documento doc : listaDocumentos) {
                try {
                    DocumentoDAO.crearDocumento(doc, nombreCreador, expedientePrevio);
                } catch (IOException ex) {
                    LOG.log(Level.SEVERE, "Error exportando el contenido del documento al repositorio: {0} por: {1}", new Object[]{doc.getId(), ex});
                }

            }
        }

        //Creacion del Caso.
        crearCaso(proceso);

        //Actualiza el proceso a BD, para completar el llenado.
        proceso = (Proceso) jpam.actualizarEntidadYObtener(proceso);
        //Si la primera tarea es automatica/decision se ejecuta de inmediato.
        tareaInicial = proceso.getTareas().get(0);
        // When true, the caller handles the initial task. When false, an automatic or decision
        // first task is completed right away with url, which stays null unless setUrl was called.
        if (!esTareaAutomatica) {
            if (tareaInicial.getTipoTarea().getOpcion().equals(TipoActividad.AUTOMATICA)
                    || tareaInicial.getTipoTarea().getOpcion().equals(TipoActividad.DECISION)) {
                TareaManager manager = new TareaManager(tareaInicial, null, url);
                manager.completarTarea();
                proceso = (Proceso) jpam.obtenerEntidad(Proceso.class, proceso.getId());
            }
        }
        return proceso;
    }

    //Crea el caso en Mcontrol si alguna tarea del tipo de proceso escribe en Mcontrol.
    private static void crearCaso(Proceso proceso) {
        McontrolManager mcontrolManager = new McontrolManager(proceso);
        for (TipoTarea tarea : proceso.getTipoProceso().getTareas()) {
            if (tarea.isEscribeMcontrol()) {
                mcontrolManager.crearCaso();
                break;
            }
        }
    }

    /**
     *
     * @param p Proceso a crear
     * @param variableTramite Variables a asociar al proceso.
     * @throws java.lang.NullPointerException donde el TipoAtributosOpcionales no
     * existe en el sistema.
     */
    private void cargarVariablesTramite(Proceso p, HashMap variableTramite) throws NullPointerException {
        // ALFANUMERICO, TABLA and TEXTAREA values must be String, FECHA a Date and NUMERICO a
        // Double. Any other value class throws ClassCastException. Entries handled before a
        // failure stay added to p.
        Iterator it = variableTramite.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> e = (Map.Entry<String, Object>) it.next();
            AtributosOpcionales ao = new AtributosOpcionales(buscarTipoAtributoOpcional(e.getKey()));

            if (ao.getTipoAtributosOpcionales() == null) {
                throw new NullPointerException("TipoAtributoOpcional: " + e.getKey() + " no Existente");
            }
            ao.setProceso(p);

            switch (ao.getTipoAtributosOpcionales().getTipoAtributo()) {
                case ALFANUMERICO:
                    ao.setValorAtributoAlfanumerico((String) e.getValue());
                    break;
                case FECHA:
                    ao.setValorAtributoFecha((Date) e.getValue());
                    break;
                case NUMERICO:
                    ao.setValorAtributoNumerico((Double) e.getValue());
                    break;
                case TABLA:
                    ao.setValorAtributoAlfanumerico((String) e.getValue());
                    break;
                case TEXTAREA:
                    ao.setValorAtributoAlfanumerico((String) e.getValue());
                    break;
                default:
                    throw new AssertionError();
            }
            p.getAtributosOpcionales().add(ao);
        }
    }

    /**
     * The label match ignores case, so "Monto" finds "MONTO".
     */
    public TipoAtributosOpcionales buscarTipoAtributoOpcional(String cb_nombre) {
        return (TipoAtributosOpcionales) jpam.ejecutarQuery("SELECT tao FROM TipoAtributosOpcionales tao WHERE LOWER(tao.labelAtributo) = LOWER(:nombre)",
                new HashMap<String, Object>() {
                    {
                        put("nombre", cb_nombre);
                    }
                });
    }

}
