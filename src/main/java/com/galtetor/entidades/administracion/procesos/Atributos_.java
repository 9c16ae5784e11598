/*
 * Static JPA metamodel for Atributos: the persistence provider fills these static fields so
 * criteria queries can refer to each persistent field through a typed handle.
 */
package com.galtetor.entidades.administracion.procesos;

import com.galtetor.jpa.entidades.Entidad_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Handles for fields declared in Entidad are taken from the Entidad_ superclass.
 */
@StaticMetamodel(Atributos.class)
public class Atributos_ extends Entidad_ {

    public static volatile SingularAttribute<Atributos, Atributos> mapeo;
    public static volatile SingularAttribute<Atributos, String> claseAtributo;
    /**
     * List-valued associations are exposed as ListAttribute handles, while single-valued fields
     * and associations use SingularAttribute.
     */
    public static volatile ListAttribute<Atributos, Atributos> parametros;
    public static volatile ListAttribute<Atributos, Desiciones> desiciones2;
    public static volatile SingularAttribute<Atributos, TipoAtributosOpcionales> atributoOpcional;
    public static volatile SingularAttribute<Atributos, String> nombreAtributo;
    public static volatile SingularAttribute<Atributos, String> tipoAtributo;
    public static volatile SingularAttribute<Atributos, String> valorAtributo;
    public static volatile SingularAttribute<Atributos, String> nombreMuestra;
    public static volatile ListAttribute<Atributos, TareaAutomatica> tareasAutomaticas;
    public static volatile ListAttribute<Atributos, Desiciones> desiciones1;
    public static volatile ListAttribute<Atributos, TipotareaAtributos> actividades;

}
