/*
 * Maps a JPA entity for a type of case file. It holds retention periods and units, loan and
 * withdrawal flags, captions for optional alphanumeric, numeric and date attributes, and names for
 * up to four subfolders. It also links the type to document types, groups, permissions, storage
 * container types, process types and the Expediente rows that use it. Four named JPQL queries
 * fetch one row by id, list all rows, match a name exactly while skipping one id, or match a name
 * case-insensitively, each sorted by nombre. After the provider loads a row, inicializar builds
 * the inherited atributoOpcional1 text from the four associated-document lists. Most collection
 * getters create and keep an empty list when the field is null, but the process-type and case-file
 * getters return the field unchanged.
 */
package com.galtetor.entidades.administracion.funcionales;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.galtetor.entidades.administracion.otros.Grupo;
import com.galtetor.entidades.administracion.otros.GruposConf;
import com.galtetor.entidades.administracion.otros.Permiso;
import com.galtetor.entidades.administracion.otros.PermisoPrestamo;
import com.galtetor.entidades.administracion.otros.Serie;
import com.galtetor.entidades.administracion.procesos.TipoProceso;
import com.galtetor.entidades.almacenamiento.TipoUnidadAlmacenamientoNivel3;
import com.galtetor.entidades.funcionales.Expediente;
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
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang3.StringUtils;
import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Jackson's identity info uses the id property. A TipoExpediente reached twice in one serialized
 * graph is written in full once and then only as its id, which keeps back-references from
 * recursing.
 */
@Entity
@NamedQueries({
    // Every query orders by nombre and binds its parameters by name (:id, :nombre). The constants
    // below are the names these annotations register, so callers should pass those constants to
    // createNamedQuery rather than literal strings.
    @NamedQuery(name = TipoExpediente.BUSCAR_POR_ID, query = "SELECT e FROM TipoExpediente e WHERE e.id = :id ORDER BY e.nombre"),
    @NamedQuery(name = TipoExpediente.BUSCAR_TODOS, query = "SELECT e FROM TipoExpediente e ORDER BY e.nombre"),
    @NamedQuery(name = TipoExpediente.BUSCAR_POR_NOMBRE_CS_EX, query = "SELECT e FROM TipoExpediente e WHERE e.nombre = :nombre AND e.id != :id ORDER BY e.nombre"),
    @NamedQuery(name = TipoExpediente.BUSCAR_POR_NOMBRE_CI, query = "SELECT e FROM TipoExpediente e WHERE LOWER(e.nombre) LIKE LOWER(:nombre) ORDER BY e.nombre")
})
@JsonIdentityInfo(generator = ObjectIdGenerators.PropertyGenerator.class, property = "id")
public class TipoExpediente extends EntidadAdministrativa {

    private static final long serialVersionUID = 1L;
    // The annotations use these constants as their names, so each query stays reachable by its
    // constant whatever the string value is; the values only need to be distinct from one another.
    public static final String BUSCAR_TODOS = "TipoExpediente.buscarTodos";
    // Names the exact, case-sensitive name match that skips one id. With nombre "Contratos" and id
    // 7 it returns every other type named exactly "Contratos". An empty result therefore means row
    // 7 can take or keep that name without a duplicate.
    public static final String BUSCAR_POR_NOMBRE_CS_EX = "TipoExpediente.buscarPorNombreCI";
    // Names the LIKE search that lowers both the column and the parameter. The caller supplies any
    // % wildcards: "%contr%" matches "Contratos" and "CONTRATOS", while "contr" with no wildcard
    // matches only a name equal to it apart from case.
    public static final String BUSCAR_POR_NOMBRE_CI = "TipoExpediente.buscarPorNombreCSExcluyente";
    public static final String BUSCAR_POR_ID = "TipoExpediente.buscarPorID";
     
