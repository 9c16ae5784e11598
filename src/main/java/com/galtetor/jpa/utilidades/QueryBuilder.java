package com.galtetor.jpa.utilidades;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Arma una consulta JPQL a partir de una consulta base, las condiciones
 * (unidas con AND u OR, en el orden en que se agregan), las cadenas que abren
 * o cierran parentesis y una sentencia final (ORDER BY, GROUP BY). Cada valor
 * va como parametro. agregarQuery empieza una consulta nueva, de modo que un
 * mismo QueryBuilder sirve para varias consultas.
 */
public class QueryBuilder<T> {

    // TRANSLATE de la base y de Java quitan los mismos acentos antes de pasar a minusculas.
    private static final String CON_ACENTO = "ÁÉÍÓÚÀÈÌÒÙÄËÏÖÜÂÊÎÔÛÑáéíóúàèìòùäëïöüâêîôû";
    private static final String SIN_ACENTO = "AEIOUAEIOUAEIOUAEIOUñaeiouaeiouaeiouaeiou";

    private StringBuilder query;
    private String sentenciaFinal;
    private List<Object> valores;
    // Aun no hay WHERE en la consulta.
    private boolean sinWhere;
    // La ultima cadena abrio un parentesis: la condicion siguiente no lleva AND/OR.
    private boolean parentesisAbierto;

    public QueryBuilder() {
        this("", null);
    }

    public QueryBuilder(String query) {
        this(query, null);
    }

    public QueryBuilder(String query, String sentenciaFinal) {
        agregarQuery(query);
        this.sentenciaFinal = sentenciaFinal;
    }

    public QueryBuilder agregarQuery(String query) {
        this.query = new StringBuilder(query);
        this.sentenciaFinal = null;
        this.valores = new ArrayList<>();
        this.sinWhere = !query.matches("(?is).*\\bWHERE\\b.*");
        this.parentesisAbierto = false;
        return this;
    }

    private void agregarConector(boolean and) {
        if (sinWhere) {
            query.append(" WHERE ");
            sinWhere = false;
        } else if (!parentesisAbierto) {
            query.append(and ? " AND " : " OR ");
        }
        parentesisAbierto = false;
    }

    private String parametro(Object valor) {
        valores.add(valor);
        return ":p" + (valores.size() - 1);
    }

    private static String quitarAcentos(String texto) {
        StringBuilder sb = new StringBuilder(texto);
        for (int i = 0; i < sb.length(); i++) {
            int pos = CON_ACENTO.indexOf(sb.charAt(i));
            if (pos >= 0) {
                sb.setCharAt(i, SIN_ACENTO.charAt(pos));
            }
        }
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    /**
     * @param and       true une la condicion con AND, false con OR.
     * @param opcional  true omite la condicion cuando el valor es null.
     */
    public QueryBuilder agregarCondicion(Condiciones condicion, Object valor, String campo, boolean and, boolean opcional) {
        if (valor == null && opcional && condicion != Condiciones.ES_NULO) {
            return this;
        }
        agregarConector(and);
        if (condicion == Condiciones.ES_NULO || valor == null) {
            query.append(campo).append(condicion == Condiciones.DIFERENTE ? " IS NOT NULL" : " IS NULL");
        } else if (condicion == Condiciones.IGUAL_CI && valor instanceof String) {
            query.append("LOWER(").append(campo).append(") = LOWER(").append(parametro(valor)).append(")");
        } else if (condicion == Condiciones.IGUAL_CI_AC && valor instanceof String) {
            query.append("LOWER(FUNCTION('TRANSLATE', ").append(campo).append(", '").append(CON_ACENTO)
                    .append("', '").append(SIN_ACENTO).append("')) = ").append(parametro(quitarAcentos((String) valor)));
        } else {
            query.append(campo).append(' ').append(condicion.operador).append(' ').append(parametro(valor));
        }
        return this;
    }

    public QueryBuilder agregarCondicionGeneral(String condicion, boolean and) {
        agregarConector(and);
        query.append(condicion);
        return this;
    }

    /**
     * Agrega texto tal cual, por ejemplo " AND (" o ")". Si aun no hay WHERE,
     * el AND/OR inicial de la cadena se cambia por WHERE.
     */
    public QueryBuilder agregarCadena(String cadena) {
        String texto = cadena.trim();
        String inicio = texto.toUpperCase(Locale.ROOT);
        if (sinWhere && (inicio.startsWith("AND") || inicio.startsWith("OR"))) {
            texto = texto.substring(inicio.startsWith("AND") ? 3 : 2);
            query.append(" WHERE ").append(texto);
            sinWhere = false;
        } else {
            query.append(cadena);
        }
        parentesisAbierto = texto.endsWith("(");
        return this;
    }

    public QueryBuilder agregarSentenciaFinal(String sentenciaFinal) {
        this.sentenciaFinal = sentenciaFinal;
        return this;
    }

    public String getQuery() {
        return sentenciaFinal == null ? query.toString() : query + " " + sentenciaFinal;
    }

    private List<T> listar(Integer cantidadResultados, Integer posicionInicial) {
        EntityManager em = JPAManager.obtenerEntityManager();
        try {
            Query q = em.createQuery(getQuery());
            for (int i = 0; i < valores.size(); i++) {
                q.setParameter("p" + i, valores.get(i));
            }
            if (cantidadResultados != null && cantidadResultados > 0) {
                q.setMaxResults(cantidadResultados);
            }
            if (posicionInicial != null && posicionInicial > 0) {
                q.setFirstResult(posicionInicial);
            }
            return q.getResultList();
        } finally {
            em.close();
        }
    }

    /**
     * Primer resultado, o null si no hay filas.
     */
    public T ejecutarQuery() {
        List<T> resultados = listar(1, null);
        return resultados.isEmpty() ? null : resultados.get(0);
    }

    /**
     * Con -1 (o 0) trae todos los resultados.
     */
    public List<T> ejecutarQuery(int cantidadResultados) {
        return listar(cantidadResultados, null);
    }

    public List<T> ejecutarQuery(Integer cantidadResultados, Integer posicionInicial) {
        return listar(cantidadResultados, posicionInicial);
    }
}
