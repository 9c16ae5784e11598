/*
 * Static JPA metamodel for TipoProceso, whose volatile static handles the persistence provider
 * assigns so criteria queries can refer to its fields by typed handle instead of by string.
 */
package com.galtetor.entidades.administracion.procesos;

import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.Grupo;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.jpa.entidades.EntidadAdministrativa_;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * 
 * Metamodelo de la entidad de clase Administrativa para objetos de procesos.
 *
 */
@StaticMetamodel(TipoProceso.class)
public class TipoProceso_ extends EntidadAdministrativa_ {
    /**
     * grupo and atributosOpcionales are list handles over the join tables, usable in criteria
     * joins even though the entity fetches them lazily.
     */
    public static volatile ListAttribute<TipoProceso, Grupo> grupo;
    public static volatile SingularAttribute<TipoProceso, Boolean> permitirComentarios;
    public static volatile SingularAttribute<TipoProceso, Usuario> supervisor;
    public static volatile SingularAttribute<TipoProceso, Boolean> expedienteAuxiliar;
    public static volatile SingularAttribute<TipoProceso, Boolean> permitirInfoExpediente;
    public static volatile ListAttribute<TipoProceso, TipoAtributosOpcionales> atributosOpcionales;
    public static volatile SingularAttribute<TipoProceso, Boolean> permitirBusquedaExpediente;
    public static volatile SingularAttribute<TipoProceso, Boolean> permitirDocuInicio;
    /**
     * Criteria joins from a process to its task types go through this handle, the same path
     * BUSCAR_PROCESOS_EJECUTABLES takes in JPQL.
     */
    public static volatile ListAttribute<TipoProceso, TipoTarea> tareas;
    public static volatile SingularAttribute<TipoProceso, TipoExpediente> tipoExpedientesAsociado;
    public static volatile SingularAttribute<TipoProceso, Boolean> permitirInfoTramite;
}
