/*
 * Static checks on entity fields, plus an instance-level check of a process's optional attributes.
 * Most validar* methods return true when a value fails (blank, missing, zero). The invalido
 * methods chain them with || so the first failure stops evaluation. Duplicate checks run JPQL
 * COUNT queries through JPAManager and read any non-null result as a duplicate. validarOpcionales
 * checks each configured attribute by type and appends readable messages to
 * mensajeValidacionTramite, which callers read afterwards through its getter.
 */
package com.galtetor.ayudas.validaciones;

import com.galtetor.ayudas.opcionales.AtributosOpcionalesUtils;
import com.galtetor.ayudas.refleccion.RefleccionUtils;
import com.galtetor.entidades.administracion.estados.TipoAtributos;
import com.galtetor.entidades.administracion.procesos.ConfiguracionAtributos;
import com.galtetor.entidades.administracion.procesos.TipoAtributosOpcionales;
import com.galtetor.entidades.administracion.procesos.TipoFuncion;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.entidades.procesos.AtributosOpcionales;
import com.galtetor.jpa.utilidades.JPAManager;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import javax.persistence.PersistenceException;

import org.apache.commons.lang3.text.WordUtils;
import org.apache.commons.lang3.time.DateUtils;

public class Validaciones {
	/**
	 * Messages from the latest validarOpcionales call, each shaped like "  <label> no puede estar
	 * vacío. |". The field is cleared at the start of every call, so read it after one call and
	 * before the next.
	 */
	private String mensajeValidacionTramite = "";

	/**
	 * Splits before each run of capitals, rejoins the parts with spaces and capitalizes each word,
	 * so "fechaElaboracion" becomes "Fecha Elaboracion " with the loop's trailing space kept.
	 */
	public static String corregirNombreVariable(String nombreVariable) {
		List<String> aux = Arrays.asList(nombreVariable.split("(?=[A-Z]+[^A-Z]?)"));
		nombreVariable = new String();
		for (String parte : aux) {
			nombreVariable = nombreVariable.concat(parte + " ");
		}
		nombreVariable = WordUtils.capitalize(nombreVariable);
		return nombreVariable;
	}

	/**
	 * Counts entities of the object's class whose field equals the value read from the object by
	 * reflection. The object itself is not excluded, so a saved entity matches its own row. GROUP
	 * BY with HAVING c > 0 gives no group when nothing matches, and any non-null result is read as
	 * true. Only the value is bound as a parameter; the entity and field names go into the query
	 * text.
	 */
	public static boolean verificarFieldRepetido(final Object entidad, final String nombreField) throws RuntimeException, NoSuchFieldException, PersistenceException {
		JPAManager jpam = new JPAManager();
		final RefleccionUtils refleccionUtils = new RefleccionUtils();
		return (Long) jpam.ejecutarQuery("SELECT COUNT(e) c FROM " + entidad.getClass().getSimpleName() + " e  WHERE e." + nombreField + " = :nombre GROUP BY e." + nombreField + " HAVING c > 0", new HashMap<String, Object>() {
			{
				put("nombre", refleccionUtils.runGetter(nombreField, entidad));
			}
		}) != null ? true : false;
	}

	/**
	 * Same query as the overload above, but the entity name and the value are given directly
	 * instead of being read from an object.
	 */
	public static boolean verificarFieldRepetido(final String entidad, final String nombreField, final String valor) throws PersistenceException {
		JPAManager jpam = new JPAManager();
		return (Long) jpam.ejecutarQuery("SELECT COUNT(e) c FROM " + entidad + " e  WHERE e." + nombreField + " = :nombre GROUP BY e." + nombreField + " HAVING c > 0", new HashMap<String, Object>() {
			{
				put("nombre", valor);
			}
		}) != null ? true : false;
	}

	/**
	 * The || order matters here. validarFecha catches a null date before validarFechaMayorAHoy
	 * calls date.after on it, and the database query runs only when the cheaper checks pass.
	 */
	public static boolean expedienteInvalido(Expediente expediente) {
		return (Validaciones.validarString(expediente.getNombre())) || (Validaciones.validarFecha(expediente.getFechaElaboracion())) || (Validaciones.validarFechaMayorAHoy(expediente.getFechaElaboracion())) || (Validaciones.verificarNombreRepetidoExpediente(expediente));
	}

	/**
	 * The expediente's own row is left out by id (-1, none, for an unsaved expediente), so this is
	 * true when one other expediente has the same name.
	 */
	public static boolean verificarNombreRepetidoExpediente(final Expediente expediente) {
		JPAManager jpam = new JPAManager();
		return (Long) jpam.ejecutarQuery("SELECT COUNT(e) c FROM Expediente e  WHERE e.nombre = :nombre AND e.id != :id GROUP BY e.nombre HAVING c > 0", new HashMap<String, Object>() {
			{
				put("nombre", expediente.getNombre());
				put("id", expediente.getId() != null ? expediente.getId() : -1);
			}
		}) != null ? true : false;
	}

