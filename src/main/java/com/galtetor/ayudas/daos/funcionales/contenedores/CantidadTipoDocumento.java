/*
 * Mutable holder that pairs a type name string with a Long count, both set by the constructor and
 * changeable through the setters.
 */
package com.galtetor.ayudas.daos.funcionales.contenedores;

public class CantidadTipoDocumento {
    
    private String tipoExpediente;
    private Long cantidad;

    /**
     * Both values are stored as given, with no null check.
     */
    public CantidadTipoDocumento(String tipoExpediente, Long cantidad) {
        this.tipoExpediente = tipoExpediente;
        this.cantidad = cantidad;
    }

    public String getTipoExpediente() {
        return tipoExpediente;
    }

    public void setTipoExpediente(String tipoExpediente) {
        this.tipoExpediente = tipoExpediente;
    }

    public Long getCantidad() {
        return cantidad;
    }

    public void setCantidad(Long cantidad) {
        this.cantidad = cantidad;
    }
    
}
