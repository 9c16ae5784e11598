/*
 * Static JPA metamodel for EntidadFuncional; extending EntidadExportable_ also exposes exportar,
 * idExterno and id to its queries.
 */
package com.galtetor.jpa.entidades;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(EntidadFuncional.class)
public class EntidadFuncional_ extends EntidadExportable_{

	public static volatile SingularAttribute<EntidadFuncional, String> nombre;
	public static volatile SingularAttribute<EntidadFuncional, String> descripcion;

}
