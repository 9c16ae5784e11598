package com.galtetor.entidades.administracion.otros;

/**
 * Fila de resultado de una tabla funcional (no es entidad): un id correlativo y el valor mostrado.
 */
public class TablaDinamica {

    private Integer id;
    private String valor;

    public TablaDinamica(Integer id, String valor) {
        this.id = id;
        this.valor = valor;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }
}
