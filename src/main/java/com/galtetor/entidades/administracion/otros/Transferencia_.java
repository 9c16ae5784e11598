/*
 * Type-safe Criteria API metamodel for Transferencia. The JPA provider fills each static attribute
 * when the persistence unit starts, and queries use these attributes instead of string field
 * names. Attributes of the parent entity come through Entidad_.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel3;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.entidades.Entidad_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Transferencia.class)
public class Transferencia_ extends Entidad_ {

	public static volatile SingularAttribute<Transferencia, Date> fechaFinal;
	public static volatile SingularAttribute<Transferencia, String> notas;
	public static volatile SingularAttribute<Transferencia, Boolean> esCustodioExterno;
	public static volatile SingularAttribute<Transferencia, String> otro;
	public static volatile SingularAttribute<Transferencia, Date> fechaInicial;
	public static volatile SingularAttribute<Transferencia, String> nombreCustodio;
	/**
	 * Primitive int and boolean fields of the entity appear here with their boxed types, Integer
	 * and Boolean, as the metamodel generics require.
	 */
	public static volatile SingularAttribute<Transferencia, Integer> cajaNo;
	public static volatile SingularAttribute<Transferencia, UnidadAlmacenamientoNivel3> UnidadAlmacenamiento3;
	public static volatile SingularAttribute<Transferencia, Integer> cantidad;
	public static volatile SingularAttribute<Transferencia, Boolean> aplicaSeleccion;
	public static volatile SingularAttribute<Transferencia, Expediente> expediente;
	public static volatile SingularAttribute<Transferencia, String> medioConserv;
}
