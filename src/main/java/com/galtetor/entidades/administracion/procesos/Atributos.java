/*
 * A JPA entity for a named attribute with a type, a class name and a string value, linked to
 * automatic tasks through a join table, to task-type rows it owns by cascade, to an optional typed
 * attribute, to other attributes as parameters or as a one-to-one mapping, and to decisions on
 * either side. Two getters are not plain accessors: when an optional attribute type is set,
 * getNombreAtributo returns a fixed property name chosen by that type and getClaseAtributo returns
 * the class name of AtributosOpcionales, ignoring the stored fields. A pre-persist hook replaces a
 * negative id with null before the row is inserted.
 */
package com.galtetor.entidades.administracion.procesos;

import com.galtetor.entidades.procesos.AtributosOpcionales;
import com.galtetor.jpa.entidades.Entidad;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PrePersist;
import javax.persistence.Table;

@Entity
@Table
public class Atributos extends Entidad {

    /**
     * Owning side of the many-to-many: this attribute's id goes in atributos_id and the task's id
     * in tarea_automatica_id of tarea_automatica_atributos.
     */
    @JoinTable(name = "tarea_automatica_atributos", joinColumns = {
        @JoinColumn(name = "atributos_id", referencedColumnName = "id")}, inverseJoinColumns = {
        @JoinColumn(name = "tarea_automatica_id", referencedColumnName = "id")})
    @ManyToMany(fetch = FetchType.LAZY)
    private List<TareaAutomatica> tareasAutomaticas;
    /**
     * Inverse side mapped by the "atributo" field of TipotareaAtributos; CascadeType.ALL makes
     * persist, merge and remove on this attribute reach those rows too.
     */
    @OneToMany(fetch = FetchType.LAZY, cascade = {CascadeType.ALL}, mappedBy = "atributo")
    private List<TipotareaAtributos> actividades;
    /**
     * When this is non-null, it overrides what getNombreAtributo and getClaseAtributo report.
     */
    @OneToOne(optional = true)
    private TipoAtributosOpcionales atributoOpcional;
    /**
     * Self-referencing many-to-many with no explicit join table, so the provider's default table
     * and column names apply.
     */
    @ManyToMany
    private List<Atributos> parametros;
    @OneToOne
    private Atributos mapeo;
    @Column
    @Basic
    private String nombreAtributo;
    @Column
    @Basic
    private String tipoAtributo;
    @Column
    @Basic
    private String claseAtributo;
    @Basic
    private String valorAtributo;
    @Column(nullable = true)
    private String nombreMuestra;
    /**
     * Decisions whose atributo1 is this attribute; desiciones2 below holds those whose atributo2
     * is it.
     */
    @OneToMany(mappedBy = "atributo1")
    private List<Desiciones> desiciones1;
    @OneToMany(mappedBy = "atributo2")
    private List<Desiciones> desiciones2;

    public Atributos() {
    }

    /**
     * Builds an instance carrying only an id, for example to reference an existing row.
     */
    public Atributos(Long id) {
        this.id = id;
    }

    /**
     * Runs just before persist. For example, new Atributos(-3L) is inserted with id null.
     */
    @PrePersist
    private void preparar() {
        if (this.id != null && this.id < 0) {
            this.id = null;
        }
    }

    /**
     * The id parameter is a primitive long, so the id set here is never null; a negative value is
     * still cleared by preparar on persist.
     */
    public Atributos(long id, String nombreAtributo, String tipoAtributo, String claseAtributo, String nombreMuestra) {
        this.id = id;
        this.nombreAtributo = nombreAtributo;
        this.tipoAtributo = tipoAtributo;
        this.claseAtributo = claseAtributo;
        this.nombreMuestra = nombreMuestra;
    }

    /**
     * With an optional type set, the stored name is ignored. For example, FECHA gives
     * "valorAtributoFecha", and ALFANUMERICO, TABLA and TEXTAREA all give
     * "valorAtributoAlfanumerico". A type outside the five cases falls through to the stored name,
     * and a null type makes the enum switch throw NullPointerException.
     */
    public String getNombreAtributo() {
        if (atributoOpcional != null) {
            switch (atributoOpcional.getTipoAtributo()) {
                case ALFANUMERICO:
                    return "valorAtributoAlfanumerico";
                case FECHA:
                    return "valorAtributoFecha";
                case NUMERICO:
                    return "valorAtributoNumerico";
                case TABLA:
                    return "valorAtributoAlfanumerico";
                case TEXTAREA:
                    return "valorAtributoAlfanumerico";
            }
        }
        return nombreAtributo;
    }

    /**
     * Stores the name even when an optional type is set, although the getter then does not return
     * it.
     */
    public void setNombreAtributo(String nombreAtributo) {
        this.nombreAtributo = nombreAtributo;
    }

    public String getTipoAtributo() {
        return tipoAtributo;
    }

    public void setTipoAtributo(String tipoAtributo) {
        this.tipoAtributo = tipoAtributo;
    }

    /**
     * Any non-null optional type switches the reported class to AtributosOpcionales, whatever
     * claseAtributo holds.
     */
    public String getClaseAtributo() {
        if (atributoOpcional != null) {
            return AtributosOpcionales.class.getName();
        }
        return claseAtributo;
    }

    public void setClaseAtributo(String claseAtributo) {
        this.claseAtributo = claseAtributo;
    }

    public String getValorAtributo() {
        return valorAtributo;
    }

    public void setValorAtributo(String valorAtributo) {
        this.valorAtributo = valorAtributo;
    }

    public List<TareaAutomatica> getTareasAutomaticas() {
        return tareasAutomaticas;
    }

    public void setTareasAutomaticas(List<TareaAutomatica> tareasAutomaticas) {
        this.tareasAutomaticas = tareasAutomaticas;
    }

    public String getNombreMuestra() {
        return nombreMuestra;
    }

    public void setNombreMuestra(String nombreMuestra) {
        this.nombreMuestra = nombreMuestra;
    }

    public List<TipotareaAtributos> getActividades() {
        return actividades;
    }

    public void setActividades(List<TipotareaAtributos> actividades) {
        this.actividades = actividades;
    }

    public TipoAtributosOpcionales getAtributoOpcional() {
        return atributoOpcional;
    }

    public void setAtributoOpcional(TipoAtributosOpcionales atributoOpcional) {
        this.atributoOpcional = atributoOpcional;
    }

    public List<Atributos> getParametros() {
        return parametros;
    }

    public void setParametros(List<Atributos> parametros) {
        this.parametros = parametros;
    }

    public Atributos getMapeo() {
        return mapeo;
    }

    public void setMapeo(Atributos mapeo) {
        this.mapeo = mapeo;
    }

    public List<Desiciones> getDesiciones1() {
        return desiciones1;
    }

    public void setDesiciones1(List<Desiciones> desiciones1) {
        this.desiciones1 = desiciones1;
    }

    public List<Desiciones> getDesiciones2() {
        return desiciones2;
    }

    public void setDesiciones2(List<Desiciones> desiciones2) {
        this.desiciones2 = desiciones2;
    }

}
