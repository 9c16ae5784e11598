/*
 * Static JPA metamodel for TipoDocumento, which Criteria queries use to name attributes by typed
 * fields instead of strings. Each public static field describes one persistent attribute by owner
 * type and value type. The persistence provider assigns these fields when the persistence unit
 * starts, so they are null before then. Inherited attributes come from EntidadAdministrativa_.
 */
package com.galtetor.entidades.administracion.funcionales;

import com.galtetor.entidades.administracion.otros.GruposConf;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TipoDocumento.class)
public class TipoDocumento_  extends EntidadAdministrativa_ {

	/**
	 * List-valued associations are ListAttribute, so root.join(TipoDocumento_.documentos) yields a
	 * join over Documento. expedientesAsociados is the inverse side, mapped by
	 * TipoExpediente.documentosAsociados.
	 */
	public static volatile ListAttribute<TipoDocumento, Documento> documentos;
	public static volatile ListAttribute<TipoDocumento, TipoExpediente> expedientesAsociados;
	public static volatile SingularAttribute<TipoDocumento, String> labelFecha1;
	public static volatile SingularAttribute<TipoDocumento, String> labelAlfaNumerico1;
	public static volatile SingularAttribute<TipoDocumento, String> labelNumerico1;
	public static volatile SingularAttribute<TipoDocumento, String> labelFecha2;
	public static volatile SingularAttribute<TipoDocumento, String> labelAlfaNumerico2;
	public static volatile SingularAttribute<TipoDocumento, String> labelNumerico2;
	public static volatile SingularAttribute<TipoDocumento, String> labelAlfaNumerico3;
	public static volatile SingularAttribute<TipoDocumento, String> labelNumerico3;
	public static volatile SingularAttribute<TipoDocumento, String> clasificacion;
	/**
	 * The entity's primitive boolean and int fields appear here as Boolean and Integer, since
	 * metamodel attributes take reference types; for example,
	 * cb.isTrue(root.get(TipoDocumento_.aplicaVencimiento)).
	 */
	public static volatile SingularAttribute<TipoDocumento, Boolean> manejaVersiones;
	public static volatile SingularAttribute<TipoDocumento, Boolean> aplicaVencimiento;
	public static volatile SingularAttribute<TipoDocumento, Integer> tiempoVencimiento;
	public static volatile SingularAttribute<TipoDocumento, String> accionVencer;
	public static volatile SingularAttribute<TipoDocumento, String> estadoVencer;
	public static volatile SingularAttribute<TipoDocumento, Boolean> enviarNotificacion;
	public static volatile SingularAttribute<TipoDocumento, GruposConf> gruposConf;
	public static volatile ListAttribute<TipoDocumento, TipoExpediente> documentosObligatoriosSubCarpeta1;
	public static volatile ListAttribute<TipoDocumento, TipoExpediente> documentosObligatoriosSubCarpeta2;
	public static volatile ListAttribute<TipoDocumento, TipoExpediente> documentosObligatoriosSubCarpeta3;
	public static volatile ListAttribute<TipoDocumento, TipoExpediente> documentosObligatoriosSubCarpeta4;
	public static volatile ListAttribute<TipoDocumento, TipoExpediente> documentosAsociadosSubCarpeta2;
	public static volatile ListAttribute<TipoDocumento, TipoExpediente> documentosAsociadosSubCarpeta3;
	public static volatile ListAttribute<TipoDocumento, TipoExpediente> documentosAsociadosSubCarpeta4;
	
}
