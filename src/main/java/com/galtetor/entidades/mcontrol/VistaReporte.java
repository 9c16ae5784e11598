/*
 * Maps one view of a report in mcr_vistareporte. Each view points to its ReportesTablaMaestra,
 * links to any number of EtiquetaTablaMaestra rows, and carries the esFiltro flag.
 */
package com.galtetor.entidades.mcontrol;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "mcr_vistareporte")
public class VistaReporte  implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    protected Integer id;
    /**
     * A primitive, so a new view starts with false.
     */
    @Column
    private boolean esFiltro;

    /**
     * Owning side of the link: rows in the Vista_Etiqueta join table pair id_vista with
     * id_etiqueta. Nothing cascades, so each entry must already be stored.
     */
    @ManyToMany
    @JoinTable(
            name="Vista_Etiqueta",
            joinColumns={ @JoinColumn(name="id_vista", referencedColumnName="id") },
            inverseJoinColumns={ @JoinColumn(name="id_etiqueta", referencedColumnName="id") })
    private List<EtiquetaTablaMaestra> etiquetasVistas;
    /**
     * This field writes the foreign key that ReportesTablaMaestra.etiquetasFiltros reads. With no
     * join column named, JPA's default column reporte_id is used.
     */
    @ManyToOne
    private ReportesTablaMaestra reporte;

    public String getNombre() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<EtiquetaTablaMaestra> getEtiquetasVistas() {
        return etiquetasVistas;
    }

    public void setEtiquetasVistas(List<EtiquetaTablaMaestra> etiquetasVistas) {
        this.etiquetasVistas = etiquetasVistas;
    }

    public boolean isEsFiltro() {
        return esFiltro;
    }

    public void setEsFiltro(boolean esFiltro) {
        this.esFiltro = esFiltro;
    }

    public ReportesTablaMaestra getReporte() {
        return reporte;
    }

    public void setReporte(ReportesTablaMaestra reporte) {
        this.reporte = reporte;
    }
}
