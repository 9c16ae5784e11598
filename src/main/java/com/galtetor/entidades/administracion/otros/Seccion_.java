/*
 * JPA static metamodel for Seccion, filled at startup, giving Criteria queries typed handles for
 * codigo, fondo and the subSecciones list.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Seccion.class)
public class Seccion_ extends EntidadAdministrativa_ {

	public static volatile SingularAttribute<Seccion, String> codigo;
	public static volatile SingularAttribute<Seccion, Fondo> fondo;
	/**
	 * ListAttribute allows joining from a section to its subsections.
	 */
	public static volatile ListAttribute<Seccion, SubSeccion> subSecciones;

}
