/*
 * Supplies the option lists that JSF views bind to for drop-downs. Each getter either runs a named
 * or plain query through the JPAManager, or assembles a JPQL string with the shared QueryBuilder
 * and runs it. The user-filtered lists join a type's permiso to its grupo and to that group's
 * usuariosAsociados, match the user by u.nombre, and then add a bracketed group of permiso values.
 * Both helpers are created in the constructor and can be swapped through the setters. Builder
 * methods call agregarQuery, then conditions, agregarSentenciaFinal and ejecutarQuery in that
 * order on the one qb, and finish the whole sequence within a single call.
 */
package com.galtetor.ayudas.daos.funcionales;

import com.galtetor.entidades.administracion.funcionales.TipoDocumento;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.Fondo;
import com.galtetor.entidades.administracion.otros.Grupo;
import com.galtetor.entidades.administracion.otros.Prestamo;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.administracion.otros.mTarea;
import com.galtetor.entidades.administracion.procesos.Desiciones;
import com.galtetor.entidades.administracion.procesos.TipoFuncion;
import com.galtetor.entidades.administracion.procesos.TipoProceso;
import com.galtetor.entidades.administracion.procesos.TipoTarea;
import com.galtetor.entidades.almacenamiento.CategoriaUnidadAlmacenamiento;
import com.galtetor.entidades.almacenamiento.TipoUnidadAlmacenamientoNivel1;
import com.galtetor.entidades.almacenamiento.TipoUnidadAlmacenamientoNivel2;
import com.galtetor.entidades.almacenamiento.TipoUnidadAlmacenamientoNivel3;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel1;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel2;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel3;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.utilidades.Condiciones;
import com.galtetor.jpa.utilidades.JPAManager;
import com.galtetor.jpa.utilidades.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

/**
 * Registered as a view-scoped JSF managed bean named listasDesplegables, so one instance, with its
 * own jpam and qb, serves a view for as long as that view stays open.
 */
@ManagedBean(name = "listasDesplegables")
@ViewScoped
public class ListasDesplegables {

    /**
     * Runs named and plain JPQL queries for the methods that need no composed conditions; it can
     * be replaced through setJpam.
     */
    private JPAManager jpam;
    /**
     * One query builder shared by every method that composes JPQL; it can be replaced through
     * setQb.
     */
    private QueryBuilder qb;

    /**
     * Each bean instance gets its own fresh manager and builder.
     */
    public ListasDesplegables() {
        jpam = new JPAManager();
        qb = new QueryBuilder();
    }

    /**
     * Executes the named query TipoExpediente.buscarTodos twice. The first result is only used to
     * print each nombre to standard output. The list returned is a second, separate execution.
     */
    public List<TipoExpediente> getListaTiposExpedientes() {
        System.out.println("Aqui: ");
        List<TipoExpediente> e =  jpam.ejecutarNamedQuery("TipoExpediente.buscarTodos", null, -1);
        for(TipoExpediente e1 : e){
            System.out.println(e1.getNombre() + "\n");
        }
        return jpam.ejecutarNamedQuery("TipoExpediente.buscarTodos", null, -1);
    }

