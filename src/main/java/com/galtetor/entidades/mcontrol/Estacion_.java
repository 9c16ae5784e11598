/*
 * Holds the JPA static metamodel for the Estacion entity, filled in by the persistence provider at
 * startup so Criteria API queries can refer to Estacion's attributes with checked types. Besides
 * idCaso and the caso reference, it declares three numbered families of forty attributes each:
 * observacion1 to observacion40 and operador1 to operador40 as String, and fecha1 to fecha40 as
 * Date. The provider binds each field by its name, so the non-numeric order of the declarations
 * carries no meaning. A slot is chosen only by the number in its name.
 */
package com.galtetor.entidades.mcontrol;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Estacion.class)
public class Estacion_ { 

    /**
     * The fields are public static volatile, so the values the provider writes at startup are
     * visible to every thread that later builds queries. No indexed access to a family exists, so
     * a query needing text slot n must name observacion n explicitly.
     */
    public static volatile SingularAttribute<Estacion, String> observacion10;
    public static volatile SingularAttribute<Estacion, String> observacion11;
    public static volatile SingularAttribute<Estacion, String> observacion12;
    public static volatile SingularAttribute<Estacion, String> observacion13;
    /**
     * operador attributes are String like observacion, but nothing in the metamodel ties operador
     * n to observacion n or fecha n, so any pairing by number lives in the entity and in the
     * queries that use it.
     */
    public static volatile SingularAttribute<Estacion, String> operador7;
    public static volatile SingularAttribute<Estacion, String> operador6;
    public static volatile SingularAttribute<Estacion, String> operador5;
    public static volatile SingularAttribute<Estacion, String> operador4;
    public static volatile SingularAttribute<Estacion, String> operador9;
    public static volatile SingularAttribute<Estacion, String> operador8;
    public static volatile SingularAttribute<Estacion, String> operador1;
    public static volatile SingularAttribute<Estacion, String> operador2;
    public static volatile SingularAttribute<Estacion, String> operador3;
    /**
     * operador40 is the top of its range, and no family here has a slot above 40, so a query
     * wanting slot 41 has no metamodel field to use.
     */
    public static volatile SingularAttribute<Estacion, String> operador40;
    public static volatile SingularAttribute<Estacion, String> observacion32;
    /**
     * fecha attributes are java.util.Date, so Criteria comparisons such as greaterThan or between
     * on them take Date arguments.
     */
    public static volatile SingularAttribute<Estacion, Date> fecha36;
    public static volatile SingularAttribute<Estacion, String> observacion33;
    public static volatile SingularAttribute<Estacion, Date> fecha37;
    public static volatile SingularAttribute<Estacion, Date> fecha38;
    public static volatile SingularAttribute<Estacion, String> observacion34;
    public static volatile SingularAttribute<Estacion, Date> fecha39;
    public static volatile SingularAttribute<Estacion, String> observacion35;
    public static volatile SingularAttribute<Estacion, String> observacion30;
    public static volatile SingularAttribute<Estacion, String> observacion31;
    public static volatile SingularAttribute<Estacion, Date> fecha40;
    public static volatile SingularAttribute<Estacion, String> observacion29;
    public static volatile SingularAttribute<Estacion, String> observacion26;
    public static volatile SingularAttribute<Estacion, String> observacion25;
    public static volatile SingularAttribute<Estacion, String> observacion28;
    public static volatile SingularAttribute<Estacion, String> observacion27;
    /**
     * idCaso is Integer, the same type as Caso_.id, while Caso_.idCaso is a String, so equating
     * this attribute with Caso_.idCaso compares an Integer with a String.
     */
    public static volatile SingularAttribute<Estacion, Integer> idCaso;
    public static volatile SingularAttribute<Estacion, Date> fecha8;
    public static volatile SingularAttribute<Estacion, Date> fecha7;
    public static volatile SingularAttribute<Estacion, Date> fecha6;
    public static volatile SingularAttribute<Estacion, Date> fecha5;
    public static volatile SingularAttribute<Estacion, Date> fecha9;
    public static volatile SingularAttribute<Estacion, String> observacion23;
    public static volatile SingularAttribute<Estacion, Date> fecha27;
    public static volatile SingularAttribute<Estacion, String> observacion24;
    public static volatile SingularAttribute<Estacion, Date> fecha28;
    public static volatile SingularAttribute<Estacion, String> observacion21;
    public static volatile SingularAttribute<Estacion, Date> fecha25;
    public static volatile SingularAttribute<Estacion, String> observacion22;
    public static volatile SingularAttribute<Estacion, Date> fecha26;
    public static volatile SingularAttribute<Estacion, Date> fecha4;
    public static volatile SingularAttribute<Estacion, String> observacion20;
    public static volatile SingularAttribute<Estacion, Date> fecha3;
    public static volatile SingularAttribute<Estacion, Date> fecha2;
    public static volatile SingularAttribute<Estacion, Date> fecha29;
    /**
     * Each attribute name must match the entity's field name exactly. A slot renamed in Estacion
     * but not here is not bound by the provider, and the failure shows only when a query uses it.
     */
    public static volatile SingularAttribute<Estacion, Date> fecha1;
    public static volatile SingularAttribute<Estacion, Date> fecha31;
    public static volatile SingularAttribute<Estacion, Date> fecha30;
    public static volatile SingularAttribute<Estacion, String> observacion19;
    public static volatile SingularAttribute<Estacion, String> observacion18;
    public static volatile SingularAttribute<Estacion, Date> fecha35;
    public static volatile SingularAttribute<Estacion, String> observacion17;
    public static volatile SingularAttribute<Estacion, Date> fecha34;
    public static volatile SingularAttribute<Estacion, String> observacion16;
    public static volatile SingularAttribute<Estacion, Date> fecha33;
    public static volatile SingularAttribute<Estacion, String> observacion15;
    public static volatile SingularAttribute<Estacion, Date> fecha32;
    public static volatile SingularAttribute<Estacion, String> observacion14;
    public static volatile SingularAttribute<Estacion, Date> fecha19;
    public static volatile SingularAttribute<Estacion, Date> fecha18;
    public static volatile SingularAttribute<Estacion, Date> fecha15;
    public static volatile SingularAttribute<Estacion, Date> fecha14;
    public static volatile SingularAttribute<Estacion, Date> fecha17;
    public static volatile SingularAttribute<Estacion, Date> fecha16;
    public static volatile SingularAttribute<Estacion, String> operador39;
    public static volatile SingularAttribute<Estacion, String> operador37;
    public static volatile SingularAttribute<Estacion, String> operador38;
    public static volatile SingularAttribute<Estacion, String> operador35;
    public static volatile SingularAttribute<Estacion, Date> fecha21;
    public static volatile SingularAttribute<Estacion, String> operador36;
    public static volatile SingularAttribute<Estacion, Date> fecha22;
    public static volatile SingularAttribute<Estacion, String> operador33;
    public static volatile SingularAttribute<Estacion, Date> fecha23;
    public static volatile SingularAttribute<Estacion, String> operador34;
    public static volatile SingularAttribute<Estacion, Date> fecha24;
    public static volatile SingularAttribute<Estacion, String> operador31;
    public static volatile SingularAttribute<Estacion, String> operador32;
    public static volatile SingularAttribute<Estacion, String> operador30;
    public static volatile SingularAttribute<Estacion, Date> fecha20;
    /**
     * observacion36 to observacion40 close the observacion family, so all three families reach 40
     * and a change to the entity's slot count means editing all three families here.
     */
    public static volatile SingularAttribute<Estacion, String> observacion36;
    public static volatile SingularAttribute<Estacion, String> observacion37;
    public static volatile SingularAttribute<Estacion, String> observacion38;
    public static volatile SingularAttribute<Estacion, String> observacion39;
    public static volatile SingularAttribute<Estacion, String> observacion40;
    /**
     * caso is the single-valued link back to Caso, so with Caso_.estacion a Criteria query can
     * start from either entity and join to the other.
     */
    public static volatile SingularAttribute<Estacion, Caso> caso;
    public static volatile SingularAttribute<Estacion, String> operador26;
    public static volatile SingularAttribute<Estacion, String> operador27;
    public static volatile SingularAttribute<Estacion, String> operador28;
    public static volatile SingularAttribute<Estacion, String> operador29;
    public static volatile SingularAttribute<Estacion, String> operador22;
    public static volatile SingularAttribute<Estacion, Date> fecha12;
    public static volatile SingularAttribute<Estacion, Date> fecha13;
    public static volatile SingularAttribute<Estacion, String> operador23;
    public static volatile SingularAttribute<Estacion, Date> fecha10;
    public static volatile SingularAttribute<Estacion, String> operador24;
    public static volatile SingularAttribute<Estacion, Date> fecha11;
    public static volatile SingularAttribute<Estacion, String> operador25;
    public static volatile SingularAttribute<Estacion, String> operador20;
    public static volatile SingularAttribute<Estacion, String> operador21;
    public static volatile SingularAttribute<Estacion, String> operador17;
    public static volatile SingularAttribute<Estacion, String> operador18;
    public static volatile SingularAttribute<Estacion, String> operador15;
    public static volatile SingularAttribute<Estacion, String> operador16;
    public static volatile SingularAttribute<Estacion, String> operador19;
    public static volatile SingularAttribute<Estacion, String> operador10;
    public static volatile SingularAttribute<Estacion, String> operador13;
    public static volatile SingularAttribute<Estacion, String> operador14;
    public static volatile SingularAttribute<Estacion, String> operador11;
    public static volatile SingularAttribute<Estacion, String> operador12;
    public static volatile SingularAttribute<Estacion, String> observacion3;
    public static volatile SingularAttribute<Estacion, String> observacion4;
    public static volatile SingularAttribute<Estacion, String> observacion1;
    public static volatile SingularAttribute<Estacion, String> observacion2;
    public static volatile SingularAttribute<Estacion, String> observacion9;
    public static volatile SingularAttribute<Estacion, String> observacion7;
    public static volatile SingularAttribute<Estacion, String> observacion8;
    public static volatile SingularAttribute<Estacion, String> observacion5;
    public static volatile SingularAttribute<Estacion, String> observacion6;


}
