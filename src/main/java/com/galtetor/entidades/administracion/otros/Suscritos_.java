/*
 * JPA static metamodel for Suscritos, with typed handles for its usuario and expediente links.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.entidades.Entidad_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Suscritos.class)
public class Suscritos_ extends Entidad_ {

	public static volatile SingularAttribute<Suscritos, Usuario> usuario;
	/**
	 * Lets queries filter subscriptions by expediente.
	 */
	public static volatile SingularAttribute<Suscritos, Expediente> expediente;

}
