package com.galtetor.ayudas.daos.funcionales;

import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.jpa.utilidades.JPAManager;

import java.io.Serializable;

import javax.persistence.EntityManager;

/**
 * Clase que contiene los métodos relacionados al usuario actual.
 */
public class SeguridadManager implements Serializable {
    /**
     * Taken when the instance is built; setEm replaces it.
     */
    private EntityManager em = JPAManager.obtenerEntityManager();

    private Usuario usuario;
    
    
    /**
     * Only stores the reference; nivelAcceso does not read it.
     */
    public void iniciarSeguridad(Usuario usuario) {
        this.usuario = usuario;        
    }
    
    /**
     * Método auxiliar que regresa el nivel de acceso que tiene el usuario en 
     * un expediente dado.
     * 
     * @param tipoExpediente Tipo de expediente en el que se necesita saber el nivel
     * de acceso del usuario.
     * @return El nivel de acceso del usuario; actualmente siempre 0.
     */
    public float nivelAcceso(TipoExpediente tipoExpediente) {
        // Returns 0 for every tipoExpediente, null included; neither usuario nor em is consulted.
        float nivelAcceso = 0f;
        return nivelAcceso;
    }

    public void setEm(EntityManager em) {
        this.em = em;
    }

}
