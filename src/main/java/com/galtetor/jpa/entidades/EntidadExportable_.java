/*
 * Static JPA metamodel for EntidadExportable, giving Criteria queries typed references to its
 * export flag and external id.
 */
package com.galtetor.jpa.entidades;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(EntidadExportable.class)
public class EntidadExportable_  extends Entidad_{
	public static volatile SingularAttribute<EntidadExportable, Boolean> exportar;
	public static volatile SingularAttribute<EntidadExportable, Long> idExterno;
}
