/*
 * Static JPA metamodel for Acta, used to build type-safe Criteria queries over its columns and its
 * link to Expediente. Each public static volatile field is filled in by the JPA provider when the
 * persistence unit starts, so it reads as null before then. The field names must match the
 * attribute names in Acta exactly. The attributes Acta gets from Entidad come from the parent
 * Entidad_ rather than being declared again here.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.entidades.Entidad_;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Acta.class)
public class Acta_ extends Entidad_{
    public static volatile SingularAttribute<Acta, String> numeroActa;
    public static volatile SingularAttribute<Acta, String> entidadProductora;
    public static volatile SingularAttribute<Acta, String> entidadRemitente;
    public static volatile SingularAttribute<Acta, String> unidadAdministrativa;
    public static volatile SingularAttribute<Acta, String> oficinaProductora;
    public static volatile SingularAttribute<Acta, String> objetivo;
    /**
     * Declared as Integer, not int, because metamodel type arguments must be reference types; it
     * maps the primitive registrosATransferir column.
     */
    public static volatile SingularAttribute<Acta, Integer> registrosATransferir;
    public static volatile SingularAttribute<Acta, Date> fechaTransferencia;
    public static volatile SingularAttribute<Acta,String> nombreElaborado;
    public static volatile SingularAttribute<Acta,String> nombreEntregado;
    public static volatile SingularAttribute<Acta,String> nombreRecibido;
    public static volatile SingularAttribute<Acta,String> cargoElaborado;
    public static volatile SingularAttribute<Acta,String> cargoEntregado;
    public static volatile SingularAttribute<Acta,String> cargoRecibido;
    public static volatile SingularAttribute<Acta,String> correoElaborado;
    public static volatile SingularAttribute<Acta,String> correoEntregado;
    public static volatile SingularAttribute<Acta,String> correoRecibido;
    public static volatile SingularAttribute<Acta,Date> fechaElaborado;
    public static volatile SingularAttribute<Acta,Date> fechaEntregado;
    public static volatile SingularAttribute<Acta,Date> fechaRecibido;
    public static volatile SingularAttribute<Acta, String> lugarElaborado;
    public static volatile SingularAttribute<Acta, String> lugarEntregado;
    public static volatile SingularAttribute<Acta, String> lugarRecibido;
    /**
     * ListAttribute rather than SingularAttribute because this is the many-to-many collection
     * stored in the Acta_Expediente join table; Criteria joins start from it.
     */
    public static volatile ListAttribute<Acta, Expediente> listaExpedientes;
    /**
     * Boolean stands for the primitive eliminacion field.
     */
    public static volatile SingularAttribute<Acta, Boolean> eliminacion;
    
}
