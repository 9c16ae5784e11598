/*
 * JPA static metamodel for TablaFuncional, with one public static handle per persistent field for
 * type-safe criteria queries. The persistence provider fills these fields when the persistence
 * unit starts, and they are null before that. The name and the declared type of each handle follow
 * the entity field it describes.
 */
package com.galtetor.entidades.administracion.funcionales;

import com.galtetor.entidades.administracion.estados.TipoTabla;
import com.galtetor.entidades.administracion.otros.AtributosTabla;
import com.galtetor.entidades.administracion.otros.CondicionesTabla;
import com.galtetor.entidades.administracion.otros.RegistroTabla;
import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Extends the base metamodel, so the handles for fields inherited from EntidadAdministrativa come
 * from EntidadAdministrativa_.
 */
@StaticMetamodel(TablaFuncional.class)
public class TablaFuncional_ extends EntidadAdministrativa_ {

    /**
     * Boolean here, and Byte for cantidadColumnas, are the boxed forms of the entity's primitive
     * boolean and byte fields, since the metamodel generics need reference types.
     */
    public static volatile SingularAttribute<TablaFuncional, Boolean> columnaNumerica;
    /**
     * The ListAttribute handles describe the three ordered child collections and can be used in
     * joins such as root.join(TablaFuncional_.registros).
     */
    public static volatile ListAttribute<TablaFuncional, RegistroTabla> registros;
    public static volatile SingularAttribute<TablaFuncional, String> nombreColumna1;
    public static volatile SingularAttribute<TablaFuncional, String> nombreColumnaFecha;
    public static volatile SingularAttribute<TablaFuncional, String> nombreColumna10;
    public static volatile SingularAttribute<TablaFuncional, Boolean> columnaFecha;
    public static volatile SingularAttribute<TablaFuncional, String> tabla;
    public static volatile SingularAttribute<TablaFuncional, String> nombreColumna8;
    /**
     * Typed by the TipoTabla enum, so criteria comparisons take enum constants rather than the
     * stored strings.
     */
    public static volatile SingularAttribute<TablaFuncional, TipoTabla> tipoTabla;
    public static volatile SingularAttribute<TablaFuncional, String> nombreColumnaNumerica;
    public static volatile SingularAttribute<TablaFuncional, String> nombreColumna9;
    public static volatile SingularAttribute<TablaFuncional, String> nombreColumna6;
    public static volatile SingularAttribute<TablaFuncional, String> nombreColumna7;
    public static volatile SingularAttribute<TablaFuncional, String> nombreColumna4;
    public static volatile SingularAttribute<TablaFuncional, String> nombreColumna5;
    public static volatile SingularAttribute<TablaFuncional, String> nombreColumna2;
    public static volatile SingularAttribute<TablaFuncional, String> nombreColumna3;
    public static volatile SingularAttribute<TablaFuncional, Byte> cantidadColumnas;
    public static volatile ListAttribute<TablaFuncional, AtributosTabla> atributosTablas;
    public static volatile ListAttribute<TablaFuncional, CondicionesTabla> condicionesTablas;
}