	/**
	 * Unlike the Expediente overload, no row is excluded and the query uses HAVING c > 1. This is
	 * true only when two or more expedientes already hold the name; a single stored match returns
	 * false.
	 */
	public static boolean verificarNombreRepetidoExpediente(final String nombre) {
		JPAManager jpam = new JPAManager();
		return (Long) jpam.ejecutarQuery("SELECT COUNT(e) c FROM Expediente e  WHERE e.nombre = :nombre GROUP BY e.nombre HAVING c > 1", new HashMap<String, Object>() {
			{
				put("nombre", nombre);
			}
		}) != null ? true : false;
	}

	/**
	 * Same chain as expedienteInvalido without the duplicate-name query, so a null date still
	 * stops before the future-date check.
	 */
	public static boolean documentoInvalido(Documento documento) {
		return (Validaciones.validarString(documento.getNombre())) || (Validaciones.validarFecha(documento.getFechaElaboracion())) || (Validaciones.validarFechaMayorAHoy(documento.getFechaElaboracion()));
	}

	public static boolean validarCorreo(String correoValidar) {
		return Pattern.matches("^[_a-z0-9-]+(\\.[_a-z0-9-]+)*@[a-z0-9-]+(\\.[a-z0-9-]+)*(\\.[a-z]{2,3})$", correoValidar);
	}

