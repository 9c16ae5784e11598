/*
 * Static JPA metamodel for Comentario: its date, text, author Usuario, and the Documento and
 * Expediente it refers to. These sit on top of the inherited Entidad_ attributes and are used for
 * type-safe Criteria filtering.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.entidades.Entidad_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Comentario.class)
public class Comentario_ extends Entidad_{
    public static volatile SingularAttribute<Comentario, Date> fecha;
    public static volatile SingularAttribute<Comentario, Usuario> usuario;
    public static volatile SingularAttribute<Comentario, Documento> documento;
    public static volatile SingularAttribute<Comentario, Expediente> expediente;
    public static volatile SingularAttribute<Comentario, String> comentario;  
    
}
