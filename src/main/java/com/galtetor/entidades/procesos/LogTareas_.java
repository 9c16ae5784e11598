/*
 * JPA static metamodel for LogTareas, used to build typed Criteria queries on its eight
 * attributes. Names such as prox_corrida and MTarea copy the entity field names exactly. duracion
 * is typed Integer because metamodel attributes use the wrapper type of a primitive field.
 */
package com.galtetor.entidades.procesos;

import com.galtetor.entidades.administracion.otros.TipoBusquedaLogTarea;
import com.galtetor.entidades.administracion.otros.mTarea;
import com.galtetor.jpa.entidades.Entidad_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(LogTareas.class)
public class LogTareas_ extends Entidad_ {

	public static volatile SingularAttribute<LogTareas, String> nombre;
	public static volatile SingularAttribute<LogTareas, String> observacion;
	public static volatile SingularAttribute<LogTareas, String> estado;
	public static volatile SingularAttribute<LogTareas, Date> fecha;
	public static volatile SingularAttribute<LogTareas, mTarea> MTarea;
	public static volatile SingularAttribute<LogTareas, Date> prox_corrida;
        public static volatile SingularAttribute<LogTareas, TipoBusquedaLogTarea> tipoBusquedaLogTarea;
	public static volatile SingularAttribute<LogTareas, Integer> duracion;
}
