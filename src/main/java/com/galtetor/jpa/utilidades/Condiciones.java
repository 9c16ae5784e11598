package com.galtetor.jpa.utilidades;

/**
 * Condiciones que QueryBuilder sabe escribir. CS: distingue mayusculas, CI: no
 * las distingue, AC: tampoco distingue acentos. Los nombres se guardan en la
 * base (CondicionesTabla.condicion), por eso no deben cambiar.
 */
public enum Condiciones {

    IGUAL_CS("="),
    IGUAL_CI("="),
    IGUAL_CI_AC("="),
    DIFERENTE("<>"),
    MAYOR(">"),
    MAYOR_IGUAL(">="),
    MENOR("<"),
    MENOR_IGUAL("<="),
    ES_NULO("IS NULL");

    public final String operador;

    Condiciones(String operador) {
        this.operador = operador;
    }
}
