package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.administracion.funcionales.TablaFuncional;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * Condición de filtro de una tabla funcional dinámica. No extiende Entidad.
 */
@Entity
public class CondicionesTabla implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long id;

    // Atributo de la entidad sobre el que se filtra.
    private String nombre;

    // Nombre de una constante de Condiciones (se usa con Condiciones.valueOf).
    private String condicion;

    private String valor;

    // Primitivo: sin valor se guarda false.
    private boolean obligatorio;

    // Lado dueño de TablaFuncional.condicionesTablas.
    @ManyToOne
    private TablaFuncional tablaFuncional;

    public CondicionesTabla() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getCondicion() {
        return condicion;
    }

    public void setCondicion(String condicion) {
        this.condicion = condicion;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public boolean isObligatorio() {
        return obligatorio;
    }

    public void setObligatorio(boolean obligatorio) {
        this.obligatorio = obligatorio;
    }

    public TablaFuncional getTablaFuncional() {
        return tablaFuncional;
    }

    public void setTablaFuncional(TablaFuncional tablaFuncional) {
        this.tablaFuncional = tablaFuncional;
    }
}
