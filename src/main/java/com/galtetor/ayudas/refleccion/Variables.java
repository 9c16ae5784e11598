package com.galtetor.ayudas.refleccion;

import com.galtetor.ayudas.date.Formatos;
import com.galtetor.entidades.administracion.procesos.TipoAtributosOpcionales;
import com.galtetor.entidades.administracion.procesos.TipoProceso;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.procesos.AtributosOpcionales;
import com.galtetor.entidades.procesos.Proceso;
import com.galtetor.entidades.procesos.Tarea;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.Date;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;

/**
 * Resolves named variables of a task against its process, the associated expediente and its
 * documents, by prefix and by reflection on getters and setters.
 */
public class Variables {

    private Tarea tarea;

    public Variables(Tarea tarea) {
        // Every lookup goes through tarea, so a null one is rejected here; setTarea does not
        // repeat this check.
        Objects.requireNonNull(tarea, "La instancia tarea es Null");
        this.tarea = tarea;
    }
    
    
    /**
     * Devuelve el nombre de variable configurado en el atributo opcional
     * indicado del TipoTarea.
     *
     * @param numeroVariable es el numero de variable de TipoTarea a consultar.
     * @return 
     */
    public String getAtributoTipoTarea(int numeroVariable) {
        // Only the ten slots atributoOpcional1 to atributoOpcional10 of TipoTarea are addressed,
        // so 0 or 11 fail before any reflection.
        if (numeroVariable < 1 || numeroVariable > 10) {
            throw new IllegalArgumentException("numero de varible fuera del rango");
        }
        return getValorRefleccion(tarea.getTipoTarea(), "atributoOpcional" + numeroVariable);
    }

    /**
     * Esta funcion busca las variables en los atributos de la tarea TipoTarea.
     * los atributos en TipoTarea corresponden a nombres de atributosOpcionales
     * del tramite Tipo Proceso.
     *
     * @param numeroVariable es el numero de variable de TipoTarea a consultar.
     * @return
     */
    public <T> T getVariable(int numeroVariable) {
        if (numeroVariable < 1 || numeroVariable > 10) {
            throw new IllegalArgumentException("numero de varible fuera del rango");
        }
        // The slot holds a full variable name such as "tra.monto", which getValor(String) then
        // resolves. An empty slot ends in that method's NullPointerException.
        String variable = getValorRefleccion(tarea.getTipoTarea(), "atributoOpcional" + numeroVariable);
        return getValor(variable);
    }
    

    /**
     * Esta funcion busca las variables en los atributos opcionales y expediente
     * asociado.., los atributos opcionales Corresponden a nombres de atributos
     * del tramite Tipo Proceso.
     *
     * @param tipoVariable es el tipo de variable a consultar EXPEDIENTE |
     * TRAMITE.
     * @param variable Es el nombre de la variable
     * @return
     */
    public <T> T getValor(TipoVariable tipoVariable, String variable) {
        // Builds the prefixed form, e.g. TRAMITE and "monto" give "tra.monto".
        return getValor(tipoVariable.getValue() + "." + variable);
    }

    /**
     * Esta funcion busca las variables en los atributos opcionales, expediente
     * asociado... los atributos opcionales Corresponden a nombres de atributos
     * del tramite Tipo Proceso.
     *
     * @param fullVariable es el nombre de la variable en la form
     * {@code TipoValor.variable }.
     * @return
     * @see TipoVariable#EXPEDIENTE
     * @see TipoVariable#TRAMITE
     */
    public <T> T getValor(String fullVariable) {
        // Dispatch is by prefix. "exp." reads a getter of the expediente, "tra." reads the
        // optional attribute whose label matches ignoring case, and "doc." reads the first
        // associated document with a non-empty value. Any other prefix ends in
        // IllegalArgumentException.
        if (StringUtils.isEmpty(fullVariable)) {
            throw new NullPointerException("El parametro variable es null o esta vacio");
        }
        if (fullVariable.trim().startsWith("exp.")) {
            // The prefix test ignores surrounding spaces, but this removal does not trim, and
            // String.replace removes every occurrence of the prefix, not only the leading one.
            fullVariable = fullVariable.replace("exp.", "");
            Object expediente = tarea.getProceso().getExpedienteAsociado();
            return getValorRefleccion(expediente, fullVariable);
        } else if (fullVariable.trim().startsWith("tra.")) {
            fullVariable = fullVariable.replace("tra.", "");
            // A "tra." name with no matching label leaves the loop and reaches the final
            // IllegalArgumentException instead of returning null.
            for (AtributosOpcionales ao : tarea.getProceso().getAtributosOpcionales()) {
                if (ao.getLabelAtributo().equalsIgnoreCase(fullVariable)) {
                    return (T) ao.obtenerValor();
                }
            }
        } else if (fullVariable.trim().startsWith("doc.")) {
            fullVariable = fullVariable.replace("doc.", "");
            // Documents are tried in list order. The getter must return a String, since the value
            // is cast for the emptiness check. A null or empty value moves on to the next
            // document, and if none has one, null is returned.
            for (Documento documento : tarea.getProceso().getExpedienteAsociado().getDocumentosAsociados()) {
                T valor = getValorRefleccion(documento, fullVariable);
                if (!StringUtils.isEmpty((String) valor)) {
                    return valor;
                }
            }
            return null;
        }
        throw new IllegalArgumentException("No se ronocio la variable a procesar, variable : " + fullVariable);
    }

