/*
 * JPA entity for an optional attribute type, holding a label and a required TipoAtributos value.
 * The activity configurations that refer to it and its one linked Atributos are both owned by the
 * other side of each relation. toString shows the label.
 */
package com.galtetor.entidades.administracion.procesos;

import com.galtetor.entidades.administracion.estados.TipoAtributos;
import com.galtetor.jpa.entidades.Entidad;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

import org.codehaus.jackson.annotate.JsonIgnore;

@Entity
public class TipoAtributosOpcionales extends Entidad {

    @Column
    @Basic
    private String labelAtributo;

    @Enumerated(EnumType.STRING)
    @Column(nullable = false)
    private TipoAtributos tipoAtributo;

    /**
     * Loaded eagerly with every fetch of this entity and cascades all operations, so removing this
     * entity also removes its configurations.
     */
    @JsonIgnore
    @OneToMany(fetch = FetchType.EAGER, cascade = CascadeType.ALL, mappedBy = "tipoAtributosOpcionales")
    private List<ConfiguracionAtributoActividad> configuraciones;

    /**
     * Mapped by atributoOpcional in Atributos, with all operations cascaded, so persisting or
     * removing this entity does the same to the linked Atributos.
     */
    @JsonIgnore
    @OneToOne(cascade = CascadeType.ALL, mappedBy = "atributoOpcional")
    private Atributos atributoses;

    public TipoAtributosOpcionales() {
    }

    public TipoAtributosOpcionales(String labelAtributo, TipoAtributos tipoAtributo) {
        this.labelAtributo = labelAtributo;
        this.tipoAtributo = tipoAtributo;
    }

    @Override
    public String toString() {
        return this.labelAtributo;
    }

    public String getLabelAtributo() {
        return labelAtributo;
    }

    public void setLabelAtributo(String labelAtributo) {
        this.labelAtributo = labelAtributo;
    }

    public TipoAtributos getTipoAtributo() {
        return tipoAtributo;
    }

    public void setTipoAtributo(TipoAtributos tipoAtributo) {
        this.tipoAtributo = tipoAtributo;
    }

    /**
     * When the field is null, a new empty list is returned but not stored, so elements added to it
     * are lost. Call setConfiguraciones to attach a list.
     */
    public List<ConfiguracionAtributoActividad> getConfiguraciones() {
        if (null == configuraciones) {
            return new ArrayList<>();
        }
        return configuraciones;
    }

    public void setConfiguraciones(List<ConfiguracionAtributoActividad> configuraciones) {
        this.configuraciones = configuraciones;
    }

    public Atributos getAtributoses() {
        return atributoses;
    }

    public void setAtributoses(Atributos atributoses) {
        this.atributoses = atributoses;
    }
}
