/*
 * Static JPA metamodel for Calendario, with one typed handle per persistent field for criteria
 * queries, filled by the provider; handles for fields declared in EntidadAdministrativa come from
 * its superclass.
 */
package com.galtetor.entidades.administracion.procesos;

import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Calendario.class)
public class Calendario_ extends EntidadAdministrativa_ {

    public static volatile SingularAttribute<Calendario, String> diasFeriados;
    public static volatile SingularAttribute<Calendario, Date> turno1Inicio;
    public static volatile SingularAttribute<Calendario, Date> turno2Inicio;
    public static volatile SingularAttribute<Calendario, Date> turno2Fin;
    public static volatile SingularAttribute<Calendario, String> diasNoLaborales;
    public static volatile SingularAttribute<Calendario, Date> turno1Fin;
    /**
     * The lazy inverse list of task types is exposed as a ListAttribute.
     */
    public static volatile ListAttribute<Calendario, TipoTarea> tareasAsociadas;

}
