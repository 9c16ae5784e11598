/*
 * Holds one optional attribute value of a Proceso in one of three typed columns: text, timestamp
 * or number. The linked TipoAtributosOpcionales decides which column counts. obtenerValor,
 * getLabelAtributo and getTipoAtributo all read through that linked type, so it must be set before
 * they are called, either by the one-argument constructor or by setTipoAtributosOpcionales. The
 * proceso reference is the owning side of Proceso.atributosOpcionales, and the id property gives
 * Jackson an identity for repeated references.
 */
package com.galtetor.entidades.procesos;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.galtetor.entidades.administracion.estados.TipoAtributos;
import com.galtetor.entidades.administracion.procesos.TipoAtributosOpcionales;
import com.galtetor.jpa.entidades.Entidad;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.codehaus.jackson.annotate.JsonIgnore;

@Entity
@JsonIdentityInfo(generator = ObjectIdGenerators.PropertyGenerator.class, property = "id")
public class AtributosOpcionales extends Entidad {

    @Lob
    @Column
    private String valorAtributoAlfanumerico;
    @Basic
    @Column
    @Temporal(TemporalType.TIMESTAMP)
    private Date valorAtributoFecha;
    @Basic
    @Column
    private Double valorAtributoNumerico;
    /**
     * The join column is non-null, so an instance built with the no-argument constructor cannot be
     * persisted until this is set.
     */
    @ManyToOne(optional = false)
    @JoinColumn(nullable = false)
    private TipoAtributosOpcionales tipoAtributosOpcionales;
    @JsonIgnore
    @ManyToOne
    private Proceso proceso;

    public AtributosOpcionales() {

    }

    public AtributosOpcionales(TipoAtributosOpcionales tipoAtributosOpcionales) {
        this.tipoAtributosOpcionales = tipoAtributosOpcionales;
    }

    /**
     * Returns the column that matches the attribute's type: the text column for ALFANUMERICO,
     * TABLA and TEXTAREA, the Double for NUMERICO and the Date for FECHA. For example, a NUMERICO
     * attribute with valorAtributoNumerico 3.5 yields 3.5 even if the text column also holds a
     * value. Any other type constant falls through to null, and a null type makes the switch throw
     * NullPointerException.
     */
    @JsonIgnore
    public Object obtenerValor() {
        switch (getTipoAtributosOpcionales().getTipoAtributo()) {
            case ALFANUMERICO:
                return getValorAtributoAlfanumerico();
            case NUMERICO:
                return getValorAtributoNumerico();
            case FECHA:
                return getValorAtributoFecha();
            case TABLA:
                return getValorAtributoAlfanumerico();
            case TEXTAREA:
                return getValorAtributoAlfanumerico();
        }
        return null;
    }

    @JsonIgnore
    public String getLabelAtributo() {
        return tipoAtributosOpcionales.getLabelAtributo();
    }

    @JsonIgnore
    public TipoAtributos getTipoAtributo() {
        return tipoAtributosOpcionales.getTipoAtributo();
    }

    public String getValorAtributoAlfanumerico() {
        return valorAtributoAlfanumerico;
    }

    public void setValorAtributoAlfanumerico(String valorAtributoAlfanumerico) {
        this.valorAtributoAlfanumerico = valorAtributoAlfanumerico;
    }

    public TipoAtributosOpcionales getTipoAtributosOpcionales() {
        return tipoAtributosOpcionales;
    }

    public void setTipoAtributosOpcionales(TipoAtributosOpcionales tipoAtributosOpcionales) {
        this.tipoAtributosOpcionales = tipoAtributosOpcionales;
    }

    public Date getValorAtributoFecha() {
        return valorAtributoFecha;
    }

    public void setValorAtributoFecha(Date valorAtributoFecha) {
        this.valorAtributoFecha = valorAtributoFecha;
    }

    public Double getValorAtributoNumerico() {
        return valorAtributoNumerico;
    }

    public void setValorAtributoNumerico(Double valorAtributoNumerico) {
        this.valorAtributoNumerico = valorAtributoNumerico;
    }

    public Proceso getProceso() {
        return proceso;
    }

    public void setProceso(Proceso proceso) {
        this.proceso = proceso;
    }
}
