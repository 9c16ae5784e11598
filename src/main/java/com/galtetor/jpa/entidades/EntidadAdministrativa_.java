/*
 * Static JPA metamodel for the mapped superclass EntidadAdministrativa, giving Criteria queries
 * typed references to nombre, descripcion, the three optional text attributes and noEliminable.
 */
package com.galtetor.jpa.entidades;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(EntidadAdministrativa.class)
public abstract class EntidadAdministrativa_ extends Entidad_ {

	public static volatile SingularAttribute<EntidadAdministrativa, String> nombre;
	public static volatile SingularAttribute<EntidadAdministrativa, String> descripcion;
	public static volatile SingularAttribute<EntidadAdministrativa, String> atributoOpcional1;
	public static volatile SingularAttribute<EntidadAdministrativa, String> atributoOpcional2;
	public static volatile SingularAttribute<EntidadAdministrativa, String> atributoOpcional3;
	/**
	 * noEliminable is a Boolean, so queries on it must allow for null values, which the entity
	 * getter returns unchanged.
	 */
	public static volatile SingularAttribute<EntidadAdministrativa, Boolean> noEliminable;

}
