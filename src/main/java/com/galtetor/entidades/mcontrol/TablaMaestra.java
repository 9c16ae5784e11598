/*
 * Maps a master table, stored in mcr_tablamaestra, with a name, a description and two child lists:
 * its EtiquetaTablaMaestra entries and its ReportesTablaMaestra reports. Both lists are the
 * inverse side of a tablaMaestra field on the child, so the child's own reference decides the
 * stored foreign key. Identity in equals and hashCode rests on the generated id alone. The named
 * queries match those of ReportesTablaMaestra and sort by name.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "mcr_tablamaestra")
@XmlRootElement
@NamedQueries({
		@NamedQuery(name = "TablaMaestra.buscarTodos", query = "SELECT t FROM TablaMaestra t ORDER BY t.nombre"),
		@NamedQuery(name = "TablaMaestra.buscarPorId", query = "SELECT t FROM TablaMaestra t WHERE t.id = :id ORDER BY t.nombre"),
		@NamedQuery(name = "TablaMaestra.buscarPorNombreCI", query = "SELECT t FROM TablaMaestra t WHERE LOWER(t.nombre) LIKE LOWER(:nombre) ORDER BY t.nombre"),
		@NamedQuery(name = "TablaMaestra.buscarPorNombreyDescripcion", query = "SELECT t FROM TablaMaestra t WHERE LOWER(t.nombre) LIKE LOWER(:nombre) AND LOWER(t.descripcion) LIKE LOWER(:descripcion) ORDER BY t.nombre") })
public class TablaMaestra implements Serializable {
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	protected Integer id;
	@Column
	private String nombre;
	@Column
	private String descripcion;
	// Persist, merge, remove and refresh reach each entry, and removing an entry from the list
	// deletes it on flush.
	@OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE,
			CascadeType.REMOVE, CascadeType.REFRESH }, mappedBy = "tablaMaestra", fetch = FetchType.EAGER, orphanRemoval = true)
	private List<EtiquetaTablaMaestra> mcr_EtiquetaTablaMaestras;

    // Unlike the entry list, PERSIST is not cascaded here, so new reports are saved on their own
    // or through merge. Remove and orphan removal still delete them along with the table.
    @OneToMany(cascade = {CascadeType.MERGE,
            CascadeType.REMOVE, CascadeType.REFRESH}, mappedBy = "tablaMaestra", fetch = FetchType.EAGER, orphanRemoval = true)
    private List<ReportesTablaMaestra> reportesTablaMaestra;

    public TablaMaestra() {
	}

	public TablaMaestra(Integer id) {
		this.id = id;
	}

	public TablaMaestra(Integer id, String nombre) {
		this.id = id;
		this.nombre = nombre;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getId() {
		return id;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public List<EtiquetaTablaMaestra> getMcr_EtiquetaTablaMaestras() {
		return mcr_EtiquetaTablaMaestras;
	}

	public void setMcr_EtiquetaTablaMaestras(
			List<EtiquetaTablaMaestra> mcr_EtiquetaTablaMaestras) {
		this.mcr_EtiquetaTablaMaestras = mcr_EtiquetaTablaMaestras;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// A null id hashes to 0, so the hash of a new instance changes once the id is generated at
		// persist. An instance held in a hash-based collection across that step stays filed under
		// its old hash.
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// Two instances without id compare as equal
		if (!(object instanceof TablaMaestra)) {
			return false;
		}
		TablaMaestra other = (TablaMaestra) object;
		// Returns false only when exactly one id is null, or both are set and differ: ids 5 and 5
		// are equal, 5 and 7 are not.
		if ((this.id == null && other.id != null)
				|| (this.id != null && !this.id.equals(other.id))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "com.galtetor.entidades.mcontrol.Mcr_TablaMaestra[ id=" + id
				+ " ]";
	}

    public List<ReportesTablaMaestra> getReportesTablaMaestra() {
        return reportesTablaMaestra;
    }

    public void setReportesTablaMaestra(List<ReportesTablaMaestra> reportesTablaMaestra) {
        this.reportesTablaMaestra = reportesTablaMaestra;
    }
}
