/*
 * Names eight configuration keys as bare constants, so each constant's own name, mixed case
 * included, is its only text.
 */
package com.galtetor.entidades.administracion.estados;

/**
 * Posibles nombres de las configuraciones.
 */
public enum TipoNombreConfiguracion {

    RUTA_REPOSITORIO,
    HostSmtp,
    PortSmtp,
    UserSmtp,
    PassSmtp,
    VENCIMIENTO_DIAS,
    URL_SOA,
    METODO_SOA;
}
