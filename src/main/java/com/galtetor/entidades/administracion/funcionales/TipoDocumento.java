/*
 * JPA entity for a document type. It stores two date, three alphanumeric and three numeric caption
 * columns, a classification, versioning and expiry settings, a notification flag and a GruposConf
 * link. It ties itself to TipoExpediente through seven join tables split by subfolder: obligatory
 * lists for subfolders 1 to 4 and associated lists for 2 to 4. It also holds the inverse list
 * expedientesAsociados. After each load, inicializar joins the text of every associated
 * TipoExpediente into the inherited atributoOpcional1. Instances sort by case-insensitive name,
 * print as their name, and serialize with Jackson identity info keyed on id, so repeated
 * references are written as the id.
 */
package com.galtetor.entidades.administracion.funcionales;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.galtetor.entidades.administracion.otros.GruposConf;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.jpa.entidades.EntidadAdministrativa;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.PostLoad;

import org.apache.commons.lang3.StringUtils;
import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Entidad que permite almacenar la informacion relacionada con un tipo de documento.
 * 
 * Entidades relacionadas:
 * 
 * {@link TipoExpediente}
 */
@Entity
@NamedQueries({
	// All three queries order by nombre. The exact-match query needs both :nombre and :id bound;
	// it returns other records with that exact name, so passing the current record's id skips the
	// record itself. The LIKE query lowercases both sides and adds no wildcards, so the caller
	// supplies them: "%fac%" matches "Factura" and "FACTURA", while "fac" alone matches only a
	// name that is exactly "fac" in any case.
	@NamedQuery(name = TipoDocumento.BUSCAR_TODOS, query = "SELECT e FROM TipoDocumento e ORDER BY e.nombre"),
	@NamedQuery(name = TipoDocumento.BUSCAR_POR_NOMBRE_CS_EX, query = "SELECT e FROM TipoDocumento e WHERE e.nombre = :nombre AND e.id != :id ORDER BY e.nombre"),
	@NamedQuery(name = TipoDocumento.BUSCAR_POR_NOMBRE_CI, query = "SELECT e FROM TipoDocumento e WHERE LOWER(e.nombre) LIKE LOWER(:nombre) ORDER BY e.nombre")
	})
@JsonIdentityInfo(generator = ObjectIdGenerators.PropertyGenerator.class, property = "id")
public class TipoDocumento extends EntidadAdministrativa implements Comparable<TipoDocumento>{

	private static final long serialVersionUID = 1L;

	// The annotations above read these constants as their name attribute, so the value here is the
	// registered key; callers pass the constant to createNamedQuery and get whichever query was
	// declared with it.
	public static final String BUSCAR_TODOS = "TipoDocumento.buscarTodos";
	public static final String BUSCAR_POR_NOMBRE_CS_EX = "TipoDocumento.buscarPorNombreCI";
	public static final String BUSCAR_POR_NOMBRE_CI = "TipoDocumento.buscarPorNombreCSExcluyente";
	
	// The eight label columns and the text settings below are optional strings of up to 255
	// characters; this class only stores and returns them, with no check between them.
	@Column(nullable = true, length = 255)
	private String labelFecha1;

	@Column(nullable = true, length = 255)
	private String labelAlfaNumerico1;
	
	@Column(nullable = true, length = 255)
	private String labelNumerico1;
	
	@Column(nullable = true, length = 255)
	private String labelFecha2;

	@Column(nullable = true, length = 255)
	private String labelAlfaNumerico2;

	@Column(nullable = true, length = 255)
	private String labelNumerico2;

	@Column(nullable = true, length = 255)
	private String labelAlfaNumerico3;

	@Column(nullable = true, length = 255)
	private String labelNumerico3;

	@Column(nullable = true, length = 255)
	private String clasificacion;
	
	// Primitive booleans start as false and the int starts as 0 on a new instance, whatever the
	// column allows.
	@Column(nullable = true)
	private boolean manejaVersiones;
	
	@Column(nullable = true)
	private boolean aplicaVencimiento;
	
	// Nothing in this class ties tiempoVencimiento to aplicaVencimiento; each is set on its own.
	@Column(nullable = true)
	private int tiempoVencimiento;
	
