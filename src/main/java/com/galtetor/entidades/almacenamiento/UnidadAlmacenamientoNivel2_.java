/*
 * Static JPA metamodel for the level-2 storage unit. The provider populates these attributes for
 * type-checked Criteria queries. The transient location has no attribute here because it is not
 * persisted.
 */
package com.galtetor.entidades.almacenamiento;

import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(UnidadAlmacenamientoNivel2.class)
public class UnidadAlmacenamientoNivel2_ extends EntidadAdministrativa_
{
    public static volatile SingularAttribute<UnidadAlmacenamientoNivel2, String> codigo;
    public static volatile SingularAttribute<UnidadAlmacenamientoNivel2, Boolean> alertaActiva;
    public static volatile ListAttribute<UnidadAlmacenamientoNivel2, UnidadAlmacenamientoNivel3> ua3Asociadas;
    /**
     * Used to filter or join level-2 units by their parent level-1 unit in Criteria queries.
     */
    public static volatile SingularAttribute<UnidadAlmacenamientoNivel2, UnidadAlmacenamientoNivel1> unidadAlmacenamiento1;
    public static volatile SingularAttribute<UnidadAlmacenamientoNivel2, String> correoNotificacion;
    public static volatile SingularAttribute<UnidadAlmacenamientoNivel2, TipoUnidadAlmacenamientoNivel2> tipoUA2;
    public static volatile SingularAttribute<UnidadAlmacenamientoNivel2, Boolean> fueAlertado;
    /**
     * Typed with the Byte wrapper because metamodel attributes use object types even for the
     * primitive byte field.
     */
    public static volatile SingularAttribute<UnidadAlmacenamientoNivel2, Byte> umbral;
    public static volatile SingularAttribute<UnidadAlmacenamientoNivel2, Integer> capacidad;
}
