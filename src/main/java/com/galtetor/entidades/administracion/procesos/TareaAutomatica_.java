/*
 * Static JPA metamodel for TareaAutomatica, filled by the provider at startup. atributos is a
 * ListAttribute matching the entity's List, and inherited fields come from EntidadAdministrativa_.
 */
package com.galtetor.entidades.administracion.procesos;

import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TareaAutomatica.class)
public class TareaAutomatica_ extends EntidadAdministrativa_ {
    public static volatile SingularAttribute<TareaAutomatica, String> rutaJar;
    public static volatile ListAttribute<TareaAutomatica, Atributos> atributos;
    public static volatile SingularAttribute<TareaAutomatica, String> nombreTarea;
}
