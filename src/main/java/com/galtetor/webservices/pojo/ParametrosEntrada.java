/*
 * Serializable parameter set sent to a web service: the target class name, a map from input field
 * names to output field names, the object to convert as a string, a configuration group and a
 * query text. ParametrosEntradaBuilder fills it.
 */
package com.galtetor.webservices.pojo;

import com.galtetor.entidades.administracion.otros.GruposConf;

import java.io.Serializable;
import java.util.HashMap;

public class ParametrosEntrada implements Serializable
{

    private String nombreClase;

    // correspondencia de los campos de entrada con los campos de salida
    private HashMap<String, String> fieldEntradaSalida;

    private String objetoAConvertir;

    private GruposConf gruposConf;

    private String queryEjecutar;

    public ParametrosEntrada()
    {
    }

    public ParametrosEntrada(String nombreClase, HashMap<String, String> fieldEntradaSalida)
    {
        this.nombreClase = nombreClase;
        this.fieldEntradaSalida = fieldEntradaSalida;
    }

    /**
     * Creates the map on first read, so callers can put entries without a null check; after
     * setFieldEntradaSalida(null) the next read gives a fresh empty map.
     */
    public HashMap<String, String> getFieldEntradaSalida()
    {
        if (fieldEntradaSalida == null)
            fieldEntradaSalida = new HashMap<>();
        return fieldEntradaSalida;
    }

    public void setFieldEntradaSalida(HashMap<String, String> fieldEntradaSalida)
    {
        this.fieldEntradaSalida = fieldEntradaSalida;
    }

    public String getNombreClase()
    {
        return nombreClase;
    }

    public void setNombreClase(String nombreClase)
    {
        this.nombreClase = nombreClase;
    }

    public String getObjetoAConvertir()
    {
        return objetoAConvertir;
    }

    public void setObjetoAConvertir(String objetoAConvertir)
    {
        this.objetoAConvertir = objetoAConvertir;
    }

    public GruposConf getGruposConf()
    {
        return gruposConf;
    }

    public void setGruposConf(GruposConf gruposConf)
    {
        this.gruposConf = gruposConf;
    }

    public String getQueryEjecutar()
    {
        return queryEjecutar;
    }

    public void setQueryEjecutar(String queryEjecutar)
    {
        this.queryEjecutar = queryEjecutar;
    }

}
