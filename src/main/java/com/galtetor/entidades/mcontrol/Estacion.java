/*
 * Maps one row of table mcr_estacion to a JPA entity keyed by id_caso, holding forty numbered
 * slots that each record a timestamp, an operator string and an observation string. The same
 * id_caso column is both the primary key and the join column of a read-only one-to-one link to
 * Caso, so the key field alone decides which Caso row the record belongs to. JPA reads and writes
 * the fields directly, while callers use the plain getters and setters, none of which validate,
 * copy or convert their values. Identity for equals and hashCode rests only on idCaso, which must
 * be assigned before persisting because no key generator is declared.
 */
package com.galtetor.entidades.mcontrol;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceContextType;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.codehaus.jackson.annotate.JsonIgnore;

@Entity
@Table(name = "mcr_estacion")
@PersistenceContext(type = PersistenceContextType.EXTENDED)
public class Estacion implements Serializable {

    /**
     * Java serialization compares this value when reading a stream. Keeping it at 1L after fields
     * are added or removed lets streams written before such a change still be read, with any
     * missing fields left at their defaults.
     */
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "id_caso")
    private Integer idCaso;
    /**
     * Slot 40 is declared first and slot 1 last. The order has no effect on the mapping because
     * every field names its column explicitly, e.g. fecha40 maps to fecha_40.
     * TemporalType.TIMESTAMP stores the time of day as well as the date.
     */
    @Column(name = "fecha_40")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha40;
    /**
     * operador40 and observacion40 complete slot 40. Nothing ties the three fields of a slot
     * together, so any one of them may be set while the others stay null.
     */
    @Column(name = "operador_40")
    private String operador40;
    /**
     * These string columns give no length or nullability, so JPA's default length of 255 applies
     * to any schema generated from this mapping, and null is accepted.
     */
    @Column(name = "observacion_40")
    private String observacion40;
    @Column(name = "fecha_39")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha39;
    @Column(name = "operador_39")
    private String operador39;
    @Column(name = "observacion_39")
    private String observacion39;
    /**
     * Slot 38 follows the same triple pattern of fecha_38, operador_38 and observacion_38. Every
     * slot from 40 down to 1 has exactly these three columns, which makes 120 mapped slot fields
     * in total.
     */
    @Column(name = "fecha_38")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha38;
    @Column(name = "operador_38")
    private String operador38;
    @Column(name = "observacion_38")
    private String observacion38;
    @Column(name = "fecha_37")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha37;
    @Column(name = "operador_37")
    private String operador37;
    @Column(name = "observacion_37")
    private String observacion37;
    @Column(name = "fecha_36")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha36;
    @Column(name = "operador_36")
    private String operador36;
    @Column(name = "observacion_36")
    private String observacion36;
    @Column(name = "fecha_35")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha35;
    @Column(name = "operador_35")
    private String operador35;
    @Column(name = "observacion_35")
    private String observacion35;
    @Column(name = "fecha_34")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha34;
    @Column(name = "operador_34")
    private String operador34;
    @Column(name = "observacion_34")
    private String observacion34;
    @Column(name = "fecha_33")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha33;
    @Column(name = "operador_33")
    private String operador33;
    @Column(name = "observacion_33")
    private String observacion33;
    @Column(name = "fecha_32")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha32;
    @Column(name = "operador_32")
    private String operador32;
    @Column(name = "observacion_32")
    private String observacion32;
    @Column(name = "fecha_31")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha31;
    @Column(name = "operador_31")
    private String operador31;
    @Column(name = "observacion_31")
    private String observacion31;
    /**
     * From here down the pattern repeats unchanged. Adding a slot means adding three fields with
     * matching column names and their six accessors, because no method takes the slot number as a
     * parameter.
     */
    @Column(name = "fecha_30")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha30;
    @Column(name = "operador_30")
    private String operador30;
    @Column(name = "observacion_30")
    private String observacion30;
    @Column(name = "fecha_29")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha29;
    @Column(name = "operador_29")
    private String operador29;
    @Column(name = "observacion_29")
    private String observacion29;
    @Column(name = "fecha_28")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha28;
    @Column(name = "operador_28")
    private String operador28;
    @Column(name = "observacion_28")
    private String observacion28;
    @Column(name = "fecha_27")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha27;
    @Column(name = "operador_27")
    private String operador27;
    @Column(name = "observacion_27")
    private String observacion27;
    @Column(name = "fecha_26")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha26;
    @Column(name = "operador_26")
    private String operador26;
    @Column(name = "observacion_26")
    private String observacion26;
    @Column(name = "fecha_25")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha25;
    @Column(name = "operador_25")
    private String operador25;
    @Column(name = "observacion_25")
    private String observacion25;
    @Column(name = "fecha_24")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha24;
    @Column(name = "operador_24")
    private String operador24;
    @Column(name = "observacion_24")
    private String observacion24;
    @Column(name = "fecha_23")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha23;
    @Column(name = "operador_23")
    private String operador23;
    @Column(name = "observacion_23")
    private String observacion23;
    @Column(name = "fecha_22")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha22;
    @Column(name = "operador_22")
    private String operador22;
    @Column(name = "observacion_22")
    private String observacion22;
    @Column(name = "fecha_21")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha21;
    @Column(name = "operador_21")
    private String operador21;
    @Column(name = "observacion_21")
    private String observacion21;
    /**
     * Slot 20 sits halfway through the list. A caller that wants, for example, the
     * highest-numbered filled slot must probe fecha40 down to fecha1 by name, since the entity
     * offers no lookup across slots.
     */
    @Column(name = "fecha_20")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha20;
    @Column(name = "operador_20")
    private String operador20;
    @Column(name = "observacion_20")
    private String observacion20;
    @Column(name = "fecha_19")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha19;
    @Column(name = "operador_19")
    private String operador19;
    @Column(name = "observacion_19")
    private String observacion19;
    @Column(name = "fecha_18")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha18;
    @Column(name = "operador_18")
    private String operador18;
    @Column(name = "observacion_18")
    private String observacion18;
    @Column(name = "fecha_17")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha17;
    @Column(name = "operador_17")
    private String operador17;
    @Column(name = "observacion_17")
    private String observacion17;
    @Column(name = "fecha_16")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha16;
    @Column(name = "operador_16")
    private String operador16;
    @Column(name = "observacion_16")
    private String observacion16;
    @Column(name = "fecha_15")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha15;
    @Column(name = "operador_15")
    private String operador15;
    @Column(name = "observacion_15")
    private String observacion15;
    @Column(name = "fecha_14")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha14;
    @Column(name = "operador_14")
    private String operador14;
    @Column(name = "observacion_14")
    private String observacion14;
    @Column(name = "fecha_13")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha13;
    @Column(name = "operador_13")
    private String operador13;
    @Column(name = "observacion_13")
    private String observacion13;
    @Column(name = "fecha_12")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha12;
    @Column(name = "operador_12")
    private String operador12;
    @Column(name = "observacion_12")
    private String observacion12;
    @Column(name = "fecha_11")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha11;
    @Column(name = "operador_11")
    private String operador11;
    @Column(name = "observacion_11")
    private String observacion11;
    @Column(name = "fecha_10")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha10;
    @Column(name = "operador_10")
    private String operador10;
    @Column(name = "observacion_10")
    private String observacion10;
    @Column(name = "fecha_9")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha9;
    @Column(name = "operador_9")
    private String operador9;
    @Column(name = "observacion_9")
    private String observacion9;
    @Column(name = "fecha_8")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha8;
    @Column(name = "operador_8")
    private String operador8;
    @Column(name = "observacion_8")
    private String observacion8;
    @Column(name = "fecha_7")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha7;
    @Column(name = "operador_7")
    private String operador7;
    @Column(name = "observacion_7")
    private String observacion7;
    @Column(name = "fecha_6")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha6;
    @Column(name = "operador_6")
    private String operador6;
    @Column(name = "observacion_6")
    private String observacion6;
    @Column(name = "fecha_5")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha5;
    @Column(name = "operador_5")
    private String operador5;
    @Column(name = "observacion_5")
    private String observacion5;
    @Column(name = "fecha_4")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha4;
    @Column(name = "operador_4")
    private String operador4;
    @Column(name = "observacion_4")
    private String observacion4;
    @Column(name = "fecha_3")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha3;
    @Column(name = "operador_3")
    private String operador3;
    @Column(name = "observacion_3")
    private String observacion3;
    @Column(name = "fecha_2")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha2;
    @Column(name = "operador_2")
    private String operador2;
    @Column(name = "observacion_2")
    private String observacion2;
    /**
     * Slot 1 is the last slot field. After new Estacion(idCaso), all 120 slot fields are null
     * until they are set or loaded from a row.
     */
    @Column(name = "fecha_1")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha1;
    @Column(name = "operador_1")
    private String operador1;
    @Column(name = "observacion_1")
    private String observacion1;
    
    @JsonIgnore
    @JoinColumn(name = "id_caso", referencedColumnName = "id", insertable = false, updatable = false)
    @OneToOne(optional = false)
    private Caso caso;
    
    /**
     * JPA needs a no-argument constructor to instantiate rows. It leaves every field null,
     * including the key, until the provider or the caller fills them.
     */
    public Estacion() {
    }

    /**
     * Only the key is set here. caso stays null and every slot stays empty until setCaso or a
     * database load fills them.
     */
    public Estacion(Integer idCaso) {
        this.idCaso = idCaso;
    }

    /**
     * Returns the key, which is null before it is assigned. Because the caso link cannot write the
     * column, this is the value stored in id_caso.
     */
    public Integer getIdCaso() {
        return idCaso;
    }

    /**
     * Changing the key changes hashCode and equals, so don't call this while the instance sits in
     * a HashSet or is used as a HashMap key. The method also leaves caso pointing at whatever Caso
     * was set before.
     */
    public void setIdCaso(Integer idCaso) {
        this.idCaso = idCaso;
    }

    /**
     * Hands back the stored Date object itself, not a copy. Mutating it, for example with setTime,
     * changes the slot 40 timestamp held by this entity.
     */
    public Date getFecha40() {
        return fecha40;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show up
     * here too. Passing null clears the slot timestamp.
     */
    public void setFecha40(Date fecha40) {
        this.fecha40 = fecha40;
    }

    /**
     * Strings are immutable, so this getter does not share mutable state the way the Date getters
     * do. A null result means operador_40 was null in the row or was never set.
     */
    public String getOperador40() {
        return operador40;
    }

    /**
     * No trimming or validation is done. An empty string is stored as given and stays distinct
     * from null in the column.
     */
    public void setOperador40(String operador40) {
        this.operador40 = operador40;
    }

    public String getObservacion40() {
        return observacion40;
    }

    /**
     * On a managed entity this setter, like every other one here, only changes the field. JPA
     * detects the change and writes observacion_40 at flush or commit.
     */
    public void setObservacion40(String observacion40) {
        this.observacion40 = observacion40;
    }

    public Date getFecha39() {
        return fecha39;
    }

    public void setFecha39(Date fecha39) {
        this.fecha39 = fecha39;
    }

    public String getOperador39() {
        return operador39;
    }

    public void setOperador39(String operador39) {
        this.operador39 = operador39;
    }

    public String getObservacion39() {
        return observacion39;
    }

    public void setObservacion39(String observacion39) {
        this.observacion39 = observacion39;
    }

    /**
     * Reading a slot never falls back to a neighbouring one: this returns null when fecha_38 is
     * null, even if fecha_39 or fecha_37 holds a value.
     */
    public Date getFecha38() {
        return fecha38;
    }

    public void setFecha38(Date fecha38) {
        this.fecha38 = fecha38;
    }

    public String getOperador38() {
        return operador38;
    }

    public void setOperador38(String operador38) {
        this.operador38 = operador38;
    }

    public String getObservacion38() {
        return observacion38;
    }

    public void setObservacion38(String observacion38) {
        this.observacion38 = observacion38;
    }

    public Date getFecha37() {
        return fecha37;
    }

    public void setFecha37(Date fecha37) {
        this.fecha37 = fecha37;
    }

    public String getOperador37() {
        return operador37;
    }

    public void setOperador37(String operador37) {
        this.operador37 = operador37;
    }

    public String getObservacion37() {
        return observacion37;
    }

    public void setObservacion37(String observacion37) {
        this.observacion37 = observacion37;
    }

    public Date getFecha36() {
        return fecha36;
    }

    public void setFecha36(Date fecha36) {
        this.fecha36 = fecha36;
    }

    public String getOperador36() {
        return operador36;
    }

    public void setOperador36(String operador36) {
        this.operador36 = operador36;
    }

    public String getObservacion36() {
        return observacion36;
    }

    public void setObservacion36(String observacion36) {
        this.observacion36 = observacion36;
    }

    /**
     * The setters for one slot never touch another field. This call changes only fecha35, and
     * operador35 and observacion35 keep their values.
     */
    public Date getFecha35() {
        return fecha35;
    }

    public void setFecha35(Date fecha35) {
        this.fecha35 = fecha35;
    }

    public String getOperador35() {
        return operador35;
    }

    public void setOperador35(String operador35) {
        this.operador35 = operador35;
    }

    public String getObservacion35() {
        return observacion35;
    }

    public void setObservacion35(String observacion35) {
        this.observacion35 = observacion35;
    }

    public Date getFecha34() {
        return fecha34;
    }

    public void setFecha34(Date fecha34) {
        this.fecha34 = fecha34;
    }

    public String getOperador34() {
        return operador34;
    }

    public void setOperador34(String operador34) {
        this.operador34 = operador34;
    }

    public String getObservacion34() {
        return observacion34;
    }

    public void setObservacion34(String observacion34) {
        this.observacion34 = observacion34;
    }

    public Date getFecha33() {
        return fecha33;
    }

    public void setFecha33(Date fecha33) {
        this.fecha33 = fecha33;
    }

    public String getOperador33() {
        return operador33;
    }

    public void setOperador33(String operador33) {
        this.operador33 = operador33;
    }

    public String getObservacion33() {
        return observacion33;
    }

    public void setObservacion33(String observacion33) {
        this.observacion33 = observacion33;
    }

    public Date getFecha32() {
        return fecha32;
    }

    public void setFecha32(Date fecha32) {
        this.fecha32 = fecha32;
    }

    public String getOperador32() {
        return operador32;
    }

    public void setOperador32(String operador32) {
        this.operador32 = operador32;
    }

    public String getObservacion32() {
        return observacion32;
    }

    public void setObservacion32(String observacion32) {
        this.observacion32 = observacion32;
    }

    public Date getFecha31() {
        return fecha31;
    }

    public void setFecha31(Date fecha31) {
        this.fecha31 = fecha31;
    }

    public String getOperador31() {
        return operador31;
    }

    public void setOperador31(String operador31) {
        this.operador31 = operador31;
    }

    public String getObservacion31() {
        return observacion31;
    }

    public void setObservacion31(String observacion31) {
        this.observacion31 = observacion31;
    }

    public Date getFecha30() {
        return fecha30;
    }

    public void setFecha30(Date fecha30) {
        this.fecha30 = fecha30;
    }

    public String getOperador30() {
        return operador30;
    }

    public void setOperador30(String operador30) {
        this.operador30 = operador30;
    }

    public String getObservacion30() {
        return observacion30;
    }

    public void setObservacion30(String observacion30) {
        this.observacion30 = observacion30;
    }

    /**
     * Passing null here clears observacion_29 on the next write. There is no method to reset a
     * whole slot, so clearing one takes three setter calls.
     */
    public Date getFecha29() {
        return fecha29;
    }

    public void setFecha29(Date fecha29) {
        this.fecha29 = fecha29;
    }

    public String getOperador29() {
        return operador29;
    }

    public void setOperador29(String operador29) {
        this.operador29 = operador29;
    }

    public String getObservacion29() {
        return observacion29;
    }

    public void setObservacion29(String observacion29) {
        this.observacion29 = observacion29;
    }

    public Date getFecha28() {
        return fecha28;
    }

    public void setFecha28(Date fecha28) {
        this.fecha28 = fecha28;
    }

    public String getOperador28() {
        return operador28;
    }

    public void setOperador28(String operador28) {
        this.operador28 = operador28;
    }

    public String getObservacion28() {
        return observacion28;
    }

    public void setObservacion28(String observacion28) {
        this.observacion28 = observacion28;
    }

    public Date getFecha27() {
        return fecha27;
    }

    public void setFecha27(Date fecha27) {
        this.fecha27 = fecha27;
    }

    public String getOperador27() {
        return operador27;
    }

    public void setOperador27(String operador27) {
        this.operador27 = operador27;
    }

    public String getObservacion27() {
        return observacion27;
    }

    public void setObservacion27(String observacion27) {
        this.observacion27 = observacion27;
    }

    /**
     * Because the column is mapped as TIMESTAMP, the Date returned keeps the time of day read from
     * fecha_26, not just the calendar date.
     */
    public Date getFecha26() {
        return fecha26;
    }

    public void setFecha26(Date fecha26) {
        this.fecha26 = fecha26;
    }

    public String getOperador26() {
        return operador26;
    }

    public void setOperador26(String operador26) {
        this.operador26 = operador26;
    }

    public String getObservacion26() {
        return observacion26;
    }

    public void setObservacion26(String observacion26) {
        this.observacion26 = observacion26;
    }

    public Date getFecha25() {
        return fecha25;
    }

    public void setFecha25(Date fecha25) {
        this.fecha25 = fecha25;
    }

    public String getOperador25() {
        return operador25;
    }

    public void setOperador25(String operador25) {
        this.operador25 = operador25;
    }

    public String getObservacion25() {
        return observacion25;
    }

    public void setObservacion25(String observacion25) {
        this.observacion25 = observacion25;
    }

    public Date getFecha24() {
        return fecha24;
    }

    public void setFecha24(Date fecha24) {
        this.fecha24 = fecha24;
    }

    public String getOperador24() {
        return operador24;
    }

    public void setOperador24(String operador24) {
        this.operador24 = operador24;
    }

    public String getObservacion24() {
        return observacion24;
    }

    public void setObservacion24(String observacion24) {
        this.observacion24 = observacion24;
    }

    /**
     * The value goes straight into the field with no length check. A string longer than the
     * operador_23 column allows is not caught here, and any limit is enforced, if at all, when the
     * row is written.
     */
    public Date getFecha23() {
        return fecha23;
    }

    public void setFecha23(Date fecha23) {
        this.fecha23 = fecha23;
    }

    public String getOperador23() {
        return operador23;
    }

    public void setOperador23(String operador23) {
        this.operador23 = operador23;
    }

    public String getObservacion23() {
        return observacion23;
    }

    public void setObservacion23(String observacion23) {
        this.observacion23 = observacion23;
    }

    public Date getFecha22() {
        return fecha22;
    }

    public void setFecha22(Date fecha22) {
        this.fecha22 = fecha22;
    }

    public String getOperador22() {
        return operador22;
    }

    public void setOperador22(String operador22) {
        this.operador22 = operador22;
    }

    public String getObservacion22() {
        return observacion22;
    }

    public void setObservacion22(String observacion22) {
        this.observacion22 = observacion22;
    }

    public Date getFecha21() {
        return fecha21;
    }

    public void setFecha21(Date fecha21) {
        this.fecha21 = fecha21;
    }

    public String getOperador21() {
        return operador21;
    }

    public void setOperador21(String operador21) {
        this.operador21 = operador21;
    }

    public String getObservacion21() {
        return observacion21;
    }

    public void setObservacion21(String observacion21) {
        this.observacion21 = observacion21;
    }

    public Date getFecha20() {
        return fecha20;
    }

    public void setFecha20(Date fecha20) {
        this.fecha20 = fecha20;
    }

    public String getOperador20() {
        return operador20;
    }

    public void setOperador20(String operador20) {
        this.operador20 = operador20;
    }

    public String getObservacion20() {
        return observacion20;
    }

    public void setObservacion20(String observacion20) {
        this.observacion20 = observacion20;
    }

    public Date getFecha19() {
        return fecha19;
    }

    public void setFecha19(Date fecha19) {
        this.fecha19 = fecha19;
    }

    public String getOperador19() {
        return operador19;
    }

    public void setOperador19(String operador19) {
        this.operador19 = operador19;
    }

    public String getObservacion19() {
        return observacion19;
    }

    public void setObservacion19(String observacion19) {
        this.observacion19 = observacion19;
    }

    public Date getFecha18() {
        return fecha18;
    }

    public void setFecha18(Date fecha18) {
        this.fecha18 = fecha18;
    }

    public String getOperador18() {
        return operador18;
    }

    public void setOperador18(String operador18) {
        this.operador18 = operador18;
    }

    public String getObservacion18() {
        return observacion18;
    }

    public void setObservacion18(String observacion18) {
        this.observacion18 = observacion18;
    }

    public Date getFecha17() {
        return fecha17;
    }

    public void setFecha17(Date fecha17) {
        this.fecha17 = fecha17;
    }

    public String getOperador17() {
        return operador17;
    }

    public void setOperador17(String operador17) {
        this.operador17 = operador17;
    }

    public String getObservacion17() {
        return observacion17;
    }

    public void setObservacion17(String observacion17) {
        this.observacion17 = observacion17;
    }

    public Date getFecha16() {
        return fecha16;
    }

    public void setFecha16(Date fecha16) {
        this.fecha16 = fecha16;
    }

    public String getOperador16() {
        return operador16;
    }

    public void setOperador16(String operador16) {
        this.operador16 = operador16;
    }

    public String getObservacion16() {
        return observacion16;
    }

    public void setObservacion16(String observacion16) {
        this.observacion16 = observacion16;
    }

    public Date getFecha15() {
        return fecha15;
    }

    public void setFecha15(Date fecha15) {
        this.fecha15 = fecha15;
    }

    public String getOperador15() {
        return operador15;
    }

    public void setOperador15(String operador15) {
        this.operador15 = operador15;
    }

    public String getObservacion15() {
        return observacion15;
    }

    public void setObservacion15(String observacion15) {
        this.observacion15 = observacion15;
    }

    public Date getFecha14() {
        return fecha14;
    }

    public void setFecha14(Date fecha14) {
        this.fecha14 = fecha14;
    }

    public String getOperador14() {
        return operador14;
    }

    public void setOperador14(String operador14) {
        this.operador14 = operador14;
    }

    public String getObservacion14() {
        return observacion14;
    }

    public void setObservacion14(String observacion14) {
        this.observacion14 = observacion14;
    }

    public Date getFecha13() {
        return fecha13;
    }

    public void setFecha13(Date fecha13) {
        this.fecha13 = fecha13;
    }

    public String getOperador13() {
        return operador13;
    }

    public void setOperador13(String operador13) {
        this.operador13 = operador13;
    }

    public String getObservacion13() {
        return observacion13;
    }

    public void setObservacion13(String observacion13) {
        this.observacion13 = observacion13;
    }

    public Date getFecha12() {
        return fecha12;
    }

    public void setFecha12(Date fecha12) {
        this.fecha12 = fecha12;
    }

    public String getOperador12() {
        return operador12;
    }

    public void setOperador12(String operador12) {
        this.operador12 = operador12;
    }

    public String getObservacion12() {
        return observacion12;
    }

    public void setObservacion12(String observacion12) {
        this.observacion12 = observacion12;
    }

    /**
     * A slot can have a timestamp with no operator, or the reverse. Code that reads slot 11 must
     * check each of the three getters for null on its own.
     */
    public Date getFecha11() {
        return fecha11;
    }

    public void setFecha11(Date fecha11) {
        this.fecha11 = fecha11;
    }

    public String getOperador11() {
        return operador11;
    }

    public void setOperador11(String operador11) {
        this.operador11 = operador11;
    }

    public String getObservacion11() {
        return observacion11;
    }

    public void setObservacion11(String observacion11) {
        this.observacion11 = observacion11;
    }

    public Date getFecha10() {
        return fecha10;
    }

    public void setFecha10(Date fecha10) {
        this.fecha10 = fecha10;
    }

    public String getOperador10() {
        return operador10;
    }

    public void setOperador10(String operador10) {
        this.operador10 = operador10;
    }

    public String getObservacion10() {
        return observacion10;
    }

    public void setObservacion10(String observacion10) {
        this.observacion10 = observacion10;
    }

    public Date getFecha9() {
        return fecha9;
    }

    public void setFecha9(Date fecha9) {
        this.fecha9 = fecha9;
    }

    public String getOperador9() {
        return operador9;
    }

    public void setOperador9(String operador9) {
        this.operador9 = operador9;
    }

    public String getObservacion9() {
        return observacion9;
    }

    public void setObservacion9(String observacion9) {
        this.observacion9 = observacion9;
    }

    public Date getFecha8() {
        return fecha8;
    }

    public void setFecha8(Date fecha8) {
        this.fecha8 = fecha8;
    }

    public String getOperador8() {
        return operador8;
    }

    public void setOperador8(String operador8) {
        this.operador8 = operador8;
    }

    public String getObservacion8() {
        return observacion8;
    }

    public void setObservacion8(String observacion8) {
        this.observacion8 = observacion8;
    }

    public Date getFecha7() {
        return fecha7;
    }

    public void setFecha7(Date fecha7) {
        this.fecha7 = fecha7;
    }

    public String getOperador7() {
        return operador7;
    }

    public void setOperador7(String operador7) {
        this.operador7 = operador7;
    }

    public String getObservacion7() {
        return observacion7;
    }

    public void setObservacion7(String observacion7) {
        this.observacion7 = observacion7;
    }

    public Date getFecha6() {
        return fecha6;
    }

    public void setFecha6(Date fecha6) {
        this.fecha6 = fecha6;
    }

    public String getOperador6() {
        return operador6;
    }

    public void setOperador6(String operador6) {
        this.operador6 = operador6;
    }

    public String getObservacion6() {
        return observacion6;
    }

    public void setObservacion6(String observacion6) {
        this.observacion6 = observacion6;
    }

    /**
     * The high and low slots behave the same way. getFecha5 follows exactly the same rules as
     * getFecha40, returning the stored reference or null.
     */
    public Date getFecha5() {
        return fecha5;
    }

    public void setFecha5(Date fecha5) {
        this.fecha5 = fecha5;
    }

    public String getOperador5() {
        return operador5;
    }

    public void setOperador5(String operador5) {
        this.operador5 = operador5;
    }

    public String getObservacion5() {
        return observacion5;
    }

    public void setObservacion5(String observacion5) {
        this.observacion5 = observacion5;
    }

    public Date getFecha4() {
        return fecha4;
    }

    public void setFecha4(Date fecha4) {
        this.fecha4 = fecha4;
    }

    public String getOperador4() {
        return operador4;
    }

    public void setOperador4(String operador4) {
        this.operador4 = operador4;
    }

    public String getObservacion4() {
        return observacion4;
    }

    public void setObservacion4(String observacion4) {
        this.observacion4 = observacion4;
    }

    public Date getFecha3() {
        return fecha3;
    }

    public void setFecha3(Date fecha3) {
        this.fecha3 = fecha3;
    }

    public String getOperador3() {
        return operador3;
    }

    public void setOperador3(String operador3) {
        this.operador3 = operador3;
    }

    public String getObservacion3() {
        return observacion3;
    }

    public void setObservacion3(String observacion3) {
        this.observacion3 = observacion3;
    }

    public Date getFecha2() {
        return fecha2;
    }

    public void setFecha2(Date fecha2) {
        this.fecha2 = fecha2;
    }

    public String getOperador2() {
        return operador2;
    }

    public void setOperador2(String operador2) {
        this.operador2 = operador2;
    }

    public String getObservacion2() {
        return observacion2;
    }

    public void setObservacion2(String observacion2) {
        this.observacion2 = observacion2;
    }

    /**
     * This getter reads fecha_1, the lowest-numbered slot. Like every slot getter, it involves no
     * database access beyond the load that filled the field.
     */
    public Date getFecha1() {
        return fecha1;
    }

    public void setFecha1(Date fecha1) {
        this.fecha1 = fecha1;
    }

    public String getOperador1() {
        return operador1;
    }

    public void setOperador1(String operador1) {
        this.operador1 = operador1;
    }

    public String getObservacion1() {
        return observacion1;
    }

    /**
     * This is the last slot setter. Only the accessors for caso, followed by the identity methods,
     * come after it.
     */
    public void setObservacion1(String observacion1) {
        this.observacion1 = observacion1;
    }

    public Caso getCaso() {
        return caso;
    }

    /**
     * This does not change idCaso. Because the join column is neither insertable nor updatable,
     * the id_caso value written always comes from idCaso. With idCaso 4 and a Caso whose id is 9,
     * the row is still saved with id_caso 4, so keep the two in step.
     */
    public void setCaso(Caso caso) {
        this.caso = caso;
    }
    
    @Override
    public int hashCode() {
        // Starts from 0 and adds the key's hash. An Integer's hash is its own value, so idCaso 7
        // yields 7, and every instance with a null key yields 0.
        int hash = 0;
        hash += (idCaso != null ? idCaso.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Estacion)) {
            // instanceof is false for null, so equals(null) returns false here. Any subclass
            // instance of Estacion passes this test and is compared by key alone.
            return false;
        }
        // The cast cannot fail once the instanceof check has passed, and from here on only the two
        // keys are compared.
        Estacion other = (Estacion) object;
        // Worked cases: keys 5 and 5 pass Integer.equals and reach true. Keys 5 and null fail
        // because 5.equals(null) is false. Keys null and 5 fail on the first clause. Keys null and
        // null pass both clauses and fall through.
        if ((this.idCaso == null && other.idCaso != null) || (this.idCaso != null && !this.idCaso.equals(other.idCaso))) {
            return false;
        }
        // Reached only when both keys are equal or both are null. This keeps equals consistent
        // with hashCode, since equal objects share the same key and therefore the same hash.
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key. idCaso 12 prints jpa.entidades.Estacion[ idCaso=12 ], a null key
        // prints idCaso=null, and slot values and caso are left out.
        return "jpa.entidades.Estacion[ idCaso=" + idCaso + " ]";
    }
    
}
