/*
 * A JPA entity for a working calendar with two time-of-day shifts, text lists of holidays and
 * non-working days, and the task types that point to it. Its named queries return all calendars,
 * one by id, or those matched by case-insensitive LIKE on name, holidays or non-working days, each
 * ordered by name. The nombre and id fields it uses come from EntidadAdministrativa. It is marked
 * as a JAXB XML root and uses Jackson object identity keyed on the id property.
 */
package com.galtetor.entidades.administracion.procesos;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.galtetor.jpa.entidades.EntidadAdministrativa;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;

@Entity
@Table
@XmlRootElement
@NamedQueries({
    // The LIKE queries compare lowercased values, so the caller supplies wildcards. For example,
    // :nombre "%norte%" matches "Turno Norte", while "norte" without % matches only a name equal
    // to it when case is ignored.
    @NamedQuery(name = "Calendario.buscarTodos", query = "SELECT c FROM Calendario c ORDER BY c.nombre"),
    @NamedQuery(name = "Calendario.buscarPorId", query = "SELECT c FROM Calendario c WHERE c.id = :id ORDER BY c.nombre"),
    @NamedQuery(name = "Calendario.buscarPorNombreCI", query = "SELECT c FROM Calendario c WHERE LOWER(c.nombre) LIKE LOWER(:nombre) ORDER BY c.nombre"),
    @NamedQuery(name = "Calendario.buscarPorDiasFeriadosCI", query = "SELECT c FROM Calendario c WHERE LOWER(c.diasFeriados) LIKE LOWER(:diasFeriados) ORDER BY c.nombre"),
    @NamedQuery(name = "Calendario.buscarPorDiasNoLaboralesCI", query = "SELECT c FROM Calendario c WHERE LOWER(c.diasNoLaborales) LIKE LOWER(:diasNoLaborales) ORDER BY c.nombre")
})
@JsonIdentityInfo(generator = ObjectIdGenerators.PropertyGenerator.class, property = "id")
public class Calendario extends EntidadAdministrativa implements Serializable {

    // Fixed serial version for Java serialization of this Serializable entity.
    private static final long serialVersionUID = 1L;
    
    // Holidays are kept as one string and searched by substring through buscarPorDiasFeriadosCI.
    @Column
    private String diasFeriados;
    // Each of the four shift bounds is stored as TIME, so only the time of day is kept, and
    // optional=false marks it as required on persist.
    @Basic(optional = false)
    @Column
    @Temporal(TemporalType.TIME)
    private Date turno1Inicio;
    @Basic(optional = false)
    @Column
    @Temporal(TemporalType.TIME)
    private Date turno1Fin;
    @Basic(optional = false)
    @Column
    @Temporal(TemporalType.TIME)
    private Date turno2Inicio;
    @Basic(optional = false)
    @Column
    @Temporal(TemporalType.TIME)
    private Date turno2Fin;
    @Column
    private String diasNoLaborales; 
    
    // Lazy inverse side mapped by the "calendario" field of TipoTarea.
    @JsonIgnore
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "calendario")
    private List<TipoTarea> tareasAsociadas;

    public Calendario() {
    }

    // Builds an instance carrying only an id.
    public Calendario(Long id) {
        this.id = id;
    }

    // Sets the name and all four required shift times; the holiday and non-working-day strings
    // stay null.
    public Calendario(Long id, String nombre, Date turno1Inicio, Date turno1Fin, Date turno2Inicio, Date turno2Fin) {
        this.id = id;
        this.nombre = nombre;
        this.turno1Inicio = turno1Inicio;
        this.turno1Fin = turno1Fin;
        this.turno2Inicio = turno2Inicio;
        this.turno2Fin = turno2Fin;
    }

    public String getDiasFeriados() {
        return diasFeriados;
    }

    public void setDiasFeriados(String diasFeriados) {
        this.diasFeriados = diasFeriados;
    }

    public Date getTurno1Inicio() {
        return turno1Inicio;
    }

    public void setTurno1Inicio(Date turno1Inicio) {
        this.turno1Inicio = turno1Inicio;
    }

    public Date getTurno1Fin() {
        return turno1Fin;
    }

    public void setTurno1Fin(Date turno1Fin) {
        this.turno1Fin = turno1Fin;
    }

    public Date getTurno2Inicio() {
        return turno2Inicio;
    }

    public void setTurno2Inicio(Date turno2Inicio) {
        this.turno2Inicio = turno2Inicio;
    }

    public Date getTurno2Fin() {
        return turno2Fin;
    }

    public void setTurno2Fin(Date turno2Fin) {
        this.turno2Fin = turno2Fin;
    }

    public String getDiasNoLaborales() {
        return diasNoLaborales;
    }

    public void setDiasNoLaborales(String diasNoLaborales) {
        this.diasNoLaborales = diasNoLaborales;
    }

    public List<TipoTarea> getTareasAsociadas() {
        return tareasAsociadas;
    }

    public void setTareasAsociadas(List<TipoTarea> tareasAsociadas) {
        this.tareasAsociadas = tareasAsociadas;
    }
}
