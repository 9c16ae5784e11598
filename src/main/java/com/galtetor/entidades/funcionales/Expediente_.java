/*
 * Holds the JPA static metamodel for Expediente: one typed attribute handle for each persistent
 * field declared there, so Criteria API queries can refer to attributes without name strings. The
 * persistence provider fills these fields when the persistence unit starts, so they are null
 * before then. Attributes of the superclass come through EntidadFuncional_.
 */
package com.galtetor.entidades.funcionales;

import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.Comentario;
import com.galtetor.entidades.administracion.otros.Modificados;
import com.galtetor.entidades.administracion.otros.Suscritos;
import com.galtetor.entidades.administracion.otros.Transferencia;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel3;
import com.galtetor.entidades.procesos.Proceso;
import com.galtetor.jpa.entidades.EntidadFuncional_;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * The annotation ties this class to Expediente. Each field name and type must match the entity
 * field exactly, so a field renamed or retyped in Expediente needs the same change here.
 */
@StaticMetamodel(Expediente.class)
public class Expediente_ extends EntidadFuncional_ {

	/**
	 * Capitalised to match the entity field Modificados. ListAttribute marks a List-valued
	 * association that can be used in joins such as root.join(Expediente_.Modificados).
	 */
	public static volatile ListAttribute<Expediente, Modificados> Modificados;
	/**
	 * SingularAttribute marks a single-valued field, either a basic column like this date or a
	 * to-one association like tipoExpediente.
	 */
	public static volatile SingularAttribute<Expediente, Date> fechaRetencionPrimaria;
	public static volatile SingularAttribute<Expediente, TipoExpediente> tipoExpediente;
	public static volatile SingularAttribute<Expediente, String> frecuenciaConsulta;
	/**
	 * A join on this list reaches the same document rows as the named documents query, before that
	 * query's versionActual filter is applied.
	 */
	public static volatile ListAttribute<Expediente, Documento> documentosAsociados;
	public static volatile SingularAttribute<Expediente, Date> fechaRetencionSecundaria;
	public static volatile SingularAttribute<Expediente, String> completitud;
	public static volatile ListAttribute<Expediente, Expediente> estaRelacionado;
	public static volatile SingularAttribute<Expediente, Date> fechaElaboracion;
	public static volatile SingularAttribute<Expediente, Date> fechaRetencionElectronica;
	public static volatile ListAttribute<Expediente, Usuario> usuarioET;
	public static volatile SingularAttribute<Expediente, String> numeroExpediente;
	public static volatile SingularAttribute<Expediente, String> estadoRetencionElectronica;
	public static volatile SingularAttribute<Expediente, Date> fechaCreacion;
	public static volatile SingularAttribute<Expediente, Date> fechaModificacion;
	public static volatile SingularAttribute<Expediente, Date> opcionalFecha3;
	public static volatile SingularAttribute<Expediente, Date> opcionalFecha2;
	public static volatile SingularAttribute<Expediente, Date> opcionalFecha1;
	public static volatile ListAttribute<Expediente, Comentario> comentariosAsociados;
	public static volatile ListAttribute<Expediente, Proceso> procesos;
	public static volatile ListAttribute<Expediente, Suscritos> suscritAsociados;
	/**
	 * A single-valued link usable as root.get(Expediente_.unidadAlmacenamiento3) to filter by
	 * storage unit, as the UA3 named query does by the unit's name.
	 */
	public static volatile SingularAttribute<Expediente, UnidadAlmacenamientoNivel3> unidadAlmacenamiento3;
	public static volatile SingularAttribute<Expediente, String> enlace;
	public static volatile SingularAttribute<Expediente, String> estadoRetencionFisica;
	public static volatile SingularAttribute<Expediente, Double> opcionalNumerico2;
	public static volatile SingularAttribute<Expediente, Double> opcionalNumerico1;
	public static volatile SingularAttribute<Expediente, String> opcionalAlfaNumerico5;
	public static volatile SingularAttribute<Expediente, String> numeroControl;
	public static volatile SingularAttribute<Expediente, String> estado;
	public static volatile SingularAttribute<Expediente, Transferencia> transferencia;
	public static volatile SingularAttribute<Expediente, String> opcionalAlfaNumerico2;
	public static volatile SingularAttribute<Expediente, Integer> folio;
	public static volatile SingularAttribute<Expediente, String> opcionalAlfaNumerico1;
	public static volatile SingularAttribute<Expediente, Expediente> expedienteOriginal;
	public static volatile SingularAttribute<Expediente, String> opcionalAlfaNumerico4;
	public static volatile SingularAttribute<Expediente, String> opcionalAlfaNumerico3;
	/**
	 * This list and estaRelacionado both read the expediente_expediente table, one in each
	 * direction.
	 */
	public static volatile ListAttribute<Expediente, Expediente> expedienteRelacionados;
	public static volatile SingularAttribute<Expediente, String> soporte;
	public static volatile SingularAttribute<Expediente, String> estadoOrigen;

}
