package com.galtetor.entidades.administracion.procesos;

import com.galtetor.entidades.administracion.funcionales.MFuncion;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * 
 * Entidad administradora de los metadatos tipos de función(formas o vistas del sistema) con las meta-funciones(permisos, opciones del sistema)
 * asociadas.
 *
 */
@StaticMetamodel(TipoFuncionMfuncion.class)
public class TipoFuncionMfuncion_ {
    public static volatile SingularAttribute<TipoFuncionMfuncion, String> nombreLabel;
    public static volatile SingularAttribute<TipoFuncionMfuncion, MFuncion> mFuncion;
    /**
     * Refers to the embedded key as a whole. Its parts are reached through TipoFuncionMfuncionPK_.
     * Each attribute is null until the persistence unit starts.
     */
    public static volatile SingularAttribute<TipoFuncionMfuncion, TipoFuncionMfuncionPK> funcionMfuncionPK;
    public static volatile SingularAttribute<TipoFuncionMfuncion, TipoFuncion> tipoFuncion;
}
