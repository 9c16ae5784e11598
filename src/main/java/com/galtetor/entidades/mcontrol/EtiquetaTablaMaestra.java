/*
 * Maps one row of mcr_etiquetatablamaestra: a label with a name and a type, attached to one
 * TablaMaestra, owning its ValorTablaMaestra children and linked to many VistaReporte rows through
 * the Vista_Etiqueta join table. Equality and hashing rest on the generated id alone, and the
 * values list is created on first read so callers can add to it directly.
 */
package com.galtetor.entidades.mcontrol;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "mcr_etiquetatablamaestra")
public class EtiquetaTablaMaestra implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * id stays null until the provider assigns it on persist or flush, and equals and hashCode
     * below depend on it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    protected Integer id;
    @Column
    private String nombreEtiqueta;
    @Column
    private String tipoetiqueta;
    @JoinColumn(name = "tablamaestra_id", referencedColumnName = "id")
    @ManyToOne
    private TablaMaestra tablaMaestra;
    /**
     * mappedBy makes the field mcr_EtiquetaTablaMaestra in ValorTablaMaestra the owning side, so
     * adding to this list alone does not set the foreign key. CascadeType.ALL carries persist,
     * merge and remove of this label to every listed value.
     */
    @OneToMany(cascade = CascadeType.ALL,
            mappedBy = "mcr_EtiquetaTablaMaestra")
    private List<ValorTablaMaestra> mcr_ValorTablaMaestra;
    /**
     * This side owns the link: id_etiqueta holds this label's id and id_vista the VistaReporte id.
     */
    @ManyToMany
    @JoinTable(name = "Vista_Etiqueta",
            joinColumns = {
                @JoinColumn(name = "id_etiqueta", referencedColumnName = "id")},
            inverseJoinColumns = {
                @JoinColumn(name = "id_vista", referencedColumnName = "id")})
    private List<VistaReporte> vistaReportes;

    public EtiquetaTablaMaestra() {
    }

    public EtiquetaTablaMaestra(Integer id) {
        this.id = id;
    }

    public EtiquetaTablaMaestra(Integer id, String nombreetiqueta) {
        this.id = id;
        this.nombreEtiqueta = nombreetiqueta;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns the same field as getNombreEtiqueta.
     */
    public String getNombre() {
        return nombreEtiqueta;
    }

    public String getNombreEtiqueta() {
        return nombreEtiqueta;
    }

    public void setNombreEtiqueta(String nombreEtiqueta) {
        this.nombreEtiqueta = nombreEtiqueta;
    }

    public TablaMaestra getTablaMaestra() {
        return tablaMaestra;
    }

    public void setTablaMaestra(TablaMaestra tablaMaestra) {
        this.tablaMaestra = tablaMaestra;
    }

    public String getTipoetiqueta() {
        return tipoetiqueta;
    }

    public void setTipoetiqueta(String tipoetiqueta) {
        this.tipoetiqueta = tipoetiqueta;
    }

    public List<ValorTablaMaestra> getMcr_ValorTablaMaestra() {
        // Never returns null, unlike getVistaReportes, which returns the field as it is.
        if (mcr_ValorTablaMaestra == null) {
            mcr_ValorTablaMaestra = new ArrayList<>();
        }
        return mcr_ValorTablaMaestra;
    }

    public void setMcr_ValorTablaMaestra(List<ValorTablaMaestra> mcr_ValorTablaMaestra) {
        this.mcr_ValorTablaMaestra = mcr_ValorTablaMaestra;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // For example, id 7 hashes to 7 and a null id to 0, so an instance put in a hash set
        // before its id is assigned has a different hash afterwards.
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Two instances without an id are considered equal
        if (!(object instanceof EtiquetaTablaMaestra)) {
            return false;
        }
        EtiquetaTablaMaestra other = (EtiquetaTablaMaestra) object;
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "com.galtetor.entidades.mcontrol.Mcr_EtiquetaTablaMaestra[ id=" + id + " ]";
    }

    public List<VistaReporte> getVistaReportes() {
        return vistaReportes;
    }

    public void setVistaReportes(List<VistaReporte> vistaReportes) {
        this.vistaReportes = vistaReportes;
    }
}
