/*
 * JPA entity that describes a table layout: up to ten named columns, optional numeric and date
 * columns, a table kind, a table name, and three child collections of rows, attributes and
 * conditions. Each child collection is owned by the child side, fetched eagerly with the table,
 * kept in order by an order column, and saved or deleted with it, and a child dropped from a list
 * is deleted as an orphan. The collection getters create empty lists on demand, so callers can add
 * to them without null checks. All three collections are left out of JSON output.
 */
package com.galtetor.entidades.administracion.funcionales;

import com.galtetor.entidades.administracion.estados.TipoTabla;
import com.galtetor.entidades.administracion.otros.AtributosTabla;
import com.galtetor.entidades.administracion.otros.CondicionesTabla;
import com.galtetor.entidades.administracion.otros.RegistroTabla;
import com.galtetor.jpa.entidades.EntidadAdministrativa;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OrderColumn;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonManagedReference;

@Entity
@NamedQueries({
    // The three query shapes match those in MFuncion: all tables sorted by name, the same exact
    // name with a different :id for duplicate checks, and a lowercase LIKE where the caller
    // supplies the wildcards.
    @NamedQuery(name = TablaFuncional.BUSCAR_TODOS,
    query = "SELECT e FROM TablaFuncional e ORDER BY e.nombre"),
    @NamedQuery(name = TablaFuncional.BUSCAR_POR_NOMBRE_CS_EX,
    query = "SELECT e FROM TablaFuncional e WHERE e.nombre = :nombre AND e.id != :id ORDER BY e.nombre"),
    @NamedQuery(name = TablaFuncional.BUSCAR_POR_NOMBRE_CI,
    query = "SELECT e FROM TablaFuncional e WHERE LOWER(e.nombre) LIKE LOWER(:nombre) ORDER BY e.nombre")
})
public class TablaFuncional extends EntidadAdministrativa {

