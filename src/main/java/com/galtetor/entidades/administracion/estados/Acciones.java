/*
 * Enumerates six named actions with Spanish display labels, and obtenerPorNombre maps a label back
 * to its constant.
 */
package com.galtetor.entidades.administracion.estados;

public enum Acciones {

    CERRAR_CAJA("Cerrar Caja"),
    ABRIR_CAJA("Abrir Caja"),
    CREAR("Crear"),
    MODIFICAR("Modificar"),
    VERSIONAR("Versionar"),
    ELIMINAR("Eliminar");
    public final String nombre;

    private Acciones(String nombre) {
        this.nombre = nombre;
    }

    /**
     * Scans every constant and compares labels exactly and case-sensitively, so "Crear" finds
     * CREAR but "crear" does not; an unknown label or null yields null rather than an exception,
     * so callers must check the result.
     */
    public static Acciones obtenerPorNombre(String nombre) {
        for (Acciones acciones : values()) {
            if (acciones.nombre.equals(nombre)) {
                return acciones;
            }
        }
        return null;
    }

    public String getNombre() {
        return nombre;
    }
}
