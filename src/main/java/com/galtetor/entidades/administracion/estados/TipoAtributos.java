/*
 * Enumerates seven attribute types, each tied to one label used for display and for Jackson JSON
 * conversion in both directions.
 */
package com.galtetor.entidades.administracion.estados;

import org.codehaus.jackson.annotate.JsonCreator;
import org.codehaus.jackson.annotate.JsonValue;

/**
 * Tipos posibles de atributos.
 */
public enum TipoAtributos {

    ALFANUMERICO("Alfanumerico"),
    TEXTAREA("TextArea"),
    NUMERICO("Numerico"),
    FECHA("Fecha"),
    SEPARADOR("Separador"),
    BUSQUEDA("Busqueda"),
    TABLA("Tabla");
    private final String texto;

    private TipoAtributos(String texto) {
        this.texto = texto;
    }

    public String getTexto() {
        return texto;
    }

    /**
     * Returns the label instead of the constant name, so concatenation and logging show "TextArea"
     * rather than "TEXTAREA".
     */
    @Override
    public String toString() {
        return texto;
    }

    /**
     * Jackson calls this when reading JSON. The match is exact, so "Numerico" works, while
     * "NUMERICO" or null throws IllegalStateException.
     */
    @JsonCreator
    public static TipoAtributos forValue(String value) {
        for (TipoAtributos tipoAtributos : values()) {
            if (tipoAtributos.getTexto().equals(value)) {
                return tipoAtributos;
            }
        }
        throw new IllegalStateException("Nombre inválido: " + value);
    }

    /**
     * Writes the label to JSON, the same text forValue reads back.
     */
    @JsonValue
    public String toValue() {
        return texto;
    }
}
