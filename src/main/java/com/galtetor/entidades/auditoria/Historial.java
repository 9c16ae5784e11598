/*
 * JPA audit row that copies the action, file name, file type and user name as plain text, with a
 * timestamp. Because nothing refers to the user or file, the row keeps its content if either is
 * later renamed or removed. The full constructor fills all five fields in one call; the empty one
 * is the one JPA needs to load rows.
 */
package com.galtetor.entidades.auditoria;

import com.galtetor.jpa.entidades.Entidad;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Registro de una acción realizada por un usuario sobre un archivo. Guarda textos, no referencias.
 */
@Entity
public class Historial extends Entidad {

    private static final long serialVersionUID = 1L;

    private String accion;
    private String nombreArchivo;
    private String tipoArchivo;
    // Nombre del usuario, no una referencia a Usuario.
    private String usuario;
    /**
     * Stored as a timestamp, so the time of day is kept along with the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha;

    public Historial() {
    }

    /**
     * Arguments go in the order accion, nombreArchivo, tipoArchivo, usuario, fecha. The four
     * strings share a type, so swapped arguments still compile and land in the wrong columns.
     */
    public Historial(String accion, String nombreArchivo, String tipoArchivo, String usuario, Date fecha) {
        this.accion = accion;
        this.nombreArchivo = nombreArchivo;
        this.tipoArchivo = tipoArchivo;
        this.usuario = usuario;
        this.fecha = fecha;
    }

    public String getAccion() {
        return accion;
    }

    public void setAccion(String accion) {
        this.accion = accion;
    }

    public String getNombreArchivo() {
        return nombreArchivo;
    }

    public void setNombreArchivo(String nombreArchivo) {
        this.nombreArchivo = nombreArchivo;
    }

    public String getTipoArchivo() {
        return tipoArchivo;
    }

    public void setTipoArchivo(String tipoArchivo) {
        this.tipoArchivo = tipoArchivo;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }
}
