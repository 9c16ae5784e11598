/*
 * Static metamodel for TipoUnidadAlmacenamientoNivel1, populated by the JPA provider at startup;
 * each attribute must keep the name of the entity field it describes so Criteria joins resolve.
 */
package com.galtetor.entidades.almacenamiento;

import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TipoUnidadAlmacenamientoNivel1.class)
public class TipoUnidadAlmacenamientoNivel1_ extends EntidadAdministrativa_
{	
	public static volatile ListAttribute<TipoUnidadAlmacenamientoNivel1, TipoUnidadAlmacenamientoNivel2> tipoUA2Asociados;
	public static volatile ListAttribute<TipoUnidadAlmacenamientoNivel1, CategoriaUnidadAlmacenamiento> listaCategoria;	
}
