/*
 * Holds five task states, each paired with a readable Spanish text exposed by getTexto; the
 * declaration order sets each constant's ordinal.
 */
package com.galtetor.entidades.administracion.estados;

/**
 * Posibles estados de una tarea
 */
public enum EstadoTarea {

    REGISTRADA("Registrada"),
    PENDIENTE("Pendiente"),
    ACEPTADA("Aceptada"),
    COMPLETADA("Completada"),
    EJECUTANDOSE("Ejecutándose");
    private final String texto;

    private EstadoTarea(String texto) {
        this.texto = texto;
    }

    public String getTexto() {
        return texto;
    }
}
