/*
 * Static JPA metamodel for Documento, with one attribute for each persistent field the entity
 * declares. The persistence provider populates these static volatile fields at startup, and
 * Criteria API code uses them as typed paths. Fields inherited from EntidadFuncional come through
 * EntidadFuncional_. The names and types must track Documento's fields, or the provider leaves
 * mismatched attributes null.
 */
package com.galtetor.entidades.funcionales;

import com.galtetor.entidades.administracion.funcionales.TipoDocumento;
import com.galtetor.entidades.administracion.otros.Comentario;
import com.galtetor.jpa.entidades.EntidadFuncional_;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Documento.class)
public class Documento_ extends EntidadFuncional_ {

	/**
	 * Typed as String because the entity stores vigencia as text. Criteria predicates therefore
	 * compare against the EstadoVencimiento's string form, not the object.
	 */
	public static volatile SingularAttribute<Documento, String> vigencia;
	public static volatile SingularAttribute<Documento, String> nombreSubcarpeta;
	public static volatile SingularAttribute<Documento, Date> fechaElaboracion;
	public static volatile SingularAttribute<Documento, String> version;
	public static volatile SingularAttribute<Documento, Double> opcionalNumerico3;
	public static volatile SingularAttribute<Documento, TipoDocumento> tipoDocumento;
	public static volatile SingularAttribute<Documento, Date> fechaCreacion;
	public static volatile SingularAttribute<Documento, Date> fechaModificacion;
	public static volatile SingularAttribute<Documento, Date> opcionalFecha2;
	public static volatile SingularAttribute<Documento, Date> opcionalFecha1;
	public static volatile SingularAttribute<Documento, Long> idOrigen;
	public static volatile SingularAttribute<Documento, String> autor;
	public static volatile SingularAttribute<Documento, Date> fechaVencimiento;
	/**
	 * byte[] attribute for the large-object content. Selecting a root still loads it, because the
	 * field is fetched eagerly.
	 */
	public static volatile SingularAttribute<Documento, byte[]> contenido;
	public static volatile SingularAttribute<Documento, String> tipoArchivo;
	/**
	 * Single-valued association attribute, so Criteria code can join or navigate through it to the
	 * owning expediente.
	 */
	public static volatile SingularAttribute<Documento, Expediente> expediente;
	public static volatile SingularAttribute<Documento, String> enlace;
	public static volatile SingularAttribute<Documento, Double> opcionalNumerico2;
	/**
	 * ListAttribute because the entity field is a List. Criteria code reaches comments with a join
	 * rather than a simple get.
	 */
	public static volatile ListAttribute<Documento, Comentario> comentario;
	public static volatile SingularAttribute<Documento, Double> opcionalNumerico1;
	public static volatile SingularAttribute<Documento, String> numeroControl;
	public static volatile SingularAttribute<Documento, String> estado;
	public static volatile SingularAttribute<Documento, String> opcionalAlfaNumerico2;
	public static volatile SingularAttribute<Documento, String> opcionalAlfaNumerico1;
	/**
	 * Boolean wrapper type, as the metamodel uses for the primitive versionActual field.
	 */
	public static volatile SingularAttribute<Documento, Boolean> versionActual;
	public static volatile SingularAttribute<Documento, String> opcionalAlfaNumerico3;
	public static volatile SingularAttribute<Documento, String> estadoOrigen;
	public static volatile SingularAttribute<Documento, String> estadoVencimiento;
}
