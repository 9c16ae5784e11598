/*
 * Wraps JPA access behind one lazily created, shared EntityManagerFactory. Writes go through
 * enTransaccion, which opens an EntityManager and a transaction for each call, runs a lambda and
 * commits; on a RuntimeException it logs, rolls back and returns null, and the public methods turn
 * a non-null result into true. Reads use a fresh EntityManager with no transaction and close it
 * before returning, so the entities they return are detached. All query methods share listar and
 * parametrizar, and the single-result variants cap the query at one row.
 */
package com.galtetor.jpa.utilidades;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Persistence;
import javax.persistence.Query;

/**
 * Acceso a la unidad de persistencia "mAyudaPU". Hay una sola
 * EntityManagerFactory; cada llamada usa su propio EntityManager y su propia
 * transaccion. Los metodos de escritura devuelven false si fallan y las
 * busquedas devuelven null cuando no hay resultado.
 */
public class JPAManager {

    public static final String UNIDAD_PERSISTENCIA = "mAyudaPU";

    /**
     * Shared by every instance and by QueryBuilder through obtenerEntityManager; no method here
     * closes it.
     */
    private static EntityManagerFactory emf;

    public JPAManager() {
    }

    /**
     * Las propiedades del sistema "javax.persistence.*" y "eclipselink.*"
     * reemplazan las de persistence.xml (base de datos, usuario, clave...).
     */
    private static synchronized EntityManagerFactory obtenerFactory() {
        // Because the method is synchronized, the null check and the creation happen together, so
        // concurrent first calls build only one factory.
        if (emf == null) {
            Map<String, Object> propiedades = new HashMap<>();
            // The properties are read only on the first call. For example,
            // -Djavax.persistence.jdbc.user=x is copied, while -Duser.home is skipped.
            for (String clave : System.getProperties().stringPropertyNames()) {
                if (clave.startsWith("javax.persistence.") || clave.startsWith("eclipselink.")) {
                    propiedades.put(clave, System.getProperty(clave));
                }
            }
            emf = Persistence.createEntityManagerFactory(UNIDAD_PERSISTENCIA, propiedades);
        }
        return emf;
    }

    public static EntityManager obtenerEntityManager() {
        return obtenerFactory().createEntityManager();
    }

    /**
     * Body run inside enTransaccion. Its return value also serves as the success signal, so a null
     * result counts as failure.
     */
    private interface Operacion {
        Object ejecutar(EntityManager em);
    }

    // Ejecuta la operacion en una transaccion; ante un error la deshace y devuelve null.
    private Object enTransaccion(Operacion operacion) {
        EntityManager em = obtenerEntityManager();
        EntityTransaction tx = em.getTransaction();
        try {
            tx.begin();
            Object resultado = operacion.ejecutar(em);
            tx.commit();
            return resultado;
        } catch (RuntimeException ex) {
            Logger.getLogger(JPAManager.class.getName()).log(Level.SEVERE, null, ex);
            // The exception may come from commit itself, after which the transaction may no longer
            // be active, and rolling back an inactive transaction would throw.
            if (tx.isActive()) {
                tx.rollback();
            }
            return null;
        } finally {
            // Runs on success and on failure, so no EntityManager is left open.
            em.close();
        }
    }

    private static Collection<?> comoColeccion(Object objeto) {
        // A single entity becomes a one-element list. List.of rejects null, so a null argument
        // throws inside the lambda and the write reports false.
        return objeto instanceof Collection ? (Collection<?>) objeto : List.of(objeto);
    }

    public Object obtenerEntidad(Class clase, Object id) {
        // A null id returns null without opening an EntityManager, since em.find rejects a null
        // key with IllegalArgumentException.
        if (id == null) {
            return null;
        }
        EntityManager em = obtenerEntityManager();
        try {
            return em.find(clase, id);
        } finally {
            em.close();
        }
    }

    /**
     * Persiste la entidad o cada elemento de la lista; la instancia recibe su id.
     */
    public boolean persistirEntidad(Object entidad) {
        return enTransaccion(em -> {
            for (Object o : comoColeccion(entidad)) {
                em.persist(o);
            }
            return true;
        }) != null;
    }

    public boolean actualizarEntidad(Object entidad) {
        return enTransaccion(em -> {
            for (Object o : comoColeccion(entidad)) {
                em.merge(o);
            }
            return true;
        }) != null;
    }

    public Object actualizarEntidadYObtener(Object entidad) {
        // Returns the managed copy produced by merge, not the argument; null means the transaction
        // failed.
        return enTransaccion(em -> em.merge(entidad));
    }

    public boolean eliminarEntidad(Class<?> clase, Object id) {
        return enTransaccion(em -> {
            // Returning null here makes a missing row or a null id report false, the same as an
            // exception would.
            Object encontrada = id == null ? null : em.find(clase, id);
            if (encontrada == null) {
                return null;
            }
            em.remove(encontrada);
            return true;
        }) != null;
    }

    public boolean eliminarEntidad(Object entidad, Object id) {
        return eliminarEntidad(entidad.getClass(), id);
    }

    public boolean eliminarEntidades(List<?> entidades) {
        return enTransaccion(em -> {
            for (Object o : entidades) {
                // merge reattaches each detached instance first, because remove accepts only
                // managed entities. All removals share one transaction, so a single failure undoes
                // all of them.
                em.remove(em.merge(o));
            }
            return true;
        }) != null;
    }

    public void borrarCache() {
        // Evicts every entry from the factory's shared second-level cache, which all
        // EntityManagers read from.
        obtenerFactory().getCache().evictAll();
    }

    private static Query parametrizar(Query query, Map<String, Object> parametros, int cantidadResultados) {
        if (parametros != null) {
            for (Map.Entry<String, Object> parametro : parametros.entrySet()) {
                query.setParameter(parametro.getKey(), parametro.getValue());
            }
        }
        // A value of 0 or less leaves the row count unlimited; the single-result methods pass 1.
        if (cantidadResultados > 0) {
            query.setMaxResults(cantidadResultados);
        }
        return query;
    }

    private List listar(boolean nombrada, String query, Map<String, Object> parametros, int cantidadResultados) {
        EntityManager em = obtenerEntityManager();
        try {
            Query q = nombrada ? em.createNamedQuery(query) : em.createQuery(query);
            // getResultList runs before the finally block closes the EntityManager, so the list is
            // read while it is still open.
            return parametrizar(q, parametros, cantidadResultados).getResultList();
        } finally {
            em.close();
        }
    }

    private static Object primero(List resultados) {
        return resultados.isEmpty() ? null : resultados.get(0);
    }

    /**
     * Primer resultado de la consulta JPQL, o null si no hay filas.
     */
    public Object ejecutarQuery(String query, Map parametros) {
        // With a cap of 1 the database returns at most one row, and primero turns an empty list
        // into null.
        return primero(listar(false, query, parametros, 1));
    }

    /**
     * Resultados de la consulta JPQL; una cantidad menor o igual a 0 los trae todos.
     */
    public List ejecutarQuery(String query, Map<String, Object> parametros, int cantidadResultados) {
        return listar(false, query, parametros, cantidadResultados);
    }

    public Object ejecutarNamedQuery(String nombre, Map<String, Object> parametros) {
        return primero(listar(true, nombre, parametros, 1));
    }

    public List ejecutarNamedQuery(String nombre, Map<String, Object> parametros, int cantidadResultados) {
        return listar(true, nombre, parametros, cantidadResultados);
    }
}