    /**
     * Rellena los valores de los campos de tarea opcionales o del expediente
     * asociado.
     *
     * @param fullVariable es el nombre de la variable en la form
     * {@code TipoValor.variable }.
     * @param valor es el dato que sera asignado al atributo.
     * @return Retorna el Proceso con la siguiente Actualización del
     * atributopcional
     * @see TipoVariable#EXPEDIENTE
     * @see TipoVariable#TRAMITE
     */
    public Proceso setValor(String fullVariable, Object valor) {
        if (StringUtils.isEmpty(fullVariable)) {
            throw new NullPointerException("El parametro variable es null o esta vacio");
        }
        // null is rejected because the setter is looked up by the runtime class of valor.
        Objects.requireNonNull(valor, "El parametro valor no puede ser null");

        if (fullVariable.trim().startsWith("exp.")) {
            fullVariable = fullVariable.replace("exp.", "");
            setValorRefleccion(tarea.getProceso().getExpedienteAsociado(), fullVariable, valor);
            return tarea.getProceso();
        } else if (fullVariable.trim().startsWith("tra.")) {
            fullVariable = fullVariable.replace("tra.", "");
            for (AtributosOpcionales ao : tarea.getProceso().getAtributosOpcionales()) {
                if (ao.getLabelAtributo().equalsIgnoreCase(fullVariable)) {
                    // Only String, Date and Double values are stored. Any other type leaves the
                    // attribute unchanged, and the process is still returned.
                    if (valor instanceof String) {
                        ao.setValorAtributoAlfanumerico((String) valor);
                    } else if (valor instanceof Date) {
                        ao.setValorAtributoFecha((Date) valor);
                    } else if (valor instanceof Double) {
                        ao.setValorAtributoNumerico((Double) valor);
                    }
                    return tarea.getProceso();
                }
            }

            // No existing attribute has this label, so one is created from the process type's
            // definition with the same label. It is added to the process before its value is set.
            TipoProceso tp = tarea.getProceso().getTipoProceso();

            for (TipoAtributosOpcionales col : tp.getAtributosOpcionales()) {
                if (col.getLabelAtributo().equalsIgnoreCase(fullVariable)) {
                    AtributosOpcionales ao = new AtributosOpcionales();
                    ao.setProceso(tarea.getProceso());
                    ao.setTipoAtributosOpcionales(col);
                    tarea.getProceso().getAtributosOpcionales().add(ao);

                    if (valor instanceof String) {
                        ao.setValorAtributoAlfanumerico((String) valor);
                    } else if (valor instanceof Date) {
                        ao.setValorAtributoFecha((Date) valor);
                    } else if (valor instanceof Double) {
                        ao.setValorAtributoNumerico((Double) valor);
                    }
                    return tarea.getProceso();
                }
            }
        }
        // Reached for an unknown prefix, for "doc." (which is only read, never written), or for a
        // "tra." label that neither the process nor its type defines.
        throw new IllegalArgumentException("No se ronocio la variable a procesar, variable : " + fullVariable);
    }

