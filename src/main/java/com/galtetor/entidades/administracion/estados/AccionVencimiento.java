/*
 * Enumerates two expiry actions, automatic or manual state change, each holding a Spanish label
 * returned by getAccion.
 */
package com.galtetor.entidades.administracion.estados;

public enum AccionVencimiento {

    CAMBIAR_ESTADO_AUTOMATICAMENTE("Cambiar estado Automáticamente"),
    CAMBIAR_ESTADO_MANUALMENTE("Cambiar estado Manualmente");

    private final String accion;

    AccionVencimiento(String accion) {
        this.accion = accion;
    }

    public String getAccion() {
        return accion;
    }
}
