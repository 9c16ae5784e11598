/*
 * Static JPA metamodel for UnidadAlmacenamientoNivel3. The provider fills each volatile field with
 * a typed attribute handle at startup, so criteria queries can name columns without strings. Only
 * persistent fields appear: the transient ubicacion and codigoMostrar have no handle, and
 * inherited attributes come from the EntidadAdministrativa_ parent.
 */
package com.galtetor.entidades.almacenamiento;

import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(UnidadAlmacenamientoNivel3.class)
public class UnidadAlmacenamientoNivel3_ extends EntidadAdministrativa_ {
	public static volatile SingularAttribute<UnidadAlmacenamientoNivel3, Integer> codigo;
	public static volatile SingularAttribute<UnidadAlmacenamientoNivel3, Integer> fila;
	public static volatile SingularAttribute<UnidadAlmacenamientoNivel3, String> estado;
	public static volatile ListAttribute<UnidadAlmacenamientoNivel3, Expediente> contenedoresAsociados;
	public static volatile SingularAttribute<UnidadAlmacenamientoNivel3, UnidadAlmacenamientoNivel2> unidadAlmacenamiento2;
	public static volatile SingularAttribute<UnidadAlmacenamientoNivel3, TipoUnidadAlmacenamientoNivel3> tipoUA3;
	public static volatile SingularAttribute<UnidadAlmacenamientoNivel3, Integer> capacidad;
	public static volatile SingularAttribute<UnidadAlmacenamientoNivel3, Integer> columna;
}
