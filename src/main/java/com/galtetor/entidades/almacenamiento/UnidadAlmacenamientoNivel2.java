/*
 * JPA entity for a second-level storage unit that belongs to exactly one level-1 unit through a
 * required owning link. It stores capacity, alert flags, a threshold, a notification address and a
 * code, and lazily holds level-3 children whose removal cascades. Whenever an instance is loaded,
 * a @PostLoad callback builds the non-persisted location text from its type's three custom names
 * and the matching optional attributes. The child list is marked as the managed side of a Jackson
 * reference pair, so JSON output nests the children without looping back.
 */
package com.galtetor.entidades.almacenamiento;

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
import javax.persistence.PostLoad;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonManagedReference;

@Entity
@NamedQueries(
{
    // Returns only the code strings, not entities, for every level-2 unit under the level-1 unit
    // whose id is bound to :id.
    @NamedQuery(name = UnidadAlmacenamientoNivel2.BUSCAR_CODIGOS, query = "SELECT e.codigo FROM UnidadAlmacenamientoNivel2 e WHERE e.unidadAlmacenamiento1.id = :id"),
    @NamedQuery(name = UnidadAlmacenamientoNivel2.BUSCAR_TODOS, query = "SELECT e FROM UnidadAlmacenamientoNivel2 e ORDER BY e.nombre"),
    @NamedQuery(name = UnidadAlmacenamientoNivel2.BUSCAR_POR_NOMBRE_CS_EX, query = "SELECT e FROM UnidadAlmacenamientoNivel2 e WHERE e.nombre = :nombre AND e.id != :id ORDER BY e.nombre"),
    @NamedQuery(name = UnidadAlmacenamientoNivel2.BUSCAR_POR_UA1_Y_NOMBRE_CS_EX, query = "SELECT ua2 FROM UnidadAlmacenamientoNivel1 ua1 JOIN UA1.ua2Asociadas ua2 WHERE ua1.id = :idUA1 AND ua2.nombre = :nombreUA2 AND ua2.id != :idUA2"),
    @NamedQuery(name = UnidadAlmacenamientoNivel2.BUSCAR_POR_NOMBRE_CI, query = "SELECT e FROM UnidadAlmacenamientoNivel2 e WHERE LOWER(e.nombre) LIKE LOWER(:nombre) ORDER BY e.nombre")
})
@SuppressWarnings("FieldMayBeFinal")
public class UnidadAlmacenamientoNivel2 extends EntidadAdministrativa
{
    private static final long serialVersionUID = 1L;

    // The stored name is "buscarCodigo" in the singular while the constant is plural. Callers must
    // use the constant rather than retype the name.
    public static final String BUSCAR_CODIGOS = "UnidadAlmacenamientoNivel2.buscarCodigo";
    public static final String BUSCAR_TODOS = "UnidadAlmacenamientoNivel2.buscarTodos";
    public static final String BUSCAR_POR_NOMBRE_CS_EX = "UnidadAlmacenamientoNivel2.buscarPorNombreCSExcluyente";
    public static final String BUSCAR_POR_UA1_Y_NOMBRE_CS_EX = "UnidadAlmacenamientoNivel2.buscarPorUA1YNombreCSExcluyente";
    public static final String BUSCAR_POR_NOMBRE_CI = "UnidadAlmacenamientoNivel2.buscarPorNombreCI";

    // Nullable wrapper, where null means no capacity was set.
    @Column(nullable=true)
    private Integer capacidad;
    // Boolean wrappers may be null. Unboxing them directly in a condition throws
    // NullPointerException.
    @Column(nullable=true)
    private Boolean alertaActiva;
    @Column(nullable=true)
    private Boolean fueAlertado;
    // Primitive byte, so it holds -128 to 127 and starts at 0 on a new instance.
    @Column(nullable=true)
    private byte umbral;
    @Column(nullable=true, length=500)
    private String correoNotificacion;
    @Column(nullable=true, length=255)
    private String codigo;

    // Never stored and has no setter. It is filled only by inicializar after a load or refresh, so
    // it stays null on a freshly constructed or just-persisted instance.
    @Transient
    private String ubicacion;

    // Required link. inicializar reads its custom names on every load.
    @ManyToOne(optional = false)
    private TipoUnidadAlmacenamientoNivel2 tipoUA2;
    
    // Jackson serializes this list normally and pairs it with a back reference named "UA3-UA2",
    // whose side is skipped to break the parent-child cycle.
    @JsonManagedReference("UA3-UA2")
    @OneToMany(mappedBy = "unidadAlmacenamiento2", fetch = FetchType.LAZY, cascade ={javax.persistence.CascadeType.REMOVE})
    @XmlTransient
    private List<UnidadAlmacenamientoNivel3> ua3Asociadas;

