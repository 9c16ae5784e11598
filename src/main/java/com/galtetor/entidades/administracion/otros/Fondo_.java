/*
 * Static JPA metamodel for Fondo: codigo and the secciones list on top of the
 * EntidadAdministrativa_ attributes, for Criteria queries and joins.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Fondo.class)
public class Fondo_ extends EntidadAdministrativa_{
    public static volatile SingularAttribute<Fondo, String> codigo;
    public static volatile ListAttribute<Fondo, Seccion> secciones;
}
