/*
 * Persists a third-level storage unit that belongs to a level-2 unit and carries a type, a
 * position (fila, columna and an inherited third attribute), a numeric code, a state and its
 * Expediente records. The named queries are looked up through the string constants below. After
 * each load the JPA provider calls inicializar, which builds the two transient display strings
 * from the loaded type and fields. Neither string is stored, and no setter rebuilds it.
 */
package com.galtetor.entidades.almacenamiento;

import com.galtetor.entidades.funcionales.Expediente;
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

import org.codehaus.jackson.annotate.JsonBackReference;
import org.codehaus.jackson.annotate.JsonManagedReference;

/**
 * BUSCAR_TE returns units in state 'Abierta' whose type lists the container type with id :id and
 * whose level-1 ancestor has uso 'Retención Primaria'. CODIGO_MAYOR returns the highest codigo,
 * which JPQL MAX gives as null when the table is empty.
 */
@NamedQueries({@NamedQuery(name = UnidadAlmacenamientoNivel3.BUSCAR_TE, query = "SELECT e FROM UnidadAlmacenamientoNivel3 e "
                                                                                + "JOIN e.tipoUA3 tua3 JOIN tua3.tipoContenedoresAsociados tca "
                                                                                + "JOIN e.unidadAlmacenamiento2 ua2 JOIN ua2.unidadAlmacenamiento1 ua1 "
                                                                                + "WHERE ua1.uso = 'Retenci\u00f3n Primaria' and e.estado = "
                                                                                + "'Abierta'and tca.id = :id"),
        @NamedQuery(name = UnidadAlmacenamientoNivel3.CODIGO_MAYOR, query = "SELECT MAX(ua3.codigo) FROM UnidadAlmacenamientoNivel3 ua3"),
        @NamedQuery(name = UnidadAlmacenamientoNivel3.BUSCAR_TODOS, query = "SELECT e FROM UnidadAlmacenamientoNivel3 e ORDER BY e.nombre"),
        @NamedQuery(name = UnidadAlmacenamientoNivel3.BUSCAR_POR_NOMBRE_CS_EX, query = "SELECT e FROM UnidadAlmacenamientoNivel3 e "
                                                                                       + "WHERE e.nombre = :nombre AND e.id != :id ORDER BY e.nombre"),
        @NamedQuery(name = UnidadAlmacenamientoNivel3.BUSCAR_POR_UA1_Y_NOMBRE_CS_EX,
                query = "SELECT ua3 FROM UnidadAlmacenamientoNivel2 ua2 JOIN UA2.ua3Asociadas ua3 "
                        + "WHERE ua2.id = :idUA2 AND ua3.nombre = :nombreUA3 AND ua3.id != :idUA3"),
        @NamedQuery(name = UnidadAlmacenamientoNivel3.BUSCAR_POR_UBICACION,
                query = "SELECT ua3 FROM UnidadAlmacenamientoNivel2 ua2 JOIN ua2.ua3Asociadas ua3 "
                        + "WHERE ua3.fila = :fila AND ua3.columna = :columna AND ua3.atributoOpcional3 = :atributoPersonalizado3 AND ua2.id = :ua2id"),
        @NamedQuery(name = UnidadAlmacenamientoNivel3.BUSCAR_POR_NOMBRE_CI, query = "SELECT e FROM UnidadAlmacenamientoNivel3 e "
                                                                                    + "WHERE LOWER(e.nombre) LIKE LOWER(:nombre) ORDER BY e.nombre")})
@Entity
public class UnidadAlmacenamientoNivel3 extends EntidadAdministrativa {

    // <editor-fold defaultstate="collapsed" desc="atributos">
    private static final long serialVersionUID = 1L;

    public static final String CODIGO_MAYOR = "UnidadAlmacenamientoNivel3.buscarCodigoMayor";
    public static final String BUSCAR_TE = "UnidadAlmacenamientoNivel3.buscarPorTipoExp";
    public static final String BUSCAR_TODOS = "UnidadAlmacenamientoNivel3.buscarTodos";
    // The query bound to this constant compares nombre exactly, case included, and leaves out the
    // row whose id is :id.
    public static final String BUSCAR_POR_NOMBRE_CS_EX = "UnidadAlmacenamientoNivel3.buscarPorNombreCI";
    // Scoped by :idUA2, the id of the level-2 parent, this matches the UA3 name exactly and leaves
    // out :idUA3.
    public static final String BUSCAR_POR_UA1_Y_NOMBRE_CS_EX = "UnidadAlmacenamientoNivel3.buscarPorUA1YNombreCSExcluyente";
    // Matches all three position values inside one level-2 parent; :atributoPersonalizado3 is
    // compared with the inherited atributoOpcional3, the value getUbicacionPersonalizada3 exposes.
    public static final String BUSCAR_POR_UBICACION = "UnidadAlmacenamientoNivel3.buscarPorUbicacion";
    // The query bound to this constant is the case-insensitive one: both sides are lowercased, so
    // :nombre may carry LIKE wildcards such as %.
    public static final String BUSCAR_POR_NOMBRE_CI = "UnidadAlmacenamientoNivel3.buscarPorNombreCSExcluyente";

    @Column(nullable = true)
    private Integer capacidad;

    @Column(nullable = true)
    private Integer fila;

