/*
 * Root static JPA metamodel holding the Long id attribute, which the other metamodel classes
 * inherit.
 */
package com.galtetor.jpa.entidades;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Entidad.class)
public class Entidad_ {

	public static volatile SingularAttribute<Entidad, Long> id;

}
