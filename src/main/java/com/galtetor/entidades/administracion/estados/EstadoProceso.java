/*
 * Enumerates four process states, each paired with a fixed display text that getTexto returns.
 */
package com.galtetor.entidades.administracion.estados;

public enum EstadoProceso {

    PENDIENTE("Pendiente"),
    EN_PROCESO("En Proceso"),
    FINALIZADO("Finalizado"),
    PAUSADO("Pausado");
    private final String texto;

    private EstadoProceso(String texto) {
        this.texto = texto;
    }

    public String getTexto() {
        return texto;
    }
}