    @Column(nullable = true)
    private Integer columna;

    // Primitive, so an unset code reads as 0 and after load is shown as 000000.
    @Column(nullable = true)
    private int codigo;

    // Required; BUSCAR_TE only returns units whose estado is exactly 'Abierta'.
    @Column(nullable = false)
    private String estado;
    // Filled only in inicializar, so it stays null on a unit that has not been loaded.
    @Transient
    private String ubicacion;

    // Zero-padded form of codigo; setCodigo does not update it until the entity is loaded again.
    @Transient
    private String codigoMostrar;

    @ManyToOne(optional = false)
    private TipoUnidadAlmacenamientoNivel3 tipoUA3;

    @JsonBackReference(value = "UA3-UA2")
    @ManyToOne(optional = false)
    private UnidadAlmacenamientoNivel2 unidadAlmacenamiento2;

    // Fetched lazily. Removing this unit through the EntityManager also removes each Expediente
    // mapped to it. The list is left out of XML but written to JSON as the managed side of UA3-CA.
    @JsonManagedReference(value = "UA3-CA")
    @OneToMany(mappedBy = "unidadAlmacenamiento3", fetch = FetchType.LAZY, cascade = CascadeType.REMOVE)
    @XmlTransient
    private List<Expediente> contenedoresAsociados;

    // </editor-fold>
    @PostLoad
    private void inicializar() {
        // Reset first so the checks below can tell whether any part has been written yet. tipoUA3
        // is dereferenced without a null check, so it must be loaded here.
        this.ubicacion = "";
        // <editor-fold defaultstate="collapsed" desc="ubicacion">
        if (tipoUA3.getNombrePersonalizado1() != null && !tipoUA3.getNombrePersonalizado1().isEmpty()) {
            this.ubicacion = tipoUA3.getNombrePersonalizado1() + ": " + this.fila;
        }

        // A part is added only when the type gives a non-empty label for it, and parts are joined
        // with ", ". With labels Fila and Columna, no third label, fila 3 and columna 7, the
        // result is "Fila: 3, Columna: 7". With no labels it stays empty, and a null position is
        // written as the text null.
        if (tipoUA3.getNombrePersonalizado2() != null && !tipoUA3.getNombrePersonalizado2().isEmpty()) {
            if (this.ubicacion.isEmpty()) {
                this.ubicacion = tipoUA3.getNombrePersonalizado2() + ": " + this.columna;
            } else {
                this.ubicacion += ", " + tipoUA3.getNombrePersonalizado2() + ": " + this.columna;
            }
        }

        if (tipoUA3.getNombrePersonalizado3() != null && !tipoUA3.getNombrePersonalizado3().isEmpty()) {
            if (this.ubicacion.isEmpty()) {
                this.ubicacion = tipoUA3.getNombrePersonalizado3() + ": " + this.atributoOpcional3;
            } else {
                this.ubicacion += ", " + tipoUA3.getNombrePersonalizado3() + ": " + this.atributoOpcional3;
            }
        }
        // </editor-fold>

        this.codigoMostrar = Integer.toString(codigo);
        // Left-pads with zeros to six characters: codigo 42 becomes 000042, while 1234567 is kept
        // as is.
        while (this.codigoMostrar.length() < 6) {
            this.codigoMostrar = "0" + this.codigoMostrar;
        }

    }

    // <editor-fold defaultstate="collapsed" desc="getter and setter">

    public String getUbicacion() {
        return this.ubicacion;
    }

    public UnidadAlmacenamientoNivel2 getUnidadAlmacenamiento2() {
        return unidadAlmacenamiento2;
    }

    // Exposes the inherited atributoOpcional3 under another name; it is the third part shown in
    // ubicacion.
    public String getUbicacionPersonalizada3() {
        return this.atributoOpcional3;
    }

    public void setUbicacionPersonalizada3(String ubicacionPersonalizada3) {
        this.atributoOpcional3 = ubicacionPersonalizada3;
    }

    public void setUnidadAlmacenamiento2(UnidadAlmacenamientoNivel2 unidadAlmacenamiento2) {
        this.unidadAlmacenamiento2 = unidadAlmacenamiento2;
    }

    public List<Expediente> getContenedoresAsociados() {
        return contenedoresAsociados;
    }

    public void setContenedoresAsociados(List<Expediente> contenedoresAsociados) {
        this.contenedoresAsociados = contenedoresAsociados;
    }

    public Integer getCapacidad() {
        return capacidad;
    }

    public void setCapacidad(Integer capacidad) {
        this.capacidad = capacidad;
    }

    public Integer getFila() {
        return fila;
    }

    public void setFila(Integer fila) {
        this.fila = fila;
    }

    public Integer getColumna() {
        return columna;
    }

    public void setColumna(Integer columna) {
        this.columna = columna;
    }

    public TipoUnidadAlmacenamientoNivel3 getTipoUA3() {
        return tipoUA3;
    }

    public void setTipoUA3(TipoUnidadAlmacenamientoNivel3 tipoUA3) {
        this.tipoUA3 = tipoUA3;
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getCodigoMostrar() {
        return codigoMostrar;
    }

    public void setCodigoMostrar(String codigoMostrar) {
        this.codigoMostrar = codigoMostrar;
    }
    // </editor-fold>
}
