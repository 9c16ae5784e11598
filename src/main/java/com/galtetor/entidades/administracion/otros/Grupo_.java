/*
 * Static JPA metamodel for Grupo. It declares the six collection attributes as ListAttribute for
 * Criteria joins, while the name and description come from EntidadAdministrativa_. The provider
 * fills the fields at startup.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.administracion.procesos.TipoProceso;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel1;
import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Grupo.class)
public class Grupo_ extends EntidadAdministrativa_ {
    public static volatile ListAttribute<Grupo, Usuario> usuariosAsociados;
    public static volatile ListAttribute<Grupo,Permiso> permiso;
    public static volatile ListAttribute<Grupo,UnidadAlmacenamientoNivel1> unidadesN1;
    public static volatile ListAttribute<Grupo,TipoProceso> tipoProceso;
    public static volatile ListAttribute<Grupo,PermisoPrestamo> permisoPrestamo;
    public static volatile ListAttribute<Grupo,UnidadAlmacenamientoNivel1> unidadesN1remitentes;
    
    
}
