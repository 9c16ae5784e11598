/*
 * JPA static metamodel for Serie, filled by the persistence provider at startup. It gives Criteria
 * queries typed handles for codigo, the parent subSeccion and the TiposExpedientes list.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Serie.class)
public class Serie_ extends EntidadAdministrativa_ {

	public static volatile SingularAttribute<Serie, String> codigo;
	/**
	 * Spelled with the capital T to match the entity field, since the provider binds these by
	 * name.
	 */
	public static volatile ListAttribute<Serie, TipoExpediente> TiposExpedientes;
	public static volatile SingularAttribute<Serie, SubSeccion> subSeccion;

}
