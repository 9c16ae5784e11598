/*
 * Static metamodel for PermisoPrestamo, giving Criteria queries typed access to its group,
 * expedient type and classification.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.jpa.entidades.Entidad_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PermisoPrestamo.class)
public class PermisoPrestamo_ extends Entidad_{
    /**
     * Singular attributes for the two many-to-one links, used to join or filter by related entity.
     */
    public static volatile SingularAttribute<PermisoPrestamo, Grupo> grupo;
    public static volatile SingularAttribute<PermisoPrestamo, TipoExpediente> tipoExpediente;
    public static volatile SingularAttribute<PermisoPrestamo, String> clasificacionDocumento;
}
