/*
 * Models three expiry states with display labels, and parse turns either a label or a constant
 * name back into a state.
 */
package com.galtetor.entidades.administracion.estados;

/**
 * Estados de Vencimiento de una versión de documento
 */
public enum EstadoVencimiento {

    VIGENTE("Vigente"),
    PORVENCER("Por Vencerse"),
    VENCIDO("Vencido");
    private final String valor;

    private EstadoVencimiento(String valor) {
        this.valor = valor;
    }

    public String getValor() {
        return valor;
    }

    /**
     * Accepts both forms, so "Por Vencerse" and "PORVENCER" both give PORVENCER; the match is
     * exact, and unmatched or null input returns null.
     */
    public static EstadoVencimiento parse(String value) {
        for (EstadoVencimiento v : values()) {
            if (v.getValor().equals(value) || v.toString().equals(value)) {
                return v;
            }
        }
        return null;
    }
}
