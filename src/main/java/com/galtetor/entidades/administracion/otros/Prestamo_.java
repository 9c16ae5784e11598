/*
 * JPA static metamodel for Prestamo, extending Entidad_ for the inherited attributes. The
 * persistence provider fills each static field when the persistence unit starts. Criteria queries
 * can then name attributes through typed fields, such as Prestamo_.estado, instead of strings.
 * Until that startup the fields are null.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.entidades.Entidad_;

import java.util.Date;
import java.util.List;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Prestamo.class)
public class Prestamo_ extends Entidad_ {

	/**
	 * Volatile makes values that the provider writes on one thread visible to query code running
	 * on others.
	 */
	public static volatile SingularAttribute<Prestamo, String> descripcionDevolucion;
	public static volatile SingularAttribute<Prestamo, Date> fechaSolicCustodio;
	public static volatile SingularAttribute<Prestamo, Date> fechaDevolucion;
	/**
	 * A to-one link appears as a SingularAttribute, so root.get(Prestamo_.usuario) yields a Path
	 * to Usuario that can be compared or joined.
	 */
	public static volatile SingularAttribute<Prestamo, Usuario> usuario;
	public static volatile SingularAttribute<Prestamo, String> descripcionRecibCustodio;
	public static volatile SingularAttribute<Prestamo, Date> fechaSolicitud;
	/**
	 * Field names must match the entity's attribute names exactly, capitals included, because the
	 * provider matches them by name.
	 */
	public static volatile SingularAttribute<Prestamo, String> UA1;
	public static volatile SingularAttribute<Prestamo, String > UA3;
	public static volatile SingularAttribute<Prestamo, String> UA2;
	public static volatile SingularAttribute<Prestamo, Date> fechaPrestamo;
	public static volatile SingularAttribute<Prestamo, Date> fechaRecibidoMCliente;
	public static volatile SingularAttribute<Prestamo, Date> fechaEntregaSolicit;
	public static volatile SingularAttribute<Prestamo, String> descripcionExp;
	public static volatile SingularAttribute<Prestamo, String> descripcionEntregaSolicit;
	public static volatile SingularAttribute<Prestamo, String> nombreUsuario;
	public static volatile SingularAttribute<Prestamo, String> descripcionSolicCustodio;
	public static volatile SingularAttribute<Prestamo, String> descripcionDevueltoCustodio;
	public static volatile SingularAttribute<Prestamo, String> modalidad;
	public static volatile SingularAttribute<Prestamo, Date> fechaVencimiento;
	public static volatile SingularAttribute<Prestamo, String> observacionMCliente;
	public static volatile SingularAttribute<Prestamo, Date> fechaDevueltoCustodio;
	public static volatile SingularAttribute<Prestamo, String> descripcion;
	public static volatile SingularAttribute<Prestamo, Expediente> expediente;
	public static volatile SingularAttribute<Prestamo, String> estado;
	public static volatile SingularAttribute<Prestamo, Date> fechaRecibCustodio;
	public static volatile SingularAttribute<Prestamo, List> nombreDocumentos;
	public static volatile SingularAttribute<Prestamo, String> nombreExp;
	/**
	 * Uses the boxed Boolean because the type parameter cannot be the primitive boolean of the
	 * entity field.
	 */
	public static volatile SingularAttribute<Prestamo, Boolean> prestadoParcialmente;
	/**
	 * ListAttribute lets root.join(Prestamo_.listaDocumentos) produce a Join<Prestamo, Documento>
	 * through the join table.
	 */
	public static volatile ListAttribute<Prestamo, Documento> listaDocumentos;

}
