/*
 * Static JPA metamodel for TipoExpediente, listing each persistent attribute with its owner and
 * value types for typesafe Criteria queries; the provider fills the volatile fields at startup. It
 * covers retention and archive settings, loan and withdrawal flags, subfolder names and count,
 * caption columns, optional-attribute tables, series data, permissions, process types, container
 * types, and the TipoDocumento lists that mirror those declared in TipoDocumento.
 */
package com.galtetor.entidades.administracion.funcionales;

import com.galtetor.entidades.administracion.otros.Grupo;
import com.galtetor.entidades.administracion.otros.GruposConf;
import com.galtetor.entidades.administracion.otros.Permiso;
import com.galtetor.entidades.administracion.otros.PermisoPrestamo;
import com.galtetor.entidades.administracion.otros.Serie;
import com.galtetor.entidades.administracion.procesos.TipoProceso;
import com.galtetor.entidades.almacenamiento.TipoUnidadAlmacenamientoNivel3;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Each field name must equal the entity attribute it describes, because the provider matches them
 * by name when it fills this class. The base attributes come from EntidadAdministrativa_.
 */
@StaticMetamodel(TipoExpediente.class)
public class TipoExpediente_ extends EntidadAdministrativa_ {
	
	/**
	 * documentosAsociados is the owning list that TipoDocumento.expedientesAsociados maps by name.
	 * A Criteria join through it from a TipoExpediente root reaches the associated TipoDocumento
	 * rows.
	 */
	public static volatile ListAttribute<TipoExpediente, TipoDocumento> documentosAsociados;
	public static volatile ListAttribute<TipoExpediente, Expediente> expedientes;
	/**
	 * This tiempoVencimiento belongs to TipoExpediente and is a separate attribute from the one of
	 * the same name in TipoDocumento_; a path must use the metamodel class that matches the root
	 * being queried.
	 */
	public static volatile SingularAttribute<TipoExpediente, Boolean> tieneVencimientoDocumento;
	public static volatile SingularAttribute<TipoExpediente, Integer> tiempoVencimiento;
	public static volatile SingularAttribute<TipoExpediente, String> accionCumplirRetencion;
	public static volatile SingularAttribute<TipoExpediente, Integer> tiempoArchivoGestion;
	public static volatile SingularAttribute<TipoExpediente, Integer> tiempoArchivoCentral;
	public static volatile SingularAttribute<TipoExpediente, String> disposicionFinal;
	public static volatile SingularAttribute<TipoExpediente, String> procedimiento;
	public static volatile SingularAttribute<TipoExpediente, String> estadoCumplirRetencion;
	public static volatile SingularAttribute<TipoExpediente, Integer> tiempoRetencionElectronica;
	public static volatile SingularAttribute<TipoExpediente, String> unidadRetencionElectronica;
	public static volatile ListAttribute<TipoExpediente, Permiso> permiso;
	public static volatile ListAttribute<TipoExpediente, PermisoPrestamo> permisoPrestamo;
	public static volatile SingularAttribute<TipoExpediente, Boolean> permitirPrestarVencido;
	public static volatile SingularAttribute<TipoExpediente, Boolean> prestamoParcial;
	public static volatile ListAttribute<TipoExpediente, Grupo> gruposRetiro;
	public static volatile SingularAttribute<TipoExpediente, String> nombreSubcarpeta1;
	public static volatile SingularAttribute<TipoExpediente, String> nombreSubcarpeta2;
	public static volatile SingularAttribute<TipoExpediente, String> nombreSubcarpeta3;
	public static volatile SingularAttribute<TipoExpediente, String> nombreSubcarpeta4;
	public static volatile SingularAttribute<TipoExpediente, String> labelAlfaNumerico1;
	public static volatile SingularAttribute<TipoExpediente, String> labelAlfaNumerico2;
	public static volatile SingularAttribute<TipoExpediente, String> labelAlfaNumerico3;
	public static volatile SingularAttribute<TipoExpediente, String> labelAlfaNumerico4;
	public static volatile SingularAttribute<TipoExpediente, String> labelAlfaNumerico5;
	public static volatile SingularAttribute<TipoExpediente, String> labelNumerico1;
	public static volatile SingularAttribute<TipoExpediente, String> labelNumerico2;
	public static volatile SingularAttribute<TipoExpediente, String> labelFecha1;
	public static volatile SingularAttribute<TipoExpediente, String> labelFecha2;
	public static volatile SingularAttribute<TipoExpediente, String> labelFecha3;
	/**
	 * cantidadSubcarpetas is typed Byte, so values compared with it should be Byte as well, for
	 * example (byte) 4 rather than the int literal 4.
	 */
	public static volatile SingularAttribute<TipoExpediente, Byte> cantidadSubcarpetas;
	/**
	 * These seven lists have the same names as the TipoDocumento lists that declare the TipoExpe_*
	 * join tables: obligatory for subfolders 1 to 4 and associated for 2 to 4. Joining through
	 * them from this side yields TipoDocumento rows.
	 */
	public static volatile ListAttribute<TipoExpediente, TipoDocumento> documentosObligatoriosSubCarpeta1;
	public static volatile ListAttribute<TipoExpediente, TipoDocumento> documentosObligatoriosSubCarpeta2;
	public static volatile ListAttribute<TipoExpediente, TipoDocumento> documentosObligatoriosSubCarpeta3;
	public static volatile ListAttribute<TipoExpediente, TipoDocumento> documentosObligatoriosSubCarpeta4;
	public static volatile ListAttribute<TipoExpediente, TipoDocumento> documentosAsociadosSubCarpeta2;
	public static volatile ListAttribute<TipoExpediente, TipoDocumento> documentosAsociadosSubCarpeta3;
	public static volatile ListAttribute<TipoExpediente, TipoDocumento> documentosAsociadosSubCarpeta4;
	public static volatile SingularAttribute<TipoExpediente, Boolean> permitePrestamo;
	public static volatile SingularAttribute<TipoExpediente, String> codigoTipoSerie;
	public static volatile SingularAttribute<TipoExpediente, String> codigoTipoSubSerie;
	public static volatile SingularAttribute<TipoExpediente, Serie> serie;
	public static volatile SingularAttribute<TipoExpediente, String> tipoPermiso;
	public static volatile ListAttribute<TipoExpediente, TipoProceso> listaTipoProceso;
	public static volatile SingularAttribute<TipoExpediente, String> tipoSubserie;
	public static volatile SingularAttribute<TipoExpediente, Boolean> aplicaSubSerie;
	public static volatile SingularAttribute<TipoExpediente, Boolean> permiteSeleccion;
	public static volatile SingularAttribute<TipoExpediente, Boolean> permitePrestamoVencido;
	public static volatile SingularAttribute<TipoExpediente, Boolean> permiteRetiro;
	public static volatile SingularAttribute<TipoExpediente, Boolean> tieneSubcarpertas;
	/**
	 * The five tablaAtributoOpcional attributes, numbered 1 to 5, each point at a single
	 * TablaFuncional, a type in this same package.
	 */
	public static volatile SingularAttribute<TipoExpediente, TablaFuncional> tablaAtributoOpcional1;
	public static volatile SingularAttribute<TipoExpediente, TablaFuncional> tablaAtributoOpcional2;
	public static volatile SingularAttribute<TipoExpediente, TablaFuncional> tablaAtributoOpcional3;
	public static volatile SingularAttribute<TipoExpediente, TablaFuncional> tablaAtributoOpcional4;
	public static volatile SingularAttribute<TipoExpediente, TablaFuncional> tablaAtributoOpcional5;
	public static volatile SingularAttribute<TipoExpediente, Boolean> aplicaJerarquiaDocumental;
	public static volatile SingularAttribute<TipoExpediente, String> unidadArchivoGestion;
	public static volatile SingularAttribute<TipoExpediente, String> unidadArchivoCentral;
	public static volatile SingularAttribute<TipoExpediente, Boolean> aplicaRetencionFisica;
	public static volatile SingularAttribute<TipoExpediente, Boolean> aplicaRetencionFisicaSecundaria;
	public static volatile SingularAttribute<TipoExpediente, Boolean> aplicaRetencionElectronica;
	public static volatile SingularAttribute<TipoExpediente, Boolean> permiteRenovarPrestamo;
	public static volatile SingularAttribute<TipoExpediente, GruposConf> gruposConf;
	/**
	 * tipoContenedoresAsociados is list-valued, so queries reach TipoUnidadAlmacenamientoNivel3
	 * through root.join rather than root.get.
	 */
	public static volatile ListAttribute<TipoExpediente, TipoUnidadAlmacenamientoNivel3> tipoContenedoresAsociados;

}
