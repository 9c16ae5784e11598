/*
 * Builds and runs JPQL queries over Proceso through QueryBuilder, and updates or deletes entities
 * through one static JPAManager that every static method shares. The search and count methods add
 * one filter per argument and join the process type, its group and, in the user-aware variants,
 * that group's users. The two unpaged user-aware overloads delegate to the paged ones, passing -1
 * for both paging values. A sort field is checked by esRutaDeCampo before it is concatenated into
 * an ORDER BY clause. inicializarProceso fills a new process's state, start date, type and name,
 * and agregarTareaInicial gives it a first task through TareaDAO.
 */
package com.galtetor.ayudas.daos.procesos;

import com.galtetor.entidades.administracion.estados.EstadoProceso;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.administracion.procesos.TipoProceso;
import com.galtetor.entidades.administracion.procesos.TipoTarea;
import com.galtetor.entidades.procesos.Proceso;
import com.galtetor.entidades.procesos.Tarea;
import com.galtetor.jpa.utilidades.Condiciones;
import com.galtetor.jpa.utilidades.JPAManager;
import com.galtetor.jpa.utilidades.QueryBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.PersistenceException;

public class ProcesoDAO
{
	public ProcesoDAO()
	{
	}

	/**
	 * Held statically, so every call in this class goes through the same JPAManager instance.
	 */
	private static final JPAManager jpam = new JPAManager();
	
	public static boolean actualizarProceso(final Proceso proceso) 
	{
		return jpam.actualizarEntidad(proceso);
	}

	public static Proceso obtenerProceso(final Long id)
	{
		// Looks the process up by primary key and casts the untyped result to Proceso.
		return ((Proceso) jpam.obtenerEntidad(Proceso.class, id));
	
	}

	/**
	 * Filters by state, name, type id and an inclusive start-date range, and returns distinct
	 * processes, newest first. A null tipoProceso passes a null id instead of being dereferenced.
	 * No user filter is applied.
	 */
	public static List<Proceso> buscarProcesos(String nombre, TipoProceso tipoProceso,
			Date fechaInicioDesde, Date fechaInicioHasta, EstadoProceso estadoProceso)
	{
		final QueryBuilder<Proceso> qb = new QueryBuilder<Proceso>(
				"SELECT DISTINCT(p) FROM Proceso p JOIN p.tipoProceso tp JOIN tp.grupo g",
				"ORDER BY p.fechaInicio DESC");
		qb
				.agregarCondicion(Condiciones.IGUAL_CS, estadoProceso, "p.estado", true, true)
				.agregarCondicion(Condiciones.IGUAL_CI_AC, nombre, "p.nombre",
						true, true)
				.agregarCondicion(Condiciones.IGUAL_CS,
						(tipoProceso != null) ? tipoProceso.getId() : null,
						"p.tipoProceso.id", true, true)
				.agregarCondicion(Condiciones.MAYOR_IGUAL, fechaInicioDesde,
						"p.fechaInicio", true, true)
				.agregarCondicion(Condiciones.MENOR_IGUAL, fechaInicioHasta,
						"p.fechaInicio", true, true);
		// Passes -1 as the only ejecutarQuery argument, the same value the paged overloads receive
		// when reached from their unpaged forms.
		return qb.ejecutarQuery(-1);
	}

	/**
	 * Delegates with -1 for both cantidadResultados and posicionInicial.
	 */
	public static List<Proceso> buscarProcesos(
			String nombreExpediente,
			String nombre, 
			List<TipoProceso> tipoProceso,
			Date fechaInicioDesde, 
			Date fechaInicioHasta,
			EstadoProceso estadoProceso,
			Usuario usuario,
			Integer sortOrder,
			String sortField){
		
		return buscarProcesos(nombreExpediente, nombre, tipoProceso,
				fechaInicioDesde, fechaInicioHasta, estadoProceso, usuario,
				-1, -1, sortOrder, sortField);

	}
	
	
	/**
	 * Delegates to the single-type paged overload, which reads usuario.getNombre(), so usuario
	 * must not be null.
	 */
	public static List<Proceso> buscarProcesos(
			String nombreExpediente,
			String nombre, 
			TipoProceso tipoProceso,
			Date fechaInicioDesde, 
			Date fechaInicioHasta,
			EstadoProceso estadoProceso,
			Usuario usuario,
			Integer sortOrder,
			String sortField){
		
		return buscarProcesos(nombreExpediente, nombre, tipoProceso,
				fechaInicioDesde, fechaInicioHasta, estadoProceso, usuario,
				-1, -1, sortOrder, sortField);

	}
	
