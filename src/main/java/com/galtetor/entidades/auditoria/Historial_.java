/*
 * Static JPA metamodel for the Historial entity. It gives criteria queries typed handles for the
 * file name, file type, action, user and date, and the provider assigns these fields at startup.
 */
package com.galtetor.entidades.auditoria;

import com.galtetor.jpa.entidades.Entidad_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Historial.class)
public class Historial_ extends Entidad_ {
	public static volatile SingularAttribute<Historial, String> nombreArchivo;
	public static volatile SingularAttribute<Historial, Date> fecha;
	public static volatile SingularAttribute<Historial, String> usuario;
	public static volatile SingularAttribute<Historial, String> tipoArchivo;
	public static volatile SingularAttribute<Historial, String> accion;
}
