/*
 * Queries the Tarea rows visible to a user and creates new tasks for a process. The search and
 * count methods share one filter: the task's type must be executed by a group that includes the
 * user, the task must be unassigned or assigned to that user, and it must be pending or, if
 * accepted, assigned to that user. Optional process, expediente, type and date filters follow.
 * obtenerProximaTarea applies the same visibility rule with no optional filters, orders by start
 * date ascending and skips excluded ids. inicializarTarea builds a pending task of the process
 * type's first task type and appends it to the process's list.
 */
package com.galtetor.ayudas.daos.procesos;

import com.galtetor.entidades.administracion.estados.EstadoTarea;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.administracion.procesos.TipoTarea;
import com.galtetor.entidades.procesos.Proceso;
import com.galtetor.entidades.procesos.Tarea;
import com.galtetor.jpa.utilidades.Condiciones;
import com.galtetor.jpa.utilidades.JPAManager;
import com.galtetor.jpa.utilidades.QueryBuilder;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TareaDAO
{

    private static final JPAManager jpam = new JPAManager();

    public TareaDAO()
    {
    }

    /**
     * usuario may be null, which passes a null name to each user condition. cantidadResultados
     * must not be null, since intValue is called on it.
     */
    public static List<Tarea> buscarTareas(final String nombreProceso, 
    		final String nombreExpediente,
    		final Date fechaDesde, 
    		final Date fechaHasta, 
    		final TipoTarea tipoTarea, 
    		final Usuario usuario, 
    		final Integer cantidadResultados, final Integer posicionInicial, final Integer sortOrder, final String sortField)
    {
    	final QueryBuilder<Tarea> qb = new QueryBuilder<Tarea>();
    	final String nombreUsuario = (usuario == null) ? null : usuario.getNombre();
    	// agregarCadena inserts the literal brackets and OR that group the assignment and state
    	// conditions, so the opening and closing strings must stay balanced whenever a condition
    	// is added or removed.
    	qb.agregarQuery("SELECT t FROM Tarea t JOIN t.tipoTarea tt JOIN tt.grupoEjecutor g JOIN g.usuariosAsociados u JOIN t.proceso p")
    		.agregarCondicion(Condiciones.IGUAL_CS, nombreUsuario, "u.nombre", true, true)
    		.agregarCadena(" AND (")
    		.agregarCondicion(Condiciones.ES_NULO, null, "t.nombreUsuario", true, true)
    		.agregarCondicion(Condiciones.IGUAL_CS, nombreUsuario, "t.nombreUsuario", false, true)
    		.agregarCadena(")")
    		.agregarCadena(" AND (")
    		.agregarCondicion(Condiciones.IGUAL_CS, EstadoTarea.PENDIENTE, "t.estado", true, false)
    		.agregarCadena(" OR (").agregarCondicion(Condiciones.IGUAL_CS, EstadoTarea.ACEPTADA, "t.estado", false, false).agregarCondicion(Condiciones.IGUAL_CS, nombreUsuario, "t.nombreUsuario", true, true).agregarCadena(")")
    		.agregarCadena(")")
    		.agregarCondicion(Condiciones.IGUAL_CS, tipoTarea, "tt", true, true)
    		.agregarCondicion(Condiciones.IGUAL_CI_AC, nombreProceso, "p.nombre", true, true)
    		.agregarCondicion(Condiciones.IGUAL_CI_AC, nombreExpediente, "p.expedienteAsociado.nombre", true, true)
    		.agregarCondicion(Condiciones.MAYOR_IGUAL, fechaDesde, "t.fechaInicio", true, true)
    		.agregarCondicion(Condiciones.MENOR_IGUAL, fechaHasta, "t.fechaInicio", true, true);
    	// Sorting works as in ProcesoDAO: only a field accepted by esRutaDeCampo is concatenated,
    	// 0 means ascending, any other non-null order means descending, and the default is oldest
    	// start date first.
    	if (esRutaDeCampo(sortField) && sortOrder != null)
		{
			if(sortOrder.equals(0))
			{
				qb.agregarSentenciaFinal("ORDER BY t." + sortField + " ASC");
			}
			else
			{
				qb.agregarSentenciaFinal("ORDER BY t." + sortField + " DESC");
			}
		}
		else
		{
			qb.agregarSentenciaFinal("ORDER BY t.fechaInicio ASC");
		}
    	return qb.ejecutarQuery(cantidadResultados.intValue(), posicionInicial);
    }
    
    /**
     * usuario must not be null. Results are ordered by start date ascending, so the oldest visible
     * task comes first.
     */
    public static Tarea obtenerProximaTarea(final Usuario usuario, List<Tarea> tareasExcluir)
    {
    	final QueryBuilder<Tarea> qb = new QueryBuilder<Tarea>();
    	qb.agregarQuery("SELECT t FROM Tarea t JOIN t.tipoTarea tt JOIN tt.grupoEjecutor g JOIN g.usuariosAsociados u")
		.agregarCondicion(Condiciones.IGUAL_CS, usuario.getNombre(), "u.nombre", true, false)
		.agregarCadena(" AND (")
		.agregarCondicion(Condiciones.IGUAL_CS, EstadoTarea.PENDIENTE, "t.estado", true, false)
		.agregarCadena(" OR (").agregarCondicion(Condiciones.IGUAL_CS, EstadoTarea.ACEPTADA, "t.estado", false, false).agregarCondicion(Condiciones.IGUAL_CS, usuario.getNombre(), "t.nombreUsuario", true, true).agregarCadena(")")
		.agregarCadena(")");
    	// Each excluded task adds a DIFERENTE condition on its id inside one bracketed group. A
    	// null or empty list adds no group, so no empty bracket pair is produced.
    	if(tareasExcluir != null && !tareasExcluir.isEmpty())
		{
			qb.agregarCadena(" AND (");
			for(Tarea tarea: tareasExcluir)
			{
				qb.agregarCondicion(Condiciones.DIFERENTE, tarea.getId(), "t.id", true, true);
			}
			qb.agregarCadena(")");
		}

    	qb.agregarSentenciaFinal("ORDER BY t.fechaInicio ASC");
    	return qb.ejecutarQuery();
    }
    
    /**
     * usuario must not be null. Its name is the nombreUsuario parameter of the named query, which
     * counts the tasks buscarTareas lists for that user.
     */
    public static Long cantidadTareas(final Usuario usuario)
    {
    	

    	// The double-brace initializer builds an anonymous HashMap subclass whose instance block
    	// fills the three named parameters.
    	return (Long) jpam.ejecutarNamedQuery("Tarea.cantidadPorUsuario",
				new HashMap<String, Object>()
				{
					{
						put("nombreUsuario", usuario.getNombre());
						put("pendiente", EstadoTarea.PENDIENTE);
						put("aceptada", EstadoTarea.ACEPTADA);
					}
				});
    }
    
    /**
     * Counts with the same filters as buscarTareas but without sorting or paging. usuario must not
     * be null here, since getNombre is called on it directly.
     */
    public static Long cantidadTareas(final String nombreProceso,
			final String nombreExpediente, final Date fechaDesde,
			final Date fechaHasta, final TipoTarea tipoTarea,
			final Usuario usuario)
    {

		final QueryBuilder<Long> qb = new QueryBuilder<Long>();
		qb
				.agregarQuery(
						"SELECT COUNT(t) FROM Tarea t JOIN t.tipoTarea tt JOIN tt.grupoEjecutor g JOIN g.usuariosAsociados u JOIN t.proceso p")
				.agregarCondicion(Condiciones.IGUAL_CS, usuario.getNombre(),
						"u.nombre", true, true).agregarCadena(" AND (")
				.agregarCondicion(Condiciones.ES_NULO, null,
						"t.nombreUsuario", true, true).agregarCondicion(
						Condiciones.IGUAL_CS, usuario.getNombre(),
						"t.nombreUsuario", false, true).agregarCadena(")")
				.agregarCadena(" AND (").agregarCondicion(
						Condiciones.IGUAL_CS, EstadoTarea.PENDIENTE,
						"t.estado", true, false).agregarCadena(" OR (")
				.agregarCondicion(Condiciones.IGUAL_CS,
						EstadoTarea.ACEPTADA, "t.estado", false, false).agregarCondicion(Condiciones.IGUAL_CS,
								usuario.getNombre(), "t.nombreUsuario", true, true).agregarCadena(")").agregarCadena(")").agregarCondicion(Condiciones.IGUAL_CS, tipoTarea, "tt", true, true)
				.agregarCondicion(Condiciones.IGUAL_CI_AC, nombreProceso,
						"p.nombre", true, true).agregarCondicion(
						Condiciones.IGUAL_CI_AC, nombreExpediente,
						"p.expedienteAsociado.nombre", true, true)
				.agregarCondicion(Condiciones.MAYOR_IGUAL, fechaDesde,
						"t.fechaInicio", true, true).agregarCondicion(
						Condiciones.MENOR_IGUAL, fechaHasta, "t.fechaInicio",
						true, true);

		return qb.ejecutarQuery();
    }
    
    public static Tarea obtenerTarea(Long tareaID)
    {
    	// Looks the task up by primary key through JPAManager, whereas buscarTarea runs a JPQL
    	// query for the same id.
    	return (Tarea) jpam.obtenerEntidad(Tarea.class, tareaID);
    }
    
    public static Tarea buscarTarea(final Long tareaID)
    {
		return (Tarea) jpam.ejecutarQuery(
				"SELECT t FROM Tarea t WHERE t.id = :tareaID",
				new HashMap<String, Object>()
				{
					{
						put("tareaID", tareaID);
					}
				});
	}
    
    /**
     * Performs the same check as ProcesoDAO.esRutaDeCampo: only dot-separated Java identifiers
     * pass, and empty parts are rejected.
     */
    private static boolean esRutaDeCampo(final String campo)
    {
    	if (campo == null || campo.length() == 0)
    	{
    		return false;
    	}
    	for (String parte : campo.split("\\.", -1))
    	{
    		if (parte.length() == 0 || !Character.isJavaIdentifierStart(parte.charAt(0)))
    		{
    			return false;
    		}
    		for (int i = 1; i < parte.length(); i++)
    		{
    			if (!Character.isJavaIdentifierPart(parte.charAt(i)))
    			{
    				return false;
    			}
    		}
    	}
    	return true;
    }
    
    /**
     * proceso.getTareas() must not be null and the process type's task list must not be empty,
     * because the new task takes the type at index 0 and is appended to the process's list.
     */
    public static Tarea inicializarTarea(Proceso proceso)
    {
    
		Tarea tarea = new Tarea();
		
		tarea.setEstado(EstadoTarea.PENDIENTE);
		tarea.setFechaInicio(new Date());
		tarea.setProceso(proceso);
		Integer indiceActual = 0;
		if(proceso.getTareas() != null && !proceso.getTareas().isEmpty())
			indiceActual = proceso.getTipoProceso().getTareas().indexOf(proceso.getTareas().get(proceso.getTareas().size()-1).getTipoTarea());
		
		// The task type is always the process type's first one, whatever tasks the process already
		// has.
		tarea.setTipoTarea(proceso.getTipoProceso().getTareas().get(0));
		tarea.setRespuestaEnviada(false);
		proceso.getTareas().add(tarea);
    		
		return tarea;
    }
}