	/**
	 * Counts processes that match the state, the name, any of the listed types and the start-date
	 * range. tipoProceso must not be null, since isEmpty is called on it. usuario is accepted but
	 * not used, and unlike the single-type count this query neither joins groups nor uses
	 * DISTINCT.
	 */
	public static Long  obtenerCantidadProcesos(String nombre,
			List<TipoProceso> tipoProceso, Date fechaInicioDesde,
			Date fechaInicioHasta, EstadoProceso estadoProceso, Usuario usuario)
	{
		final QueryBuilder<Long> qb = new QueryBuilder<Long>(
				"SELECT COUNT(p) FROM Proceso p JOIN p.tipoProceso tp");
		qb
				.agregarCondicion(Condiciones.IGUAL_CS, estadoProceso, "p.estado", true, true)
				.agregarCondicion(Condiciones.IGUAL_CI_AC, nombre, "p.nombre",
						true, true);
		// Adds one condition per element, ORed together inside brackets. An empty list would leave
		// "AND ()" in the query, so the group is added only when there is some element.
		if (!tipoProceso.isEmpty())
		{
			qb.agregarCadena(" AND (");
			for (TipoProceso proceso : tipoProceso)
			{
				qb.agregarCondicion(
						Condiciones.IGUAL_CS,
						(proceso != null) ? proceso.getId() : null,
						"p.tipoProceso.id", false, true);
			}
			qb.agregarCadena(")");
		}
		qb.agregarCondicion(Condiciones.MAYOR_IGUAL, fechaInicioDesde,
						"p.fechaInicio", true, true)
				.agregarCondicion(Condiciones.MENOR_IGUAL, fechaInicioHasta,
						"p.fechaInicio", true, true);
				
		return qb.ejecutarQuery();
	}
	
	/**
	 * usuario must not be null, because its name is read to keep only processes whose type's group
	 * includes that user.
	 */
	public static Long  obtenerCantidadProcesos(String nombreExpediente,
			String nombre, TipoProceso tipoProceso, Date fechaInicioDesde,
			Date fechaInicioHasta, EstadoProceso estadoProceso, Usuario usuario)
	{
		// COUNT(DISTINCT(p)) is needed because joining the group's users yields one row per
		// associated user. Without it, a process whose group has three users would be counted
		// three times.
		final QueryBuilder<Long> qb = new QueryBuilder<Long>(
				"SELECT COUNT(DISTINCT(p)) FROM Proceso p JOIN p.tipoProceso tp JOIN tp.grupo g JOIN g.usuariosAsociados u");
		qb
				.agregarCondicion(Condiciones.IGUAL_CS, estadoProceso, "p.estado", true, true)
				.agregarCondicion(Condiciones.IGUAL_CI_AC, nombre, "p.nombre",
						true, true)
				.agregarCondicion(Condiciones.IGUAL_CS,
						(tipoProceso != null) ? tipoProceso.getId() : null,
						"p.tipoProceso.id", true, true)
				.agregarCondicion(Condiciones.MAYOR_IGUAL, fechaInicioDesde,
						"p.fechaInicio", true, true)
				.agregarCondicion(Condiciones.MENOR_IGUAL, fechaInicioHasta,
						"p.fechaInicio", true, true)
				.agregarCondicion(Condiciones.IGUAL_CS, 
						(usuario.getNombre()),"u.nombre", true, true)
				.agregarCondicion(Condiciones.IGUAL_CI_AC, nombreExpediente,	"p.expedienteAsociado.nombre",
						true, true);
		return qb.ejecutarQuery();
	}
	
