/*
 * JPA static metamodel for Noticias, exposing tituloNoticia, fechaNoticia and infoNoticia as typed
 * handles for Criteria queries; the persistence provider sets them at startup.
 */
package com.galtetor.entidades.procesos;

import com.galtetor.jpa.entidades.Entidad_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Noticias.class)
public class Noticias_ extends Entidad_ {

    public static volatile SingularAttribute<Noticias, String> tituloNoticia;
    public static volatile SingularAttribute<Noticias, Date> fechaNoticia;
    public static volatile SingularAttribute<Noticias, String> infoNoticia;

}
