package com.galtetor.ayudas.refleccion;

import com.galtetor.ayudas.colecciones.Par;
import com.galtetor.ayudas.excepciones.ClassNotFoundOnBranch;
import com.galtetor.ayudas.excepciones.ClassNotRelatedException;
import com.galtetor.ayudas.opcionales.AtributosOpcionalesUtils;
import com.galtetor.entidades.administracion.procesos.Atributos;
import com.galtetor.entidades.procesos.Proceso;
import com.galtetor.jpa.entidades.Entidad;
import com.galtetor.jpa.utilidades.JPAManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.apache.commons.lang3.ClassUtils;

public class RefleccionUtils {

    private static final Logger LOG = Logger.getLogger(RefleccionUtils.class.getName());

    private Object instancia;

    public RefleccionUtils(Object instanciaInicial) {
        this.instancia = instanciaInicial;
    }

    public RefleccionUtils() {
    }

    /**
     * Resolution order: first an optional attribute of the Proceso held by the instance, then a
     * literal value parsed by tipoAtributo, then a getter read on the related object. Returns null
     * for types other than date, string and double, and for an empty related list.
     */
    public Object obtenerValorAtributo(Atributos atributo) throws RuntimeException, ParseException, NumberFormatException {
        if (atributo != null) {
            if (atributo.getAtributoOpcional() != null) {
                LOG.log(Level.INFO, "Buscando el valor del atributo {0} en {1}",
                        new Object[]{atributo.getNombreAtributo(), atributo.getClaseAtributo()});
                return AtributosOpcionalesUtils.obtenerPorTipo(((Proceso) obtenerInstancia(Proceso.class)).getAtributosOpcionales(), atributo.getAtributoOpcional()).obtenerValor();
            } else {
                if (atributo.getValorAtributo() != null && !atributo.getValorAtributo().isEmpty()) {
                    if (atributo.getTipoAtributo().equalsIgnoreCase("date")) {
                        // Locale.UK is pinned so day and month names parse regardless of the
                        // default locale. The pattern follows the layout of Date.toString(), so
                        // values written from Date objects parse back.
                        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.UK);
                        return sdf.parse(atributo.getValorAtributo());
                    } else if (atributo.getTipoAtributo().equalsIgnoreCase("string")) {
                        return atributo.getValorAtributo();
                    } else if (atributo.getTipoAtributo().equalsIgnoreCase("double")) {
                        return Double.parseDouble(atributo.getValorAtributo());
                    }
                } else {
                    Class claseAtributo = obtenerClaseAtributo(atributo);
                    Field fieldAtributo = obtenerVariablePorTipo(claseAtributo, atributo);
                     // When the related field holds a List, only its first element is read.
                     if(!(obtenerInstancia(atributo) instanceof List)){
                        return runGetter(fieldAtributo, claseAtributo, obtenerInstancia(atributo));
                    }
                    else{
                        List<Object> lista = ((List<Object>) obtenerInstancia(atributo));
                        if(lista != null && !lista.isEmpty()){
                            return runGetter(fieldAtributo, claseAtributo, ((List<Object>) obtenerInstancia(atributo)).get(0));
                        }
                       
                    } 
                    
                }
            }
        }
        return null;
    }

    /**
     * The simple name in claseAtributo is appended as-is, first to the procesos package and then
     * to funcionales. If neither has the class, this throws IllegalArgumentException.
     */
    public static Class obtenerClaseAtributo(Atributos atributo) throws IllegalArgumentException {
        Class claseAtributo = null;
        try {
            claseAtributo = Class.forName("com.galtetor.entidades.procesos." + atributo.getClaseAtributo());
        } catch (ClassNotFoundException ex) {
            LOG.log(Level.INFO, "No se consiguió la clase {0} se buscará en otro paquete.", atributo.getClaseAtributo());
            try {
                claseAtributo = Class.forName("com.galtetor.entidades.funcionales." + atributo.getClaseAtributo());
            } catch (ClassNotFoundException ex1) {
                LOG.log(Level.SEVERE, "ERROR GRAVE: no se consiguió la clase: {0} en ningún paquete válido.", atributo.getClaseAtributo());
                throw new IllegalArgumentException();
            }
        }
        return claseAtributo;
    }

    /**
     * Matches the field name exactly, case included, walking up superclasses. obtenerField, by
     * contrast, ignores case.
     */
    public Field obtenerVariablePorTipo(Class<?> claseABuscar, Atributos atributo) {

        try {

            Field toReturn = claseABuscar.getDeclaredField(atributo.getNombreAtributo());
            toReturn.setAccessible(true);
            return toReturn;

        } catch (NoSuchFieldException | SecurityException ex) {
            // Si no existe en esta clase, se busca el field en la superclase de la misma forma; si no hay superclase se lanza IllegalArgumentException
            claseABuscar = claseABuscar.getSuperclass();
            if (claseABuscar == null) {
                throw new IllegalArgumentException(ex);
            }
            Field toReturn = obtenerVariablePorTipo(claseABuscar, atributo);
            toReturn.setAccessible(true);
            return toReturn;
        }

    }

    /**
     * Reads one value for each distinct class name in atributos, using the instance field named
     * like that class and its getter. Pairs come out in HashSet order, not input order.
     */
    public List<Par<String, Object>> obtenerInstancias(List<Atributos> atributos) {
        List<Par<String, Object>> instancias = new ArrayList<>();
        Set<String> fields = obtenerListaFields(atributos);
        for (String field : fields) {

            Field toReturn = null;
            Field allFields[] = instancia.getClass().getDeclaredFields();

            try {
                toReturn = RefleccionUtils.obtenerField(instancia.getClass(), field.toLowerCase());
            } catch (NoSuchFieldException ex) {
                Logger.getLogger(RefleccionUtils.class.getName()).log(Level.SEVERE, null, ex);
                throw new IllegalArgumentException(ex);
            }

            // Only fields declared directly on the instance class are checked. When one matches,
            // it replaces the result of obtenerField, and if several match ignoring case, the last
            // one wins.
            for (Field f : allFields) {
                if (f.getName().equalsIgnoreCase(field)) {
                    toReturn = f;
                }
            }

            Par<String, Object> par = new Par<>();
            par.put(field, runGetter(toReturn, instancia.getClass(), instancia));

            instancias.add(par);

        }

        return instancias;
    }

    public Set<String> obtenerListaFields(List<Atributos> atributos) {

        Set<String> set = new HashSet<>();

        for (Atributos atributo : atributos) {

            // Keeps the segment after the last dot, e.g. "procesos.Proceso" gives "Proceso". A
            // name with no dot is kept whole, and repeated names collapse in the set.
            List<String> items = Arrays.asList(atributo.getClaseAtributo().split("\\."));
            String nombreClase = items.get(items.size() - 1);
            set.add(nombreClase);
        }

        return set;
    }

    /**
     * Busca un field por nombre, sin distinguir mayúsculas, en la clase y sus superclases
     *
     * @param clase Clase donde se busca el field
     * @param fieldName Nombre que tiene el field
     * @return El field encontrado o se lanza alguna excepción si no existe
     * @throws java.lang.NoSuchFieldException
     */
    public static Field obtenerField(Class clase, String fieldName) throws NoSuchFieldException {
        try {

            // The first case-insensitive match in this class wins over any field in a superclass.
            return obtenerFieldIgnoreCase(clase, fieldName);

        } catch (NoSuchFieldException ex) {
            // Si no existe en esta clase, se busca en la superclase; si no hay superclase se relanza la excepción
            Class superClass = clase.getSuperclass();
            if (superClass == null) {
                throw ex;
            } else {
                return obtenerField(superClass, fieldName);
            }
        } catch (SecurityException ex) {
            // A SecurityException is logged and gives null instead of an exception.
            Logger.getLogger(RefleccionUtils.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }

    public static Field obtenerFieldIgnoreCase(Class clase, String fieldName) throws NoSuchFieldException {
        for (Field f : clase.getDeclaredFields()) {
            if (f.getName().equalsIgnoreCase(fieldName)) {
                return f;
            }
        }
        throw new NoSuchFieldException("El field: " + fieldName + " no existe en la clase: " + clase.getName());
    }

    public static Field obtenerFieldAtributo(Atributos atributo) throws NoSuchFieldException {
        return obtenerField(obtenerClaseAtributo(atributo), atributo.getNombreAtributo());
    }

    /**
     * The instance must hold each related object in a field named like the class's simple name,
     * ignoring case. For example, claseAtributo "Proceso" maps to the field "proceso". Without
     * such a field, the field of that class is used (Automatica keeps the Tarea in tareaActual).
     */
    public Object obtenerInstancia(Atributos atributo) {

        Field toReturn = null;
        List<String> items = Arrays.asList(atributo.getClaseAtributo().split("\\."));
        String nombreClase = items.get(items.size() - 1);

        try {
            toReturn = RefleccionUtils.obtenerField(this.instancia.getClass(), nombreClase.toLowerCase());
        } catch (NoSuchFieldException ex) {
            for (Field f : obtenerTodosFields(this.instancia.getClass())) {
                if (f.getType().getSimpleName().equals(nombreClase)) {
                    toReturn = f;
                }
            }
            if (toReturn == null) {
                throw new IllegalArgumentException(ex);
            }
        }

        return runGetter(toReturn, this.instancia.getClass(), this.instancia);

    }

    public Object obtenerInstancia(Class clase) {

        Field toReturn = null;
        try {
            toReturn = RefleccionUtils.obtenerField(this.instancia.getClass(), clase.getSimpleName().toLowerCase());
        } catch (NoSuchFieldException ex) {
            Logger.getLogger(RefleccionUtils.class.getName()).log(Level.SEVERE, null, ex);
            throw new IllegalArgumentException(ex);
        }

        return runGetter(toReturn, this.instancia.getClass(), this.instancia);
    }

    /**
     * Distinct classes in first-seen order. Duplicates are detected with equals, which for Class
     * means identity.
     */
    public List<Class> obtenerClases(List<Atributos> atributos) {
        List<Class> clases = new ArrayList<>();
        for (Atributos atributo : atributos) {
            Class clase = obtenerClaseAtributo(atributo);
            if (!clases.contains(clase)) {
                clases.add(clase);
            }
        }
        return clases;
    }

    public Object runGetter(Atributos atributo) throws RuntimeException, NoSuchFieldException {
        return runGetter(obtenerFieldAtributo(atributo), obtenerClaseAtributo(atributo), instancia);
    }

    /* Invoca sobre la instancia el getter del field descrito por el atributo.
     Se asume que la clase que tiene el field también tiene el método getX donde la X es
     el nombre del field.
     RETORNO:
     El valor devuelto por el getter, o null si el getter no existe.*/
    public static Object runGetter(Atributos atributo, Object instancia) throws RuntimeException, NoSuchFieldException {
        return runGetter(obtenerFieldAtributo(atributo), obtenerClaseAtributo(atributo), instancia);
    }

    /**
     * A getter matches when its name starts with "get", its length is the field name's length plus
     * 3, and it ends with the field name ignoring case. For example, field "nombre" matches
     * "getNombre". Only public methods of clase are searched, including inherited ones. Returns
     * null when nothing matches. A failed invocation is logged and rethrown as RuntimeException.
     */
    public static Object runGetter(Field field, Class clase, Object instance) throws RuntimeException {
        for (Method method : clase.getMethods()) {
            if ((method.getName().startsWith("get")) && (method.getName().length() == (field.getName().length() + 3))) { //método getter francamente
                if (method.getName().toLowerCase().endsWith(field.getName().toLowerCase())) {
                    try {
                        return method.invoke(instance);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        LOG.log(Level.SEVERE, "ERROR GRAVE: {0} no se pudo invocar el método {1}", new Object[]{e.toString(), method.getName()});
                        throw new RuntimeException();
                    }
                }
            }
        }
        return null;
    }

    public Object runGetter(Field field) throws RuntimeException {
        return runGetter(field, this.instancia);
    }

    public static Object runGetter(String nombrefield, Object instance) throws RuntimeException, NoSuchFieldException {
        return runGetter(obtenerField(instance.getClass(), nombrefield), instance);
    }

    /**
     * Same matching as the version taking a Class, but it searches the field's declaring class and
     * also accepts "is" getters. For example, field "activo" matches "isActivo" (length 6 + 2).
     */
    public static Object runGetter(Field field, Object instance) throws RuntimeException {

        Class clase = field.getDeclaringClass();

        for (Method method : clase.getMethods()) {
            //método getter francamente
            if (((method.getName().startsWith("get")) && (method.getName().length() == (field.getName().length() + 3)))
                    || method.getName().startsWith("is") && method.getName().length() == (field.getName().length() + 2)) {

                if (method.getName().toLowerCase().endsWith(field.getName().toLowerCase())) {
                    try {
                        return method.invoke(instance);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        LOG.log(Level.SEVERE, "ERROR GRAVE: {0} no se pudo invocar el método {1}", new Object[]{e.toString(), method.getName()});
                        throw new RuntimeException();
                    }
                }
            }
        }
        return null;
    }

    public Object runSetter(Atributos atributo, Object valor) throws RuntimeException, NoSuchFieldException {
        return runSetter(obtenerFieldAtributo(atributo), obtenerClaseAtributo(atributo), obtenerInstancia(atributo), valor);

    }

    public static Object runSetter(Field field, Object instance, Object value) throws RuntimeException {
        Class clase = field.getDeclaringClass();
        return runSetter(field, clase, instance, value);
    }

    public static Object runSetter(String fieldName, Object instance, Object value) throws RuntimeException, NoSuchFieldException {
        return runSetter(obtenerFieldIgnoreCase(instance.getClass(), fieldName), instance, value);
    }

    /* El método intenta invocar el setter del field con un valor que recibe por parámetro.
     Se asume que la clase que tiene el field también tiene el método setX donde la X es
     el nombre del field.
     El valor se transforma antes al tipo del field. Si el setter no existe, retorna null.*/
    public static Object runSetter(Field field, Class clase, Object instance, Object value) throws RuntimeException {
        value = transformarValor(field.getType(), value);
        for (Method method : clase.getMethods()) {
            if ((method.getName().startsWith("set")) && (method.getName().length() == (field.getName().length() + 3))) { //método setter francamente
                if (method.getName().toLowerCase().endsWith(field.getName().toLowerCase())) {
                    try {
                        return method.invoke(instance, value);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        LOG.log(Level.SEVERE, "ERROR GRAVE: {0} no se pudo invocar el método {1}", new Object[]{e.toString(), method.getName()});
                        throw new RuntimeException();
                    }
                }
            }
        }
        return null;
    }

    /*Devuelve todos los fields de una clase y sus superclases excepto Object*/
    public static List<Field> obtenerTodosFields(Class clase) {
        if (clase != null && !clase.equals(Object.class)) {
            List<Field> fieldsDevolver = new ArrayList<>();
            return obtenerTodosFields(fieldsDevolver, clase);
        }
        return null;
    }

    private static List<Field> obtenerTodosFields(List<Field> lista, Class clase) {
        lista.addAll(Arrays.asList(clase.getDeclaredFields()));

        if (clase.getSuperclass() != Object.class) {
            obtenerTodosFields(lista, clase.getSuperclass());
        }
        return lista;
    }

    /*
     Copia los valores no nulos de objetoLectura a objetoEscritura usando sus getters y setters.
     Las entidades se vuelven a obtener desde JPA. Pueden excluirse fields de la copia.
     */
    public static Object copiarValores(List<Field> fieldsExcluir, Object objetoLectura, Object objetoEscritura) {

        if (objetoLectura.getClass() != objetoEscritura.getClass()) {
            throw new IllegalArgumentException("El objeto de lectura y el objeto de escritura son de clases diferentes.");
        }

        if (fieldsExcluir == null) {
            fieldsExcluir = new ArrayList<>();
        } else {
            for (Field f : fieldsExcluir) {
                if (!f.getDeclaringClass().equals(objetoLectura.getClass())) {
                    throw new IllegalArgumentException("El field a excluir: " + f.getName() + " no pertenece a la clase: " + objetoLectura.getClass().getName());
                }
            }
        }

        List<Field> fields = obtenerTodosFields(objetoLectura.getClass());
        // removeAll relies on Field.equals, which compares declaring class, name and type.
        fields.removeAll(fieldsExcluir);

        for (Field field : fields) {
            Object valor = runGetter(field, objetoLectura);
            if (valor != null) {
                if (Entidad.class.isAssignableFrom(valor.getClass())) {
                    valor = new JPAManager().obtenerEntidad(valor.getClass(), ((Entidad) valor).getId());
                }
                runSetter(field, objetoEscritura, valor);
            }
        }

        return objetoEscritura;
    }

    /**
     * Conversion rules: a null value or target gives null. Integer to String by concatenation.
     * String or Double to Integer, where Double truncates, e.g. 3.9 gives 3. String or Integer to
     * Double. "ahora" to the current Date. Other strings become dates by the same pattern as
     * obtenerValorAtributo, or throw IllegalArgumentException. An empty List gives null and a
     * non-empty List is copied. A primitive target takes its boxed value, and any target takes an
     * instance of itself (a Set field takes a HashSet). Other mismatched types throw
     * UnsupportedOperationException.
     */
    public static Object transformarValor(Class claseDestino, Object value) {
        if (value == null || claseDestino == null) {
            return null;
        } else {
            //Se trata de transformar de un tipo de dato a otro.
            //De número a letra es fácil
            if (claseDestino.equals(String.class) && value instanceof Integer) {
                value = "" + value;
            } //De letra a numéro puede ser un poco más riesgoso.
            else if (Number.class.isAssignableFrom(claseDestino)) {
                if (claseDestino.equals(Integer.class)) {
                    if (value instanceof String) {
                        value = Integer.parseInt(value.toString());
                    } else if (value instanceof Double) {
                        value = ((Double) value).intValue();
                    }
                } else if (claseDestino.equals(Double.class)) {
                    if (value instanceof String) {
                        value = Double.parseDouble(value.toString());
                    } else if (value instanceof Integer) {
                        value = ((Integer) value).doubleValue();
                    }
                    Double valueTemp = (Double) value;

                    value = valueTemp;
                }
            } else if (claseDestino.equals(Date.class) && value.getClass().equals(String.class)) {
                if (((String) value).equalsIgnoreCase("ahora")) {
                    return new Date();
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.UK);
                    try {
                        return sdf.parse((String) value);
                    } catch (ParseException ex) {
                        // A failed date parse is logged and thrown, rather than handing the String on
                        // to a Date setter.
                        LOG.log(Level.SEVERE, "Error transformando de string a fecha: {0}", ex);
                        throw new IllegalArgumentException("Error transformando de string a fecha: " + value, ex);
                    }
                }
            } else if (value instanceof Object && claseDestino.equals(String.class)) {
                return (String) value;
            } else if (value instanceof Object && claseDestino.equals(Date.class)) {
                return (Date) value;
            } else if (value instanceof Object && Number.class.isAssignableFrom(claseDestino)) {
                return (Number) value;

            } else if (value instanceof Boolean && claseDestino.getSimpleName().equalsIgnoreCase("Boolean")){
                return Boolean.valueOf("" + value);
            } else if(value instanceof List && List.class.isAssignableFrom(claseDestino)){
                return ((List<Object>) value).isEmpty() ? null : new ArrayList<Object>((List) value);
            } else if(!ClassUtils.primitiveToWrapper(claseDestino).isInstance(value)){
                LOG.log(Level.SEVERE, "No puede convertirse: {0} a {1}", new Object[]{claseDestino, value.getClass()});
                throw new UnsupportedOperationException("Sólo puede convertirse de número a letra.");
            }
            return value;
        }

    }

    /*Devuelve el objeto entidad que tiene el objeto como un field de acuerdo a la clase Deseada,
     para ello se debe garantizar que la clase esté relacionada con el objeto.
     Si se encuentra el objeto deseado, devolverá el objeto.*/
    public static Object obtenerInstanciaEntidad(Object objeto, Class claseDeseada) throws IllegalArgumentException, IllegalAccessException {
            for (Field field : objeto.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                if (field.getType().equals(claseDeseada)) {
                    return field.get(objeto);
                }
            }
            for (Field field : objeto.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                try {
                    // As in the nested search, a null link is skipped.
                    if (field.get(objeto) != null) {
                        return obtenerInstanciaEntidad(field.get(objeto), field.getType(), claseDeseada);
                    }
                } catch (ClassNotFoundOnBranch ex) {
                    continue;
                }
            }
            throw new ClassNotRelatedException("La clase: " + claseDeseada.getName() + " no está relacionada de ninguna manera con la clase: " + objeto.getClass());
    }

    private static Object obtenerInstanciaEntidad(Object objeto, Class claseActual, Class claseDeseada) throws IllegalArgumentException, IllegalAccessException, ClassNotFoundOnBranch {
        for (Field field : claseActual.getDeclaredFields()) {
            if (Entidad.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                if (field.getType().equals(claseDeseada)) {
                    return field.get(objeto);
                }
                // Only non-null links are followed. A dead end further down throws
                // ClassNotFoundOnBranch out of this level too.
                if (field.get(objeto) != null) {
                    return obtenerInstanciaEntidad(field.get(objeto), field.getType(), claseDeseada);
                }
            }
        }
        throw new ClassNotFoundOnBranch();
    }
    
    /**
     * Returns null when the object is not an instance of claseDestino. A null input also gives
     * null, because Class.cast accepts null.
     */
    public <T> T convertirObjeto(Object objetoAConvertir, Class<T> claseDestino) {
        try {
            return claseDestino.cast(objetoAConvertir);
        } catch (ClassCastException e) {
            return null;
        }
    }

    public void setInstancia(Object instancia) {
        this.instancia = instancia;
    }

    public Object getInstancia() {
        return instancia;
    }

}