    /**
     * Lists the expediente types the named user reaches through any group permission. The
     * user-name condition comes first. The four permiso values Lectura, Creacion, Modificacion and
     * Eliminacion sit between the literal " AND (" and ")", so they form one bracketed group.
     * DISTINCT keeps a type once even when several groups or permissions reach it.
     */
    public List<TipoExpediente> getListaTiposExpedientes(String nombreUsuario) {
        qb.agregarQuery("SELECT DISTINCT(te) "
                + "FROM TipoExpediente te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u")
                .agregarCondicion(Condiciones.IGUAL_CS, nombreUsuario, "u.nombre", true, false)
                .agregarCadena(" AND (")
                .agregarCondicion(Condiciones.IGUAL_CS, "Lectura", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Creacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Modificacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Eliminacion", "p.permiso", false, false)
                .agregarCadena(")")
                .agregarSentenciaFinal("ORDER BY te.nombre");

        return qb.ejecutarQuery(-1);
    }

    /**
     * Overload that delegates with a null exclusion list, so no type is left out.
     */
    public List<TipoExpediente> getListaTiposExpedientesCreables(String nombreUsuario) {
        return getListaTiposExpedientesCreables(nombreUsuario, null);
    }

    /**
     * Uses the same joins as the visible list, but the bracketed group holds only Creacion,
     * Modificacion and Eliminacion. A user whose only permission on a type is Lectura does not get
     * that type back.
     */
    public List<TipoExpediente> getListaTiposExpedientesCreables(String nombreUsuario, List<Long> excluirId) {
        qb.agregarQuery("SELECT DISTINCT(te) "
                + "FROM TipoExpediente te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u")
                .agregarCondicion(Condiciones.IGUAL_CS, nombreUsuario, "u.nombre", true, false)
                .agregarCadena(" AND (")
                .agregarCondicion(Condiciones.IGUAL_CS, "Creacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Modificacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Eliminacion", "p.permiso", false, false)
                .agregarCadena(")");
        
        // A null or empty excluirId adds no condition. Otherwise each id adds one DIFERENTE
        // condition on te.id after the closing bracket. For example, [3, 7] appends two conditions
        // on te.id, one for 3 and one for 7, before ORDER BY is set.
        if (excluirId != null) {
            for (Long id : excluirId) {
                qb.agregarCondicion(Condiciones.DIFERENTE, id, "te.id", true, true);
            }
        }
        
        // The ordering is appended only after the optional exclusions, so it stays at the end of
        // the query text.
        qb.agregarSentenciaFinal("ORDER BY te.nombre");
        return qb.ejecutarQuery(-1);
    }

    /**
     * Obtiene la lista de tipos de expedientes que se puede crear en el tipo de UA3 y que el usuario posee.
     *
     * @return Lista ordenada por nombre
     */
    public List<TipoExpediente> getListaTiposExpedientesCreablesPorTipoUA3(Long idTipoUA3, String nombreUsuario) {

        // Ranges te over the tipoContenedoresAsociados collection of each
        // TipoUnidadAlmacenamientoNivel3 row. It then narrows by user name and by tua3.id before
        // the bracketed creation-level permissions are added.
        qb.agregarQuery("SELECT DISTINCT(te) FROM TipoUnidadAlmacenamientoNivel3 tua3, tua3.tipoContenedoresAsociados te"
                + " JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u")
                .agregarCondicion(Condiciones.IGUAL_CS, nombreUsuario, "u.nombre", true, false)
                .agregarCondicion(Condiciones.IGUAL_CS, idTipoUA3, "tua3.id", true, false)
                .agregarCadena(" AND (")
                .agregarCondicion(Condiciones.IGUAL_CS, "Creacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Modificacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Eliminacion", "p.permiso", false, false)
                .agregarCadena(")")
                .agregarSentenciaFinal("ORDER BY te.nombre");
        return qb.ejecutarQuery(-1);
    }

    /**
     * Returns document types linked to expediente types through expedientesAsociados, with the
     * user's permission taken from that expediente type. The query text matches
     * getListaTiposDocumentos(String).
     */
    public List<TipoDocumento> getListaTiposDocumentos1(String nombreUsuario) {
        qb.agregarQuery("SELECT DISTINCT(td) "
                + " FROM TipoDocumento td JOIN  td.expedientesAsociados te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u")
                .agregarCondicion(Condiciones.IGUAL_CS, nombreUsuario, "u.nombre", true, false)
                .agregarCadena(" AND (")
                .agregarCondicion(Condiciones.IGUAL_CS, "Lectura", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Creacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Modificacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Eliminacion", "p.permiso", false, false)
                .agregarCadena(")")
                .agregarSentenciaFinal("ORDER BY td.nombre");

        return qb.ejecutarQuery(-1);

    }

    /**
     * Builds the same query as the one-argument getListaTiposExpedientes, with Lectura among the
     * accepted permissions, so read-only types are included.
     */
    public List<TipoExpediente> getListaTiposExpedientesVisibles(String nombreUsuario) {

        qb.agregarQuery("SELECT DISTINCT(te) "
                + "FROM TipoExpediente te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u")
                .agregarCondicion(Condiciones.IGUAL_CS, nombreUsuario, "u.nombre", true, false)
                .agregarCadena(" AND (")
                .agregarCondicion(Condiciones.IGUAL_CS, "Lectura", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Creacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Modificacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Eliminacion", "p.permiso", false, false)
                .agregarCadena(")")
                .agregarSentenciaFinal("ORDER BY te.nombre");

        return qb.ejecutarQuery(-1);
    }

    /**
     * Works like getListaTiposDocumentos1, but the alias te ranges over
     * documentosAsociadosSubCarpeta2, so the permission checked is the one on that level's linked
     * type.
     */
    public List<TipoDocumento> getListaTiposDocumentos2(String nombreUsuario) {
        qb.agregarQuery("SELECT DISTINCT(td) "
                + " FROM TipoDocumento td JOIN  td.documentosAsociadosSubCarpeta2 te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u")
                .agregarCondicion(Condiciones.IGUAL_CS, nombreUsuario, "u.nombre", true, false)
                .agregarCadena(" AND (")
                .agregarCondicion(Condiciones.IGUAL_CS, "Lectura", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Creacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Modificacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Eliminacion", "p.permiso", false, false)
                .agregarCadena(")")
                .agregarSentenciaFinal("ORDER BY td.nombre");

        return qb.ejecutarQuery(-1);

    }

    /**
     * Same pattern as the level-2 variant, reached through documentosAsociadosSubCarpeta3.
     */
    public List<TipoDocumento> getListaTiposDocumentos3(String nombreUsuario) {
        qb.agregarQuery("SELECT DISTINCT(td) "
                + " FROM TipoDocumento td JOIN  td.documentosAsociadosSubCarpeta3 te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u")
                .agregarCondicion(Condiciones.IGUAL_CS, nombreUsuario, "u.nombre", true, false)
                .agregarCadena(" AND (")
                .agregarCondicion(Condiciones.IGUAL_CS, "Lectura", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Creacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Modificacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Eliminacion", "p.permiso", false, false)
                .agregarCadena(")")
                .agregarSentenciaFinal("ORDER BY td.nombre");

        return qb.ejecutarQuery(-1);

    }

    /**
     * Same pattern as the level-2 variant, reached through documentosAsociadosSubCarpeta4.
     */
    public List<TipoDocumento> getListaTiposDocumentos4(String nombreUsuario) {
        qb.agregarQuery("SELECT DISTINCT(td) "
                + " FROM TipoDocumento td JOIN  td.documentosAsociadosSubCarpeta4 te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u")
                .agregarCondicion(Condiciones.IGUAL_CS, nombreUsuario, "u.nombre", true, false)
                .agregarCadena(" AND (")
                .agregarCondicion(Condiciones.IGUAL_CS, "Lectura", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Creacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Modificacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Eliminacion", "p.permiso", false, false)
                .agregarCadena(")")
                .agregarSentenciaFinal("ORDER BY td.nombre");

        return qb.ejecutarQuery(-1);

    }

    /**
     * After the permission bracket, adds a condition that compares the joined alias te with the
     * given TipoExpediente. Only document types reached through that one expediente type remain.
     */
    public List<TipoDocumento> getListaTiposDocumentos1(String nombreUsuario, TipoExpediente te) {
        qb.agregarQuery("SELECT DISTINCT(td) "
                + " FROM TipoDocumento td JOIN  td.expedientesAsociados te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u")
                .agregarCondicion(Condiciones.IGUAL_CS, nombreUsuario, "u.nombre", true, false)
                .agregarCadena(" AND (")
                .agregarCondicion(Condiciones.IGUAL_CS, "Lectura", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Creacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Modificacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Eliminacion", "p.permiso", false, false)
                .agregarCadena(")")
                .agregarCondicion(Condiciones.IGUAL_CS, te, "te", true, true)
                .agregarSentenciaFinal("ORDER BY td.nombre");

        return qb.ejecutarQuery(-1);

    }

    /**
     * Level-2 counterpart: te is an element of documentosAsociadosSubCarpeta2, and it is compared
     * with the given type.
     */
    public List<TipoDocumento> getListaTiposDocumentos2(String nombreUsuario, TipoExpediente te) {
        qb.agregarQuery("SELECT DISTINCT(td) "
                + " FROM TipoDocumento td JOIN  td.documentosAsociadosSubCarpeta2 te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u")
                .agregarCondicion(Condiciones.IGUAL_CS, nombreUsuario, "u.nombre", true, false)
                .agregarCadena(" AND (")
                .agregarCondicion(Condiciones.IGUAL_CS, "Lectura", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Creacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Modificacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Eliminacion", "p.permiso", false, false)
                .agregarCadena(")")
                .agregarCondicion(Condiciones.IGUAL_CS, te, "te", true, true)
                .agregarSentenciaFinal("ORDER BY td.nombre");

        return qb.ejecutarQuery(-1);

    }

    /**
     * Level-3 counterpart, joining documentosAsociadosSubCarpeta3 and filtering that alias by the
     * given type.
     */
    public List<TipoDocumento> getListaTiposDocumentos3(String nombreUsuario, TipoExpediente te) {
        qb.agregarQuery("SELECT DISTINCT(td) "
                + " FROM TipoDocumento td JOIN  td.documentosAsociadosSubCarpeta3 te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u")
                .agregarCondicion(Condiciones.IGUAL_CS, nombreUsuario, "u.nombre", true, false)
                .agregarCadena(" AND (")
                .agregarCondicion(Condiciones.IGUAL_CS, "Lectura", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Creacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Modificacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Eliminacion", "p.permiso", false, false)
                .agregarCadena(")")
                .agregarCondicion(Condiciones.IGUAL_CS, te, "te", true, true)
                .agregarSentenciaFinal("ORDER BY td.nombre");

        return qb.ejecutarQuery(-1);

    }

    /**
     * Level-4 counterpart, joining documentosAsociadosSubCarpeta4 and filtering that alias by the
     * given type.
     */
    public List<TipoDocumento> getListaTiposDocumentos4(String nombreUsuario, TipoExpediente te) {
        qb.agregarQuery("SELECT DISTINCT(td) "
                + " FROM TipoDocumento td JOIN  td.documentosAsociadosSubCarpeta4 te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u")
                .agregarCondicion(Condiciones.IGUAL_CS, nombreUsuario, "u.nombre", true, false)
                .agregarCadena(" AND (")
                .agregarCondicion(Condiciones.IGUAL_CS, "Lectura", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Creacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Modificacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Eliminacion", "p.permiso", false, false)
                .agregarCadena(")")
                .agregarCondicion(Condiciones.IGUAL_CS, te, "te", true, true)
                .agregarSentenciaFinal("ORDER BY td.nombre");

        return qb.ejecutarQuery(-1);

    }

    public List<UnidadAlmacenamientoNivel1> getListaUA1() {
        return jpam.ejecutarNamedQuery("UnidadAlmacenamientoNivel1.buscarTodos", null, -1);
    }

    public List<UnidadAlmacenamientoNivel2> getListaUA2() {
        return jpam.ejecutarNamedQuery("UnidadAlmacenamientoNivel2.buscarTodos", null, -1);
    }

    public List<UnidadAlmacenamientoNivel3> getListaUA3() {
        return jpam.ejecutarNamedQuery("UnidadAlmacenamientoNivel3.buscarTodos", null, -1);
    }

    public List<TipoUnidadAlmacenamientoNivel3> getListaTiposUA3() {
        return jpam.ejecutarNamedQuery("TipoUnidadAlmacenamientoNivel3.buscarTodos", null, -1);
    }

    public List<TipoUnidadAlmacenamientoNivel2> getListaTiposUA2() {
        return jpam.ejecutarNamedQuery("TipoUnidadAlmacenamientoNivel2.buscarTodos", null, -1);
    }

    public List<TipoUnidadAlmacenamientoNivel1> getListaTiposUA1() {
        return jpam.ejecutarNamedQuery("TipoUnidadAlmacenamientoNivel1.buscarTodos", null, -1);
    }

    /**
     * The parameter is final because the anonymous HashMap subclass captures it. Its instance
     * initializer fills the idCategoria query parameter when the map is built.
     */
    public List<TipoUnidadAlmacenamientoNivel1> getListaTiposUA1PorCategoria(final Long idCategoria) {
        return jpam.ejecutarNamedQuery("TipoUnidadAlmacenamientoNivel1.buscarPorCategoria", new HashMap<String, Object>() {
            {
                put("idCategoria", idCategoria);
            }
        }, -1);
    }

    public List<CategoriaUnidadAlmacenamiento> getListaCategoriaUA() {
        return jpam.ejecutarNamedQuery("CategoriaUnidadAlmacenamiento.buscarTodos", null, -1);
    }

    /**
     * usuario.getId() runs inside the map's initializer at call time, so a null usuario throws
     * NullPointerException before any query runs.
     */
    public List<TipoProceso> getListaTiposProcesosEjecutables(final Usuario usuario) {
        return jpam.ejecutarNamedQuery("TipoProceso.buscarProcesosEjecutables", new HashMap<String, Object>() {
            {
                put("usuarioID", usuario.getId());
            }
        }, -1);
    }

    /**
     * Builds the same query as getListaTiposDocumentos1(String), through expedientesAsociados with
     * all four permission values.
     */
    public List<TipoDocumento> getListaTiposDocumentos(String nombreUsuario) {
        qb.agregarQuery("SELECT DISTINCT(td) FROM TipoDocumento td "
                + "JOIN  td.expedientesAsociados te "
                + "JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u")
                .agregarCondicion(Condiciones.IGUAL_CS, nombreUsuario, "u.nombre", true, false)
                .agregarCadena(" AND (")
                .agregarCondicion(Condiciones.IGUAL_CS, "Lectura", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Creacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Modificacion", "p.permiso", false, false)
                .agregarCondicion(Condiciones.IGUAL_CS, "Eliminacion", "p.permiso", false, false)
                .agregarCadena(")")
                .agregarSentenciaFinal("ORDER BY td.nombre");
        return qb.ejecutarQuery(-1);
    }

    /**
     * Adds no condition or ordering, so every TipoTarea row comes back in whatever order the
     * database yields.
     */
    public List<TipoTarea> getTipoTareas() {
        qb.agregarQuery("SELECT tt FROM TipoTarea tt");
        return qb.ejecutarQuery(-1);
    }

    /**
     * The long id is concatenated straight into the JPQL text. The result of the no-argument
     * ejecutarQuery is cast to TipoFuncion, so it must yield a TipoFuncion instance, or a
     * ClassCastException follows.
     */
    public TipoFuncion getTipoFunciones(long idTipoFuncion) {
        qb.agregarQuery("SELECT tf FROM TipoFuncion tf WHERE tf.id = " + idTipoFuncion);
        return (TipoFuncion) qb.ejecutarQuery();
    }

    /**
     * Filters on one id, but the list-returning call is used, so callers receive a list.
     */
    public List<mTarea> getmTareas(long idmTarea) {
        qb.agregarQuery("SELECT mt FROM mTarea mt WHERE mt.id = " + idmTarea);
        return qb.ejecutarQuery(-1);
    }

    /**
     * Works like getTipoFunciones: the id is concatenated into the text and the single result is
     * cast to Desiciones.
     */
    public Desiciones getDesiciones(long idDesicion) {
        qb.agregarQuery("SELECT d FROM Desiciones d WHERE d.id =" + idDesicion);
        return (Desiciones) qb.ejecutarQuery();
    }

    /**
     * Each true flag starts a TipoTarea query filtered by a different path: tipoFuncion.nombre for
     * esManual, tareaAutomatica.nombre for esAuto, and desiciones.id for esDes. The flags are
     * unboxed Booleans, so a null one throws NullPointerException.
     */
    public List<TipoTarea> getTipoTarea(Boolean esManual, Boolean esAuto, Boolean esDes, String nombreTipoActividad) {

        if (esManual) {
            qb.agregarQuery("SELECT tt FROM TipoTarea tt").agregarCondicion(Condiciones.IGUAL_CS, nombreTipoActividad, "tt.tipoFuncion.nombre", true, true);
        }

        if (esAuto) {
            qb.agregarQuery("SELECT tt FROM TipoTarea tt ").agregarCondicion(Condiciones.IGUAL_CS, nombreTipoActividad, "tt.tareaAutomatica.nombre", true, true);
        }

        if (esDes) {
            // In the decision case, nombreTipoActividad must hold integer text such as "12". Any
            // other text throws NumberFormatException before the condition is added.
            qb.agregarQuery("SELECT tt FROM TipoTarea tt").agregarCondicion(Condiciones.IGUAL_CS, Integer.parseInt(nombreTipoActividad), "tt.desiciones.id", true, true);
        }

        return qb.ejecutarQuery(-1);
    }

    public List<Expediente> getListaExpedientes() {
        return jpam.ejecutarNamedQuery("Expediente.buscarTodos", null, -1);
    }

    /**
     * Ad hoc JPQL that projects only the id of each Expediente, so the list holds Long values
     * rather than entities.
     */
    public List<Long> getListaIdExpedientes() {
        return jpam.ejecutarQuery("SELECT e.id FROM Expediente e", null, -1);
    }

    public List<Fondo> getListaFondos() {
        return jpam.ejecutarNamedQuery("Fondo.buscarTodos", null, -1);
    }

    public List<Usuario> getListaUsuarios() {
        return jpam.ejecutarNamedQuery("Usuario.buscarTodos", null, -1);
    }

    /**
     * Binds the TipoExpediente entity itself to the :expediente parameter. Returns the document
     * types directly linked through expedientesAsociados, ordered by name.
     */
    public List<TipoDocumento> getListaDocumentos(TipoExpediente tipoExpediente) {
        HashMap<String, Object> expediente = new HashMap();
        expediente.put("expediente", tipoExpediente);
        return jpam.ejecutarQuery("SELECT td FROM TipoDocumento td JOIN td.expedientesAsociados e WHERE e = :expediente ORDER BY td.nombre",
                expediente, -1);
    }

    /**
     * Every JOIN is an outer join, so a type missing from some level collection is not dropped;
     * the in-memory filter keeps each type linked to tipoExpediente at any level. A null
     * cantidadSubCarpetas throws NullPointerException when it is unboxed.
     */
    public List<TipoDocumento> getListaDocumentosConSubCarpetas(TipoExpediente tipoExpediente, Integer cantidadSubCarpetas) {
        // Starts from the base query; the joins are appended according to how many sub-folder
        // levels are requested.
        String query = "SELECT DISTINCT(td) FROM TipoDocumento td";
        String sentenciaFinal = "ORDER BY td.nombre";
        // For example, cantidadSubCarpetas 3 appends the sc2 and sc3 joins and then e. A value of
        // 1 or less appends only the e join.
        if (cantidadSubCarpetas > 1) {
            query = query.concat(" LEFT JOIN td.documentosAsociadosSubCarpeta2 sc2 ");
        }
        if (cantidadSubCarpetas > 2) {
            query = query.concat(" LEFT JOIN td.documentosAsociadosSubCarpeta3 sc3 ");
        }
        if (cantidadSubCarpetas > 3) {
            query = query.concat(" LEFT JOIN td.documentosAsociadosSubCarpeta4 sc4 ");
        }
        // The trailing space lets sentenciaFinal be concatenated directly when the query runs.
        query = query.concat(" LEFT JOIN td.expedientesAsociados e ");

        List<TipoDocumento> todos = jpam.ejecutarQuery(query + sentenciaFinal, null, -1);
        List<TipoDocumento> retorno = new ArrayList();

        // Checks all four collections whatever cantidadSubCarpetas was, so a type reached only at
        // level 4 is kept even when only two levels were joined. The first matching collection
        // adds the type and moves on, so each fetched type is added once.
        for (TipoDocumento documento : todos) {
            if (documento.getExpedientesAsociados().contains(tipoExpediente)) {
                retorno.add(documento);
                continue;
            } else if (documento.getDocumentosAsociadosSubCarpeta2().contains(tipoExpediente)) {
                retorno.add(documento);
                continue;
            } else if (documento.getDocumentosAsociadosSubCarpeta3().contains(tipoExpediente)) {
                retorno.add(documento);
                continue;
            } else if (documento.getDocumentosAsociadosSubCarpeta4().contains(tipoExpediente)) {
                retorno.add(documento);
                continue;
            }

        }
        return retorno;
    }

    /**
     * Merges the four per-level lists for one user and expediente type, in level order. Each
     * per-level query runs twice, once for removeAll and once for addAll.
     */
    public List<TipoDocumento> getListaTiposDocumentosConSubCarpetas(String nombreUsuario, TipoExpediente te) {
        List<TipoDocumento> tipoDocumentos = new ArrayList();
        tipoDocumentos.addAll(getListaTiposDocumentos1(nombreUsuario, te));
        // Removing before adding keeps a single copy. If level 1 gave [A, B] and level 2 gives [B,
        // C], removeAll leaves [A] and addAll yields [A, B, C]. Matching in removeAll relies on
        // the entities' equals.
        tipoDocumentos.removeAll(getListaTiposDocumentos2(nombreUsuario, te));
        tipoDocumentos.addAll(getListaTiposDocumentos2(nombreUsuario, te));
        tipoDocumentos.removeAll(getListaTiposDocumentos3(nombreUsuario, te));
        tipoDocumentos.addAll(getListaTiposDocumentos3(nombreUsuario, te));
        tipoDocumentos.removeAll(getListaTiposDocumentos4(nombreUsuario, te));
        tipoDocumentos.addAll(getListaTiposDocumentos4(nombreUsuario, te));
        return tipoDocumentos;
    }

    public List<Documento> getListaDocumentos() {
        return jpam.ejecutarNamedQuery("Documento.buscarTodos", null, -1);
    }

    public List<Grupo> getListaGrupos() {
        return jpam.ejecutarNamedQuery("Grupo.buscarTodos", null, -1);
    }

    public List<TipoDocumento> getListaTipoDocumentos() {
        return jpam.ejecutarNamedQuery("TipoDocumento.buscarTodos", null, -1);
    }

    public List<Prestamo> getListaPrestamos() {
        return jpam.ejecutarNamedQuery("Prestamo.buscarTodos", null, -1);
    }

    /**
     * Replaces the manager created by the constructor; every later named or plain query uses the
     * new one.
     */
    public void setJpam(JPAManager jpam) {
        this.jpam = jpam;
    }

    /**
     * Replaces the shared builder, which every composed query from then on is built and run on.
     */
    public void setQb(QueryBuilder qb) {
        this.qb = qb;
    }

}
