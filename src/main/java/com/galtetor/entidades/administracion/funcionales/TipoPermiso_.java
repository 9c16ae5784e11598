/*
 * Static JPA metamodel for TipoPermiso: adds nombre and listaPermisos to the attributes inherited
 * from Entidad_, for type-safe Criteria queries and paths.
 */
package com.galtetor.entidades.administracion.funcionales;

import com.galtetor.jpa.entidades.Entidad_;

import java.util.List;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TipoPermiso.class)
public class TipoPermiso_ extends Entidad_{
    public static volatile SingularAttribute<TipoPermiso, String> nombre;    
    public static volatile SingularAttribute<TipoPermiso, List> listaPermisos;

}