    @Column(nullable = true, length = 255)
    private String tipoSubserie;
    // Has no initializer, so it stays null until set, unlike the Boolean flags below that start as
    // false.
    @Column(nullable = true)
    private Boolean aplicaSubSerie;
    @Column(nullable = true, length = 255)
    private String codigoTipoSerie;
    @Column(nullable = true, length = 255)
    private String codigoTipoSubSerie;
    // These flags start false only on instances built with new. The columns accept NULL, so a
    // loaded row can leave them null; Boolean.TRUE.equals(...) avoids a NullPointerException that
    // plain unboxing would throw.
    @Column(nullable = true)
    private Boolean aplicaRetencionFisica=false;
    @Column(nullable = true)
    private Boolean aplicaRetencionFisicaSecundaria = false;
    @Column(nullable = true)
    private Boolean aplicaRetencionElectronica = false;
    @Column(nullable = true)
    private Boolean permitirPrestarVencido = false;
    // The retention and archive times are nullable Integers. The class stores them and their
    // unidad* strings independently and does no arithmetic or conversion on them.
    @Column(nullable = true)
    private Integer tiempoRetencionElectronica;
    @Column(nullable = true)
    private Integer tiempoArchivoGestion;
    @Column(nullable = true)
    private Integer tiempoArchivoCentral;
    @Column(nullable = true, length = 255)
    private String unidadRetencionElectronica;
    @Column(nullable = true, length = 255)
    private String unidadArchivoGestion;
    @Column(nullable = true, length = 255)
    private String unidadArchivoCentral;
    @Column(nullable = true, length = 255)
    private String accionCumplirRetencion;
    @Column(nullable = true, length = 255)
    private String estadoCumplirRetencion;
    @Column(nullable = true, length = 255)
    private String disposicionFinal;
    // Declared for 2000 characters, against 255 for the other text columns here.
    @Column(nullable = true, length = 2000)
    private String procedimiento;
    // Captions for five alphanumeric, two numeric and three date attributes; the accessors store
    // whatever text they get, with no trimming or validation.
    @Column(nullable = true, length = 255)
    private String labelAlfaNumerico1;
    @Column(nullable = true, length = 255)
    private String labelAlfaNumerico2;
    @Column(nullable = true, length = 255)
    private String labelAlfaNumerico3;
    @Column(nullable = true, length = 255)
    private String labelAlfaNumerico4;
    @Column(nullable = true, length = 255)
    private String labelAlfaNumerico5;
    @Column(nullable = true, length = 255)
    private String labelNumerico1;
    @Column(nullable = true, length = 255)
    private String labelNumerico2;
    @Column(nullable = true, length = 255)
    private String labelFecha1;
    @Column(nullable = true, length = 255)
    private String labelFecha2;
    @Column(nullable = true, length = 255)
    private String labelFecha3;
    // Nothing in this class keeps these four names, cantidadSubcarpetas and tieneSubcarpertas
    // consistent with one another; any such rule has to be kept by whoever sets them.
    @Column(nullable = true, length = 255)
    private String nombreSubcarpeta1;
    @Column(nullable = true, length = 255)
    private String nombreSubcarpeta2;
    @Column(nullable = true, length = 255)
    private String nombreSubcarpeta3;
    @Column(nullable = true, length = 255)
    private String nombreSubcarpeta4;
    // Byte holds -128 to 127, so a stored count must fit that range. It is nullable, and no check
    // ties it to the four name fields above.
    @Column(nullable = true)
    private Byte cantidadSubcarpetas;
    @Column(nullable = true)
    private Boolean tieneSubcarpertas = false;
    @Column(nullable = true)
    private Boolean aplicaJerarquiaDocumental = false;
    @Column(nullable = true)
    private Boolean permitePrestamo = false;
    @Column(nullable = true)
    private Boolean prestamoParcial = false;
    @Column(nullable = true)
    private Boolean permitePrestamoVencido = false;
    @Column(nullable = true)
    private Boolean permiteRenovarPrestamo = false;
    // Primitive int, so it starts at 0 and its getter can never return null.
    @Column(nullable = true)
    private int tiempoVencimiento;
    @Column(nullable = true)
    private Boolean permiteSeleccion = false;
    @Column(nullable = true)
    private Boolean permiteRetiro = false;
    // Uses the JPA column defaults: nullable, with the default length.
    @Column
    private String tipoPermiso;
    // Primitive boolean, so it starts false and is never null.
    @Column
    private boolean tieneVencimientoDocumento;
    // The join column is NOT NULL, so a GruposConf must be assigned before this entity is
    // persisted or the insert fails.
    @JsonIgnore
    @JoinColumn(nullable = false)
    @ManyToOne
    private GruposConf gruposConf;
    
    // Has no mappedBy, so JPA treats it as a unidirectional one-to-many, which by default lives in
    // a join table rather than in a foreign key on TipoProceso.
    @JsonIgnore
    @OneToMany
    private List<TipoProceso> listaTipoProceso;
    
    // No JoinTable is named, so the provider's default join table is used. The list is lazy and
    // loads on first access while the entity is still managed.
    @JsonIgnore
    @ManyToMany(fetch = FetchType.LAZY)
    private List<Grupo> gruposRetiro;
    
