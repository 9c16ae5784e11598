/*
 * Maps a named report, stored in mcr_reportestablamaestra, that belongs to one TablaMaestra and
 * owns a list of VistaReporte rows. The link to TablaMaestra is written through the
 * tablamaestra_id column held here. The VistaReporte list is the inverse side, filled from each
 * VistaReporte's reporte field. The named queries read these rows by id or by case-insensitive
 * name and description patterns, always sorted by name.
 */
package com.galtetor.entidades.mcontrol;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "mcr_reportestablamaestra")
@XmlRootElement
@NamedQueries({
        // The name and description queries lower both sides before LIKE, so the caller supplies
        // the wildcards: passing "%ven%" matches a name "Ventas". A row with a null descripcion
        // never matches the last query.
        @NamedQuery(name = "ReportesTablaMaestra.buscarTodos", query = "SELECT t FROM ReportesTablaMaestra t ORDER BY t.nombre"),
        @NamedQuery(name = "ReportesTablaMaestra.buscarPorId", query = "SELECT t FROM ReportesTablaMaestra t WHERE t.id = :id ORDER BY t.nombre"),
        @NamedQuery(name = "ReportesTablaMaestra.buscarPorNombreCI", query = "SELECT t FROM ReportesTablaMaestra t WHERE LOWER(t.nombre) LIKE LOWER(:nombre) ORDER BY t.nombre"),
        @NamedQuery(name = "ReportesTablaMaestra.buscarPorNombreyDescripcion", query = "SELECT t FROM ReportesTablaMaestra t WHERE LOWER(t.nombre) LIKE LOWER(:nombre) AND LOWER(t.descripcion) LIKE LOWER(:descripcion) ORDER BY t.nombre")
})
public class ReportesTablaMaestra implements Serializable {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    protected Integer id;
    @Column
    private String nombre;
    @Column
    private String descripcion;
    @JoinColumn(name = "tablamaestra_id", referencedColumnName = "id")
    @ManyToOne
    private TablaMaestra tablaMaestra;
    // Loaded together with the report. Save, merge and delete pass on to each VistaReporte, and a
    // view dropped from this list is deleted on flush. The foreign key comes from
    // VistaReporte.setReporte, not from adding to this list.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "reporte", fetch = FetchType.EAGER, orphanRemoval = true)
    private List<VistaReporte> etiquetasFiltros;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public Integer getId() {
        return id;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public TablaMaestra getTablaMaestra() {
        return tablaMaestra;
    }

    public void setTablaMaestra(TablaMaestra tablaMaestra) {
        this.tablaMaestra = tablaMaestra;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<VistaReporte> getEtiquetasFiltros() {
        return etiquetasFiltros;
    }

    public void setEtiquetasFiltros(List<VistaReporte> etiquetasFiltros) {
        this.etiquetasFiltros = etiquetasFiltros;
    }
}
