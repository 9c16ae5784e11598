package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.entidades.Entidad;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Comentario hecho por un usuario sobre un expediente o un documento.
 */
@Entity
@NamedQueries({
    // Busca el comentario con el mismo texto y el mismo usuario (por nombre), excluyendo el de :id.
    @NamedQuery(
            name = "Comentario.buscarTodos",
            query = "SELECT e FROM Comentario e WHERE e.comentario = :comentario AND e.usuario.nombre = :usuario AND e.id <> :id ORDER BY e.fecha DESC")
})
public class Comentario extends Entidad {

    private static final long serialVersionUID = 1L;

    // Texto del comentario.
    @Column(length = 2000)
    private String comentario;

    @Temporal(TemporalType.TIMESTAMP)
    private Date fecha;

    // Lado dueño de Usuario.comentariosRealizados.
    @ManyToOne
    private Usuario usuario;

    // Lado dueño de Documento.comentario.
    @ManyToOne
    private Documento documento;

    // Lado dueño de Expediente.comentariosAsociados.
    @ManyToOne
    private Expediente expediente;

    public Comentario() {
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public Documento getDocumento() {
        return documento;
    }

    public void setDocumento(Documento documento) {
        this.documento = documento;
    }

    public Expediente getExpediente() {
        return expediente;
    }

    public void setExpediente(Expediente expediente) {
        this.expediente = expediente;
    }
}
