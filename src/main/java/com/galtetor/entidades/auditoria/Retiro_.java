/*
 * Static JPA metamodel for the Retiro entity, with typed handles for its dates, texts and
 * expediente link. numeroExpediente and nombreExpediente are plain strings next to the
 * single-valued expediente relation, so criteria queries can filter on those texts without joining
 * Expediente. The provider sets the volatile fields at startup.
 */
package com.galtetor.entidades.auditoria;

import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.entidades.Entidad_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Retiro.class)
public class Retiro_ extends Entidad_ {
	
	public static volatile SingularAttribute<Retiro, Date> fechaRecibidoMCliente;
	public static volatile SingularAttribute<Retiro, String> estado;
	public static volatile SingularAttribute<Retiro, Date> fecha;
	public static volatile SingularAttribute<Retiro, String> numeroExpediente;
	public static volatile SingularAttribute<Retiro, Date> fechaSolicitadoMCliente;
	public static volatile SingularAttribute<Retiro, String> descripcion;
	public static volatile SingularAttribute<Retiro, String> nombreExpediente;
	public static volatile SingularAttribute<Retiro, String> observaciones;
	public static volatile SingularAttribute<Retiro, Expediente> expediente;
	public static volatile SingularAttribute<Retiro, String> numero;
	public static volatile SingularAttribute<Retiro, String> nombreUsuario;
}
