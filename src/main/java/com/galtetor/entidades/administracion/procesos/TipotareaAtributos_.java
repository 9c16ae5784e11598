/*
 * Static metamodel for the join entity. The provider fills it at startup, and criteria queries use
 * it to reach the key, the name or either relation with checked types.
 */
package com.galtetor.entidades.administracion.procesos;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TipotareaAtributos.class)
public class TipotareaAtributos_ {

	public static volatile SingularAttribute<TipotareaAtributos, Atributos> atributo;
	public static volatile SingularAttribute<TipotareaAtributos, TipoTarea> tipoTarea;
	public static volatile SingularAttribute<TipotareaAtributos, String> nombreAtributo;
	public static volatile SingularAttribute<TipotareaAtributos, TipotareaAtributosPK> tipotareaAtributosPK;

}
