/*
 * Static operations on Expediente entities: prepare, create, copy, compute retention deadlines,
 * update, delete and search. Creation stamps the dates, fills in a default name when none is
 * given, derives retention states and deadlines from the TipoExpediente through calculoRetencion,
 * logs through HistorialDAO and persists. crearExpedienteAuxiliar clones an expediente and its
 * documents as new entities, then copies each document's content file within the repository folder
 * read from configuration. Deletions log and remove the documents before the expediente.
 */
package com.galtetor.ayudas.daos.funcionales;

import com.galtetor.ayudas.daos.Administracion.ConfiguracionesDAO;
import com.galtetor.entidades.administracion.estados.Acciones;
import com.galtetor.entidades.administracion.estados.EstadosRetencionElectronica;
import com.galtetor.entidades.administracion.estados.EstadosRetencionFisica;
import com.galtetor.entidades.administracion.estados.Tipos;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.utilidades.JPAManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class ExpedienteDAO {

    /**
     * Shared by all static methods, alongside the HistorialDAO below.
     */
    private static final JPAManager jpam = new JPAManager();

    private static final HistorialDAO historialDAO = new HistorialDAO();

    public ExpedienteDAO() {
    }

    public static Expediente obtenerExpediente(Long expedienteID) {
        return (Expediente) jpam.obtenerEntidad(Expediente.class, expedienteID);
    }

    /**
     * Builds the expediente in memory only, with an empty name and state "Activo"; nothing is
     * persisted.
     */
    public static Expediente prepararExpediente(TipoExpediente tipoExpediente) {
        Expediente expediente = new Expediente();

        expediente.setNombre("");
        expediente.setTipoExpediente(tipoExpediente);
        expediente.setFechaCreacion(new Date());
        expediente.setEstado("Activo");
        expediente.setFechaModificacion(new Date());

        return expediente;
    }

    /**
     * Returns null for a null or unsaved expediente. expedienteNuevo is a copy of the argument
     * that points at it through expedienteOriginal; the caller's instance keeps its id. The copy
     * does not take the original's transferencia.
     */
    public static Expediente crearExpedienteAuxiliar(Expediente expediente) {
        Expediente expedienteNuevo = null;

        if (expediente != null && expediente.getId() != null) {
            try {
                expedienteNuevo = (Expediente) expediente.clone();
            } catch (CloneNotSupportedException ex) {
                throw new IllegalStateException(ex);
            }
            // Clearing the id makes persistirEntidad treat the clone as a new row.
            expedienteNuevo.setId(null);
            expedienteNuevo.setExpedienteOriginal(expediente);
            expedienteNuevo.setComentariosAsociados(null);
            expedienteNuevo.setTransferencia(null);
            expedienteNuevo.setDocumentosAsociados(new LinkedList<Documento>());

            // The comments stay with the original. Each document is cloned with all its fields, then
            // loses its id and comments, so the copies are new entities of the new expediente.
            for (Documento doc : expediente.getDocumentosAsociados()) {
                Documento copia;
                try {
                    copia = (Documento) doc.clone();
                } catch (CloneNotSupportedException ex) {
                    throw new IllegalStateException(ex);
                }
                copia.setId(null);
                copia.setComentario(null);
                copia.setExpediente(expedienteNuevo);
                expedienteNuevo.getDocumentosAsociados().add(copia);
            }

            // The persist result is not checked. The copies were attached through setExpediente
            // and the new document list before this call.
            jpam.persistirEntidad(expedienteNuevo);

            // The copies have ids only now. Each gets its original's content file, if there is one.
            String repositorio = ConfiguracionesDAO.getRutaRepositorio(expediente.getTipoExpediente().getGruposConf());
            try {
                for (int i = 0; i < expediente.getDocumentosAsociados().size(); i++) {
                    // Documents are paired by index: the i-th original matches the i-th copy
                    // because the copies were added in loop order. Each file is named by the
                    // repository path, "/" and the document id, so the file for original id 15
                    // goes to the copy's id. Missing files are skipped. An IOException surfaces as
                    // IllegalStateException after the new expediente has already been persisted.
                    File contenido = new File(repositorio + "/" + expediente.getDocumentosAsociados().get(i).getId());
                    if (contenido.exists()) {
                        FileUtils.copyFile(contenido, new File(repositorio + "/" + expedienteNuevo.getDocumentosAsociados().get(i).getId()));
                    }
                }
            } catch (IOException ex) {
                throw new IllegalStateException(ex);
            }
        }

        return expedienteNuevo;
    }

    /**
     * Delegates to the name-based overload with the user's name.
     */
    public static boolean crearExpediente(Expediente expediente, Usuario usuario) {
        return crearExpediente(expediente, usuario.getNombre());
    }

    /**
     * The id is nulled so that persisting creates a new row even from a reused object.
     * fechaElaboracion must be set before calculoRetencion, because that method starts its
     * calendar from it. History is recorded before the persist.
     */
    public static boolean crearExpediente(Expediente expediente, String nombreCreador) {

        expediente.setFechaCreacion(new Date());
        expediente.setFechaModificacion(new Date());
        expediente.setId(null);

        // Only null triggers the default name, so an expediente from prepararExpediente keeps its
        // empty name. The default is "<type name> - dd/MM/yyyy HH:mm", on a 24-hour clock.
        if (expediente.getNombre() == null) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            expediente.setNombre(expediente.getTipoExpediente().getNombre() + " - " + sdf.format(new Date()));
        }

        if (expediente.getFechaElaboracion() == null) {
            expediente.setFechaElaboracion(new Date());
        }

        // calculoRetencion mutates the instance and returns the same one, so this reassignment
        // does not switch objects.
        expediente = calculoRetencion(expediente);

        historialDAO.registrarAccion(Acciones.CREAR, expediente.getNombre(), Tipos.EXPEDIENTE, nombreCreador);

        return jpam.persistirEntidad(expediente);
    }

    /**
     * Unlike crearExpediente, this method overwrites fechaElaboracion with the current time for
     * each item, even if one was already set. It makes a single history call for all names and a
     * single persist of the whole list.
     */
    public static boolean crearExpedientes(List<Expediente> expedientes, String nombreCreador) {

        List<String> nombreExpedientes = new LinkedList<String>();

        for (Expediente expediente : expedientes) {

            expediente.setFechaElaboracion(new Date());
            expediente.setFechaCreacion(new Date());
            expediente.setFechaModificacion(new Date());
            expediente.setId(null);

            if (expediente.getNombre() == null) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                expediente.setNombre(expediente.getTipoExpediente().getNombre() + " - " + sdf.format(new Date()));
            }

            expediente = calculoRetencion(expediente);

            nombreExpedientes.add(expediente.getNombre());
        }

        historialDAO.registrarAcciones(Acciones.CREAR, nombreExpedientes, Tipos.EXPEDIENTE, nombreCreador);

        return jpam.persistirEntidad(expedientes);
    }

    /**
     * Deadlines count from fechaElaboracion, and the units must be exactly "Días", "Meses" or
     * "Años"; any other unit leaves that date unchanged, since there is no default case. Example:
     * with gestión 2 "Años" and central 6 "Meses", the primary deadline is elaboración plus two
     * years and the secondary is that plus six months. When the physical flag is null, the
     * physical state and dates are not touched. Calendar.add on months clamps the day, so a day-31
     * start plus one month lands on the last day of a shorter month.
     */
    public static Expediente calculoRetencion(Expediente expediente) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(expediente.getFechaElaboracion());

        if (expediente.getTipoExpediente().getAplicaRetencionFisica() != null) {
            if (expediente.getTipoExpediente().getAplicaRetencionFisica()) {
                expediente.setEstadoRetencionFisica(EstadosRetencionFisica.RETENCION_PRIMARIA.getEstado());

                switch (expediente.getTipoExpediente().getUnidadArchivoGestion()) {
                    case "Días":
                        calendar.add(Calendar.DATE, expediente.getTipoExpediente().getTiempoArchivoGestion());
                        expediente.setFechaRetencionPrimaria(calendar.getTime());
                        break;

                    case "Meses":
                        calendar.add(Calendar.MONTH, expediente.getTipoExpediente().getTiempoArchivoGestion());
                        expediente.setFechaRetencionPrimaria(calendar.getTime());
                        break;

                    case "Años":
                        calendar.add(Calendar.YEAR, expediente.getTipoExpediente().getTiempoArchivoGestion());
                        expediente.setFechaRetencionPrimaria(calendar.getTime());
                        break;
                }

                if (expediente.getTipoExpediente().getAplicaRetencionFisicaSecundaria() != null) {
                    if (expediente.getTipoExpediente().getAplicaRetencionFisicaSecundaria()) {
                        // The secondary period counts from the primary deadline, not from the
                        // elaboration date.
                        calendar.setTime(expediente.getFechaRetencionPrimaria());

                        switch (expediente.getTipoExpediente().getUnidadArchivoCentral()) {
                            case "Días":
                                calendar.add(Calendar.DATE, expediente.getTipoExpediente().getTiempoArchivoCentral());
                                expediente.setFechaRetencionSecundaria(calendar.getTime());
                                break;

                            case "Meses":
                                calendar.add(Calendar.MONTH, expediente.getTipoExpediente().getTiempoArchivoCentral());
                                expediente.setFechaRetencionSecundaria(calendar.getTime());
                                break;

                            case "Años":
                                calendar.add(Calendar.YEAR, expediente.getTipoExpediente().getTiempoArchivoCentral());
                                expediente.setFechaRetencionSecundaria(calendar.getTime());
                                break;
                        }
                    }
                }
            } else {
                // Only an explicit false sets "No Aplica" here; a null flag skips the whole
                // physical block.
                expediente.setEstadoRetencionFisica("No Aplica");
            }
        }

        if (expediente.getTipoExpediente().getAplicaRetencionElectronica() != null
                && expediente.getTipoExpediente().getAplicaRetencionElectronica()) {
            // The calendar is reset because the physical branch may have moved it.
            calendar.setTime(expediente.getFechaElaboracion());
            expediente.setEstadoRetencionElectronica(EstadosRetencionElectronica.VIGENTE.getEstado());

            switch (expediente.getTipoExpediente().getUnidadRetencionElectronica()) {
                case "Días":
                    calendar.add(Calendar.DATE, expediente.getTipoExpediente().getTiempoRetencionElectronica());
                    expediente.setFechaRetencionElectronica(calendar.getTime());
                    break;

                case "Meses":
                    calendar.add(Calendar.MONTH, expediente.getTipoExpediente().getTiempoRetencionElectronica());
                    expediente.setFechaRetencionElectronica(calendar.getTime());
                    break;

                case "Años":
                    calendar.add(Calendar.YEAR, expediente.getTipoExpediente().getTiempoRetencionElectronica());
                    expediente.setFechaRetencionElectronica(calendar.getTime());
                    break;
            }
        } else {
            // Both a null flag and a false flag end here.
            expediente.setEstadoRetencionElectronica("No Aplica");
        }

        return expediente;
    }

    public static Expediente buscarExpedienteCS_EX_PorTipo(final String nombre, final String tipo) {

        // Passes a fixed id of -1 along with the name and type name; a null result comes back as
        // null.
        Object expediente = jpam.ejecutarNamedQuery("Expediente.buscarPorNombreCSExcluyentePorTipo", new HashMap<String, Object>() {
            {
                put("nombre", nombre);
                put("nombreTipo", tipo);
                put("id", -1);
            }
        });

        return expediente != null ? (Expediente) expediente : null;
    }

    /**
     * History is recorded before the update, whatever the update returns.
     */
    public static boolean actualizarExpediente(Expediente expediente, Usuario usuario) {
        historialDAO.registrarAccion(Acciones.MODIFICAR, expediente.getNombre(), Tipos.EXPEDIENTE, usuario.getNombre());

        return jpam.actualizarEntidad(expediente);
    }

    public static boolean actualizarExpedientes(List<Expediente> expedientes, Usuario usuario) {
        List<String> nombreExpedientes = new LinkedList<>();

        for (Expediente expediente : expedientes) {
            nombreExpedientes.add(expediente.getNombre());
        }
        historialDAO.registrarAcciones(Acciones.MODIFICAR, nombreExpedientes, Tipos.EXPEDIENTE, usuario.getNombre());

        return jpam.actualizarEntidad(expedientes);
    }

    /**
     * Each document in the expediente's in-memory list is logged and deleted one at a time, and
     * those results are not checked. Only the expediente deletion's result is returned.
     */
    public static boolean eliminarExpediente(Expediente expediente, Usuario usuario) {
        for (Documento documento : expediente.getDocumentosAsociados()) {
            historialDAO.registrarAccion(Acciones.ELIMINAR, documento.getNombre(), Tipos.DOCUMENTO, usuario.getNombre());

            jpam.eliminarEntidad(Documento.class, documento.getId());
        }

        historialDAO.registrarAccion(Acciones.ELIMINAR, expediente.getNombre(), Tipos.EXPEDIENTE, usuario.getNombre());

        return jpam.eliminarEntidad(Expediente.class, expediente.getId());
    }

    public static boolean eliminarExpedientes(List<Expediente> expedientes, Usuario usuario) {
        // Documents from all expedientes are gathered so they can be removed in one bulk call.
        List<Documento> documentosEliminar = new LinkedList<>();
        List<String> nombreDocumentos = new LinkedList<>();
        List<String> nombreExpedientes = new LinkedList<>();

        for (Expediente expediente : expedientes) {

            for (Documento documento : expediente.getDocumentosAsociados()) {
                nombreDocumentos.add(documento.getNombre());
                documentosEliminar.add(documento);
            }
            nombreExpedientes.add(expediente.getNombre());
        }

        // History for both documents and expedientes is written, and the expedientes are deleted,
        // only if the document deletion returns true. Otherwise nothing is deleted and false is
        // returned.
        if (jpam.eliminarEntidades(documentosEliminar)) {
            historialDAO.registrarAcciones(Acciones.ELIMINAR, nombreDocumentos, Tipos.DOCUMENTO, usuario.getNombre());
            historialDAO.registrarAcciones(Acciones.ELIMINAR, nombreExpedientes, Tipos.EXPEDIENTE, usuario.getNombre());
            return jpam.eliminarEntidades(expedientes);
        }

        return false;
    }

    public static List<Documento> buscarDocumentosAsociados(final Expediente expediente) {
        // expediente must be non-null, because its id is read while the parameter map is built.
        return jpam.ejecutarNamedQuery("Expediente.buscarDocumentosAsociados", new HashMap<String, Object>() {
            {
                put("idExpediente", expediente.getId());
            }
        }, -1);
    }

    public static Expediente buscarExpedienteCS_PorUA3(final String nombre, final String ua3) {
        // Looks up by name and UA3 name with a fixed id of -1; a null result comes back as null.
        Object expediente = jpam.ejecutarNamedQuery("Expediente.buscarPorUA3", new HashMap<String, Object>() {
            {
                put("nombre", nombre);
                put("nombreUA3", ua3);
                put("id", -1);
            }
        });

        return expediente != null ? (Expediente) expediente : null;
    }
}
