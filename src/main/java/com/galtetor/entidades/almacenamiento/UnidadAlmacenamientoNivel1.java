/*
 * JPA entity for a top-level storage unit. It holds a free-text location, a usage label and a
 * code, and requires a responsible group, a sending group, a type and a category. Its level-2
 * children are reached through a lazily loaded inverse list that cascades removal. Callers fetch
 * instances through the named queries, passing the string constants declared below as query names.
 * The responsible-group queries start from a user id, so what a user sees depends on the
 * membership list of each unit's responsible group.
 */
package com.galtetor.entidades.almacenamiento;

import com.galtetor.entidades.administracion.otros.Grupo;
import com.galtetor.jpa.entidades.EntidadAdministrativa;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Each named query is registered under the string held by the matching constant, so renaming a
 * constant value changes the lookup key for every caller. The two queries that exclude :id return
 * other rows with the same code or name: an empty result means no other unit already uses that
 * value. The case-insensitive query uses LIKE, so the caller supplies any % wildcards in :nombre.
 * For example, "%arch%" matches "Archivo Central".
 */
@Entity
@NamedQueries(
{
    // Inner joins from the unit to grupoResponsable and then to its usuariosAsociados. :id is
    // therefore a user id, not a unit id, and units whose responsible group has no members never
    // appear. The retention query compares uso against two literal strings, so only units whose
    // uso holds exactly those texts are returned.
    @NamedQuery(name = UnidadAlmacenamientoNivel1.BUSCAR_POR_RESPONSABLE, query = "SELECT e FROM UnidadAlmacenamientoNivel1 e JOIN e.grupoResponsable gr JOIN gr.usuariosAsociados ua WHERE ua.id = :id ORDER BY e.nombre"),
    @NamedQuery(name = UnidadAlmacenamientoNivel1.BUSCAR_RETENCION_PRIMARIA_SECUNDARIA, query = "SELECT e FROM UnidadAlmacenamientoNivel1 e JOIN e.grupoResponsable gr JOIN gr.usuariosAsociados ua WHERE ua.id = :id AND (e.uso = 'Retención Primaria' OR e.uso = 'Retención Secundaria') ORDER BY e.nombre"),
    @NamedQuery(name = UnidadAlmacenamientoNivel1.BUSCAR_NOMBRE, query = "SELECT e FROM UnidadAlmacenamientoNivel1 e WHERE e.nombre = :nombre"),
    @NamedQuery(name = UnidadAlmacenamientoNivel1.BUSCAR_POR_USO, query = "SELECT e FROM UnidadAlmacenamientoNivel1 e WHERE e.uso= :uso"),
    @NamedQuery(name = UnidadAlmacenamientoNivel1.BUSCAR_TODOS, query = "SELECT e FROM UnidadAlmacenamientoNivel1 e ORDER BY e.nombre"),
    @NamedQuery(name = UnidadAlmacenamientoNivel1.BUSCAR_CODIGO, query = "SELECT e FROM UnidadAlmacenamientoNivel1 e WHERE e.codigo = :codigo AND e.id != :id ORDER BY e.nombre"),
    @NamedQuery(name = UnidadAlmacenamientoNivel1.BUSCAR_POR_NOMBRE_CS_EX, query = "SELECT e FROM UnidadAlmacenamientoNivel1 e WHERE e.nombre = :nombre AND e.id != :id ORDER BY e.nombre"),
    @NamedQuery(name = UnidadAlmacenamientoNivel1.BUSCAR_POR_NOMBRE_CI, query = "SELECT e FROM UnidadAlmacenamientoNivel1 e WHERE LOWER(e.nombre) LIKE LOWER(:nombre) ORDER BY e.nombre")
})
public class UnidadAlmacenamientoNivel1 extends EntidadAdministrativa
{
    private static final long serialVersionUID = 1L;