    /**
     * Busqueda del SETTER en la instancia y asigna el valor en el atributo.
     *
     * @param instance
     * @param atributo
     * @param valor
     */
    public static void setValorRefleccion(Object instance, String atributo, Object valor) {
        Objects.requireNonNull(instance, "La inctancia es Null");
        if (StringUtils.isEmpty(atributo)) {
            throw new NullPointerException("El parametro variable es null o esta vacio");
        }

        // e.g. "fechaInicio" gives "setFechaInicio".
        String methodName = "set"
                + StringUtils.capitalize(atributo);
        try {
            // getMethod matches parameter types exactly, so the setter must be declared with
            // valor's runtime class. A setter taking a superclass or a primitive is not found.
            Method m = instance.getClass().getMethod(methodName, valor.getClass());
            m.invoke(instance, valor);
        } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
            // Every reflective failure, including an exception thrown inside the setter, is logged
            // and rethrown as NoSuchMethodError. That is an Error, so catch (Exception) does not
            // catch it.
            Logger.getLogger(Variables.class.getName()).log(Level.SEVERE, null, ex);
            throw new NoSuchMethodError("No fue encontrado el siguiente metodo : " + methodName);
        }
    }

    /**
     * Busqueda del GETTER en la instancia y ejecuta el metodo asignando el
     * valor de retorno.
     *
     * @param instance
     * @param atributo
     * @return
     */
    public static <T> T getValorRefleccion(Object instance, String atributo) {
        Objects.requireNonNull(instance, "La instancia es Null");
        if (StringUtils.isEmpty(atributo)) {
            throw new NullPointerException("El parametro variable es null o esta vacio");
        }
        // methodName is used only in the error message. The getter actually called comes from
        // getNameMethod, which matches ignoring case and also accepts an "is" prefix.
        String methodName = "get"
                + StringUtils.capitalize(atributo);
        try {
            Method m = instance.getClass().getMethod(getNameMethod(instance, atributo));
            return (T) m.invoke(instance);
        } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
            Logger.getLogger(Variables.class.getName()).log(Level.SEVERE, null, ex);
            throw new NoSuchMethodError("No fue encontrado el siguiente metodo : " + methodName);
        }

    }

    /**
     * Obtiene el nombre del metodo getter de la instancia cuyo nombre coincide,
     * sin distinguir mayusculas y minusculas, con el parametro name, ejemplo:
     * <ul>
     * <li>getNameMethod(instancia, "nombresolicitud") Returna el string
     * "getNombreSolicitud" si la instancia contiene ese methodo.</li>
     * </ul>
     *
     * @param instance
     * @param name
     * @return
     */
    public static String getNameMethod(Object instance, String name) {
        // Only public methods, inherited ones included, are scanned. The first whose name equals
        // "get" or "is" plus the trimmed name, ignoring case, wins.
        for (Method method : instance.getClass().getMethods()) {
            if ((method.getName().startsWith("get") || method.getName().startsWith("is"))
                    && (method.getName().toLowerCase().equals(("get" + name.trim()).toLowerCase())
                    || method.getName().toLowerCase().equals(("is" + name.trim()).toLowerCase()))) {
                return method.getName();
            }
        }
        throw new NoSuchMethodError("Methodo " + name + " No ha sido encontrado");
    }
    
    /**
     * Counterpart of getTransValorObject for the three types stored in optional attributes. Dates
     * use Formatos.FECHA, so both directions share one pattern.
     */
    public static String getTransValorString(Object valor){
        Objects.requireNonNull(valor,"El valor requerido es null");
        if (valor instanceof String) {
                return (String) valor;
            } else if (valor instanceof Date) {
                return Formatos.FECHA.format((Date) valor);
            } else if (valor instanceof Double) {
                return String.valueOf(valor);
            }
        throw new IllegalArgumentException("No se pudo reconocer el argumento : "+valor.getClass().getSimpleName());
    }
    
    
    /**
     * Only Date and Double are converted. A failed parse or any other class ends in
     * IllegalArgumentException.
     */
    public static <T> T getTransValorObject(String valor, Class clase){
        
        try {
            if (Date.class.equals(clase)) {
                return (T) Formatos.FECHA.parse(valor);
            } else {
                if (Double.class.equals(clase)) {
                    return (T) Double.valueOf(Double.parseDouble(valor));
                }
            }

        } catch (ParseException ex) {
            Logger.getLogger(Variables.class.getName()).log(Level.SEVERE, null, ex);
        }

        throw new IllegalArgumentException("No se pudo reconocer el argumento : " + valor.getClass().getSimpleName());
    }

    public Tarea getTarea() {
        return tarea;
    }

    public void setTarea(Tarea tarea) {
        this.tarea = tarea;
    }

    /**
     * The codes are the prefixes that getValor and setValor recognise, without the dot. There is
     * no constant for "doc".
     */
    public static enum TipoVariable {
        TRAMITE("tra"), EXPEDIENTE("exp");
        private final String tipoVariable;

        TipoVariable(String tipoVariable) {
            this.tipoVariable = tipoVariable;
        }

        public String getValue() {
            return tipoVariable;
        }

    }

}