	@Column(nullable = true, length = 255)
	private String accionVencer;
	
	@Column(nullable = true, length = 255)
	private String estadoVencer;
	
	@Column(nullable = true)
	private boolean enviarNotificacion = false;
	
	// A plain @ManyToOne uses JPA's default eager fetch, so the GruposConf is loaded together with
	// the document type.
	@ManyToOne
	private GruposConf gruposConf;

	// This side declares the join table, with this entity's key in TipoDocumentoID and the
	// TipoExpediente key in TipoExpedienteID; the four obligatory lists differ only in table name,
	// one per subfolder 1 to 4.
	@JsonIgnore
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable( name = "TipoExpe_TipoDocuOblig", joinColumns = @JoinColumn(name = "TipoDocumentoID"), inverseJoinColumns = @JoinColumn(name = "TipoExpedienteID"))
	private List<TipoExpediente> documentosObligatoriosSubCarpeta1; //En esta lista y en la de abajo estan los tipos de expedientes
	
	@JsonIgnore
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable( name = "TipoExpe_SubCarpeta2Oblig", joinColumns = @JoinColumn(name = "TipoDocumentoID"), inverseJoinColumns = @JoinColumn(name = "TipoExpedienteID"))
	private List<TipoExpediente> documentosObligatoriosSubCarpeta2; //En esta lista y en la de abajo estan los tipos de expedientes
	
	@JsonIgnore
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable( name = "TipoExpe_SubCarpeta3Oblig", joinColumns = @JoinColumn(name = "TipoDocumentoID"), inverseJoinColumns = @JoinColumn(name = "TipoExpedienteID"))
	private List<TipoExpediente> documentosObligatoriosSubCarpeta3; //En esta lista y en la de abajo estan los tipos de expedientes
	
	@JsonIgnore
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable( name = "TipoExpe_SubCarpeta4Oblig", joinColumns = @JoinColumn(name = "TipoDocumentoID"), inverseJoinColumns = @JoinColumn(name = "TipoExpedienteID"))
	private List<TipoExpediente> documentosObligatoriosSubCarpeta4; //En esta lista y en la de abajo estan los tipos de expedientes
	
	// The associated lists begin at subfolder 2. These three, together with expedientesAsociados,
	// are the sources that inicializar combines.
	@JsonIgnore
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable( name = "TipoExpe_SubCarpeta2", joinColumns = @JoinColumn(name = "TipoDocumentoID"), inverseJoinColumns = @JoinColumn(name = "TipoExpedienteID"))
	private List<TipoExpediente> documentosAsociadosSubCarpeta2; //En esta lista y en la de abajo estan los tipos de expedientes
	
	@JsonIgnore
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable( name = "TipoExpe_SubCarpeta3", joinColumns = @JoinColumn(name = "TipoDocumentoID"), inverseJoinColumns = @JoinColumn(name = "TipoExpedienteID"))
	private List<TipoExpediente> documentosAsociadosSubCarpeta3; //En esta lista y en la de abajo estan los tipos de expedientes
	
	@JsonIgnore
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable( name = "TipoExpe_SubCarpeta4", joinColumns = @JoinColumn(name = "TipoDocumentoID"), inverseJoinColumns = @JoinColumn(name = "TipoExpedienteID"))
	private List<TipoExpediente> documentosAsociadosSubCarpeta4; //En esta lista estan los tipos de expedientes
	
	
	// REMOVE cascades deletion to every Documento in this list, and MERGE cascades merges. Because
	// the mapping is mappedBy tipoDocumento, the link column is written from
	// Documento.tipoDocumento, not from changes to this list.
	@JsonIgnore
	@OneToMany(cascade = { CascadeType.REMOVE, CascadeType.MERGE }, mappedBy = "tipoDocumento")
	private List<Documento> documentos;

	// Inverse side of TipoExpediente.documentosAsociados; join rows for this link are written from
	// the TipoExpediente side.
	@JsonIgnore
	@ManyToMany(fetch = FetchType.LAZY, mappedBy = "documentosAsociados")
	private List<TipoExpediente> expedientesAsociados;
	
