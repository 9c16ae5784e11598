/*
 * Persists one link between a TipoFuncion and an MFuncion, with an optional label text for that
 * pairing. Each row is identified by a composite TipoFuncionMfuncionPK holding both ids, while the
 * two many-to-one fields map to the same column names, so the key ids and the referenced entities
 * are expected to agree. Callers either hand over a ready key or let the second constructor and
 * the two-argument key setter build one from raw ids.
 */
package com.galtetor.entidades.administracion.procesos;

import com.galtetor.entidades.administracion.funcionales.MFuncion;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * 
 * Entidad administradora de los tipos de función(formas o vistas del sistema) con las meta-funciones(permisos, opciones del sistema) asociadas.
 *
 */
@Entity
public class TipoFuncionMfuncion implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Composite key of both ids; it is not filled from tipoFuncion or mFuncion, so setting either
     * of those leaves the key unchanged.
     */
    @EmbeddedId
    private TipoFuncionMfuncionPK funcionMfuncionPK;

    @JoinColumn(name = "tipofuncion", referencedColumnName = "id", nullable = false)
    @ManyToOne
    private TipoFuncion tipoFuncion;

    @JoinColumn(name = "mfuncion", referencedColumnName = "id", nullable = false)
    @ManyToOne
    private MFuncion mFuncion;

    @Column
    private String nombreLabel;

    public TipoFuncionMfuncion() {
    }

    public TipoFuncionMfuncion(TipoFuncionMfuncionPK funcionMfuncionPK, TipoFuncion tipoFuncion, MFuncion mFuncion, String nombreLabel) {
        this.funcionMfuncionPK = funcionMfuncionPK;
        this.tipoFuncion = tipoFuncion;
        this.mFuncion = mFuncion;
        this.nombreLabel = nombreLabel;
    }

    /**
     * Builds the key from the two ids; nothing checks that they equal the ids of the tipoFuncion
     * and mFuncion passed alongside.
     */
    public TipoFuncionMfuncion(long idTipoFuncion, long idMFuncion, TipoFuncion tipoFuncion, MFuncion mFuncion, String nombreLabel) {
        this.funcionMfuncionPK = new TipoFuncionMfuncionPK(idTipoFuncion, idMFuncion);
        this.tipoFuncion = tipoFuncion;
        this.mFuncion = mFuncion;
        this.nombreLabel = nombreLabel;
    }

    public TipoFuncionMfuncionPK getFuncionMfuncionPK() {
        return funcionMfuncionPK;
    }

    public void setFuncionMfuncionPK(TipoFuncionMfuncionPK funcionMfuncionPK) {
        this.funcionMfuncionPK = funcionMfuncionPK;
    }

    /**
     * Replaces the key with a new instance rather than changing the existing one.
     */
    public void setFuncionMfuncionPK(long idTipoFuncion, long idMFuncion) {
        this.funcionMfuncionPK = new TipoFuncionMfuncionPK(idTipoFuncion, idMFuncion);
    }

    public TipoFuncion getTipoFuncion() {
        return tipoFuncion;
    }

    public void setTipoFuncion(TipoFuncion tipoFuncion) {
        this.tipoFuncion = tipoFuncion;
    }

    public MFuncion getmFuncion() {
        return mFuncion;
    }

    public void setmFuncion(MFuncion mFuncion) {
        this.mFuncion = mFuncion;
    }

    public String getNombreLabel() {
        return nombreLabel;
    }

    public void setNombreLabel(String nombreLabel) {
        this.nombreLabel = nombreLabel;
    }
}
