/*
 * Static metamodel for the composite key, filled by the provider at startup for type-checked
 * criteria paths on either id.
 */
package com.galtetor.entidades.administracion.procesos;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TipotareaAtributosPK.class)
public class TipotareaAtributosPK_ {

	public static volatile SingularAttribute<TipotareaAtributosPK, Long> atributosId;
	public static volatile SingularAttribute<TipotareaAtributosPK, Long> tipotareaId;

}