    // Named query names are global to the persistence unit, which is why every value carries the
    // class name as a prefix.
    public static final String BUSCAR_POR_RESPONSABLE = "UnidadAlmacenamientoNivel1.buscarPorResponsable";
    public static final String BUSCAR_POR_USO = "UnidadAlmacenamientoNivel1.buscarPorUso";
    public static final String BUSCAR_CODIGO = "UnidadAlmacenamientoNivel1.buscarCodigo";
    public static final String BUSCAR_NOMBRE = "UnidadAlmacenamientoNivel1.buscarNombre";
    public static final String BUSCAR_TODOS = "UnidadAlmacenamientoNivel1.buscarTodos";
    public static final String BUSCAR_POR_NOMBRE_CS_EX = "UnidadAlmacenamientoNivel1.buscarPorNombreCSExcluyente";
    public static final String BUSCAR_POR_NOMBRE_CI = "UnidadAlmacenamientoNivel1.buscarPorNombreCI";
    public static final String BUSCAR_RETENCION_PRIMARIA_SECUNDARIA = "UnidadAlmacenamientoNivel1.buscarRetPrimariaYSecundaria";

    // Persisted location text of up to 1000 characters. It is stored, unlike the computed location
    // on level-2 units.
    @Column(nullable=true,length=1000)
    private String ubicacion;
    // Matched exactly by BUSCAR_POR_USO and by the retention query's literals, so spelling and
    // accents must agree.
    @Column(nullable=true,length=255)
    private String uso;
    // Checked for duplicates through BUSCAR_CODIGO, which ignores the row whose id is passed in.
    @Column(nullable=true,length=255)
    private String codigo;

    // Cannot be null on persist. Its users decide which units BUSCAR_POR_RESPONSABLE returns for
    // them.
    @ManyToOne(optional = false)
    private Grupo grupoResponsable;

    @ManyToOne(optional = false)
    private Grupo grupoRemitente;

    @ManyToOne(optional = false)
    private TipoUnidadAlmacenamientoNivel1 tipoUA1;

    // Excluded from XML binding, so serialized output omits the category.
    @ManyToOne(optional = false)
    @XmlTransient
    private CategoriaUnidadAlmacenamiento categoriaUA;

    // Inverse side, mapped by unidadAlmacenamiento1 on the child. Adding to or removing from this
    // list alone does not change the stored parent link. Removing this unit through the entity
    // manager also removes every linked level-2 unit.
    @OneToMany(mappedBy = "unidadAlmacenamiento1", fetch = FetchType.LAZY, cascade ={javax.persistence.CascadeType.REMOVE})
    @XmlTransient
    private List<UnidadAlmacenamientoNivel2> ua2Asociadas;

    public String getUbicacion()
    {
        return ubicacion;
    }

    public void setUbicacion(final String ubicacion)
    {
        this.ubicacion = ubicacion;
    }

    public TipoUnidadAlmacenamientoNivel1 getTipoUA1()
    {
        return tipoUA1;
    }

    public void setTipoUA1(TipoUnidadAlmacenamientoNivel1 tipoUA1)
    {
        this.tipoUA1 = tipoUA1;
    }

    public CategoriaUnidadAlmacenamiento getCategoriaUA()
    {
        return categoriaUA;
    }

    public void setCategoriaUA(CategoriaUnidadAlmacenamiento categoriaUA)
    {
        this.categoriaUA = categoriaUA;
    }

    public List<UnidadAlmacenamientoNivel2> getUa2Asociadas()
    {
        return ua2Asociadas;
    }

    // Replacing the list does not reassign any child's unidadAlmacenamiento1. The child side must
    // be updated for the change to be persisted.
    public void setUa2Asociadas(List<UnidadAlmacenamientoNivel2> ua2Asociadas)
    {
        this.ua2Asociadas = ua2Asociadas;
    }

    public String getUso()
    {
        return uso;
    }

    public void setUso(final String uso)
    {
        this.uso = uso;
    }

    public String getCodigo()
    {
        return codigo;
    }

    public void setCodigo(final String codigo)
    {
        this.codigo = codigo;
    }

    public Grupo getGrupoResponsable()
    {
        return grupoResponsable;
    }

    // Changing this group changes which users see the unit through the responsible-group queries.
    public void setGrupoResponsable(final Grupo grupoResponsable)
    {
        this.grupoResponsable = grupoResponsable;
    }

    public Grupo getGrupoRemitente()
    {
        return grupoRemitente;
    }

    public void setGrupoRemitente(final Grupo grupoRemitente)
    {
        this.grupoRemitente = grupoRemitente;
    }
}
