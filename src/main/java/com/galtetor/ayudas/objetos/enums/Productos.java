/*
 * Five product identifiers; declaration order sets each constant's ordinal.
 */
package com.galtetor.ayudas.objetos.enums;

public enum Productos {
    MPRODUCTOSADMIN,
    MGESTION,
    MDOCUMENTOS,
    MCLIENTE,
    MARCHIVO;
}
