/*
 * Holds the JPA static metamodel for the Caso entity. The persistence provider fills in each
 * public static attribute when the persistence unit starts. Criteria API queries then use these
 * attributes to name Caso's properties with checked Java types instead of string names. Every
 * field stays null until that initialization has run, so the attributes are usable only once an
 * EntityManagerFactory exists.
 */
package com.galtetor.entidades.mcontrol;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Caso.class)
public class Caso_ { 

    public static volatile SingularAttribute<Caso, String> urlImagen;
    public static volatile SingularAttribute<Caso, Integer> cantidadDocumentos;
    public static volatile SingularAttribute<Caso, String> atributo1;
    /**
     * Estacion has its own metamodel, so this single-valued attribute can be joined from a Caso
     * root to reach Estacion_ attributes, and Estacion_.caso gives the path back the other way.
     */
    public static volatile SingularAttribute<Caso, Estacion> estacion;
    public static volatile SingularAttribute<Caso, String> atributo2;
    public static volatile SingularAttribute<Caso, String> atributo3;
    public static volatile SingularAttribute<Caso, String> oficina;
    public static volatile SingularAttribute<Caso, String> atributo4;
    public static volatile SingularAttribute<Caso, String> atributo5;
    public static volatile SingularAttribute<Caso, String> atributo6;
    public static volatile SingularAttribute<Caso, String> atributo7;
    public static volatile SingularAttribute<Caso, Integer> id;
    public static volatile SingularAttribute<Caso, String> observacion;
    public static volatile SingularAttribute<Caso, String> nombreCaso;
    public static volatile SingularAttribute<Caso, String> estadoCalidad;
    public static volatile SingularAttribute<Caso, String> resultadoRevision;
    public static volatile SingularAttribute<Caso, String> remitenteCorreo;
    /**
     * idCaso is typed String, unlike id here and Estacion_.idCaso, which are both Integer, so
     * predicates mixing them compare values of different types.
     */
    public static volatile SingularAttribute<Caso, String> idCaso;
    public static volatile SingularAttribute<Caso, String> asunto;
    public static volatile SingularAttribute<Caso, Date> fechaFinalizacion;
    public static volatile SingularAttribute<Caso, String> ramo;
    public static volatile SingularAttribute<Caso, String> canal;
    public static volatile SingularAttribute<Caso, Date> fechaRecepcion;
    public static volatile SingularAttribute<Caso, String> estado;
    public static volatile SingularAttribute<Caso, Integer> cantidadPaginas;
    public static volatile SingularAttribute<Caso, String> proceso;
    public static volatile SingularAttribute<Caso, Date> fechaValija;
    public static volatile SingularAttribute<Caso, String> estadoPublicacion;
    public static volatile SingularAttribute<Caso, String> atributo10;
    public static volatile SingularAttribute<Caso, String> urlVisualizador;
    public static volatile SingularAttribute<Caso, String> atributo8;
    public static volatile SingularAttribute<Caso, String> atributo9;
    /**
     * monto is Double, so a CriteriaBuilder sum over it yields a Double expression.
     */
    public static volatile SingularAttribute<Caso, Double> monto;

}
