/*
 * JPA static metamodel for AtributosOpcionales, giving typed handles to its five attributes for
 * Criteria queries. The persistence provider fills these static fields when the persistence unit
 * starts, so they are null before then, and each name must match the entity field it mirrors.
 */
package com.galtetor.entidades.procesos;

import com.galtetor.entidades.administracion.procesos.TipoAtributosOpcionales;
import com.galtetor.jpa.entidades.Entidad_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AtributosOpcionales.class)
public class AtributosOpcionales_ extends Entidad_ {

	public static volatile SingularAttribute<AtributosOpcionales, TipoAtributosOpcionales> tipoAtributosOpcionales;
	public static volatile SingularAttribute<AtributosOpcionales, Proceso> proceso;
	public static volatile SingularAttribute<AtributosOpcionales, Double> valorAtributoNumerico;
	public static volatile SingularAttribute<AtributosOpcionales, String> valorAtributoAlfanumerico;
	public static volatile SingularAttribute<AtributosOpcionales, Date> valorAtributoFecha;
}
