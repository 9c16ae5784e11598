/*
 * JPA entity that holds three text values and nothing else. Its getters and setters pass the
 * values through unchanged, so any decryption happens outside this class.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.jpa.entidades.Entidad;

import javax.persistence.Entity;

/**
 * Licencia del producto. Los tres valores se guardan cifrados (ver Cifrador).
 */
@Entity
public class Licencia extends Entidad {

    private static final long serialVersionUID = 1L;

    /**
     * Each value is stored exactly as set; no length or format is enforced here.
     */
    private String c1;
    private String c2;
    private String c3;

    public Licencia() {
    }

    public String getC1() {
        return c1;
    }

    public void setC1(String c1) {
        this.c1 = c1;
    }

    public String getC2() {
        return c2;
    }

    public void setC2(String c2) {
        this.c2 = c2;
    }

    public String getC3() {
        return c3;
    }

    public void setC3(String c3) {
        this.c3 = c3;
    }
}
