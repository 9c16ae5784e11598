package com.galtetor.patrones.automaticas;

import com.galtetor.ayudas.refleccion.RefleccionUtils;
import com.galtetor.ayudas.refleccion.Variables;
import com.galtetor.entidades.administracion.procesos.TareaAutomatica;
import com.galtetor.entidades.administracion.procesos.TipoTarea;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.entidades.procesos.AtributosOpcionales;
import com.galtetor.entidades.procesos.Proceso;
import com.galtetor.entidades.procesos.Tarea;
import com.galtetor.jpa.utilidades.JPAManager;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Base class for automatic tasks. It loads the task's context once, when the object is built.
 */
public class Automatica {

	protected Tarea tareaActual;
	protected Expediente expediente;
	protected Proceso proceso;
	protected TipoTarea tipoTarea;
	protected TareaAutomatica tareaAutomatica;
	protected RefleccionUtils refleccionUtils;
	protected List<Documento> documento;
	protected List<AtributosOpcionales> atributosOpcionales;
	protected JPAManager jpam;
	protected Variables variables;

	/**
	 * Constructor Parametrizado
	 * 
	 * @param actual
	 *            {@link Tarea}
	 */
	public Automatica(Tarea actual) {
		// Each step reads from the one before it: tarea, then proceso, then expediente and the
		// documents. A null at any link throws NullPointerException.
		this.tareaActual = actual;
		this.proceso = tareaActual.getProceso();
		this.expediente = proceso.getExpedienteAsociado();
		this.tipoTarea = tareaActual.getTipoTarea();
		this.tareaAutomatica = tipoTarea.getTareaAutomatica();
		this.documento = expediente.getDocumentosAsociados();
		// At this point atributosOpcionales, jpam and variables are still null inside the object
		// passed in.
		refleccionUtils = new RefleccionUtils(this);
		this.atributosOpcionales = proceso.getAtributosOpcionales();
		jpam = new JPAManager();
		this.variables = new Variables(actual);
	}

	/**
	 * Metodo principal de la tarea.
	 */
	protected static void Principal(String[] args, Class claseActual)
			throws NoSuchMethodException, InstantiationException,
			IllegalAccessException, IllegalArgumentException,
			InvocationTargetException {
		// The start time is taken before the task is loaded, so the measured duration includes
		// that load.
		Long horaInicio = System.currentTimeMillis();
		JPAManager jpam = new JPAManager();
		// args[0] must be the task id. A missing argument throws ArrayIndexOutOfBoundsException
		// and a non-numeric one throws NumberFormatException.
		Long idTarea = Long.parseLong(args[0]);
		// claseActual must implement IAutomatica and have a public constructor that takes a Tarea.
		IAutomatica automatica = (IAutomatica) claseActual.getConstructor(
				new Class[] { Tarea.class }).newInstance(
				(Tarea) jpam.obtenerEntidad(Tarea.class, idTarea));

		// The order is fixed: initialize, execute, then log. If execution throws, escribirLog is
		// never reached.
		automatica.inicializar(horaInicio);
		automatica.ejecutarTareaAutomatica();
		automatica.escribirLog();
	}

	/**
	 * @return the tareaActual
	 */
	public Tarea getTareaActual() {
		return tareaActual;
	}

	/**
	 * @param tareaActual
	 *            the tareaActual to set
	 */
	public void setTareaActual(Tarea tareaActual) {
		this.tareaActual = tareaActual;
	}

	/**
	 * @return the expediente
	 */
	public Expediente getExpediente() {
		return expediente;
	}

	/**
	 * @param expediente
	 *            the expediente to set
	 */
	public void setExpediente(Expediente expediente) {
		this.expediente = expediente;
	}

	/**
	 * @return the proceso
	 */
	public Proceso getProceso() {
		return proceso;
	}

	/**
	 * @param proceso
	 *            the proceso to set
	 */
	public void setProceso(Proceso proceso) {
		this.proceso = proceso;
	}

	/**
	 * @return the tipoTarea
	 */
	public TipoTarea getTipoTarea() {
		return tipoTarea;
	}

	/**
	 * @param tipoTarea
	 *            the tipoTarea to set
	 */
	public void setTipoTarea(TipoTarea tipoTarea) {
		this.tipoTarea = tipoTarea;
	}

	/**
	 * @return the tareaAutomatica
	 */
	public TareaAutomatica getTareaAutomatica() {
		return tareaAutomatica;
	}

	/**
	 * @param tareaAutomatica
	 *            the tareaAutomatica to set
	 */
	public void setTareaAutomatica(TareaAutomatica tareaAutomatica) {
		this.tareaAutomatica = tareaAutomatica;
	}

	/**
	 * @return the refleccionUtils
	 */
	public RefleccionUtils getRefleccionUtils() {
		return refleccionUtils;
	}

	/**
	 * @param refleccionUtils
	 *            the refleccionUtils to set
	 */
	public void setRefleccionUtils(RefleccionUtils refleccionUtils) {
		this.refleccionUtils = refleccionUtils;
	}

	/**
	 * @return the documento
	 */
	public List<Documento> getDocumento() {
		return documento;
	}

	/**
	 * @param documento
	 *            the documento to set
	 */
	public void setDocumento(List<Documento> documento) {
		this.documento = documento;
	}

	/**
	 * @return the atributosOpcionales
	 */
	public List<AtributosOpcionales> getAtributosOpcionales() {
		return atributosOpcionales;
	}

	/**
	 * @param atributosOpcionales
	 *            the atributosOpcionales to set
	 */
	public void setAtributosOpcionales(
			List<AtributosOpcionales> atributosOpcionales) {
		this.atributosOpcionales = atributosOpcionales;
	}

}
