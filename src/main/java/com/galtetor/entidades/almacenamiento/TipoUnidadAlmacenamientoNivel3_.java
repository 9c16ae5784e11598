/*
 * Static metamodel for TipoUnidadAlmacenamientoNivel3, filled in by the JPA provider when the
 * persistence unit starts. Criteria queries use UA3 to reach the units of a type and
 * tipoContenedoresAsociados to reach its TipoExpediente links.
 */
package com.galtetor.entidades.almacenamiento;

import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TipoUnidadAlmacenamientoNivel3.class)
public class TipoUnidadAlmacenamientoNivel3_ extends EntidadAdministrativa_
{	
	public static volatile ListAttribute<TipoUnidadAlmacenamientoNivel3, TipoExpediente> tipoContenedoresAsociados;
	public static volatile SingularAttribute<TipoUnidadAlmacenamientoNivel3, String> nombrePersonalizado1;
	public static volatile SingularAttribute<TipoUnidadAlmacenamientoNivel3, String> nombrePersonalizado3;
	public static volatile SingularAttribute<TipoUnidadAlmacenamientoNivel3, String> nombrePersonalizado2;
	public static volatile SingularAttribute<TipoUnidadAlmacenamientoNivel3, Integer> capacidad;
	/**
	 * Named exactly like the entity field, capitalised UA3, so the provider can match and assign
	 * it.
	 */
	public static volatile ListAttribute<TipoUnidadAlmacenamientoNivel3, UnidadAlmacenamientoNivel3> UA3;	
}
