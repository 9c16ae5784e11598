/*
 * Static JPA metamodel for CategoriaUnidadAlmacenamiento; the provider assigns its static
 * attribute at startup, and Criteria queries use it to join a category to its level-1 types.
 */
package com.galtetor.entidades.almacenamiento;

import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CategoriaUnidadAlmacenamiento.class)
public class CategoriaUnidadAlmacenamiento_ extends EntidadAdministrativa_ {	
	public static volatile ListAttribute<CategoriaUnidadAlmacenamiento, TipoUnidadAlmacenamientoNivel1> tipoUA1Asociados;	
}