	// On first call, it stores and returns a new empty list when none is set, so callers can add
	// to the result without a null check. The list returned is the field itself.
	public List<TipoExpediente> getExpedientesAsociados() {
		if(expedientesAsociados == null) {
			expedientesAsociados = new ArrayList<>();
		}
		return expedientesAsociados;
	}

	public void setExpedientesAsociados(List<TipoExpediente> expedientesAsociados) {
		this.expedientesAsociados = expedientesAsociados;
	}

	public String getLabelFecha1() {
		return labelFecha1;
	}

	public void setLabelFecha1(String labelFecha1) {
		this.labelFecha1 = labelFecha1;
	}

	public String getLabelAlfaNumerico1() {
		return labelAlfaNumerico1;
	}

	public void setLabelAlfaNumerico1(String labelAlfaNumerico1) {
		this.labelAlfaNumerico1 = labelAlfaNumerico1;
	}
	
	public String getLabelNumerico1() {
		return labelNumerico1;
	}

	public void setLabelNumerico1(String labelNumerico1) {
		this.labelNumerico1 = labelNumerico1;
	}

	public String getLabelFecha2() {
		return labelFecha2;
	}

	public void setLabelFecha2(String labelFecha2) {
		this.labelFecha2 = labelFecha2;
	}

	public String getLabelAlfaNumerico2() {
		return labelAlfaNumerico2;
	}

	public void setLabelAlfaNumerico2(String labelAlfaNumerico2) {
		this.labelAlfaNumerico2 = labelAlfaNumerico2;
	}
	
	public String getLabelNumerico2() {
		return labelNumerico2;
	}

	public void setLabelNumerico2(String labelNumerico2) {
		this.labelNumerico2 = labelNumerico2;
	}

	public String getLabelAlfaNumerico3() {
		return labelAlfaNumerico3;
	}

	public void setLabelAlfaNumerico3(String labelAlfaNumerico3) {
		this.labelAlfaNumerico3 = labelAlfaNumerico3;
	}
	
	public String getLabelNumerico3() {
		return labelNumerico3;
	}

	public void setLabelNumerico3(String labelNumerico3) {
		this.labelNumerico3 = labelNumerico3;
	}

	public String getClasificacion() {
		return clasificacion;
	}

	public void setClasificacion(String clasificacion) {
		this.clasificacion = clasificacion;
	}

	public boolean isManejaVersiones() {
		return manejaVersiones;
	}

	public void setManejaVersiones(boolean manejaVersiones) {
		this.manejaVersiones = manejaVersiones;
	}

	public boolean isAplicaVencimiento() {
		return aplicaVencimiento;
	}

	public void setAplicaVencimiento(boolean aplicaVencimiento) {
		this.aplicaVencimiento = aplicaVencimiento;
	}

	public int getTiempoVencimiento() {
		return tiempoVencimiento;
	}

	public void setTiempoVencimiento(int tiempoVencimiento) {
		this.tiempoVencimiento = tiempoVencimiento;
	}

	public String getAccionVencer() {
		return accionVencer;
	}

	public void setAccionVencer(String accionVencer) {
		this.accionVencer = accionVencer;
	}

	public String getEstadoVencer() {
		return estadoVencer;
	}

	public void setEstadoVencer(String estadoVencer) {
		this.estadoVencer = estadoVencer;
	}

	public boolean isEnviarNotificacion() {
		return enviarNotificacion;
	}

	public void setEnviarNotificacion(boolean enviarNotificacion) {
		this.enviarNotificacion = enviarNotificacion;
	}

	// Unlike getExpedientesAsociados and getDocumentos, the subfolder list getters return the
	// field as is, which may be null when it was never set.
	public List<TipoExpediente> getDocumentosAsociadosSubCarpeta2() {
		return documentosAsociadosSubCarpeta2;
	}

	public void setDocumentosAsociadosSubCarpeta2(List<TipoExpediente> documentosAsociadosSubCarpeta2) {
		this.documentosAsociadosSubCarpeta2 = documentosAsociadosSubCarpeta2;
	}

	public List<TipoExpediente> getDocumentosAsociadosSubCarpeta3() {
		return documentosAsociadosSubCarpeta3;
	}

