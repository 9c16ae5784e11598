/*
 * Stores, updates, deletes and looks up TablaFuncional definitions through JPAManager, and turns a
 * definition into a list of values. For a DINAMICA table, the stored table name picks an entity
 * class. Reflection on that class's getters maps each attribute and condition name to a property
 * path, and list-valued properties become JOINs. A JPQL query is then built with QueryBuilder and
 * run. An ESTATICA table simply returns its stored rows. The class picked for the current table
 * and a running row-id counter are kept as instance fields, so results depend on earlier calls
 * made on the same object.
 */
package com.galtetor.ayudas.daos.Administracion;

import com.galtetor.entidades.administracion.funcionales.TablaFuncional;
import com.galtetor.entidades.administracion.otros.AtributosTabla;
import com.galtetor.entidades.administracion.otros.CondicionesTabla;
import com.galtetor.entidades.administracion.otros.Grupo;
import com.galtetor.entidades.administracion.otros.RegistroTabla;
import com.galtetor.entidades.administracion.otros.TablaDinamica;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.utilidades.Condiciones;
import com.galtetor.jpa.utilidades.JPAManager;
import com.galtetor.jpa.utilidades.QueryBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TablaFuncionalDAO {

    private static final Logger LOG = Logger.getLogger(TablaFuncionalDAO.class.getName());

    private final JPAManager jpam = new JPAManager();
    /**
     * Entity class that the current dynamic table queries. It is set by buscarResultados and
     * resultados from the table name and read by the one-argument getTansformarNombre. A table
     * name outside the four handled cases leaves the previous value, or null, in place.
     */
    private Class clase = null;
    /**
     * Counter for the ids given to TablaDinamica rows. It is decremented before each use, so the
     * first row gets -1, the next -2, and the count goes on across calls on the same instance.
     */
    private int ultimoId = 0;

    /*--------------------Inicio Crear Tabla Funcional--------------------*/
    /**
     * Transacción para insertar los datos de la tabla funcional
     *
     */
    public boolean crearTabla(TablaFuncional tablaFuncional, List<AtributosTabla> atributosTablas, List<CondicionesTabla> condicionesTablas) {
        // Each attribute and condition is pointed back at its parent before the parent is
        // persisted, so both sides of the relation are set. Once attributes are given,
        // condicionesTablas must be non-null or the second loop throws.
        if (atributosTablas != null && !atributosTablas.isEmpty()) {
            for (AtributosTabla atributosTabla : atributosTablas) {
                atributosTabla.setTablaFuncional(tablaFuncional);
            }
            for (CondicionesTabla condicionesTabla : condicionesTablas) {
                condicionesTabla.setTablaFuncional(tablaFuncional);
            }
            tablaFuncional.setAtributosTablas(atributosTablas);
            tablaFuncional.setCondicionesTablas(condicionesTablas);
            return persistirTabla(tablaFuncional);
        } else {
            return persistirTabla(tablaFuncional);
        }

    }

    /**
     * Persiste los datos de Formulario a la tabla de Base de Datos
     *
     */
    private boolean persistirTabla(TablaFuncional tablaFuncional) {
        return jpam.persistirEntidad(tablaFuncional);
    }
    /*--------------------Fin Crear Tabla Funcional--------------------*/

    /*--------------------Inicio Buscar Tabla Funcional--------------------*/
    /**
     * Busca la tabla por Id
     *
     */
    public TablaFuncional buscarTabla(Long id) {
        return (TablaFuncional) jpam.obtenerEntidad(TablaFuncional.class, id);
    }

    //Método para búsqueda de columnas que no sea la misma (id)
    public TablaFuncional buscarTablaExcluyente(String nombre, Long id) {
        // Both the name and the id are bound to the named query, and its single result is cast to
        // TablaFuncional.
        return (TablaFuncional) jpam.ejecutarNamedQuery("TablaFuncional.buscarPorNombreCI", new HashMap<String, Object>() {
            {
                put("nombre", nombre);
                put("id", id);
            }
        });
    }

    //Metodo para Búsqueda Dinámica de tablas 
    public List<TablaFuncional> buscarTabla(String nombre, String descripcion) {
        // Each of the two criteria is added as a separate condition on its own column, and the
        // matching tables come back ordered by name.
        QueryBuilder<TablaFuncional> qb = new QueryBuilder<>("SELECT tf FROM TablaFuncional tf", "ORDER BY tf.nombre")
                .agregarCondicion(Condiciones.IGUAL_CI_AC, nombre, "tf.nombre", true, true)
                .agregarCondicion(Condiciones.IGUAL_CI_AC, descripcion, "tf.descripcion", true, true);
        return qb.ejecutarQuery(-1);
    }
    /*--------------------Fin Buscar Tabla Funcional--------------------*/

    /*--------------------Inicio Resultados de Tabla Funcional--------------------*/
    public List<TablaDinamica> buscarResultados(TablaFuncional tablaFuncional) {
        ArrayList<TablaDinamica> registros = new ArrayList<>();
        // Only DINAMICA and ESTATICA are handled; any other type throws an AssertionError.
        switch (tablaFuncional.getTipoTabla()) {
            case DINAMICA:
                //clase para obtener los atributos de la entidad respectiva.-------------------
                switch (tablaFuncional.getTabla()) {
                    case "Expediente":
                        clase = Expediente.class;
                        break;
                    case "Documento":
                        clase = Documento.class;
                        break;
                    case "Usuario":
                        clase = Usuario.class;
                        break;
                    case "Grupo":
                        clase = Grupo.class;
                        break;
                }
                //Join relación de tablas---------------->
                int joinCount = 0;
                String join = "";
                // Adds one JOIN for each condition whose getter returns a java.util.List, with
                // aliases numbered in order. Two such conditions give " JOIN tf2.a jn1 JOIN tf2.b
                // jn2".
                for (CondicionesTabla registro : tablaFuncional.getCondicionesTablas()) {
                    if (validarJoin(registro.getNombre(), clase)) {
                        joinCount++;
                        join += " JOIN tf2." + getTansformarNombre(registro.getNombre(), clase) + " jn" + (joinCount);
                    }//fin if validación
                }//fin for
                //---------------Construir QueryBuilder------------------------------>
                QueryBuilder qb = new QueryBuilder("SELECT tf2." + getTansformarNombre(tablaFuncional.getAtributosTablas().get(0).getNombre(), clase) + " FROM " + tablaFuncional.getTabla() + " tf2 " + join);
                // This second count must run over the conditions in the same order as the JOIN
                // loop. That way the n-th list-valued condition is filtered on the alias jnN
                // created for it above.
                int joinCount2 = 0;
                //Validar condicionesTablas
                for (CondicionesTabla registro : tablaFuncional.getCondicionesTablas()) {
                    Condiciones c = Condiciones.valueOf(registro.getCondicion());
                    if (c != null) {
                        if (!validarJoin(registro.getNombre(), clase)) {
                            qb.agregarCondicion(c, registro.getValor(), "tf2." + getTansformarNombre(registro.getNombre(), clase), registro.isObligatorio(), true);
                        } else {
                            joinCount2++;
                            // A condition on a list-valued property filters the joined entity's
                            // nombre field, not the collection itself.
                            qb.agregarCondicion(c, registro.getValor(), "jn" + joinCount2 + ".nombre", registro.isObligatorio(), true);
                        }
                    }
                }
                List<String> lista = qb.ejecutarQuery(-1);
                for (String lista1 : lista) {
                    // Each value gets the next negative id from ultimoId.
                    registros.add(new TablaDinamica(--ultimoId, lista1));
                }
                break;
            case ESTATICA:
                // A static table yields only column 1 of each stored row, again with decreasing
                // negative ids.
                for (RegistroTabla col : tablaFuncional.getRegistros()) {
                    registros.add(new TablaDinamica(--ultimoId, col.getColumna1()));
                }
                break;
            default:
                throw new AssertionError();
        }
        return registros;
    }

    /**
     * Builds the same query as buscarResultados but selects whole entities and returns them
     * untyped. Any change to the join or alias logic has to be made in both methods.
     */
    public List resultados(TablaFuncional tablaFuncional) {
        switch (tablaFuncional.getTipoTabla()) {
            case DINAMICA:
                //clase para obtener los atributos de la entidad respectiva.-------------------
                switch (tablaFuncional.getTabla()) {
                    case "Expediente":
                        clase = Expediente.class;
                        break;
                    case "Documento":
                        clase = Documento.class;
                        break;
                    case "Usuario":
                        clase = Usuario.class;
                        break;
                    case "Grupo":
                        clase = Grupo.class;
                        break;
                }
                //Join relación de tablas---------------->
                int joinCount = 0;
                String join = "";
                for (CondicionesTabla registro : tablaFuncional.getCondicionesTablas()) {
                    if (validarJoin(registro.getNombre(), clase)) {
                        joinCount++;
                        join += " JOIN tf2." + getTansformarNombre(registro.getNombre(), clase) + " jn" + (joinCount);
                    }//fin if validación
                }//fin for
                //---------------Construir QueryBuilder------------------------------>
                QueryBuilder qb = new QueryBuilder("SELECT tf2 FROM " + tablaFuncional.getTabla() + " tf2 " + join);
                int joinCount2 = 0;
                //Validar condicionesTablas
                for (CondicionesTabla registro : tablaFuncional.getCondicionesTablas()) {
                    Condiciones c = Condiciones.valueOf(registro.getCondicion());
                    if (c != null) {
                        if (!validarJoin(registro.getNombre(), clase)) {
                            qb.agregarCondicion(c, registro.getValor(), "tf2." + getTansformarNombre(registro.getNombre(), clase), registro.isObligatorio(), true);
                        } else {
                            joinCount2++;
                            qb.agregarCondicion(c, registro.getValor(), "jn" + joinCount2 + ".nombre", registro.isObligatorio(), true);
                        }
                    }
                }
                return qb.ejecutarQuery(-1);
            // Unlike buscarResultados, a non-dynamic table gives null here instead of an
            // exception.
            default:
                return null;
        }
    }

    private String getValorRefleccion(Object entidad, String columna) {
        Method[] metodos = entidad.getClass().getMethods();
        for (Method metodo : metodos) {
            if (metodo.getName().startsWith("get") || metodo.getName().startsWith("is")) {
                if (metodo.getName().toLowerCase().equals(("get" + columna).toLowerCase())) {
                    try {
                        return String.valueOf(metodo.invoke(entidad));
                    } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
                        LOG.log(Level.INFO, ex.toString());
                    }
                }
            }
        }
        return null;
    }

    /**
     * Finds the getter named "get" or "is" plus nombre, ignoring case, and returns its method
     * name. When the getter returns a class that itself has a nombre property, that property is
     * appended: for getEstado returning such a class, the result is "getEstado.nombre". Returns
     * null when no getter matches.
     */
    private String getNombreColumna(String nombre, Class c) {
        Method[] metodos = c.getMethods();
        String name;

        for (Method metodo : metodos) {
            if (metodo.getName().startsWith("get") || metodo.getName().startsWith("is")) {
                name = metodo.getName();

                if (metodo.getName().toLowerCase().equals(("get" + nombre).toLowerCase()) || metodo.getName().toLowerCase().equals(("is" + nombre).toLowerCase())) {
                    try {
                        // The generic type text "class x.Y" is cut down to "x.Y" for
                        // Class.forName. List-typed and primitive getters skip the lookup and keep
                        // their plain name.
                        String ruta = metodo.getGenericReturnType().toString().replace("class ", "");
                        if (!ruta.contains("java.util.List<") && !metodo.getReturnType().isPrimitive()) {
                            Class classGet = Class.forName(ruta);
                            //Obtiene el valor de su nombre:
                            if (getTansformarNombre("nombre", classGet) != null) {
                                name = name.concat("." + getTansformarNombre("nombre", classGet));
                                System.out.println("nombreAtributo:" + name);
                            }
                        }
                        return name;
                    } catch (Exception ex) {
                        // A failure is logged and the scan moves on to the next matching method.
                        LOG.log(Level.INFO, ex.toString());
                    }
                }
            }
        }
        return null;
    }

    /**
     * True only when "get" plus nombre, ignoring case, names a getter whose generic return type is
     * a java.util.List. An "is" getter never counts as a join.
     */
    private boolean validarJoin(String nombre, Class c) {
        Method[] metodos = c.getMethods();
        for (Method metodo : metodos) {
            if (metodo.getName().startsWith("get") || metodo.getName().startsWith("is")) {
                metodo.getName();
                if (metodo.getName().toLowerCase().equals(("get" + nombre).toLowerCase())) {
                    if (metodo.getGenericReturnType().toString().contains("java.util.List<")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Turns the getter path from getNombreColumna into a property path by dropping the get or is
     * prefix and lowercasing the first letter. For example, "getEstado.nombre" becomes
     * "estado.nombre". The result is null when no getter matches.
     */
    public String getTansformarNombre(String nombre, Class c) {
        nombre = getNombreColumna(nombre, c);

        if (nombre != null) {
            if (nombre.startsWith("get")) {
                nombre = nombre.substring(3, nombre.length());
            } else if (nombre.startsWith("is")) {
                nombre = nombre.substring(2, nombre.length());
            }
            nombre = String.valueOf(nombre.charAt(0)).toLowerCase() + nombre.substring(1, nombre.length());
        }
        return nombre;
    }

    /**
     * Same conversion but against the clase field, so it reflects whichever table buscarResultados
     * or resultados handled last.
     */
    public String getTansformarNombre(String nombre) {
        nombre = getNombreColumna(nombre, clase);

        if (nombre != null) {
            if (nombre.startsWith("get")) {
                nombre = nombre.substring(3, nombre.length());
            } else if (nombre.startsWith("is")) {
                nombre = nombre.substring(2, nombre.length());
            }
            nombre = String.valueOf(nombre.charAt(0)).toLowerCase() + nombre.substring(1, nombre.length());
        }
        return nombre;
    }

    /*--------------------Fin Resultados de Tabla Funcional--------------------*/
    /*--------------------Inicio Actualizar Tabla Funcional--------------------*/
    /**
     * Transacción para actualizar los datos de la tabla funcional
     *
     */
    public boolean actualizarTabla(TablaFuncional tablaFuncional, List<AtributosTabla> atributosTablas, List<CondicionesTabla> condicionesTablas) {
        // Links children to the parent exactly as crearTabla does, then hands the whole definition
        // to the update.
        if (atributosTablas != null && !atributosTablas.isEmpty()) {
            for (AtributosTabla atributosTabla : atributosTablas) {
                atributosTabla.setTablaFuncional(tablaFuncional);
            }
            for (CondicionesTabla condicionesTabla : condicionesTablas) {
                condicionesTabla.setTablaFuncional(tablaFuncional);
            }
            tablaFuncional.setAtributosTablas(atributosTablas);
            tablaFuncional.setCondicionesTablas(condicionesTablas);
            return actualizarTabla(tablaFuncional);
        } else {
            return actualizarTabla(tablaFuncional);
        }

    }
    
    /**
     * Delegates to JPAManager.actualizarEntidad and returns its success flag.
     */
    private boolean actualizarTabla(TablaFuncional tablaFuncional) {
        return jpam.actualizarEntidad(tablaFuncional);
    }

    /*--------------------Fin Actualizar Tabla Funcional--------------------*/
    /*--------------------Inicio Eliminar Tabla Funcional--------------------*/
    public boolean eliminarTabla(TablaFuncional tablaFuncional) {
        // Deletes by the definition's id only; no other field of the passed object is used.
        return jpam.eliminarEntidad(TablaFuncional.class, tablaFuncional.getId());
    }
    /*--------------------Fin Eliminar Tabla Funcional--------------------*/
}