	/**
	 * Applies the same filters as the single-type count, adding paging and sorting. It returns
	 * distinct processes whose group includes usuario, which must be non-null.
	 */
	public static List<Proceso> buscarProcesos(String nombreExpediente,
			String nombre, TipoProceso tipoProceso, Date fechaInicioDesde,
			Date fechaInicioHasta, EstadoProceso estadoProceso, Usuario usuario, 
			Integer cantidadResultados, Integer posicionInicial, Integer sortOrder, String sortField)
	{
		final QueryBuilder<Proceso> qb = new QueryBuilder<Proceso>(
				"SELECT DISTINCT(p) FROM Proceso p JOIN p.tipoProceso tp JOIN tp.grupo g JOIN g.usuariosAsociados u",
				"ORDER BY p.fechaInicio DESC");
		qb
				.agregarCondicion(Condiciones.IGUAL_CS, estadoProceso, "p.estado", true, true)
				.agregarCondicion(Condiciones.IGUAL_CI_AC, nombre, "p.nombre",
						true, true)
				.agregarCondicion(Condiciones.IGUAL_CS,
						(tipoProceso != null) ? tipoProceso.getId() : null,
						"p.tipoProceso.id", true, true)
				.agregarCondicion(Condiciones.MAYOR_IGUAL, fechaInicioDesde,
						"p.fechaInicio", true, true)
				.agregarCondicion(Condiciones.MENOR_IGUAL, fechaInicioHasta,
						"p.fechaInicio", true, true)
				.agregarCondicion(Condiciones.IGUAL_CS, 
						(usuario.getNombre()),"u.nombre", true, true)
				.agregarCondicion(Condiciones.IGUAL_CI_AC, nombreExpediente, "p.expedienteAsociado.nombre",
						true, true);
				// sortField is concatenated into the query only after esRutaDeCampo accepts it.
				// sortOrder 0 gives ascending and any other non-null value gives descending, so
				// sortField "fechaInicio" with sortOrder 1 yields ORDER BY p.fechaInicio DESC. A
				// null order, or a field such as "nombre desc", falls back to ascending start
				// date.
				if (esRutaDeCampo(sortField) && sortOrder != null)
				{
					if (sortOrder.equals(0))
					{
						qb.agregarSentenciaFinal("ORDER BY p." + sortField
								+ " ASC");
					} else
					{
						qb.agregarSentenciaFinal("ORDER BY p." + sortField
								+ " DESC");
					}
				} else
				{
					qb.agregarSentenciaFinal("ORDER BY p.fechaInicio ASC");
				}
		// cantidadResultados and posicionInicial go straight to ejecutarQuery, and both are -1
		// when reached from the unpaged overloads.
		return qb.ejecutarQuery(cantidadResultados,	posicionInicial);
	}

	/**
	 * tipoProceso must not be null; its types are ORed, as in obtenerCantidadProcesos. usuario is
	 * not applied as a filter here.
	 */
	public static List<Proceso> buscarProcesos(
			String nombreExpediente,
			String nombre, 
			List<TipoProceso> tipoProceso,
			Date fechaInicioDesde, 
			Date fechaInicioHasta, 
			EstadoProceso estadoProceso,
			Usuario usuario, 
			Integer cantidadResultados,
			Integer posicionInicial, 
			Integer sortOrder, 
			String sortField){
				
				final QueryBuilder<Proceso> qb = new QueryBuilder<Proceso>(
						"SELECT DISTINCT(p) FROM Proceso p JOIN p.tipoProceso tp JOIN tp.grupo g",
						"ORDER BY p.fechaInicio DESC");
				
				qb	.agregarCondicion(Condiciones.IGUAL_CS, estadoProceso, "p.estado", true, true)
						.agregarCondicion(Condiciones.IGUAL_CI_AC, nombre, "p.nombre",true, true);
					
					if (!tipoProceso.isEmpty())
					{
						qb.agregarCadena(" AND (");
						for (TipoProceso proceso : tipoProceso)
						{
							qb.agregarCondicion(Condiciones.IGUAL_CS,
									(proceso != null) ? proceso.getId() : null,
											"p.tipoProceso.id", false, true);
						}
						qb.agregarCadena(")");
					}
				
					// Here the expediente name is compared with IGUAL_CI, while the other process
					// queries use IGUAL_CI_AC for it.
					qb.agregarCondicion(Condiciones.MAYOR_IGUAL, fechaInicioDesde,
							"p.fechaInicio", true, true)
					.agregarCondicion(Condiciones.MENOR_IGUAL, fechaInicioHasta,
							"p.fechaInicio", true, true)
					.agregarCondicion(Condiciones.IGUAL_CI, nombreExpediente, "p.expedienteAsociado.nombre",
							true, true);
						
						// Uses the same validated sort handling as the single-type overload.
						if (esRutaDeCampo(sortField) && sortOrder != null)
						{
							if (sortOrder.equals(0))
							{
								qb.agregarSentenciaFinal("ORDER BY p." + sortField
										+ " ASC");
							} else
							{
								qb.agregarSentenciaFinal("ORDER BY p." + sortField
										+ " DESC");
							}
						} else
						{
							qb.agregarSentenciaFinal("ORDER BY p.fechaInicio ASC");
						}
				return qb.ejecutarQuery(cantidadResultados,	posicionInicial);
				
			
		}
	
	