	public void setDocumentosAsociadosSubCarpeta3(List<TipoExpediente> documentosAsociadosSubCarpeta3) {
		this.documentosAsociadosSubCarpeta3 = documentosAsociadosSubCarpeta3;
	}

	public List<TipoExpediente> getDocumentosAsociadosSubCarpeta4() {
		return documentosAsociadosSubCarpeta4;
	}

	public void setDocumentosAsociadosSubCarpeta4(List<TipoExpediente> documentosAsociadosSubCarpeta4) {
		this.documentosAsociadosSubCarpeta4 = documentosAsociadosSubCarpeta4;
	}

	// Same lazy creation as getExpedientesAsociados; a Documento added here is linked in the
	// database only once its own tipoDocumento points back to this entity.
	public List<Documento> getDocumentos() {
		if(documentos == null) {
			documentos = new ArrayList<>();
		}
		return documentos;
	}

	public void setDocumentos(List<Documento> documentos) {
		this.documentos = documentos;
	}

	public List<TipoExpediente> getDocumentosObligatoriosSubCarpeta1() {
		return documentosObligatoriosSubCarpeta1;
	}
	

	public void setDocumentosObligatoriosSubCarpeta1(List<TipoExpediente> documentosObligatoriosSubCarpeta1) {
		this.documentosObligatoriosSubCarpeta1 = documentosObligatoriosSubCarpeta1;
	}
	
	public List<TipoExpediente> getDocumentosObligatoriosSubCarpeta2() {
		return documentosObligatoriosSubCarpeta2;
	}
	

	public void setDocumentosObligatoriosSubCarpeta2(List<TipoExpediente> documentosObligatoriosSubCarpeta2) {
		this.documentosObligatoriosSubCarpeta2 = documentosObligatoriosSubCarpeta2;
	}
	
	public List<TipoExpediente> getDocumentosObligatoriosSubCarpeta3() {
		return documentosObligatoriosSubCarpeta3;
	}
	

	public void setDocumentosObligatoriosSubCarpeta3(List<TipoExpediente> documentosObligatoriosSubCarpeta3) {
		this.documentosObligatoriosSubCarpeta3 = documentosObligatoriosSubCarpeta3;
	}

	public List<TipoExpediente> getDocumentosObligatoriosSubCarpeta4() {
		return documentosObligatoriosSubCarpeta4;
	}
	

	public void setDocumentosObligatoriosSubCarpeta4(List<TipoExpediente> documentosObligatoriosSubCarpeta4) {
		this.documentosObligatoriosSubCarpeta4 = documentosObligatoriosSubCarpeta4;
	}

	// Returns the inherited nombre unchanged, null included.
	@Override
	public String toString() {
		return nombre;
	}
	// The provider calls this after loading or refreshing the entity. Because it iterates four
	// lazy lists, each such load also fetches those associations.
	@PostLoad
	public void inicializar() {
		// Resume en atributoOpcional1 los tipos de expediente asociados
		List<TipoExpediente> lista = new ArrayList<>();
		// The order of the addAll calls sets the order of the joined text: the top-level
		// associations first, then those of subfolders 2, 3 and 4.
		lista.addAll(expedientesAsociados);
		lista.addAll(documentosAsociadosSubCarpeta2);
		lista.addAll(documentosAsociadosSubCarpeta3);
		lista.addAll(documentosAsociadosSubCarpeta4);
		
		// StringUtils.join uses each element's toString, so two types named Alfa and Beta give
		// "Alfa, Beta", and an empty combined list gives an empty string.
		atributoOpcional1 = StringUtils.join(lista,", ");
	}

	@Override
	public int compareTo(TipoDocumento o) {
		// Both names are lowercased before the comparison, so Alfa sorts before beta. For example,
		// "beta".compareTo("alfa") is positive, which places Alfa first.
		return nombre.toLowerCase().compareTo(o.nombre.toLowerCase());
	}

	public GruposConf getGruposConf() {
		return gruposConf;
	}

	public void setGruposConf(GruposConf gruposConf) {
		this.gruposConf = gruposConf;
	}
	
	
	
}
