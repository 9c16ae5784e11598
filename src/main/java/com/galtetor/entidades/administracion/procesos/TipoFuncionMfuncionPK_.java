package com.galtetor.entidades.administracion.procesos;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * 
 * Entidad administradora de los metadatos tipos de función(formas o vistas del sistema) con el id del tipo de funcion como llave primaria y el id del
 * tipo de meta-función(permisos, opciones del sistema) asociadas.
 *
 */
@StaticMetamodel(TipoFuncionMfuncionPK.class)
public class TipoFuncionMfuncionPK_ {
    /**
     * Attribute names follow the field names, not getters such as getTipoFuncionId. The JPA
     * provider fills them in.
     */
    public static volatile SingularAttribute<TipoFuncionMfuncionPK, Long> mfuncion;
    public static volatile SingularAttribute<TipoFuncionMfuncionPK, Long> tipofuncion;
}
