/*
 * Enumerates the physical-retention stages, primary and secondary retention, each followed by its
 * fulfilled state in declared order, with labels returned by getEstado.
 */
package com.galtetor.entidades.administracion.estados;

public enum EstadosRetencionFisica {

    RETENCION_PRIMARIA("Retención Primaria"),
    RETENCION_PRIMARIA_CUMPLIDA("Retención Primaria Cumplida"),
    RETENCION_SECUNDARIA("Retención Secundaria"),
    RETENCION_SECUNDARIA_CUMPLIDA("Retención Secundaria Cumplida");
    public String estado;

    private EstadosRetencionFisica(String estado) {
        this.estado = estado;
    }

    public String getEstado() {
        return estado;
    }
}
