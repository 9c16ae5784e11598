/*
 * Enumerates five entity kinds with display names, and obtenerPorNombre maps a display name back
 * to its constant.
 */
package com.galtetor.entidades.administracion.estados;

public enum Tipos {

    UA1("UA 1"),
    UA2("UA 2"),
    UA3("UA 3"),
    EXPEDIENTE("Expediente"),
    DOCUMENTO("Documento");

    public final String nombre;

    private Tipos(String nombre) {
        this.nombre = nombre;
    }

    /**
     * Exact, case-sensitive lookup: "UA 1" finds UA1, but "UA1" does not; any unmatched or null
     * name returns null.
     */
    public static Tipos obtenerPorNombre(String nombre) {
        for (Tipos tipos : values()) {
            if (tipos.nombre.equals(nombre)) {
                return tipos;
            }
        }
        return null;
    }

    public String getNombre() {
        return nombre;
    }
}
