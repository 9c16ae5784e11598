/*
 * Carries the outcome of a login attempt: a message, an access flag and, on success, the user.
 * Each failure method sets its Spanish message and denies access. Every builder returns the same
 * instance, so a caller can create and return the result in one expression.
 */
package com.galtetor.ayudas.objetos;

import com.galtetor.entidades.administracion.otros.Usuario;

public class LogInObject {

    private String descripcion;
    private boolean acceso;
    private Usuario usuario;

    /**
     * Until a builder runs, descripcion and usuario are null and acceso is false.
     */
    public LogInObject() {
    }

    /**
     * Failure builders leave usuario untouched, so an instance reused after accesoValido keeps the
     * earlier user while acceso is false.
     */
    public LogInObject licenciaInvalida() {
        descripcion = "La licencia es Invalida";
        acceso = false;
        return this;
    }

    public LogInObject rolInvalido() {
        descripcion = "El usuario no tiene ningún rol en la aplicación";
        acceso = false;
        return this;
    }

    public LogInObject noAdmin() {
        descripcion = "El usuario no es Administrador";
        acceso = false;
        return this;
    }

    public LogInObject sessionActiva() {
        descripcion = "Las sesión ya esta activa en otro equipo";
        acceso = false;
        return this;
    }

    public LogInObject usuarioInvalido() {
        descripcion = "Usuario inválido";
        acceso = false;
        return this;
    }

    public LogInObject contrasenaInvalida() {
        descripcion = "Contraseña inválida";
        acceso = false;
        return this;
    }

    public LogInObject accesoValido(Usuario usuario) {
        descripcion = "";
        acceso = true;
        this.usuario = usuario;
        return this;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public boolean isAcceso() {
        return acceso;
    }

    public void setAcceso(boolean acceso) {
        this.acceso = acceso;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

}
