/*
 * Enumerates three activity kinds (manual, automatic and decision), each carrying a display text
 * returned by getTexto.
 */
package com.galtetor.entidades.administracion.estados;

/**
 * Diferentes tipos de una actividad.
 */
public enum TipoActividad {

    MANUAL("Manual"),
    AUTOMATICA("Automática"),
    DECISION("Decisión");

    private final String texto;

    private TipoActividad(String texto) {
        this.texto = texto;
    }

    public String getTexto() {
        return texto;
    }
}
