/*
 * JPA entity for a message addressed to one user. It carries the notification type, the id of the
 * record it concerns, two nullable flags and a description. objeto is a bare Long rather than a
 * relation, so the database does not tie it to any table. It can still hold an id after the record
 * it names is gone.
 */
package com.galtetor.entidades.administracion.otros;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * Notificación dirigida a un usuario. No extiende Entidad, por eso declara su propio id.
 */
@Entity
public class Notificaciones implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The provider generates this key when the row is persisted; it is null before that.
     */
    @Id
    @GeneratedValue
    private Long id;

    // Lado dueño de Usuario.notificaciones.
    @ManyToOne
    private Usuario usuario;

    // Se guarda el nombre de la constante.
    @Enumerated(EnumType.STRING)
    private TipoNotificacion tipoNotificacion;

    // Id de la entidad a la que se refiere la notificación.
    private Long objeto;

    // Puede ser null.
    private Boolean requiereAtencion;

    /**
     * Boxed like requiereAtencion, so it has three states: null, true and false. Unboxing it
     * without a null check throws NullPointerException when it is null.
     */
    private Boolean atendida;

    private String descripcion;

    public Notificaciones() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public TipoNotificacion getTipoNotificacion() {
        return tipoNotificacion;
    }

    public void setTipoNotificacion(TipoNotificacion tipoNotificacion) {
        this.tipoNotificacion = tipoNotificacion;
    }

    /**
     * Returns only the id; resolving it to an entity needs the type to choose where to look.
     */
    public Long getObjeto() {
        return objeto;
    }

    public void setObjeto(Long objeto) {
        this.objeto = objeto;
    }

    public Boolean getRequiereAtencion() {
        return requiereAtencion;
    }

    public void setRequiereAtencion(Boolean requiereAtencion) {
        this.requiereAtencion = requiereAtencion;
    }

    public Boolean getAtendida() {
        return atendida;
    }

    public void setAtendida(Boolean atendida) {
        this.atendida = atendida;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
}
