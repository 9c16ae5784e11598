/*
 * Labels for a task's result state, with toString giving the display text.
 */
package com.galtetor.patrones.mtareas.parametros;

public enum EnumEstado {

    EXITOSO("Exitoso"),
    NO_EXITOSO("No Exitoso");

    private final String text;

            private EnumEstado(final String text) {
                this.text = text;
            }

            @Override
            public String toString() {
                return text;
            }
}
