/*
 * JPA entity for one row of a fixed-shape table: ten text cells, a Double, a timestamp and a link
 * to the owning TablaFuncional. Each accessor only reads or writes its field, so the code that
 * fills the row decides which cell holds what. The back-reference pairs with a Jackson managed
 * reference of the same name "tabla-registros". When a table is serialized, its rows appear inside
 * it without pointing back.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.administracion.funcionales.TablaFuncional;
import com.galtetor.jpa.entidades.Entidad;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.codehaus.jackson.annotate.JsonBackReference;

/**
 * Fila de una tabla funcional estática: diez columnas de texto, una numérica y una de fecha.
 */
@Entity
public class RegistroTabla extends Entidad {

    private static final long serialVersionUID = 1L;

    /**
     * These text cells declare no length, so the provider's default string column length bounds
     * each value.
     */
    private String columna1;
    private String columna2;
    private String columna3;
    private String columna4;
    private String columna5;
    private String columna6;
    private String columna7;
    private String columna8;
    private String columna9;
    private String columna10;
    /**
     * Boxed, so an empty numeric cell stays null rather than becoming 0.0.
     */
    private Double columnaNumerico;
    /**
     * Keeps the time of day as well as the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date columnaFecha;

    // Lado dueño de TablaFuncional.registros; Jackson lo omite para no entrar en ciclo.
    @JsonBackReference("tabla-registros")
    @ManyToOne
    private TablaFuncional tabla;

    /**
     * No-argument constructor that JPA needs to create rows when it loads them.
     */
    public RegistroTabla() {
    }

    public String getColumna1() {
        return columna1;
    }

    public void setColumna1(String columna1) {
        this.columna1 = columna1;
    }

    public String getColumna2() {
        return columna2;
    }

    public void setColumna2(String columna2) {
        this.columna2 = columna2;
    }

    public String getColumna3() {
        return columna3;
    }

    public void setColumna3(String columna3) {
        this.columna3 = columna3;
    }

    public String getColumna4() {
        return columna4;
    }

    public void setColumna4(String columna4) {
        this.columna4 = columna4;
    }

    public String getColumna5() {
        return columna5;
    }

    public void setColumna5(String columna5) {
        this.columna5 = columna5;
    }

    public String getColumna6() {
        return columna6;
    }

    public void setColumna6(String columna6) {
        this.columna6 = columna6;
    }

    public String getColumna7() {
        return columna7;
    }

    public void setColumna7(String columna7) {
        this.columna7 = columna7;
    }

    public String getColumna8() {
        return columna8;
    }

    public void setColumna8(String columna8) {
        this.columna8 = columna8;
    }

    public String getColumna9() {
        return columna9;
    }

    public void setColumna9(String columna9) {
        this.columna9 = columna9;
    }

    public String getColumna10() {
        return columna10;
    }

    public void setColumna10(String columna10) {
        this.columna10 = columna10;
    }

    public Double getColumnaNumerico() {
        return columnaNumerico;
    }

    public void setColumnaNumerico(Double columnaNumerico) {
        this.columnaNumerico = columnaNumerico;
    }

    public Date getColumnaFecha() {
        return columnaFecha;
    }

    public void setColumnaFecha(Date columnaFecha) {
        this.columnaFecha = columnaFecha;
    }

    /**
     * Jackson skips this property when it writes a row, so a row serialized on its own carries no
     * table.
     */
    public TablaFuncional getTabla() {
        return tabla;
    }

    /**
     * Jackson fills this while reading a table's row list. Rows built by hand must have it set, or
     * the owning-side foreign key is saved as null.
     */
    public void setTabla(TablaFuncional tabla) {
        this.tabla = tabla;
    }
}
