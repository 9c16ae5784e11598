/*
 * JPA static metamodel for MFuncion, with typed attribute handles for criteria queries; the
 * persistence provider fills these static fields, which stay null until that happens.
 */
package com.galtetor.entidades.administracion.funcionales;

import com.galtetor.entidades.administracion.procesos.TipoFuncionMfuncion;
import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(MFuncion.class)
public class MFuncion_ extends EntidadAdministrativa_ {

    /**
     * Declared volatile static so that values written once by the provider are visible to every
     * thread that reads them.
     */
    public static volatile SingularAttribute<MFuncion, Boolean> soloLectura;
    public static volatile SingularAttribute<MFuncion, String> claseFuncion;
    public static volatile ListAttribute<MFuncion, TipoFuncionMfuncion> tipoFuncionAsociadas;
    public static volatile SingularAttribute<MFuncion, String> paginaFuncion;
}
