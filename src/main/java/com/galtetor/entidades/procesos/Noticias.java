/*
 * JPA entity for a news item with a title, a text of up to 2000 characters and a timestamp. It
 * keeps Entidad's generated Long id and id-based equality. No @Table is given, so the provider
 * derives the table name from the class name.
 */
package com.galtetor.entidades.procesos;

import com.galtetor.jpa.entidades.Entidad;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Noticia publicada para los usuarios. Se listan de la más reciente a la más antigua.
 */
@Entity
public class Noticias extends Entidad {

    private static final long serialVersionUID = 1L;

    private String tituloNoticia;
    @Column(length = 2000)
    private String infoNoticia;
    /**
     * TIMESTAMP keeps both the date and the time of day, so items published on the same day can
     * still be ordered.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaNoticia;

    public Noticias() {
    }

    public String getTituloNoticia() {
        return tituloNoticia;
    }

    public void setTituloNoticia(String tituloNoticia) {
        this.tituloNoticia = tituloNoticia;
    }

    public String getInfoNoticia() {
        return infoNoticia;
    }

    public void setInfoNoticia(String infoNoticia) {
        this.infoNoticia = infoNoticia;
    }

    public Date getFechaNoticia() {
        return fechaNoticia;
    }

    public void setFechaNoticia(Date fechaNoticia) {
        this.fechaNoticia = fechaNoticia;
    }
}
