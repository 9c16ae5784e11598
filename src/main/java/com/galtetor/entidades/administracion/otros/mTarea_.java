/*
 * Criteria API metamodel for mTarea, with one static attribute for each persistent field of that
 * class, filled in by the JPA provider at startup. Inherited attributes come through
 * EntidadAdministrativa_.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(mTarea.class)
public class mTarea_ extends EntidadAdministrativa_ {

    public static volatile SingularAttribute<mTarea, Boolean> recurrente;
    public static volatile SingularAttribute<mTarea, String> atributoOpcional9;
    public static volatile SingularAttribute<mTarea, String> atributoOpcional10;
    /**
     * Attribute names follow the field spelling dirTarea, not the getter spelling getDirtarea, so
     * criteria paths must use this name.
     */
    public static volatile SingularAttribute<mTarea, String> dirTarea;
    public static volatile SingularAttribute<mTarea, Date> horaCorrida;
    /**
     * Boolean here matches the primitive boolean field active, boxed as the metamodel generics
     * require.
     */
    public static volatile SingularAttribute<mTarea, Boolean> active;
    public static volatile SingularAttribute<mTarea, String> atributoOpcional4;
    public static volatile SingularAttribute<mTarea, Integer> frecuencia;
    public static volatile SingularAttribute<mTarea, String> atributoOpcional5;
    public static volatile SingularAttribute<mTarea, String> atributoOpcional6;
    public static volatile SingularAttribute<mTarea, Integer> nIntento;
    public static volatile SingularAttribute<mTarea, String> atributoOpcional7;
    public static volatile SingularAttribute<mTarea, String> atributoOpcional8;

}
