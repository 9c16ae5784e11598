package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.entidades.Entidad;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Transfer record (acta). Most text columns are mandatory and limited to 255 characters, so values
 * must be non-null and fit that length before the entity is persisted.
 */
@Entity
@NamedQueries({@NamedQuery(name = Acta.BUSCAR_TODOS, query = "SELECT a FROM Acta a")})
public class Acta extends Entidad {

    private static final long serialVersionUID = 1L;
    // Name of the named query that loads every Acta with no filter and no ordering. Pass this
    // constant to createNamedQuery instead of the literal text.
    public static final String BUSCAR_TODOS = "Acta.buscarTodos";
    @Column(nullable=false, length=255)
    private String numeroActa;
    @Column(nullable=false, length=255)
    private String entidadProductora;
    @Column(nullable=false, length=255)
    private String entidadRemitente;
    @Column(nullable=false, length=255)
    private String unidadAdministrativa;
    @Column(nullable=false, length=255)
    private String oficinaProductora;
    @Column(nullable=false, length=255)
    private String objetivo;
    // This is a primitive int, so an unset value is stored as 0, never as null.
    @Column(nullable=false)
    private int registrosATransferir;
    // TIMESTAMP keeps the time of day as well as the date.
    @Column(nullable=false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date fechaTransferencia;
    @Column(nullable=false,length=255)
    private String nombreElaborado;
    @Column(nullable=false,length=255)
    private String nombreEntregado;
    // The recibido name, cargo, correo and lugar columns accept null. The elaborado and entregado
    // versions of those columns do not.
    @Column(nullable=true,length=255)
    private String nombreRecibido;
    @Column(nullable=false,length=255)
    private String cargoElaborado;
    @Column(nullable=false,length=255)
    private String cargoEntregado;
    @Column(nullable=true,length=255)
    private String cargoRecibido;
    @Column(nullable=false,length=255)
    private String correoElaborado;
    @Column(nullable=false,length=255)
    private String correoEntregado;
    @Column(nullable=true,length=255)
    private String correoRecibido;
    @Column(nullable=false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date fechaElaborado;
    @Column(nullable=false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date fechaEntregado;
    @Column(nullable=false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date fechaRecibido;
    @Column(nullable=false,length=255)
    private String lugarElaborado;
    @Column(nullable=false,length=255)
    private String lugarEntregado;
    @Column(nullable=true,length=255)
    private String lugarRecibido;
    // This is a primitive field, so a new Acta starts with eliminacion set to false.
    @Column(nullable=true)
    private boolean eliminacion;
    // Lazy many-to-many through the join table Acta_Expediente (ActaID, ExpedienteID). There is no
    // mappedBy, so this side owns the join rows, and changes to this list are the ones that get
    // written. The list loads on first access, which needs an open persistence context.
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "Acta_Expediente", joinColumns = {@JoinColumn(name = "ActaID")}, inverseJoinColumns = {@JoinColumn(name = "ExpedienteID")})
    private List<Expediente> listaExpedientes;

    /**
     * @return the numeroActa
     */
    public String getNumeroActa() {
        return numeroActa;
    }

    /**
     * @param numeroActa the numeroActa to set
     */
    public void setNumeroActa(String numeroActa) {
        this.numeroActa = numeroActa;
    }

    /**
     * @return the entidadProductora
     */
    public String getEntidadProductora() {
        return entidadProductora;
    }

    /**
     * @param entidadProductora the entidadProductora to set
     */
    public void setEntidadProductora(String entidadProductora) {
        this.entidadProductora = entidadProductora;
    }

    /**
     * @return the entidadRemitente
     */
    public String getEntidadRemitente() {
        return entidadRemitente;
    }

    /**
     * @param entidadRemitente the entidadRemitente to set
     */
    public void setEntidadRemitente(String entidadRemitente) {
        this.entidadRemitente = entidadRemitente;
    }

    /**
     * @return the unidadAdministrativa
     */
    public String getUnidadAdministrativa() {
        return unidadAdministrativa;
    }

    /**
     * @param unidadAdministrativa the unidadAdministrativa to set
     */
    public void setUnidadAdministrativa(String unidadAdministrativa) {
        this.unidadAdministrativa = unidadAdministrativa;
    }

    /**
     * @return the oficinaProductora
     */
    public String getOficinaProductora() {
        return oficinaProductora;
    }

    /**
     * @param oficinaProductora the oficinaProductora to set
     */
    public void setOficinaProductora(String oficinaProductora) {
        this.oficinaProductora = oficinaProductora;
    }

    /**
     * @return the objetivo
     */
    public String getObjetivo() {
        return objetivo;
    }

    /**
     * @param objetivo the objetivo to set
     */
    public void setObjetivo(String objetivo) {
        this.objetivo = objetivo;
    }

    /**
     * @return the registrosATransferir
     */
    public int getRegistrosATransferir() {
        return registrosATransferir;
    }

    /**
     * @param registrosATransferir the registrosATransferir to set
     */
    public void setRegistrosATransferir(int registrosATransferir) {
        this.registrosATransferir = registrosATransferir;
    }

    /**
     * @return the fechaTransferencia
     */
    public Date getFechaTransferencia() {
        return fechaTransferencia;
    }

    /**
     * @param fechaTransferencia the fechaTransferencia to set
     */
    public void setFechaTransferencia(Date fechaTransferencia) {
        this.fechaTransferencia = fechaTransferencia;
    }

    /**
     * @return the nombreElaborado
     */
    public String getNombreElaborado() {
        return nombreElaborado;
    }

    /**
     * @param nombreElaborado the nombreElaborado to set
     */
    public void setNombreElaborado(String nombreElaborado) {
        this.nombreElaborado = nombreElaborado;
    }

    /**
     * @return the nombreEntregado
     */
    public String getNombreEntregado() {
        return nombreEntregado;
    }

    /**
     * @param nombreEntregado the nombreEntregado to set
     */
    public void setNombreEntregado(String nombreEntregado) {
        this.nombreEntregado = nombreEntregado;
    }

    /**
     * @return the nombreRecibido
     */
    public String getNombreRecibido() {
        return nombreRecibido;
    }

    /**
     * @param nombreRecibido the nombreRecibido to set
     */
    public void setNombreRecibido(String nombreRecibido) {
        this.nombreRecibido = nombreRecibido;
    }

    /**
     * @return the cargoElaborado
     */
    public String getCargoElaborado() {
        return cargoElaborado;
    }

    /**
     * @param cargoElaborado the cargoElaborado to set
     */
    public void setCargoElaborado(String cargoElaborado) {
        this.cargoElaborado = cargoElaborado;
    }

    /**
     * @return the cargoEntregado
     */
    public String getCargoEntregado() {
        return cargoEntregado;
    }

    /**
     * @param cargoEntregado the cargoEntregado to set
     */
    public void setCargoEntregado(String cargoEntregado) {
        this.cargoEntregado = cargoEntregado;
    }

    /**
     * @return the cargoRecibido
     */
    public String getCargoRecibido() {
        return cargoRecibido;
    }

    /**
     * @param cargoRecibido the cargoRecibido to set
     */
    public void setCargoRecibido(String cargoRecibido) {
        this.cargoRecibido = cargoRecibido;
    }

    /**
     * @return the correoElaborado
     */
    public String getCorreoElaborado() {
        return correoElaborado;
    }

    /**
     * @param correoElaborado the correoElaborado to set
     */
    public void setCorreoElaborado(String correoElaborado) {
        this.correoElaborado = correoElaborado;
    }

    /**
     * @return the correoEntregado
     */
    public String getCorreoEntregado() {
        return correoEntregado;
    }

    /**
     * @param correoEntregado the correoEntregado to set
     */
    public void setCorreoEntregado(String correoEntregado) {
        this.correoEntregado = correoEntregado;
    }

    /**
     * @return the correoRecibido
     */
    public String getCorreoRecibido() {
        return correoRecibido;
    }

    /**
     * @param correoRecibido the correoRecibido to set
     */
    public void setCorreoRecibido(String correoRecibido) {
        this.correoRecibido = correoRecibido;
    }

    /**
     * @return the fechaElaborado
     */
    public Date getFechaElaborado() {
        return fechaElaborado;
    }

    /**
     * @param fechaElaborado the fechaElaborado to set
     */
    public void setFechaElaborado(Date fechaElaborado) {
        this.fechaElaborado = fechaElaborado;
    }

    /**
     * @return the fechaEntregado
     */
    public Date getFechaEntregado() {
        return fechaEntregado;
    }

    /**
     * @param fechaEntregado the fechaEntregado to set
     */
    public void setFechaEntregado(Date fechaEntregado) {
        this.fechaEntregado = fechaEntregado;
    }

    /**
     * @return the fechaRecibido
     */
    public Date getFechaRecibido() {
        return fechaRecibido;
    }

    /**
     * @param fechaRecibido the fechaRecibido to set
     */
    public void setFechaRecibido(Date fechaRecibido) {
        this.fechaRecibido = fechaRecibido;
    }

    /**
     * @return the lugarElaborado
     */
    public String getLugarElaborado() {
        return lugarElaborado;
    }

    /**
     * @param lugarElaborado the lugarElaborado to set
     */
    public void setLugarElaborado(String lugarElaborado) {
        this.lugarElaborado = lugarElaborado;
    }

    /**
     * @return the lugarEntregado
     */
    public String getLugarEntregado() {
        return lugarEntregado;
    }

    /**
     * @param lugarEntregado the lugarEntregado to set
     */
    public void setLugarEntregado(String lugarEntregado) {
        this.lugarEntregado = lugarEntregado;
    }

    /**
     * @return the lugarRecibido
     */
    public String getLugarRecibido() {
        return lugarRecibido;
    }

    /**
     * @param lugarRecibido the lugarRecibido to set
     */
    public void setLugarRecibido(String lugarRecibido) {
        this.lugarRecibido = lugarRecibido;
    }

    /**
     * @return the listaExpedientes
     */
    public List<Expediente> getListaExpedientes() {
        return listaExpedientes;
    }

    /**
     * @param listaExpedientes the listaExpedientes to set
     */
    public void setListaExpedientes(List<Expediente> listaExpedientes) {
        this.listaExpedientes = listaExpedientes;
    }
    
    // Instance getter for the static query name, so it can be read as a bean property. It returns
    // the same value as BUSCAR_TODOS.
    public String getBUSCAR_TODOS() {
        return BUSCAR_TODOS;
    }

    /**
     * @return the eliminacion
     */
    public boolean isEliminacion() {
        return eliminacion;
    }

    /**
     * @param eliminacion the eliminacion to set
     */
    public void setEliminacion(boolean eliminacion) {
        this.eliminacion = eliminacion;
    }
    
}
