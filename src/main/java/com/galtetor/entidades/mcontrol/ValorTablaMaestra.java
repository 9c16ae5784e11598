/*
 * JPA entity for table mcr_valortablamaestra: one value, plus an auxiliary integer idAux, that
 * belongs to an EtiquetaTablaMaestra through the etiquetatablamaestra_id foreign key column.
 * Unlike the Entidad subclasses, it declares its own generated Integer id and inherits no equals
 * or hashCode, so instances compare by identity.
 */
package com.galtetor.entidades.mcontrol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Valor de una etiqueta de tabla maestra.
 */
@Entity
@Table(name = "mcr_valortablamaestra")
public class ValorTablaMaestra implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Integer rather than Entidad's Long; the provider assigns it on persist, so it is null until
     * then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    protected Integer id;
    @Column
    private String valor;
    @Column
    private Integer idAux;
    // Lado dueño de EtiquetaTablaMaestra.mcr_ValorTablaMaestra; el nombre del campo debe coincidir
    // con su mappedBy.
    @JoinColumn(name = "etiquetatablamaestra_id", referencedColumnName = "id")
    @ManyToOne
    private EtiquetaTablaMaestra mcr_EtiquetaTablaMaestra;

    public ValorTablaMaestra() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public Integer getIdAux() {
        return idAux;
    }

    public void setIdAux(Integer idAux) {
        this.idAux = idAux;
    }

    public EtiquetaTablaMaestra getMcr_EtiquetaTablaMaestra() {
        return mcr_EtiquetaTablaMaestra;
    }

    /**
     * Only this field's value is written to etiquetatablamaestra_id, so a link that is set solely
     * on the EtiquetaTablaMaestra side is not stored.
     */
    public void setMcr_EtiquetaTablaMaestra(EtiquetaTablaMaestra mcr_EtiquetaTablaMaestra) {
        this.mcr_EtiquetaTablaMaestra = mcr_EtiquetaTablaMaestra;
    }
}
