/*
 * Holds one service endpoint whose URL is fixed in the constant and read through getUrlWs.
 */
package com.galtetor.entidades.administracion.estados;

public enum WebService {

    OBTENERVALOR("http://localhost:8080/EjecutorDeQuerys/rest/valor");
    private final String urlWs;

    private WebService(String urlWs) {
        this.urlWs = urlWs;
    }

    public String getUrlWs() {
        return urlWs;
    }
}