    // Owning side of the level-1 unit's ua2Asociadas list. This field, not that list, determines
    // the stored parent.
    @ManyToOne(optional = false)
    private UnidadAlmacenamientoNivel1 unidadAlmacenamiento1;

    public UnidadAlmacenamientoNivel1 getUnidadAlmacenamiento1()
    {
        return unidadAlmacenamiento1;
    }

    /**
     * Builds the transient location text from the custom names of the type
     * and the optional attributes.
     */
    @PostLoad
    private void inicializar()
    {
        // A type with no custom names leaves the location as "N/A". With custom name 1 "Shelf" and
        // atributoOpcional1 "3", the result is "Shelf: 3".
        ubicacion = "";
        // Each of the three blocks contributes a "name: value" part only when that custom name is
        // non-null and non-empty. A null attribute is shown as "N/A".
        if( tipoUA2.getNombrePersonalizado1() != null && !tipoUA2.getNombrePersonalizado1().isEmpty() )
        {
            ubicacion = tipoUA2.getNombrePersonalizado1() + ": " + (atributoOpcional1 == null ? "N/A" : atributoOpcional1);
        }
        // The ", " separator is added only when an earlier part exists. With names "Shelf" and
        // "Box" and only atributoOpcional1 set to "3", the result is "Shelf: 3, Box: N/A".
        if( tipoUA2.getNombrePersonalizado2() != null && !tipoUA2.getNombrePersonalizado2().isEmpty() )
        {
            if( ubicacion.isEmpty() )
                ubicacion = tipoUA2.getNombrePersonalizado2() + ": " + (atributoOpcional2 == null ? "N/A" : atributoOpcional2);
            else
                ubicacion += ", " + tipoUA2.getNombrePersonalizado2() + ": " + (atributoOpcional2 == null ? "N/A" : atributoOpcional2);
        }
        // When only the third name is set, it starts the string without a leading separator, for
        // example "Bin: 7".
        if( tipoUA2.getNombrePersonalizado3() != null && !tipoUA2.getNombrePersonalizado3().isEmpty() )
        {
            if( ubicacion.isEmpty() )
                ubicacion = tipoUA2.getNombrePersonalizado3() + ": " + (atributoOpcional3 == null ? "N/A" : atributoOpcional3);
            else
                ubicacion += ", " + tipoUA2.getNombrePersonalizado3() + ": " + (atributoOpcional3 == null ? "N/A" : atributoOpcional3);
        }
        // Reached only when none of the three custom names is usable.
        if( ubicacion.isEmpty() )
            ubicacion = "N/A";
    }

    public void setUnidadAlmacenamiento1(UnidadAlmacenamientoNivel1 unidadAlmacenamiento1)
    {
        this.unidadAlmacenamiento1 = unidadAlmacenamiento1;
    }

    public Integer getCapacidad()
    {
        return capacidad;
    }

    public void setCapacidad(Integer capacidad)
    {
        this.capacidad = capacidad;
    }

    public Boolean getAlertaActiva()
    {
        return alertaActiva;
    }

    public void setAlertaActiva(Boolean alertaActiva)
    {
        this.alertaActiva = alertaActiva;
    }

    public Boolean getFueAlertado()
    {
        return fueAlertado;
    }

    public void setFueAlertado(Boolean fueAlertado)
    {
        this.fueAlertado = fueAlertado;
    }

    public byte getUmbral()
    {
        return umbral;
    }

    public void setUmbral(byte umbral)
    {
        this.umbral = umbral;
    }

    public String getCorreoNotificacion()
    {
        return correoNotificacion;
    }

    public void setCorreoNotificacion(String correoNotificacion)
    {
        this.correoNotificacion = correoNotificacion;
    }

    public TipoUnidadAlmacenamientoNivel2 getTipoUA2()
    {
        return tipoUA2;
    }

    public void setTipoUA2(TipoUnidadAlmacenamientoNivel2 tipoUA2)
    {
        this.tipoUA2 = tipoUA2;
    }

    public List<UnidadAlmacenamientoNivel3> getUa3Asociadas()
    {
        return ua3Asociadas;
    }

    public void setUa3Asociadas(List<UnidadAlmacenamientoNivel3> ua3Asociadas)
    {
        this.ua3Asociadas = ua3Asociadas;
    }

    // Returns the text computed at load time. It does not reflect later changes to the type or
    // attributes until the entity is reloaded.
    public String getUbicacion()
    {
        return ubicacion;
    }

    public String getCodigo()
    {
        return codigo;
    }

    public void setCodigo(String codigo)
    {
        this.codigo = codigo;
    }
}
