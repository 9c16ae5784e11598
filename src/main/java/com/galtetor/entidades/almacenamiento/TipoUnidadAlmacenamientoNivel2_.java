/*
 * Static metamodel for TipoUnidadAlmacenamientoNivel2, describing its capacity, its three custom
 * name columns and its level-3 link. The JPA provider assigns these static fields when the
 * persistence unit starts, so they are null before that and Criteria code should use them only
 * once persistence is ready.
 */
package com.galtetor.entidades.almacenamiento;

import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TipoUnidadAlmacenamientoNivel2.class)
public class TipoUnidadAlmacenamientoNivel2_ extends EntidadAdministrativa_
{	
	public static volatile SingularAttribute<TipoUnidadAlmacenamientoNivel2, String> nombrePersonalizado1;
	public static volatile ListAttribute<TipoUnidadAlmacenamientoNivel2, TipoUnidadAlmacenamientoNivel3> tipoUA3Asociados;
	public static volatile SingularAttribute<TipoUnidadAlmacenamientoNivel2, String> nombrePersonalizado3;
	public static volatile SingularAttribute<TipoUnidadAlmacenamientoNivel2, String> nombrePersonalizado2;
	public static volatile SingularAttribute<TipoUnidadAlmacenamientoNivel2, Integer> capacidad;	
}