	/**
	 * Returns processes started on or before fechaInicio in the given state, newest first. The
	 * query has no joins, so it needs no DISTINCT.
	 */
	public static List<Proceso> buscarProcesos(Date fechaInicio, EstadoProceso estadoProceso)
	{
		QueryBuilder<Proceso> qb = new QueryBuilder<Proceso>("SELECT p FROM Proceso p ",
				"ORDER BY p.fechaInicio DESC").agregarCondicion (Condiciones.MENOR_IGUAL, fechaInicio,
				"p.fechaInicio", true, true)
						.agregarCondicion(Condiciones.IGUAL_CS, estadoProceso, "p.estado", true, true);
		return qb.ejecutarQuery(-1);
	}
	
	// Devuelve la lista sin filtrar por el usuario
	private List<TipoProceso> obtenerEjecutables(
			List<TipoProceso> tipoProceso, Usuario usuario)
	{	
		return tipoProceso;
	}
	
	/**
	 * proceso.getTareas() must not be null, because inicializarTarea appends the new task to it.
	 * That list is then replaced by a fresh one holding only the returned task, so earlier tasks
	 * are no longer in the process's list.
	 */
	public static Tarea agregarTareaInicial(Proceso proceso)
	{
		List<Tarea> tareas = new ArrayList<Tarea>();
		
		Tarea tareaInicial = TareaDAO.inicializarTarea(proceso);
	
		tareas.add(tareaInicial);
		proceso.setTareas(tareas); 
		
		return tareaInicial;
	}
	
	// Elimina las tareas finales hasta que la última sea del tipo deseado
	public static void retrocederProceso(Proceso proceso, TipoTarea tareaDeseada) throws PersistenceException
	{
		
		// Requires at least one task. If no task has the desired type, none is removed and
		// IllegalArgumentException is thrown.
		Tarea tareaActual = proceso.getTareas().get(proceso.getTareas().size()-1);
				
		if(tareaActual.getTipoTarea().equals(tareaDeseada))
		{
			return;
		}
		
		// This check can only fail on the first call. A matching task is never the last one when a
		// task is removed, so it survives every recursion.
		if(proceso.getTareas().stream().noneMatch(t -> t.getTipoTarea().equals(tareaDeseada)))
		{
			throw new IllegalArgumentException("El proceso no tiene una tarea del tipo deseado.");
		}
		
		// The task leaves the in-memory list before eliminarEntidad runs, so if that call throws,
		// the list has already lost it. Example: with task types A, B, C and A desired, C is
		// removed, then B, then the method returns on A.
		proceso.getTareas().remove(tareaActual);
		
		jpam.eliminarEntidad(tareaActual, tareaActual.getId());
		
		retrocederProceso(proceso, tareaDeseada);
		
	}
	
	/**
	 * tipoProceso must not be null, since its name is read to build the process name.
	 */
	public static void inicializarProceso(Proceso proceso, TipoProceso tipoProceso)
	{
		proceso.setEstado(EstadoProceso.PENDIENTE);
		proceso.setFechaInicio(new Date());
		proceso.setTipoProceso(tipoProceso);
		// The name is the type name, a dash and the formatted time. For type "Alta" at 14:05, the
		// time part ends in "14:05". Each call takes its own formatter.
		proceso.setNombre(tipoProceso.getNombre() + "-" + new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));

	}
	
	/**
	 * Accepts only dot-separated Java identifiers such as "tipoProceso.nombre", so no other text
	 * reaches an ORDER BY clause. Splitting with limit -1 keeps empty trailing parts, so "nombre."
	 * and "a..b" fail, as does any text with a space, quote or parenthesis.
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
	
}
