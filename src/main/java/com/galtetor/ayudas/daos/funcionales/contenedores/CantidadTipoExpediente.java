/*
 * Holds a type name with its active and inactive Long counts and a total that the constructor
 * computes once from them.
 */
package com.galtetor.ayudas.daos.funcionales.contenedores;

public class CantidadTipoExpediente {
    
    private String tipoExpediente;
    private Long cantidadActivos;
    private Long cantidadInactivos;
    private Long cantidadTotal;
    
    public CantidadTipoExpediente(String tipoExpediente, Long cantidadActivos, Long cantidadInactivos) {
        this.tipoExpediente = tipoExpediente;
        this.cantidadActivos = cantidadActivos;
        this.cantidadInactivos = cantidadInactivos;
        // Adding the two counts unboxes them, so a null count throws NullPointerException; for
        // example, 3 active and 2 inactive give a total of 5.
        this.cantidadTotal = this.cantidadActivos + this.cantidadInactivos;
    }

    public Long getCantidadTotal() {
        return cantidadTotal;
    }

    /**
     * The total is not recomputed when either count changes through its setter; it changes only
     * through this setter.
     */
    public void setCantidadTotal(Long cantidadTotal) {
        this.cantidadTotal = cantidadTotal;
    }
    
    public String getTipoExpediente() {
        return tipoExpediente;
    }

    public void setTipoExpediente(String tipoExpediente) {
        this.tipoExpediente = tipoExpediente;
    }

    public Long getCantidadActivos() {
        return cantidadActivos;
    }

    public void setCantidadActivos(Long cantidadActivos) {
        this.cantidadActivos = cantidadActivos;
    }

    public Long getCantidadInactivos() {
        return cantidadInactivos;
    }

    public void setCantidadInactivos(Long cantidadInactivos) {
        this.cantidadInactivos = cantidadInactivos;
    }
    
}
