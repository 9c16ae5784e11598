/*
 * Enumerates three retention actions, each paired with a fixed Spanish display label that
 * getAccion returns unchanged.
 */
package com.galtetor.entidades.administracion.estados;

public enum AccionRetencion {

    ELIMINAR("Eliminar"),
    CAMBIAR_ESTADO_AUTOMATICAMENTE("Cambiar estado Automáticamente"),
    CAMBIAR_ESTADO_MANUALMENTE("Cambiar estado Manualmente");

    private final String accion;

    AccionRetencion(String accion) {
        this.accion = accion;
    }

    public String getAccion() {
        return accion;
    }
}
