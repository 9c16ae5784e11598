/*
 * Static JPA metamodel for TipoFuncion, whose volatile static handles the persistence provider
 * assigns so criteria queries can name its attributes by type; the inherited
 * EntidadAdministrativa_ handles are reachable through the same class.
 */
package com.galtetor.entidades.administracion.procesos;

import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * 
 * Entidad administrativa que contiene informacion de los meta-formas (funciones).
 *
 */
@StaticMetamodel(TipoFuncion.class)
public class TipoFuncion_ extends EntidadAdministrativa_ {
    public static volatile SingularAttribute<TipoFuncion, Boolean> tieneAyuda;
    public static volatile SingularAttribute<TipoFuncion, Integer> filas;
    public static volatile ListAttribute<TipoFuncion, TipoTarea> tipoTareas;
    public static volatile ListAttribute<TipoFuncion, ConfiguracionAtributoActividad> configuracionAtributoActividads;
    public static volatile SingularAttribute<TipoFuncion, Integer> columnas;
    public static volatile SingularAttribute<TipoFuncion, Boolean> tieneVisor;
    /**
     * Typed over the join entity TipoFuncionMfuncion, so criteria joins reach MFuncion through it,
     * not directly.
     */
    public static volatile ListAttribute<TipoFuncion, TipoFuncionMfuncion> mFuncionesAsociadas;
}
