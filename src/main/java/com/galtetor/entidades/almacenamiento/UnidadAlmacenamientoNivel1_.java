/*
 * Static JPA metamodel for the level-1 storage unit. The persistence provider fills these
 * attributes at startup so Criteria API queries can name fields in a type-checked way instead of
 * by strings.
 */
package com.galtetor.entidades.almacenamiento;

import com.galtetor.entidades.administracion.otros.Grupo;
import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(UnidadAlmacenamientoNivel1.class)
public class UnidadAlmacenamientoNivel1_ extends EntidadAdministrativa_
{
    public static volatile SingularAttribute<UnidadAlmacenamientoNivel1, String> codigo;
    /**
     * Declared as a ListAttribute because the entity maps ua2Asociadas as a List. Criteria joins
     * to level-2 units go through it.
     */
    public static volatile ListAttribute<UnidadAlmacenamientoNivel1, UnidadAlmacenamientoNivel2> ua2Asociadas;
    /**
     * Both group attributes share the Grupo type. Use the named field to choose between the
     * responsible link and the sending link.
     */
    public static volatile SingularAttribute<UnidadAlmacenamientoNivel1, Grupo> grupoResponsable;
    public static volatile SingularAttribute<UnidadAlmacenamientoNivel1, Grupo> grupoRemitente;
    public static volatile SingularAttribute<UnidadAlmacenamientoNivel1, CategoriaUnidadAlmacenamiento> categoriaUA;
    public static volatile SingularAttribute<UnidadAlmacenamientoNivel1, String> uso;
    public static volatile SingularAttribute<UnidadAlmacenamientoNivel1, String> ubicacion;
    public static volatile SingularAttribute<UnidadAlmacenamientoNivel1, TipoUnidadAlmacenamientoNivel1> tipoUA1;
}