    private static final long serialVersionUID = 1L;
    // Keys under which the named queries above are registered; code looks queries up by these
    // strings.
    public static final String BUSCAR_TODOS = "TablaFuncional.buscarTodos";
    public static final String BUSCAR_POR_NOMBRE_CS_EX = "TablaFuncional.buscarPorNombreCI";
    public static final String BUSCAR_POR_NOMBRE_CI = "TablaFuncional.buscarPorNombreCSExcluyente";
    // Stored as given with no range check; ten nombreColumna fields exist to hold the names, and a
    // byte can range from -128 to 127.
    private byte cantidadColumnas;
    // Flags for the optional numeric and date columns, paired with nombreColumnaNumerica and
    // nombreColumnaFecha; setting a flag neither fills nor clears its name.
    private boolean columnaNumerica;
    private boolean columnaFecha;
    // Fixed slots for up to ten column names, one field each; any slot that is never set stays
    // null.
    private String nombreColumna1;
    private String nombreColumna2;
    private String nombreColumna3;
    private String nombreColumna4;
    private String nombreColumna5;
    private String nombreColumna6;
    private String nombreColumna7;
    private String nombreColumna8;
    private String nombreColumna9;
    private String nombreColumna10;
    // Names of the optional numeric and date columns, read together with the two flags above.
    private String nombreColumnaNumerica;
    private String nombreColumnaFecha;
    // Saved as the constant name, DINAMICA or ESTATICA, so renaming a TipoTabla constant would
    // leave stored values that no longer map to a constant.
    @Enumerated(EnumType.STRING)
    private TipoTabla tipoTabla;
    private String tabla;
    // The tabla field of RegistroTabla owns these rows. @JsonIgnore keeps them out of JSON, and
    // the managed reference names this side of the "tabla-registros" link for Jackson.
    // @OrderColumn stores each row's list position, so reordering the list changes the stored
    // indexes. EAGER fetch loads every row whenever the table loads, and orphanRemoval deletes a
    // row removed from this list.
    @JsonIgnore
    @JsonManagedReference("tabla-registros")
    @OneToMany(mappedBy = "tabla", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    @OrderColumn
    private List<RegistroTabla> registros;
    // The tablaFuncional field of AtributosTabla owns these attributes; like the rows, they are
    // fetched eagerly, ordered by stored position, cascaded, removed as orphans and left out of
    // JSON.
    @JsonIgnore
    @OneToMany(mappedBy = "tablaFuncional", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    @OrderColumn
    private List<AtributosTabla> atributosTablas;
    // Mapped the same way as the attributes, through the tablaFuncional field of CondicionesTabla.
    @JsonIgnore
    @OneToMany(mappedBy = "tablaFuncional", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    @OrderColumn
    private List<CondicionesTabla> condicionesTablas;

    public byte getCantidadColumnas() {
        return cantidadColumnas;
    }

    public void setCantidadColumnas(byte cantidadColumnas) {
        this.cantidadColumnas = cantidadColumnas;
    }

    public boolean isColumnaNumerica() {
        return columnaNumerica;
    }

    public void setColumnaNumerica(boolean columnaNumerica) {
        this.columnaNumerica = columnaNumerica;
    }

    public boolean isColumnaFecha() {
        return columnaFecha;
    }

    public void setColumnaFecha(boolean columnaFecha) {
        this.columnaFecha = columnaFecha;
    }

    public String getNombreColumna1() {
        return nombreColumna1;
    }

    public void setNombreColumna1(String nombreColumna1) {
        this.nombreColumna1 = nombreColumna1;
    }

    public String getNombreColumna2() {
        return nombreColumna2;
    }

    public void setNombreColumna2(String nombreColumna2) {
        this.nombreColumna2 = nombreColumna2;
    }

    public String getNombreColumna3() {
        return nombreColumna3;
    }

    public void setNombreColumna3(String nombreColumna3) {
        this.nombreColumna3 = nombreColumna3;
    }

    public String getNombreColumna4() {
        return nombreColumna4;
    }

    public void setNombreColumna4(String nombreColumna4) {
        this.nombreColumna4 = nombreColumna4;
    }

    public String getNombreColumna5() {
        return nombreColumna5;
    }

    public void setNombreColumna5(String nombreColumna5) {
        this.nombreColumna5 = nombreColumna5;
    }

    public String getNombreColumna6() {
        return nombreColumna6;
    }

    public void setNombreColumna6(String nombreColumna6) {
        this.nombreColumna6 = nombreColumna6;
    }

    public String getNombreColumna7() {
        return nombreColumna7;
    }

    public void setNombreColumna7(String nombreColumna7) {
        this.nombreColumna7 = nombreColumna7;
    }

    public String getNombreColumna8() {
        return nombreColumna8;
    }

    public void setNombreColumna8(String nombreColumna8) {
        this.nombreColumna8 = nombreColumna8;
    }

    public String getNombreColumna9() {
        return nombreColumna9;
    }

    public void setNombreColumna9(String nombreColumna9) {
        this.nombreColumna9 = nombreColumna9;
    }

    public String getNombreColumna10() {
        return nombreColumna10;
    }

    public void setNombreColumna10(String nombreColumna10) {
        this.nombreColumna10 = nombreColumna10;
    }

    public String getNombreColumnaNumerica() {
        return nombreColumnaNumerica;
    }

    public void setNombreColumnaNumerica(String nombreColumnaNumerica) {
        this.nombreColumnaNumerica = nombreColumnaNumerica;
    }

    public String getNombreColumnaFecha() {
        return nombreColumnaFecha;
    }

    public void setNombreColumnaFecha(String nombreColumnaFecha) {
        this.nombreColumnaFecha = nombreColumnaFecha;
    }

    // On the first call after the field was left unset, creates an empty list and keeps it, so
    // callers may add rows directly and later calls return the same instance.
    public List<RegistroTabla> getRegistros() {
        if (registros == null) {
            registros = new ArrayList<>();
        }
        return registros;
    }

    // Stores the given list as it is; passing null makes the next getRegistros call create a fresh
    // empty list.
    public void setRegistros(List<RegistroTabla> registros) {
        this.registros = registros;
    }

    public TipoTabla getTipoTabla() {
        return tipoTabla;
    }

    public void setTipoTabla(TipoTabla tipoTabla) {
        this.tipoTabla = tipoTabla;
    }

    public String getTabla() {
        return tabla;
    }

    public void setTabla(String tabla) {
        this.tabla = tabla;
    }

    // Uses the same on-demand creation as getRegistros: an empty list is stored and returned when
    // the field is null.
    public List<AtributosTabla> getAtributosTablas() {
        if (atributosTablas == null) {
            atributosTablas = new ArrayList<>();
        }
        return atributosTablas;
    }

    public void setAtributosTablas(List<AtributosTabla> atributosTablas) {
        this.atributosTablas = atributosTablas;
    }

    // Also creates an empty list when needed, so this getter never returns null.
    public List<CondicionesTabla> getCondicionesTablas() {
        if (condicionesTablas == null) {
            condicionesTablas = new ArrayList<>();
        }
        return condicionesTablas;
    }

    public void setCondicionesTablas(List<CondicionesTabla> condicionesTablas) {
        this.condicionesTablas = condicionesTablas;
    }
}