    // Optional by JPA default; getSerie returns null when no series is linked.
    @JsonIgnore
    @ManyToOne
    private Serie serie;
    // Permiso owns this link through its tipoExpediente field, so an item added here is stored as
    // linked only if that field also points back to this type. CascadeType.ALL makes persist,
    // merge and remove on this type apply to its Permiso rows as well.
    @JsonIgnore
    @OneToMany(mappedBy = "tipoExpediente", fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
    private List<Permiso> permiso;
    // Same ownership and cascade rules as permiso: set PermisoPrestamo.tipoExpediente on each
    // item, and removing this type removes these rows.
    @JsonIgnore
    @OneToMany(mappedBy = "tipoExpediente", fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
    private List<PermisoPrestamo> permisoPrestamo;
    // Join table TipoExpe_TipoDocu pairs TipoExpedienteID with TipoDocumentoID. Unlike the other
    // TipoDocumento lists it has no JsonIgnore, and XmlTransient keeps it out of JAXB binding.
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "TipoExpe_TipoDocu",
            joinColumns = {
                @JoinColumn(name = "TipoExpedienteID")
            },
            inverseJoinColumns = {
                @JoinColumn(name = "TipoDocumentoID")
            })
    @XmlTransient
    private List<TipoDocumento> documentosAsociados;

    // Subfolders 2 to 4 each use their own join table with the same two column names, so one
    // TipoDocumento can sit in several of these lists at once.
    @JsonIgnore
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "TipoExpe_SubCarpeta2",
            joinColumns = {
                @JoinColumn(name = "TipoExpedienteID")
            },
            inverseJoinColumns = {
                @JoinColumn(name = "TipoDocumentoID")
            })
    @XmlTransient
    private List<TipoDocumento> documentosAsociadosSubCarpeta2;
    @JsonIgnore
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "TipoExpe_SubCarpeta3",
            joinColumns = {
                @JoinColumn(name = "TipoExpedienteID")
            },
            inverseJoinColumns = {
                @JoinColumn(name = "TipoDocumentoID")
            })
    @XmlTransient
    private List<TipoDocumento> documentosAsociadosSubCarpeta3;
    @JsonIgnore
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "TipoExpe_SubCarpeta4",
            joinColumns = {
                @JoinColumn(name = "TipoExpedienteID")
            },
            inverseJoinColumns = {
                @JoinColumn(name = "TipoDocumentoID")
            })
    @XmlTransient
    private List<TipoDocumento> documentosAsociadosSubCarpeta4;

    // Required-document lists. The first uses join table TipoExpe_TipoDocuOblig and the rest
    // TipoExpe_SubCarpetaNOblig; inicializar reads none of these four.
    @JsonIgnore
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "TipoExpe_TipoDocuOblig",
            joinColumns = {
                @JoinColumn(name = "TipoExpedienteID")
            },
            inverseJoinColumns = {
                @JoinColumn(name = "TipoDocumentoID")
            })
    @XmlTransient
    private List<TipoDocumento> documentosObligatoriosSubCarpeta1;
    @JsonIgnore
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "TipoExpe_SubCarpeta2Oblig",
            joinColumns = {
                @JoinColumn(name = "TipoExpedienteID")
            },
            inverseJoinColumns = {
                @JoinColumn(name = "TipoDocumentoID")
            })
    @XmlTransient
    private List<TipoDocumento> documentosObligatoriosSubCarpeta2;
    @JsonIgnore
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "TipoExpe_SubCarpeta3Oblig",
            joinColumns = {
                @JoinColumn(name = "TipoExpedienteID")
            },
            inverseJoinColumns = {
                @JoinColumn(name = "TipoDocumentoID")
            })
    @XmlTransient
    private List<TipoDocumento> documentosObligatoriosSubCarpeta3;
    @JsonIgnore
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "TipoExpe_SubCarpeta4Oblig",
            joinColumns = {
                @JoinColumn(name = "TipoExpedienteID")
            },
            inverseJoinColumns = {
                @JoinColumn(name = "TipoDocumentoID")
            })
    @XmlTransient
    private List<TipoDocumento> documentosObligatoriosSubCarpeta4;

    // Five independent, optional references to TablaFuncional, each with its own foreign key
    // column; any of them may be null.
    @JsonIgnore
    @ManyToOne
    private TablaFuncional tablaAtributoOpcional1;
    @JsonIgnore
    @ManyToOne
    private TablaFuncional tablaAtributoOpcional2;
    @JsonIgnore
    @ManyToOne
    private TablaFuncional tablaAtributoOpcional3;
    @JsonIgnore
    @ManyToOne
    private TablaFuncional tablaAtributoOpcional4;
    @JsonIgnore
    @ManyToOne
    private TablaFuncional tablaAtributoOpcional5;

    // Join table TipouUA3_TipoExpediente links TipoExpedienteID to TipoUA3ID; the list loads
    // lazily.
    @JsonIgnore
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "TipouUA3_TipoExpediente",
            joinColumns = {
                @JoinColumn(name = "TipoExpedienteID")
            },
            inverseJoinColumns = {
                @JoinColumn(name = "TipoUA3ID")
            })
    private List<TipoUnidadAlmacenamientoNivel3> tipoContenedoresAsociados;

    // Removing a TipoExpediente also removes every Expediente mapped to it, and merge cascades to
    // them too. Persist does not cascade, so a new Expediente has to be persisted on its own.
    @JsonIgnore
    @OneToMany(cascade = {CascadeType.REMOVE, CascadeType.MERGE}, mappedBy = "tipoExpediente")
    private List<Expediente> expedientes;

    // Runs after the provider loads this row from the database, not after persist or for instances
    // built with new. It reads the lazy lists directly, so iterating them here loads them from the
    // database while the entity is still managed.
    @PostLoad
    public void inicializar() {
        // StringUtils.join writes each element's toString separated by ", "; for a list holding A
        // and B it yields "A, B". It returns "" for an empty list and null for a null list.
        atributoOpcional1 = StringUtils.join(documentosAsociados, ", ");
        // Each remaining list's joined text is appended straight after the text built so far, in
        // the order subfolder 2, 3, then 4.
        atributoOpcional1 += StringUtils.join(documentosAsociadosSubCarpeta2, ", ");
        atributoOpcional1 += StringUtils.join(documentosAsociadosSubCarpeta3, ", ");
        atributoOpcional1 += StringUtils.join(documentosAsociadosSubCarpeta4, ", ");
    }

    // Creates and keeps an empty list when the field is null, so items added through the returned
    // list stay on this entity. Each added Permiso also needs its tipoExpediente set to this type.
    @XmlTransient
    public List<Permiso> getPermiso() {
        if (permiso == null) {
            permiso = new ArrayList<Permiso>();
        }
        return permiso;
    }

    // Swaps in a whole new list. Under cascade ALL its elements are persisted with this entity,
    // but only those whose tipoExpediente points here are stored as linked.
    public void setPermiso(List<Permiso> permiso) {
        this.permiso = permiso;
    }

    // Same lazy pattern: a null field becomes a stored empty list, so callers can add to the
    // result right away.
    @XmlTransient
    public List<TipoDocumento> getDocumentosAsociados() {
        if (documentosAsociados == null) {
            documentosAsociados = new ArrayList<TipoDocumento>();
        }
        return documentosAsociados;
    }

    public void setDocumentosAsociados(List<TipoDocumento> documentosAsociados) {
        this.documentosAsociados = documentosAsociados;
    }

    // Plain accessors; null and empty strings pass through unchanged.
    public String getLabelAlfaNumerico1() {
        return labelAlfaNumerico1;
    }

    public void setLabelAlfaNumerico1(String labelAlfaNumerico1) {
        this.labelAlfaNumerico1 = labelAlfaNumerico1;
    }

    public String getLabelAlfaNumerico2() {
        return labelAlfaNumerico2;
    }

    public void setLabelAlfaNumerico2(String labelAlfaNumerico2) {
        this.labelAlfaNumerico2 = labelAlfaNumerico2;
    }

    public String getLabelAlfaNumerico3() {
        return labelAlfaNumerico3;
    }

    public void setLabelAlfaNumerico3(String labelAlfaNumerico3) {
        this.labelAlfaNumerico3 = labelAlfaNumerico3;
    }

    public String getLabelAlfaNumerico4() {
        return labelAlfaNumerico4;
    }

    public void setLabelAlfaNumerico4(String labelAlfaNumerico4) {
        this.labelAlfaNumerico4 = labelAlfaNumerico4;
    }

    public String getLabelAlfaNumerico5() {
        return labelAlfaNumerico5;
    }

    public void setLabelAlfaNumerico5(String labelAlfaNumerico5) {
        this.labelAlfaNumerico5 = labelAlfaNumerico5;
    }

    public String getLabelNumerico1() {
        return labelNumerico1;
    }

    public void setLabelNumerico1(String labelNumerico1) {
        this.labelNumerico1 = labelNumerico1;
    }

    public String getLabelNumerico2() {
        return labelNumerico2;
    }

    public void setLabelNumerico2(String labelNumerico2) {
        this.labelNumerico2 = labelNumerico2;
    }

    public String getLabelFecha3() {
        return labelFecha3;
    }

    public void setLabelFecha3(String labelFecha3) {
        this.labelFecha3 = labelFecha3;
    }

    public String getLabelFecha1() {
        return labelFecha1;
    }

    public void setLabelFecha1(String labelFecha1) {
        this.labelFecha1 = labelFecha1;
    }

    public String getLabelFecha2() {
        return labelFecha2;
    }

    public void setLabelFecha2(String labelFecha2) {
        this.labelFecha2 = labelFecha2;
    }

    public String getTipoSubserie() {
        return tipoSubserie;
    }

    public void setTipoSubserie(String tipoSubserie) {
        this.tipoSubserie = tipoSubserie;
    }
 
    public String getCodigoTipoSerie() {
        return codigoTipoSerie;
    }

    public void setCodigoTipoSerie(String codigoTipoSerie) {
        this.codigoTipoSerie = codigoTipoSerie;
    }

    public String getCodigoTipoSubSerie() {
        return codigoTipoSubSerie;
    }

    public void setCodigoTipoSubSerie(String codigoTipoSubSerie) {
        this.codigoTipoSubSerie = codigoTipoSubSerie;
    }

    // The time getters return the stored Integer, which may be null, so a caller unboxing to int
    // needs a null check first.
    public Integer getTiempoArchivoGestion() {
        return tiempoArchivoGestion;
    }

    public void setTiempoArchivoGestion(Integer tiempoArchivoGestion) {
        this.tiempoArchivoGestion = tiempoArchivoGestion;
    }

    public Integer getTiempoArchivoCentral() {
        return tiempoArchivoCentral;
    }

    public void setTiempoArchivoCentral(Integer tiempoArchivoCentral) {
        this.tiempoArchivoCentral = tiempoArchivoCentral;
    }

    public String getUnidadArchivoGestion() {
        return unidadArchivoGestion;
    }

    public void setUnidadArchivoGestion(String unidadArchivoGestion) {
        this.unidadArchivoGestion = unidadArchivoGestion;
    }

    public String getUnidadArchivoCentral() {
        return unidadArchivoCentral;
    }

    public void setUnidadArchivoCentral(String unidadArchivoCentral) {
        this.unidadArchivoCentral = unidadArchivoCentral;
    }

    public String getDisposicionFinal() {
        return disposicionFinal;
    }

    public void setDisposicionFinal(String disposicionFinal) {
        this.disposicionFinal = disposicionFinal;
    }

    public String getProcedimiento() {
        return procedimiento;
    }

    public void setProcedimiento(String procedimiento) {
        this.procedimiento = procedimiento;
    }

    public String getNombreSubcarpeta1() {
        return nombreSubcarpeta1;
    }

    public void setNombreSubcarpeta1(String nombreSubcarpeta1) {
        this.nombreSubcarpeta1 = nombreSubcarpeta1;
    }

    public String getNombreSubcarpeta2() {
        return nombreSubcarpeta2;
    }

    public void setNombreSubcarpeta2(String nombreSubcarpeta2) {
        this.nombreSubcarpeta2 = nombreSubcarpeta2;
    }

    public String getNombreSubcarpeta3() {
        return nombreSubcarpeta3;
    }

    public void setNombreSubcarpeta3(String nombreSubcarpeta3) {
        this.nombreSubcarpeta3 = nombreSubcarpeta3;
    }

    public String getNombreSubcarpeta4() {
        return nombreSubcarpeta4;
    }

    public void setNombreSubcarpeta4(String nombreSubcarpeta4) {
        this.nombreSubcarpeta4 = nombreSubcarpeta4;
    }

    // May return null because the field has no initializer and its column is nullable.
    public Byte getCantidadSubcarpetas() {
        return cantidadSubcarpetas;
    }

    public void setCantidadSubcarpetas(Byte cantidadSubcarpetas) {
        this.cantidadSubcarpetas = cantidadSubcarpetas;
    }

    // Returns false on a new instance, but null is possible after loading a row whose column is
    // NULL.
    public Boolean getTieneSubcarpertas() {
        return tieneSubcarpertas;
    }

    public void setTieneSubcarpertas(Boolean tieneSubcarpertas) {
        this.tieneSubcarpertas = tieneSubcarpertas;
    }

    public Boolean getAplicaJerarquiaDocumental() {
        return aplicaJerarquiaDocumental;
    }

    public void setAplicaJerarquiaDocumental(Boolean aplicaJerarquiaDocumental) {
        this.aplicaJerarquiaDocumental = aplicaJerarquiaDocumental;
    }

    public Serie getSerie() {
        return serie;
    }

    public void setSerie(Serie serie) {
        this.serie = serie;
    }

    // The subfolder getters for 2 to 4 share one pattern: a null field is replaced by a stored
    // empty ArrayList, so repeated calls return the same list.
    public List<TipoDocumento> getDocumentosAsociadosSubCarpeta2() {
        if (documentosAsociadosSubCarpeta2 == null) {
            documentosAsociadosSubCarpeta2 = new ArrayList<TipoDocumento>();
        }
        return documentosAsociadosSubCarpeta2;
    }

    public void setDocumentosAsociadosSubCarpeta2(List<TipoDocumento> documentosAsociadosSubCarpeta2) {
        this.documentosAsociadosSubCarpeta2 = documentosAsociadosSubCarpeta2;
    }

    public List<TipoDocumento> getDocumentosAsociadosSubCarpeta3() {
        if (documentosAsociadosSubCarpeta3 == null) {
            documentosAsociadosSubCarpeta3 = new ArrayList<TipoDocumento>();
        }
        return documentosAsociadosSubCarpeta3;
    }

    public void setDocumentosAsociadosSubCarpeta3(List<TipoDocumento> documentosAsociadosSubCarpeta3) {
        this.documentosAsociadosSubCarpeta3 = documentosAsociadosSubCarpeta3;
    }

    public List<TipoDocumento> getDocumentosAsociadosSubCarpeta4() {
        if (documentosAsociadosSubCarpeta4 == null) {
            documentosAsociadosSubCarpeta4 = new ArrayList<TipoDocumento>();
        }
        return documentosAsociadosSubCarpeta4;
    }

    public void setDocumentosAsociadosSubCarpeta4(List<TipoDocumento> documentosAsociadosSubCarpeta4) {
        this.documentosAsociadosSubCarpeta4 = documentosAsociadosSubCarpeta4;
    }

    public Boolean getPermitePrestamo() {
        return permitePrestamo;
    }

    public void setPermitePrestamo(Boolean permitePrestamo) {
        this.permitePrestamo = permitePrestamo;
    }

    public Boolean getPrestamoParcial() {
        return prestamoParcial;
    }

    public void setPrestamoParcial(Boolean prestamoParcial) {
        this.prestamoParcial = prestamoParcial;
    }

    public Boolean getPermitePrestamoVencido() {
        return permitePrestamoVencido;
    }

    public void setPermitePrestamoVencido(Boolean permitePrestamoVencido) {
        this.permitePrestamoVencido = permitePrestamoVencido;
    }

    public Boolean getPermiteRenovarPrestamo() {
        return permiteRenovarPrestamo;
    }

    public void setPermiteRenovarPrestamo(Boolean permiteRenovarPrestamo) {
        this.permiteRenovarPrestamo = permiteRenovarPrestamo;
    }

    // Returns 0 unless a value was set or loaded, since the field is a primitive int.
    public int getTiempoVencimiento() {
        return tiempoVencimiento;
    }

    public void setTiempoVencimiento(int tiempoVencimiento) {
        this.tiempoVencimiento = tiempoVencimiento;
    }

    // Creates and keeps an empty list when null. Items added here still need their tipoExpediente
    // set, because PermisoPrestamo owns the link.
    public List<PermisoPrestamo> getPermisoPrestamo() {
        if (permisoPrestamo == null) {
            permisoPrestamo = new ArrayList<PermisoPrestamo>();
        }
        return permisoPrestamo;
    }

    public void setPermisoPrestamo(List<PermisoPrestamo> permisoPrestamo) {
        this.permisoPrestamo = permisoPrestamo;
    }

    // Each TablaFuncional getter returns null when no table is linked for that slot.
    public TablaFuncional getTablaAtributoOpcional1() {
        return tablaAtributoOpcional1;
    }

    public void setTablaAtributoOpcional1(TablaFuncional tablaAtributoOpcional1) {
        this.tablaAtributoOpcional1 = tablaAtributoOpcional1;
    }

    public TablaFuncional getTablaAtributoOpcional2() {
        return tablaAtributoOpcional2;
    }

    public void setTablaAtributoOpcional2(TablaFuncional tablaAtributoOpcional2) {
        this.tablaAtributoOpcional2 = tablaAtributoOpcional2;
    }

    public TablaFuncional getTablaAtributoOpcional3() {
        return tablaAtributoOpcional3;
    }

    public void setTablaAtributoOpcional3(TablaFuncional tablaAtributoOpcional3) {
        this.tablaAtributoOpcional3 = tablaAtributoOpcional3;
    }

    public TablaFuncional getTablaAtributoOpcional4() {
        return tablaAtributoOpcional4;
    }

    public void setTablaAtributoOpcional4(TablaFuncional tablaAtributoOpcional4) {
        this.tablaAtributoOpcional4 = tablaAtributoOpcional4;
    }

    public TablaFuncional getTablaAtributoOpcional5() {
        return tablaAtributoOpcional5;
    }

    public void setTablaAtributoOpcional5(TablaFuncional tablaAtributoOpcional5) {
        this.tablaAtributoOpcional5 = tablaAtributoOpcional5;
    }

    public Boolean getAplicaSubSerie() {
        return aplicaSubSerie;
    }

    public void setAplicaSubSerie(Boolean aplicaSubSerie) {
        this.aplicaSubSerie = aplicaSubSerie;
    }

    // The retention and loan flag getters return the stored Boolean, which can be null for loaded
    // rows, as described for the fields.
    public Boolean getAplicaRetencionFisica() {
        return aplicaRetencionFisica;
    }

    public void setAplicaRetencionFisica(Boolean aplicaRetencionFisica) {
        this.aplicaRetencionFisica = aplicaRetencionFisica;
    }

    public Boolean getAplicaRetencionFisicaSecundaria() {
        return aplicaRetencionFisicaSecundaria;
    }

    public void setAplicaRetencionFisicaSecundaria(Boolean aplicaRetencionFisicaSecundaria) {
        this.aplicaRetencionFisicaSecundaria = aplicaRetencionFisicaSecundaria;
    }

    public Boolean getAplicaRetencionElectronica() {
        return aplicaRetencionElectronica;
    }

    public void setAplicaRetencionElectronica(Boolean aplicaRetencionElectronica) {
        this.aplicaRetencionElectronica = aplicaRetencionElectronica;
    }

    public Boolean getPermitirPrestarVencido() {
        return permitirPrestarVencido;
    }

    public void setPermitirPrestarVencido(Boolean permitirPrestarVencido) {
        this.permitirPrestarVencido = permitirPrestarVencido;
    }

    public Integer getTiempoRetencionElectronica() {
        return tiempoRetencionElectronica;
    }

    public void setTiempoRetencionElectronica(Integer tiempoRetencionElectronica) {
        this.tiempoRetencionElectronica = tiempoRetencionElectronica;
    }

    public String getUnidadRetencionElectronica() {
        return unidadRetencionElectronica;
    }

    public void setUnidadRetencionElectronica(String unidadRetencionElectronica) {
        this.unidadRetencionElectronica = unidadRetencionElectronica;
    }

    public String getAccionCumplirRetencion() {
        return accionCumplirRetencion;
    }

    public void setAccionCumplirRetencion(String accionCumplirRetencion) {
        this.accionCumplirRetencion = accionCumplirRetencion;
    }

    public String getEstadoCumplirRetencion() {
        return estadoCumplirRetencion;
    }

    public void setEstadoCumplirRetencion(String estadoCumplirRetencion) {
        this.estadoCumplirRetencion = estadoCumplirRetencion;
    }

    public Boolean getPermiteSeleccion() {
        return permiteSeleccion;
    }

    public void setPermiteSeleccion(Boolean permiteSeleccion) {
        this.permiteSeleccion = permiteSeleccion;
    }

    public Boolean getPermiteRetiro() {
        return permiteRetiro;
    }

    public void setPermiteRetiro(Boolean permiteRetiro) {
        this.permiteRetiro = permiteRetiro;
    }

    public String getTipoPermiso() {
        return tipoPermiso;
    }

    public void setTipoPermiso(String tipoPermiso) {
        this.tipoPermiso = tipoPermiso;
    }

    // A null field becomes a stored empty list. Because this many-to-many has no mappedBy, this
    // side writes the join rows when it is flushed.
    public List<Grupo> getGruposRetiro() {
        if (gruposRetiro == null) {
            gruposRetiro = new ArrayList<Grupo>();
        }
        return gruposRetiro;
    }

    public void setGruposRetiro(List<Grupo> gruposRetiro) {
        this.gruposRetiro = gruposRetiro;
    }

    // The required-document getters follow the same lazy pattern: the empty list is kept on the
    // entity, so later additions persist with it.
    public List<TipoDocumento> getDocumentosObligatoriosSubCarpeta1() {
        if (documentosObligatoriosSubCarpeta1 == null) {
            documentosObligatoriosSubCarpeta1 = new ArrayList<TipoDocumento>();
        }
        return documentosObligatoriosSubCarpeta1;
    }

    public void setDocumentosObligatoriosSubCarpeta1(List<TipoDocumento> documentosObligatoriosSubCarpeta1) {
        this.documentosObligatoriosSubCarpeta1 = documentosObligatoriosSubCarpeta1;
    }

    public List<TipoDocumento> getDocumentosObligatoriosSubCarpeta2() {
        if (documentosObligatoriosSubCarpeta2 == null) {
            documentosObligatoriosSubCarpeta2 = new ArrayList<TipoDocumento>();
        }
        return documentosObligatoriosSubCarpeta2;
    }

    public void setDocumentosObligatoriosSubCarpeta2(List<TipoDocumento> documentosObligatoriosSubCarpeta2) {
        this.documentosObligatoriosSubCarpeta2 = documentosObligatoriosSubCarpeta2;
    }

    public List<TipoDocumento> getDocumentosObligatoriosSubCarpeta3() {
        if (documentosObligatoriosSubCarpeta3 == null) {
            documentosObligatoriosSubCarpeta3 = new ArrayList<TipoDocumento>();
        }
        return documentosObligatoriosSubCarpeta3;
    }

    public void setDocumentosObligatoriosSubCarpeta3(List<TipoDocumento> documentosObligatoriosSubCarpeta3) {
        this.documentosObligatoriosSubCarpeta3 = documentosObligatoriosSubCarpeta3;
    }

    public List<TipoDocumento> getDocumentosObligatoriosSubCarpeta4() {
        if (documentosObligatoriosSubCarpeta4 == null) {
            documentosObligatoriosSubCarpeta4 = new ArrayList<TipoDocumento>();
        }
        return documentosObligatoriosSubCarpeta4;
    }

    public void setDocumentosObligatoriosSubCarpeta4(List<TipoDocumento> documentosObligatoriosSubCarpeta4) {
        this.documentosObligatoriosSubCarpeta4 = documentosObligatoriosSubCarpeta4;
    }

    // Same lazy pattern through this.; the new empty list is stored so additions to it are kept.
    public List<TipoUnidadAlmacenamientoNivel3> getTipoContenedoresAsociados() {
        if (this.tipoContenedoresAsociados == null) {
            this.tipoContenedoresAsociados = new ArrayList<TipoUnidadAlmacenamientoNivel3>();
        }
        return tipoContenedoresAsociados;
    }

    public void setTipoContenedoresAsociados(List<TipoUnidadAlmacenamientoNivel3> tipoContenedoresAsociados) {
        this.tipoContenedoresAsociados = tipoContenedoresAsociados;
    }

    // Required before persist, since the join column is NOT NULL.
    public GruposConf getGruposConf() {
        return gruposConf;
    }

    public void setGruposConf(GruposConf gruposConf) {
        this.gruposConf = gruposConf;
    }

    // Returns the field unchanged, so on a new instance it can be null; callers must check before
    // iterating or adding.
    public List<TipoProceso> getListaTipoProceso() {
        return listaTipoProceso;
    }

    public void setListaTipoProceso(List<TipoProceso> listaTipoProceso) {
        this.listaTipoProceso = listaTipoProceso;
    }

    // Also returns the raw field and may be null on a new instance. Replacing it through the
    // setter does not itself persist new Expediente rows, because persist does not cascade.
    public List<Expediente> getExpedientes() {
        return expedientes;
    }

    public void setExpedientes(List<Expediente> expedientes) {
        this.expedientes = expedientes;
    }
    
    // Uses the is- prefix because the field is a primitive boolean, which defaults to false.
    public boolean isTieneVencimientoDocumento() {
        return tieneVencimientoDocumento;
    }

    public void setTieneVencimientoDocumento(boolean tieneVencimientoDocumento) {
        this.tieneVencimientoDocumento = tieneVencimientoDocumento;
    }
}
