/*
 * Enumerates the two table kinds, dynamic and static, whose labels are identical to their constant
 * names.
 */
package com.galtetor.entidades.administracion.estados;

public enum TipoTabla {

    DINAMICA("DINAMICA"),
    ESTATICA("ESTATICA");

    public final String nombre;

    private TipoTabla(String nombre) {
        this.nombre = nombre;
    }

    public String getNombre() {
        return nombre;
    }
}
