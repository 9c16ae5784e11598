package com.galtetor.entidades.administracion.procesos;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;

/**
 * 
 * Entidad administradora de los tipos de función(formas o vistas del sistema) con el id del tipo de funcion como llave primaria y el id del tipo 
 * de meta-función(permisos, opciones del sistema) asociadas.
 *
 */
@Embeddable
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER)
public class TipoFuncionMfuncionPK implements Serializable {

    /**
     * Read-only in this class. The owning entity writes this column through its tipoFuncion
     * relation.
     */
    @JoinColumn(nullable = false)
    @Column(insertable = false, updatable = false)
    private long tipofuncion;

    @JoinColumn(nullable = false)
    @Column(insertable = false, updatable = false)
    private long mfuncion;

    public TipoFuncionMfuncionPK() {
    }

    /**
     * The values are unboxed into primitive fields, so a null id throws NullPointerException. The
     * no-arg constructor leaves both ids at 0.
     */
    public TipoFuncionMfuncionPK(Long tipoFuncionId, Long mFuncionId) {
        this.tipofuncion = tipoFuncionId;
        this.mfuncion = mFuncionId;
    }

    public Long getTipoFuncionId() {
        return this.tipofuncion;
    }

    public void setTipoFuncionId(Long tipoFuncionId) {
        this.tipofuncion = tipoFuncionId;
    }

    public Long getMfuncion() {
        return mfuncion;
    }

    public void setMfuncion(Long mfuncion) {
        this.mfuncion = mfuncion;
    }
}
