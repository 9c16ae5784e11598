/*
 * JPA static metamodel for SubSeccion, giving Criteria queries typed handles for codigo, its
 * parent seccion and its series list.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SubSeccion.class)
public class SubSeccion_ extends EntidadAdministrativa_ {

	public static volatile SingularAttribute<SubSeccion, String> codigo;
	/**
	 * A list attribute despite its singular name, so it is used with join rather than get.
	 */
	public static volatile ListAttribute<SubSeccion, Serie> serie;
	public static volatile SingularAttribute<SubSeccion, Seccion> seccion;

}