	/**
	 * True means blank: null, empty, or starting with a space. So " x" counts as blank and "x "
	 * does not.
	 */
	public static boolean validarString(String string) {
		if (string == null || string.equals("") || string.startsWith(" ")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * True when the string is blank or the regex does not match the whole string. The blank check
	 * runs first, so a null string never reaches Pattern.matches.
	 */
	public static boolean validarString(String string, String regex) {
		return validarString(string) || !Pattern.matches(regex, string);
	}

	/**
	 * Date.toString always produces a formatted date, so in practice only null makes this true.
	 */
	public static boolean validarFecha(Date date) {
		return (date == null || date.toString().contentEquals("") || date.toString().contentEquals(" "));
	}

	/**
	 * Zero counts as empty, so a mandatory numeric attribute holding 0 fails validation.
	 */
	public static boolean validarNumero(Double n) {
		return (n == null || n.doubleValue() == 0);
	}

	/**
	 * Works in the opposite sense to validarString: true when the text is neither "" nor a single
	 * space.
	 */
	public static boolean validarEtiqueta(String string) {
		return (!string.equals("") && !string.equals(" "));
	}

	/**
	 * Compares against the current instant, so a date later today already counts as future.
	 */
	public static boolean validarFechaMayorAHoy(Date date) {
		return date.after(new Date());
	}

	/**
	 * True when the date falls on the current day, whatever its time.
	 */
	public static boolean validarFechaIgualAHoy(Date date) {
		return (DateUtils.isSameDay(date, new Date()));
	}

	/**
	 * Any instant before now counts, including one earlier today.
	 */
	public static boolean validarFechaMenorAHoy(Date date) {
		return (date.before(new Date()));
	}

	/**
	 * Returns false if any configured attribute fails, and attributes with no configuration for
	 * this tipoFuncion are skipped. Text kinds get a mandatory check, then a regex check. Dates
	 * and numbers get only the mandatory check. Other types are not checked. Because the regex
	 * check needs a non-blank value, each attribute adds at most one message.
	 */
	public boolean validarOpcionales(List<AtributosOpcionales> opcionales, TipoFuncion tipoFuncion) {
		Boolean tramiteValido = true;
		// Reset so that messages from an earlier call do not carry over into this result.
		mensajeValidacionTramite = "";
		for (AtributosOpcionales ao : opcionales) {
			ConfiguracionAtributos conf = AtributosOpcionalesUtils.obtenerConfiguracion(ao, tipoFuncion);
			if (conf != null) {
				switch (ao.getTipoAtributo()) {
				case ALFANUMERICO:
					if (conf.getEsObligatorio() && validarString(ao.getValorAtributoAlfanumerico())) {
						tramiteValido = false;
						escribirMensajeValidacionTramiteVacio(ao.getLabelAtributo());
					}
					// The format check runs only when a non-blank regex is configured and the value
					// is not blank. A blank value is judged by the mandatory check alone.
					if (!validarString(conf.getValidacionString()) && !validarString(ao.getValorAtributoAlfanumerico()) && validarString(ao.getValorAtributoAlfanumerico(), conf.getValidacionString())) {
						tramiteValido = false;
						if (conf.getMensajeValidacion() != null && !conf.getMensajeValidacion().isEmpty()) {
							escribirMensajeValidacionTramiteConfigurado(conf.getMensajeValidacion());
						} else {
							escribirMensajeValidacionTramiteInvalido(ao.getLabelAtributo());
						}
					}
					break;
				// Same two checks as ALFANUMERICO, reading the same alphanumeric value.
				case TEXTAREA:
					if (conf.getEsObligatorio() && validarString(ao.getValorAtributoAlfanumerico())) {
						tramiteValido = false;
						escribirMensajeValidacionTramiteVacio(ao.getLabelAtributo());
					}
					if (!validarString(conf.getValidacionString()) && !validarString(ao.getValorAtributoAlfanumerico()) && validarString(ao.getValorAtributoAlfanumerico(), conf.getValidacionString())) {
						tramiteValido = false;
						if (conf.getMensajeValidacion() != null && !conf.getMensajeValidacion().isEmpty()) {
							escribirMensajeValidacionTramiteConfigurado(conf.getMensajeValidacion());
						} else {
							escribirMensajeValidacionTramiteInvalido(ao.getLabelAtributo());
						}
					}
					break;
				case TABLA:
					if (conf.getEsObligatorio() && validarString(ao.getValorAtributoAlfanumerico())) {
						tramiteValido = false;
						escribirMensajeValidacionTramiteVacio(ao.getLabelAtributo());
					}
					if (!validarString(conf.getValidacionString()) && !validarString(ao.getValorAtributoAlfanumerico()) && validarString(ao.getValorAtributoAlfanumerico(), conf.getValidacionString())) {
						tramiteValido = false;
						if (conf.getMensajeValidacion() != null && !conf.getMensajeValidacion().isEmpty()) {
							escribirMensajeValidacionTramiteConfigurado(conf.getMensajeValidacion());
						} else {
							escribirMensajeValidacionTramiteInvalido(ao.getLabelAtributo());
						}
					}
					break;
				// Only the mandatory check runs here; a configured regex is not applied to dates.
				case FECHA:
					if (conf.getEsObligatorio() && validarFecha(ao.getValorAtributoFecha())) {
						tramiteValido = false;
						escribirMensajeValidacionTramiteVacio(ao.getLabelAtributo());
					}
					break;
				case NUMERICO:
					if (conf.getEsObligatorio() && validarNumero(ao.getValorAtributoNumerico())) {
						tramiteValido = false;
						escribirMensajeValidacionTramiteVacio(ao.getLabelAtributo());
					}
					break;
				default:
					break;
				}
			}
		}
		return tramiteValido;
	}

	/**
	 * Used when the configuration supplies its own text; a period and the " |" separator are
	 * appended after it.
	 */
	private void escribirMensajeValidacionTramiteConfigurado(String mensajeValidacion) {
		mensajeValidacionTramite = mensajeValidacionTramite.concat("  " + mensajeValidacion + ". |");
	}

	private void escribirMensajeValidacionTramiteVacio(String nombreAtributo) {
		mensajeValidacionTramite = mensajeValidacionTramite.concat("  " + nombreAtributo + " no puede estar vacío. |");
	}

	private void escribirMensajeValidacionTramiteInvalido(String nombreAtributo) {
		mensajeValidacionTramite = mensajeValidacionTramite.concat("  " + nombreAtributo + " tiene un formato inválido, favor verificar. |");
	}

	public static boolean isAlfanumerico(TipoAtributosOpcionales atributosOpcionales) {
		return TipoAtributos.ALFANUMERICO.equals(atributosOpcionales.getTipoAtributo());
	}

	public static boolean isNumerico(TipoAtributosOpcionales atributosOpcionales) {
		return TipoAtributos.NUMERICO.equals(atributosOpcionales.getTipoAtributo());
	}

	public static boolean isFecha(TipoAtributosOpcionales atributosOpcionales) {
		return TipoAtributos.FECHA.equals(atributosOpcionales.getTipoAtributo());
	}

	public static boolean isSeparador(TipoAtributosOpcionales atributosOpcionales) {
		return TipoAtributos.SEPARADOR.equals(atributosOpcionales.getTipoAtributo());
	}

	public static boolean isTextArea(TipoAtributosOpcionales atributosOpcionales) {
		return TipoAtributos.TEXTAREA.equals(atributosOpcionales.getTipoAtributo());
	}

	/**
	 * Matches the BUSQUEDA attribute type.
	 */
	public static boolean isBoton(TipoAtributosOpcionales atributosOpcionales) {
		return TipoAtributos.BUSQUEDA.equals(atributosOpcionales.getTipoAtributo());
	}

	public static boolean isTabla(TipoAtributosOpcionales atributosOpcionales) {
		return TipoAtributos.TABLA.equals(atributosOpcionales.getTipoAtributo());
	}

	public String getMensajeValidacionTramite() {
		return mensajeValidacionTramite;
	}

	public void setMensajeValidacionTramite(String mensajeValidacionTramite) {
		this.mensajeValidacionTramite = mensajeValidacionTramite;
	}

}
