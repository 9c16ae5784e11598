package com.galtetor.ayudas.daos.funcionales.contenedores;

/**
 * Holds a document state with its count. Neither value is checked, so both may be null.
 */
public class CantidadDocumentosXEstado {
    
    private String estado;
    private Long cantidad;

    public CantidadDocumentosXEstado(String estado, Long cantidad) {
        this.estado = estado;
        this.cantidad = cantidad;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public Long getCantidad() {
        return cantidad;
    }

    public void setCantidad(Long cantidad) {
        this.cantidad = cantidad;
    }
    
}
