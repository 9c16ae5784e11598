/*
 * Criteria API metamodel for Usuario, with one attribute for each persistent field declared in
 * that class. The provider sets these static fields at startup, so they are null if read before
 * the persistence unit is initialized.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.entidades.mcontrol.Mcr_Rol;
import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Usuario.class)
public class Usuario_ extends EntidadAdministrativa_ {

    public static volatile SingularAttribute<Usuario, String> ipSesion;
    public static volatile SingularAttribute<Usuario, String> rolMArchivo;
    public static volatile SingularAttribute<Usuario, String> rolMGestion;
    public static volatile SingularAttribute<Usuario, String> correoElectronico;
    public static volatile SingularAttribute<Usuario, Mcr_Rol> rolmControl;
    public static volatile SingularAttribute<Usuario, Boolean> esAdministrador;
    /**
     * List-typed relations use ListAttribute rather than SingularAttribute, so Criteria joins on
     * listaPrestamos or gruposAsociados produce typed list joins.
     */
    public static volatile ListAttribute<Usuario, Prestamo> listaPrestamos;
    public static volatile ListAttribute<Usuario, Notificaciones> notificaciones;
    public static volatile ListAttribute<Usuario, Expediente> expedienteET;
    public static volatile ListAttribute<Usuario, Comentario> comentariosRealizados;
    public static volatile SingularAttribute<Usuario, String> rolMCliente;
    public static volatile SingularAttribute<Usuario, String> rolMDocumentos;
    /**
     * The password column is exposed as a raw byte[] attribute, matching the entity field type.
     */
    public static volatile SingularAttribute<Usuario, byte[]> contrasena;
    public static volatile ListAttribute<Usuario, Grupo> gruposAsociados;
}
