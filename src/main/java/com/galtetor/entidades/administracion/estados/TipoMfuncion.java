package com.galtetor.entidades.administracion.estados;

/**
 * Tipos de funciones posibles en una MFuncion.
 */
public enum TipoMfuncion {

    TAREA("Tarea"),
    PROCESO("Proceso");
    /**
     * Display text of the function type, e.g. TAREA shows as Tarea.
     */
    private final String texto;

    private TipoMfuncion(String texto) {
        this.texto = texto;
    }

    public String getTexto() {
        return texto;
    }
}
