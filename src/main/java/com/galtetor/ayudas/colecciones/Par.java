/*
 * Holds one key and one value of any types; both stay null until put sets them together.
 */
package com.galtetor.ayudas.colecciones;

/**
 * Par clave-valor. put reemplaza ambos valores.
 */
public class Par<K, V> {

    private K clave;
    private V valor;

    public void put(K clave, V valor) {
        this.clave = clave;
        this.valor = valor;
    }

    public K getClave() {
        return clave;
    }

    public V getValor() {
        return valor;
    }
}
