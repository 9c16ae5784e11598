/*
 * Enumerates four electronic-retention states, each with a Spanish label that getEstado or the
 * public estado field returns.
 */
package com.galtetor.entidades.administracion.estados;

public enum EstadosRetencionElectronica {

    ARCHIVADO("Archivado"),
    HISTORICO("Histórico"),
    VIGENTE("Vigente"),
    RETENCION_CUMPLIDA("Retención Cumplida");
    public String estado;

    private EstadosRetencionElectronica(String estado) {
        this.estado = estado;
    }

    public String getEstado() {
        return estado;
    }
}
