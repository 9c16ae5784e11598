/*
 * Builds and runs JPQL searches for expedientes, documents, storage units, packages, loans,
 * withdrawals, comments and storage-unit movements, and returns entity lists, counts or small
 * aggregate holders. Most methods start a query on the shared qb field with agregarQuery, add one
 * agregarCondicion per criterion with an operator constant, a value and a JPQL path, and may end
 * with an ORDER BY or GROUP BY clause through agregarSentenciaFinal. The query then runs with
 * ejecutarQuery. The list form takes -1 or a page size and start position, and the no-argument
 * form gives one value that callers cast. Because the field is reused, calls on one instance share
 * that builder, while several count methods build on a separate QueryBuilder.
 */
package com.galtetor.ayudas.daos.funcionales;

import com.galtetor.ayudas.daos.funcionales.contenedores.CantidadDocumentosXEstado;
import com.galtetor.ayudas.daos.funcionales.contenedores.CantidadTipoDocumento;
import com.galtetor.ayudas.daos.funcionales.contenedores.CantidadTipoExpediente;
import com.galtetor.entidades.administracion.estados.EstadoVencimiento;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.Comentario;
import com.galtetor.entidades.administracion.otros.Fondo;
import com.galtetor.entidades.administracion.otros.Paquete;
import com.galtetor.entidades.administracion.otros.Prestamo;
import com.galtetor.entidades.administracion.otros.Seccion;
import com.galtetor.entidades.administracion.otros.SubSeccion;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.almacenamiento.CategoriaUnidadAlmacenamiento;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel1;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel2;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel3;
import com.galtetor.entidades.auditoria.MovimientoUA;
import com.galtetor.entidades.auditoria.Retiro;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.utilidades.QueryBuilder;

import static com.galtetor.jpa.utilidades.Condiciones.*;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Queries use fixed aliases that the condition paths must match: e for Expediente, d for
 * Documento, p for Paquete or Prestamo, r for Retiro, m for MovimientoUA and ua1, ua2 and ua3 for
 * the storage levels, so a renamed alias needs every path string in that method renamed too.
 */
public class BusquedasManager {

    /**
     * Shared builder for most methods. It is replaced when buscarExpedientesPorNombre, the
     * vencimiento-aware obtenerCantidadDocumentos or setQb run, and every later method that uses
     * the field works on whatever builder it holds at that moment.
     */
    private QueryBuilder qb = new QueryBuilder();

    public BusquedasManager() {
    }

    // Duplica las comillas simples para que el valor no rompa el literal JPQL en el que se inserta
    private static String escaparComillas(String valor) {
        // For example ab'c becomes ab''c, so inside the quoted literal the database reads one
        // apostrophe. A null input comes back as null, and string concatenation then writes the
        // four letters null between the quotes.
        return valor == null ? null : valor.replace("'", "''");
    }

    /**
     * Returns the distinct rows of the given entity class whose nombre matches any of the given
     * names, and the result list is typed by that class.
     */
    public <T> List<T> buscarExpedientesPorNombre(List<String> nombres, Class<T> clase) {
        // Assigns a new builder to the shared field, and the entity name comes from the class, so
        // Expediente.class yields SELECT DISTINCT(e) FROM Expediente e, which needs the class to
        // expose a nombre attribute under its simple name.
        qb = new QueryBuilder("SELECT DISTINCT(e) FROM " + clase.getSimpleName() + " e");
        // Adds one equality condition per name, and the fourth argument here is false, unlike most
        // conditions in this class. With an empty list no condition is added.
        for (String nombre : nombres) {
            qb.agregarCondicion(IGUAL_CS, nombre, "e.nombre", false, false);
        }
        // -1 is passed in place of a page size, as every unpaged search in this class does.
        return qb.ejecutarQuery(-1);
    }

    /**
     * Paged, sorted search of expedientes visible to the named user, with optional storage-unit,
     * completeness and retention-state criteria plus free-form column filters from the caller. The
     * count overload that takes storage units and a filters map applies the same conditions, so
     * both agree on the total used for paging.
     */
    public List<Expediente> buscarExpediente(String usuario, String nombre, String tipo, String numeroExpediente, String numerocontrol, String estado, Date fechaUltimaModificacionDesde,
            Date fechaUltimaModificacionHasta, String opcionalAlfaNumerico1, String opcionalAlfaNumerico2, String opcionalAlfaNumerico3, Double opcionalNumerico1, Double opcionalNumerico2,
            Date opcionalFecha1, Date opcionalFecha2, Date opcionalFecha3, UnidadAlmacenamientoNivel1 UA1, UnidadAlmacenamientoNivel2 UA2, UnidadAlmacenamientoNivel3 UA3, String completitud,
            String estadoRetencionElectronica, String estadoRetencionFisica, String opcionalAlfaNumerico4, String opcionalAlfaNumerico5, Integer cantidadResultados, Integer posicionInicial,
            Integer sortOrder, String sortField, Map<String, String> filters) {
        // The longer FROM clause joins the expediente's storage chain with inner joins, which
        // would drop expedientes without a level-3 unit. So it is used only when at least one of
        // UA1, UA2 or UA3 is given, and the ua1, ua2 and ua3 aliases exist only in that case. The
        // permission, group and user joins can repeat an expediente, and DISTINCT keeps one row of
        // each.
        qb.agregarQuery("SELECT DISTINCT(e) FROM " + (UA1 == null && UA2 == null && UA3 == null
                ? "Expediente e JOIN e.tipoExpediente te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u"
                : "Expediente e JOIN e.unidadAlmacenamiento3 ua3 JOIN ua3.unidadAlmacenamiento2 ua2 JOIN ua3.tipoUA3 tua3 JOIN ua2.tipoUA2 tua2 JOIN ua2.unidadAlmacenamiento1 ua1 JOIN ua1.tipoUA1 tua1 JOIN e.tipoExpediente te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u"))
                .agregarCondicion(IGUAL_CS, usuario, "u.nombre", true, false)
                .agregarCondicion(IGUAL_CI_AC, nombre, "e.nombre", true, true)
                .agregarCondicion(IGUAL_CS, tipo, "te.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, numeroExpediente, "e.numeroExpediente", true, true)
                .agregarCondicion(IGUAL_CI_AC, numerocontrol, "e.numeroControl", true, true)
                .agregarCondicion(IGUAL_CS, estado, "e.estado", true, true)
                .agregarCondicion(MAYOR_IGUAL, fechaUltimaModificacionDesde, "e.fechaModificacion", true, true)
                .agregarCondicion(MENOR_IGUAL, fechaUltimaModificacionHasta, "e.fechaModificacion", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico1, "e.opcionalAlfaNumerico1", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico2, "e.opcionalAlfaNumerico2", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico3, "e.opcionalAlfaNumerico3", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico4, "e.opcionalAlfaNumerico4", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico5, "e.opcionalAlfaNumerico5", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico1, "e.opcionalNumerico1", true, true)
                .agregarCondicion(IGUAL_CS, completitud, "e.completitud", true, true)
                .agregarCondicion(IGUAL_CS, estadoRetencionElectronica, "e.estadoRetencionElectronica", true, true)
                .agregarCondicion(IGUAL_CS, estadoRetencionFisica, "e.estadoRetencionFisica", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico2, "e.opcionalNumerico2", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha1, "e.opcionalFecha1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha2, "e.opcionalFecha2", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha3, "e.opcionalFecha3", true, true)
                .agregarCondicion(IGUAL_CS, UA1 == null ? null : UA1.getId(), "ua1.id", true, true)
                .agregarCondicion(IGUAL_CS, UA2 == null ? null : UA2.getId(), "ua2.id", true, true)
                .agregarCondicion(IGUAL_CS, UA3 == null ? null : UA3.getId(), "ua3.id", true, true);
        // Each filter key is taken as an attribute name of e, and its value is compared with
        // IGUAL_CI_AC. For example, key numeroControl with value 17 adds a condition on
        // e.numeroControl with the text 17.
        if (filters != null) {
            for (String filterProperty : filters.keySet()) {
                Object filterValue = filters.get(filterProperty);
                // toString is called on each map value, so every value in the map must be
                // non-null. The key is concatenated into the path as given.
                qb.agregarCondicion(IGUAL_CI_AC, filterValue.toString(), "e." + filterProperty, true, false);
            }
        }
        // Custom ordering needs both sortField and sortOrder. If either is null the default ORDER
        // BY e.nombre is used instead.
        if (sortField != null && sortOrder != null) {
            // sortOrder 0 gives ascending and 1 gives descending, so sortField fechaModificacion
            // with 1 yields ORDER BY e.fechaModificacion DESC. Any other value matches no case and
            // adds no ORDER BY clause at all.
            switch (sortOrder) {
                case 0:
                    qb.agregarSentenciaFinal("ORDER BY e." + sortField + " ASC");
                    break;
                case 1:
                    qb.agregarSentenciaFinal("ORDER BY e." + sortField + " DESC");
                    break;
            }
        } else {
            qb.agregarSentenciaFinal("ORDER BY e.nombre");
        }
        // cantidadResultados and posicionInicial go straight to the builder, so for example 10 and
        // 20 ask for the page that starts at the twenty-first row when the builder treats them as
        // a zero-based offset and size.
        return qb.ejecutarQuery(cantidadResultados, posicionInicial);
    }

    /**
     * Same paged, sorted search as the storage-unit overload but without storage-unit,
     * completeness or retention criteria, so it always uses the shorter join chain. Its count
     * companion is the overload that takes page and sort arguments.
     */
    public List<Expediente> buscarExpediente(String usuario, String nombre, String tipo, String numeroExpediente, String numerocontrol, String estado, Date fechaUltimaModificacionDesde,
            Date fechaUltimaModificacionHasta, String opcionalAlfaNumerico1, String opcionalAlfaNumerico2, String opcionalAlfaNumerico3, String opcionalAlfaNumerico4, String opcionalAlfaNumerico5,
            Double opcionalNumerico1, Double opcionalNumerico2, Date opcionalFecha1, Date opcionalFecha2, Date opcionalFecha3, Integer cantidadResultados, Integer posicionInicial, Integer sortOrder,
            String sortField, Map<String, String> filters) {
        // Without storage joins, expedientes are reached only through tipoExpediente, permiso,
        // grupo and the group's users. The usuario value decides which rows are visible.
        qb.agregarQuery("SELECT DISTINCT(e) FROM Expediente e JOIN e.tipoExpediente te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u")
                .agregarCondicion(IGUAL_CS, usuario, "u.nombre", true, false)
                .agregarCondicion(IGUAL_CI_AC, nombre, "e.nombre", true, true)
                .agregarCondicion(IGUAL_CS, tipo, "te.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, numeroExpediente, "e.numeroExpediente", true, true)
                .agregarCondicion(IGUAL_CI_AC, numerocontrol, "e.numeroControl", true, true)
                .agregarCondicion(IGUAL_CS, estado, "e.estado", true, true)
                .agregarCondicion(MAYOR_IGUAL, fechaUltimaModificacionDesde, "e.fechaModificacion", true, true)
                .agregarCondicion(MENOR_IGUAL, fechaUltimaModificacionHasta, "e.fechaModificacion", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico1, "e.opcionalAlfaNumerico1", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico2, "e.opcionalAlfaNumerico2", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico3, "e.opcionalAlfaNumerico3", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico4, "e.opcionalAlfaNumerico4", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico5, "e.opcionalAlfaNumerico5", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico1, "e.opcionalNumerico1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico2, "e.opcionalNumerico2", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha1, "e.opcionalFecha1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha2, "e.opcionalFecha2", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha3, "e.opcionalFecha3", true, true);
        if (filters != null) {
            for (String filterProperty : filters.keySet()) {
                Object filterValue = filters.get(filterProperty);
                qb.agregarCondicion(IGUAL_CI_AC, filterValue.toString(), "e." + filterProperty, true, false);
            }
        }
        if (sortField != null && sortOrder != null) {
            switch (sortOrder) {
                case 0:
                    qb.agregarSentenciaFinal("ORDER BY e." + sortField + " ASC");
                    break;
                case 1:
                    qb.agregarSentenciaFinal("ORDER BY e." + sortField + " DESC");
                    break;
            }
        } else {
            qb.agregarSentenciaFinal("ORDER BY e.nombre");
        }
        // Prints the finished JPQL text to standard output before running it.
        System.out.println(qb.getQuery());
        return qb.ejecutarQuery(cantidadResultados, posicionInicial);
    }

    /**
     * Unpaged version of the search without storage units, always ordered by e.nombre and with no
     * caller filters map.
     */
    public List<Expediente> buscarExpediente(String usuario, String nombre, String tipo, String numeroExpediente, String numerocontrol, String estado, Date fechaUltimaModificacionDesde,
            Date fechaUltimaModificacionHasta, String opcionalAlfaNumerico1, String opcionalAlfaNumerico2, String opcionalAlfaNumerico3, String opcionalAlfaNumerico4, String opcionalAlfaNumerico5,
            Double opcionalNumerico1, Double opcionalNumerico2, Date opcionalFecha1, Date opcionalFecha2, Date opcionalFecha3) {
        qb.agregarQuery("SELECT DISTINCT(e) FROM Expediente e JOIN e.tipoExpediente te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u")
                .agregarCondicion(IGUAL_CS, usuario, "u.nombre", true, false)
                .agregarCondicion(IGUAL_CI_AC, nombre, "e.nombre", true, true)
                .agregarCondicion(IGUAL_CS, tipo, "te.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, numeroExpediente, "e.numeroExpediente", true, true)
                .agregarCondicion(IGUAL_CI_AC, numerocontrol, "e.numeroControl", true, true)
                .agregarCondicion(IGUAL_CS, estado, "e.estado", true, true)
                .agregarCondicion(MAYOR_IGUAL, fechaUltimaModificacionDesde, "e.fechaModificacion", true, true)
                .agregarCondicion(MENOR_IGUAL, fechaUltimaModificacionHasta, "e.fechaModificacion", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico1, "e.opcionalAlfaNumerico1", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico2, "e.opcionalAlfaNumerico2", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico3, "e.opcionalAlfaNumerico3", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico4, "e.opcionalAlfaNumerico4", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico5, "e.opcionalAlfaNumerico5", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico1, "e.opcionalNumerico1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico2, "e.opcionalNumerico2", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha1, "e.opcionalFecha1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha2, "e.opcionalFecha2", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha3, "e.opcionalFecha3", true, true)
                .agregarSentenciaFinal("ORDER BY e.nombre");
        // Runs with -1, so no page size is given.
        return qb.ejecutarQuery(-1);
    }

    /**
     * Counts the distinct expedientes that the paged search without storage units would list,
     * using the same conditions and filter loop. The page and sort arguments it receives are not
     * read.
     */
    public Long obtenerCantidadExpedientes(String usuario, String nombre, String tipo, String numeroExpediente, String numerocontrol, String estado, Date fechaUltimaModificacionDesde,
            Date fechaUltimaModificacionHasta, String opcionalAlfaNumerico1, String opcionalAlfaNumerico2, String opcionalAlfaNumerico3, String opcionalAlfaNumerico4, String opcionalAlfaNumerico5,
            Double opcionalNumerico1, Double opcionalNumerico2, Date opcionalFecha1, Date opcionalFecha2, Date opcionalFecha3, Integer cantidadResultados, Integer posicionInicial, Integer sortOrder,
            String sortField, Map<String, String> filters) {
        // A local builder typed to Long shadows the field, so this count does not disturb the
        // query held in the shared qb.
        QueryBuilder< Long> qb = new QueryBuilder<>();
        // COUNT(DISTINCT(e)) matches the DISTINCT(e) of the list query, so an expediente reached
        // through several groups is counted once.
        qb.agregarQuery("SELECT COUNT(DISTINCT(e)) FROM Expediente e JOIN e.tipoExpediente te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u")
                .agregarCondicion(IGUAL_CS, usuario, "u.nombre", true, false)
                .agregarCondicion(IGUAL_CI_AC, nombre, "e.nombre", true, true)
                .agregarCondicion(IGUAL_CS, tipo, "te.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, numeroExpediente, "e.numeroExpediente", true, true)
                .agregarCondicion(IGUAL_CI_AC, numerocontrol, "e.numeroControl", true, true)
                .agregarCondicion(IGUAL_CS, estado, "e.estado", true, true)
                .agregarCondicion(MAYOR_IGUAL, fechaUltimaModificacionDesde, "e.fechaModificacion", true, true)
                .agregarCondicion(MENOR_IGUAL, fechaUltimaModificacionHasta, "e.fechaModificacion", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico1, "e.opcionalAlfaNumerico1", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico2, "e.opcionalAlfaNumerico2", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico3, "e.opcionalAlfaNumerico3", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico4, "e.opcionalAlfaNumerico4", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico5, "e.opcionalAlfaNumerico5", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico1, "e.opcionalNumerico1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico2, "e.opcionalNumerico2", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha1, "e.opcionalFecha1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha2, "e.opcionalFecha2", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha3, "e.opcionalFecha3", true, true);
        if (filters != null) {
            for (String filterProperty : filters.keySet()) {
                Object filterValue = filters.get(filterProperty);
                qb.agregarCondicion(IGUAL_CI_AC, filterValue.toString(), "e." + filterProperty, true, false);
            }
        }
        // The no-argument ejecutarQuery gives the single count value, and no cast is needed
        // because the local builder is typed to Long.
        return qb.ejecutarQuery();
    }

    /**
     * Counts the expedientes that the paged storage-unit search would return. It picks the long or
     * short join chain by the same rule, so a UA filter also excludes expedientes without a
     * level-3 unit from the total.
     */
    public Long obtenerCantidadExpedientes(String usuario, String nombre, String tipo, String numeroExpediente, String numerocontrol, String estado, Date fechaUltimaModificacionDesde,
            Date fechaUltimaModificacionHasta, String opcionalAlfaNumerico1, String opcionalAlfaNumerico2, String opcionalAlfaNumerico3, Double opcionalNumerico1, Double opcionalNumerico2,
            Date opcionalFecha1, Date opcionalFecha2, Date opcionalFecha3, UnidadAlmacenamientoNivel1 UA1, UnidadAlmacenamientoNivel2 UA2, UnidadAlmacenamientoNivel3 UA3, String completitud,
            String estadoRetencionElectronica, String estadoRetencionFisica, String opcionalAlfaNumerico4, String opcionalAlfaNumerico5, Map<String, String> filters) {
        // Local builder again, so the shared field stays as it was.
        QueryBuilder< Long> qb = new QueryBuilder<>();
        // The choice of FROM clause must stay in step with the list overload. If one used the
        // storage joins and the other did not, the totals and the pages would disagree.
        qb.agregarQuery("SELECT COUNT(DISTINCT(e)) FROM " + (UA1 == null && UA2 == null && UA3 == null
                ? "Expediente e JOIN e.tipoExpediente te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u"
                : "Expediente e JOIN e.unidadAlmacenamiento3 ua3 JOIN ua3.unidadAlmacenamiento2 ua2 JOIN ua3.tipoUA3 tua3 JOIN ua2.tipoUA2 tua2 JOIN ua2.unidadAlmacenamiento1 ua1 JOIN ua1.tipoUA1 tua1 JOIN e.tipoExpediente te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u"))
                .agregarCondicion(IGUAL_CS, usuario, "u.nombre", true, false)
                .agregarCondicion(IGUAL_CI_AC, nombre, "e.nombre", true, true)
                .agregarCondicion(IGUAL_CS, tipo, "te.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, numeroExpediente, "e.numeroExpediente", true, true)
                .agregarCondicion(IGUAL_CI_AC, numerocontrol, "e.numeroControl", true, true)
                .agregarCondicion(IGUAL_CS, estado, "e.estado", true, true)
                .agregarCondicion(MAYOR_IGUAL, fechaUltimaModificacionDesde, "e.fechaModificacion", true, true)
                .agregarCondicion(MENOR_IGUAL, fechaUltimaModificacionHasta, "e.fechaModificacion", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico1, "e.opcionalAlfaNumerico1", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico2, "e.opcionalAlfaNumerico2", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico3, "e.opcionalAlfaNumerico3", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico4, "e.opcionalAlfaNumerico4", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico5, "e.opcionalAlfaNumerico5", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico1, "e.opcionalNumerico1", true, true)
                .agregarCondicion(IGUAL_CS, completitud, "e.completitud", true, true)
                .agregarCondicion(IGUAL_CS, estadoRetencionElectronica, "e.estadoRetencionElectronica", true, true)
                .agregarCondicion(IGUAL_CS, estadoRetencionFisica, "e.estadoRetencionFisica", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico2, "e.opcionalNumerico2", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha1, "e.opcionalFecha1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha2, "e.opcionalFecha2", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha3, "e.opcionalFecha3", true, true)
                .agregarCondicion(IGUAL_CS, UA1 == null ? null : UA1.getId(), "ua1.id", true, true)
                .agregarCondicion(IGUAL_CS, UA2 == null ? null : UA2.getId(), "ua2.id", true, true)
                .agregarCondicion(IGUAL_CS, UA3 == null ? null : UA3.getId(), "ua3.id", true, true);
        // Same filter handling as the list query, so each map value must be non-null here as well.
        if (filters != null) {
            for (String filterProperty : filters.keySet()) {
                Object filterValue = filters.get(filterProperty);
                qb.agregarCondicion(IGUAL_CI_AC, filterValue.toString(), "e." + filterProperty, true, false);
            }
        }
        return qb.ejecutarQuery();
    }

    /**
     * Unpaged storage-unit search, ordered by e.nombre, with the same join selection as the paged
     * overload and no filters map.
     */
    public List<Expediente> buscarExpediente(String usuario, String nombre, String tipo, String numeroExpediente, String numerocontrol, String estado, Date fechaUltimaModificacionDesde,
            Date fechaUltimaModificacionHasta, String opcionalAlfaNumerico1, String opcionalAlfaNumerico2, String opcionalAlfaNumerico3, Double opcionalNumerico1, Double opcionalNumerico2,
            Date opcionalFecha1, Date opcionalFecha2, Date opcionalFecha3, UnidadAlmacenamientoNivel1 UA1, UnidadAlmacenamientoNivel2 UA2, UnidadAlmacenamientoNivel3 UA3, String completitud,
            String estadoRetencionElectronica, String estadoRetencionFisica, String opcionalAlfaNumerico4, String opcionalAlfaNumerico5) {
        // Any non-null UA switches to the storage join chain, so passing only UA3 still joins
        // through ua2 and ua1.
        qb.agregarQuery("SELECT DISTINCT(e) FROM " + (UA1 == null && UA2 == null && UA3 == null
                ? "Expediente e JOIN e.tipoExpediente te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u"
                : "Expediente e JOIN e.unidadAlmacenamiento3 ua3 JOIN ua3.unidadAlmacenamiento2 ua2 JOIN ua3.tipoUA3 tua3 JOIN ua2.tipoUA2 tua2 JOIN ua2.unidadAlmacenamiento1 ua1 JOIN ua1.tipoUA1 tua1 JOIN e.tipoExpediente te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u"))
                .agregarCondicion(IGUAL_CS, usuario, "u.nombre", true, false)
                .agregarCondicion(IGUAL_CI_AC, nombre, "e.nombre", true, true)
                .agregarCondicion(IGUAL_CS, tipo, "te.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, numeroExpediente, "e.numeroExpediente", true, true)
                .agregarCondicion(IGUAL_CI_AC, numerocontrol, "e.numeroControl", true, true)
                .agregarCondicion(IGUAL_CS, estado, "e.estado", true, true)
                .agregarCondicion(MAYOR_IGUAL, fechaUltimaModificacionDesde, "e.fechaModificacion", true, true)
                .agregarCondicion(MENOR_IGUAL, fechaUltimaModificacionHasta, "e.fechaModificacion", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico1, "e.opcionalAlfaNumerico1", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico2, "e.opcionalAlfaNumerico2", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico3, "e.opcionalAlfaNumerico3", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico4, "e.opcionalAlfaNumerico4", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfaNumerico5, "e.opcionalAlfaNumerico5", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico1, "e.opcionalNumerico1", true, true)
                .agregarCondicion(IGUAL_CS, completitud, "e.completitud", true, true)
                .agregarCondicion(IGUAL_CS, estadoRetencionElectronica, "e.estadoRetencionElectronica", true, true)
                .agregarCondicion(IGUAL_CS, estadoRetencionFisica, "e.estadoRetencionFisica", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico2, "e.opcionalNumerico2", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha1, "e.opcionalFecha1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha2, "e.opcionalFecha2", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha3, "e.opcionalFecha3", true, true)
                .agregarCondicion(IGUAL_CS, UA1 == null ? null : UA1.getId(), "ua1.id", true, true)
                .agregarCondicion(IGUAL_CS, UA2 == null ? null : UA2.getId(), "ua2.id", true, true)
                .agregarCondicion(IGUAL_CS, UA3 == null ? null : UA3.getId(), "ua3.id", true, true)
                .agregarSentenciaFinal("ORDER BY e.nombre");
        // All matching rows are returned at once, in name order.
        return qb.ejecutarQuery(-1);
    }

    /**
     * Paged search of current document versions in expedientes the user may see, with one optional
     * value for each of the numbered alphanumeric, numeric and date fields. Its count companion is
     * the obtenerCantidadDocumentos overload with the same short list of fields.
     */
    public List<Documento> buscarDocumentos(String usuario, String nombre, String numeroControl, String tipoDocumento, String tipoArchivo, String version, String autor, String estado,
            Date fechaModificacionDesde, Date fechaModificacionHasta, String opcionalAlfanumerico1, Double opcionalNumerico1, Date opcionalFecha1, String nombreSubcarpeta,
            Integer cantidadResultados, Integer posicionInicial, Integer sortOrder, String sortField, Map<String, String> filters) {
        // d.versionActual = true keeps one version per document. Visibility is checked with an id
        // subquery rather than joins in the outer query, so a document reached through several
        // groups still yields one outer row without DISTINCT. The user name is quoted inline after
        // its apostrophes are doubled.
        qb.agregarQuery("SELECT d FROM Documento d WHERE d.versionActual = true")
                .agregarCondicionGeneral("d.id IN (SELECT DISTINCT(d.id) FROM Documento d JOIN d.expediente.tipoExpediente te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u WHERE u.nombre = '" + escaparComillas(usuario) + "')", true)
                .agregarCondicion(IGUAL_CI_AC, nombre, "d.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, numeroControl, "d.numeroControl", true, true)
                .agregarCondicion(IGUAL_CS, tipoDocumento, "d.tipoDocumento.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, tipoArchivo, "d.tipoArchivo", true, true)
                .agregarCondicion(IGUAL_CI_AC, version, "d.version", true, true)
                .agregarCondicion(IGUAL_CI_AC, autor, "d.autor", true, true)
                .agregarCondicion(IGUAL_CS, estado, "d.estado", true, true)
                .agregarCondicion(IGUAL_CI_AC, nombreSubcarpeta, "d.nombreSubcarpeta", true, true)
                .agregarCondicion(MAYOR_IGUAL, fechaModificacionDesde, "d.fechaModificacion", true, true)
                .agregarCondicion(MENOR_IGUAL, fechaModificacionHasta, "d.fechaModificacion", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfanumerico1, "d.opcionalAlfaNumerico1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico1, "d.opcionalNumerico1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha1, "d.opcionalFecha1", true, true);
        // Filter keys become paths on d, for example key autor becomes d.autor, and each value
        // must be non-null because of the toString call.
        if (filters != null) {
            for (String filterProperty : filters.keySet()) {
                Object filterValue = filters.get(filterProperty);
                qb.agregarCondicion(IGUAL_CI_AC, filterValue.toString(), "d." + filterProperty, true, false);
            }
        }
        // Same sort rule as the expediente searches, on alias d. Only 0 and 1 add an ordering, and
        // the default is d.nombre.
        if (sortField != null && sortOrder != null) {
            switch (sortOrder) {
                case 0:
                    qb.agregarSentenciaFinal("ORDER BY d." + sortField + " ASC");
                    break;
                case 1:
                    qb.agregarSentenciaFinal("ORDER BY d." + sortField + " DESC");
                    break;
            }
        } else {
            qb.agregarSentenciaFinal("ORDER BY d.nombre");
        }
        // Page size and start position are passed through unchanged.
        return qb.ejecutarQuery(cantidadResultados, posicionInicial);
    }

    /**
     * Extended paged document search that also handles three numbered fields of each kind, an
     * expiry-date range and the vigencia state given as an EstadoVencimiento. Its count companion
     * is the obtenerCantidadDocumentos overload that takes the same arguments.
     */
    public List<Documento> buscarDocumentos(String usuario, String nombre, String numeroControl, String tipoDocumento, String tipoArchivo, String version, String autor, String estado,
            Date fechaModificacionDesde, Date fechaModificacionHasta, String opcionalAlfanumerico1, String opcionalAlfanumerico2, String opcionalAlfanumerico3, Double opcionalNumerico1,
            Double opcionalNumerico2, Double opcionalNumerico3, Date opcionalFecha1, Date opcionalFecha2, Date fechaVencimientoDesde, Date fechaVencimientoHasta, EstadoVencimiento vigencia,
            String nombreSubcarpeta, Integer cantidadResultados, Integer posicionInicial, Integer sortOrder, String sortField, Map<String, String> filters) {
        // The vigencia condition compares text, so the enum is turned into its toString form. A
        // null vigencia leaves v null, and v is what the builder receives.
        String v = null;
        if (vigencia != null) {
            v = vigencia.toString();
        }
        // fechaVencimientoDesde and fechaVencimientoHasta bound d.fechaVencimiento inclusively, so
        // equal dates on both ends match exactly that date.
        qb.agregarQuery("SELECT d FROM Documento d WHERE d.versionActual = true")
                .agregarCondicionGeneral("d.id IN (SELECT DISTINCT(d.id) FROM Documento d JOIN d.expediente.tipoExpediente te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u WHERE u.nombre = '" + escaparComillas(usuario) + "')", true)
                .agregarCondicion(IGUAL_CI_AC, nombre, "d.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, numeroControl, "d.numeroControl", true, true)
                .agregarCondicion(IGUAL_CS, tipoDocumento, "d.tipoDocumento.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, tipoArchivo, "d.tipoArchivo", true, true)
                .agregarCondicion(IGUAL_CI_AC, version, "d.version", true, true)
                .agregarCondicion(IGUAL_CI_AC, autor, "d.autor", true, true)
                .agregarCondicion(IGUAL_CS, estado, "d.estado", true, true)
                .agregarCondicion(IGUAL_CI_AC, nombreSubcarpeta, "d.nombreSubcarpeta", true, true)
                .agregarCondicion(MAYOR_IGUAL, fechaModificacionDesde, "d.fechaModificacion", true, true)
                .agregarCondicion(MENOR_IGUAL, fechaModificacionHasta, "d.fechaModificacion", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfanumerico1, "d.opcionalAlfaNumerico1", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfanumerico2, "d.opcionalAlfaNumerico2", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfanumerico3, "d.opcionalAlfaNumerico3", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico1, "d.opcionalNumerico1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico2, "d.opcionalNumerico2", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico3, "d.opcionalNumerico3", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha1, "d.opcionalFecha1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha2, "d.opcionalFecha2", true, true)
                .agregarCondicion(MAYOR_IGUAL, fechaVencimientoDesde, "d.fechaVencimiento", true, true)
                .agregarCondicion(MENOR_IGUAL, fechaVencimientoHasta, "d.fechaVencimiento", true, true)
                .agregarCondicion(IGUAL_CS, v, "d.vigencia", true, true);
        // Each filter value must be non-null, as its toString is called.
        if (filters != null) {
            for (String filterProperty : filters.keySet()) {
                Object filterValue = filters.get(filterProperty);
                qb.agregarCondicion(IGUAL_CI_AC, filterValue.toString(), "d." + filterProperty, true, false);
            }
        }
        if (sortField != null && sortOrder != null) {
            switch (sortOrder) {
                case 0:
                    qb.agregarSentenciaFinal("ORDER BY d." + sortField + " ASC");
                    break;
                case 1:
                    qb.agregarSentenciaFinal("ORDER BY d." + sortField + " DESC");
                    break;
            }
        } else {
            qb.agregarSentenciaFinal("ORDER BY d.nombre");
        }
        // Prints the built JPQL text before running the paged query.
        System.out.println(qb.getQuery());
        return qb.ejecutarQuery(cantidadResultados, posicionInicial);
    }

    /**
     * Unpaged version of the basic document search, always ordered by d.nombre and with no filters
     * map.
     */
    public List<Documento> buscarDocumentos(String usuario, String nombre, String numeroControl, String tipoDocumento, String tipoArchivo, String version, String autor, String estado,
            Date fechaModificacionDesde, Date fechaModificacionHasta, String opcionalAlfanumerico1, Double opcionalNumerico1, Date opcionalFecha1, String nombreSubcarpeta) {
        qb.agregarQuery("SELECT d FROM Documento d WHERE d.versionActual = true")
                .agregarCondicionGeneral("d.id IN (SELECT DISTINCT(d.id) FROM Documento d JOIN d.expediente.tipoExpediente te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u WHERE u.nombre = '" + escaparComillas(usuario) + "')", true)
                .agregarCondicion(IGUAL_CI_AC, nombre, "d.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, numeroControl, "d.numeroControl", true, true)
                .agregarCondicion(IGUAL_CS, tipoDocumento, "d.tipoDocumento.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, tipoArchivo, "d.tipoArchivo", true, true)
                .agregarCondicion(IGUAL_CI_AC, version, "d.version", true, true)
                .agregarCondicion(IGUAL_CI_AC, autor, "d.autor", true, true)
                .agregarCondicion(IGUAL_CS, estado, "d.estado", true, true)
                .agregarCondicion(IGUAL_CI_AC, nombreSubcarpeta, "d.nombreSubcarpeta", true, true)
                .agregarCondicion(MAYOR_IGUAL, fechaModificacionDesde, "d.fechaModificacion", true, true)
                .agregarCondicion(MENOR_IGUAL, fechaModificacionHasta, "d.fechaModificacion", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfanumerico1, "d.opcionalAlfaNumerico1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico1, "d.opcionalNumerico1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha1, "d.opcionalFecha1", true, true)
                .agregarSentenciaFinal("ORDER BY d.nombre");
        return qb.ejecutarQuery(-1);
    }

    /**
     * Unpaged extended document search. Unlike the paged overload, it takes one expiry date
     * compared by equality, and vigencia arrives already as a String.
     */
    public List<Documento> buscarDocumentos(String usuario, String nombre, String numeroControl, String tipoDocumento, String tipoArchivo, String version, String autor, String estado,
            Date fechaModificacionDesde, Date fechaModificacionHasta, String opcionalAlfanumerico1, String opcionalAlfanumerico2, String opcionalAlfanumerico3, Double opcionalNumerico1,
            Double opcionalNumerico2, Double opcionalNumerico3, Date opcionalFecha1, Date opcionalFecha2, Date fechaVencimiento, String vigencia, String nombreSubcarpeta) {
        // Prints the vigencia argument to standard output before building the query.
        System.out.println(vigencia);
        // d.fechaVencimiento is tested for equality here, so a stored value with a time part
        // matches only that exact instant.
        qb.agregarQuery("SELECT d FROM Documento d WHERE d.versionActual = true")
                .agregarCondicionGeneral("d.id IN (SELECT DISTINCT(d.id) FROM Documento d JOIN d.expediente.tipoExpediente te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u WHERE u.nombre = '" + escaparComillas(usuario) + "')", true)
                .agregarCondicion(IGUAL_CI_AC, nombre, "d.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, numeroControl, "d.numeroControl", true, true)
                .agregarCondicion(IGUAL_CS, tipoDocumento, "d.tipoDocumento.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, tipoArchivo, "d.tipoArchivo", true, true)
                .agregarCondicion(IGUAL_CI_AC, version, "d.version", true, true)
                .agregarCondicion(IGUAL_CI_AC, autor, "d.autor", true, true)
                .agregarCondicion(IGUAL_CS, estado, "d.estado", true, true)
                .agregarCondicion(IGUAL_CI_AC, nombreSubcarpeta, "d.nombreSubcarpeta", true, true)
                .agregarCondicion(MAYOR_IGUAL, fechaModificacionDesde, "d.fechaModificacion", true, true)
                .agregarCondicion(MENOR_IGUAL, fechaModificacionHasta, "d.fechaModificacion", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfanumerico1, "d.opcionalAlfaNumerico1", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfanumerico2, "d.opcionalAlfaNumerico2", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfanumerico3, "d.opcionalAlfaNumerico3", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico1, "d.opcionalNumerico1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico2, "d.opcionalNumerico2", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico3, "d.opcionalNumerico3", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha1, "d.opcionalFecha1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha2, "d.opcionalFecha2", true, true)
                .agregarCondicion(IGUAL_CS, fechaVencimiento, "d.fechaVencimiento", true, true)
                .agregarCondicion(IGUAL_CS, vigencia, "d.vigencia", true, true)
                .agregarSentenciaFinal("ORDER BY d.nombre");
        // Prints the finished query text before execution.
        System.out.println(qb.getQuery());
        return qb.ejecutarQuery(-1);
    }

    /**
     * Unpaged extended document search without expiry-date or vigencia criteria, ordered by
     * d.nombre.
     */
    public List<Documento> buscarDocumentos(String usuario, String nombre, String numeroControl, String tipoDocumento, String tipoArchivo, String version, String autor, String estado,
            Date fechaModificacionDesde, Date fechaModificacionHasta, String opcionalAlfanumerico1, String opcionalAlfanumerico2, String opcionalAlfanumerico3, Double opcionalNumerico1,
            Double opcionalNumerico2, Double opcionalNumerico3, Date opcionalFecha1, Date opcionalFecha2, String nombreSubcarpeta) {
        qb.agregarQuery("SELECT d FROM Documento d WHERE d.versionActual = true")
                .agregarCondicionGeneral("d.id IN (SELECT DISTINCT(d.id) FROM Documento d JOIN d.expediente.tipoExpediente te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u WHERE u.nombre = '" + escaparComillas(usuario) + "')", true)
                .agregarCondicion(IGUAL_CI_AC, nombre, "d.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, numeroControl, "d.numeroControl", true, true)
                .agregarCondicion(IGUAL_CS, tipoDocumento, "d.tipoDocumento.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, tipoArchivo, "d.tipoArchivo", true, true)
                .agregarCondicion(IGUAL_CI_AC, version, "d.version", true, true)
                .agregarCondicion(IGUAL_CI_AC, autor, "d.autor", true, true)
                .agregarCondicion(IGUAL_CS, estado, "d.estado", true, true)
                .agregarCondicion(IGUAL_CI_AC, nombreSubcarpeta, "d.nombreSubcarpeta", true, true)
                .agregarCondicion(MAYOR_IGUAL, fechaModificacionDesde, "d.fechaModificacion", true, true)
                .agregarCondicion(MENOR_IGUAL, fechaModificacionHasta, "d.fechaModificacion", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfanumerico1, "d.opcionalAlfaNumerico1", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfanumerico2, "d.opcionalAlfaNumerico2", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfanumerico3, "d.opcionalAlfaNumerico3", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico1, "d.opcionalNumerico1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico2, "d.opcionalNumerico2", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico3, "d.opcionalNumerico3", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha1, "d.opcionalFecha1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha2, "d.opcionalFecha2", true, true)
                .agregarSentenciaFinal("ORDER BY d.nombre");
        // Prints the query text before running it.
        System.out.println(qb.getQuery());
        return qb.ejecutarQuery(-1);
    }

    /**
     * Counts current document versions matching the basic paged search, so its total lines up with
     * that list.
     */
    public Long obtenerCantidadDocumentos(String usuario, String nombre, String numeroControl, String tipoDocumento, String tipoArchivo, String version, String autor, String estado,
            Date fechaModificacionDesde, Date fechaModificacionHasta, String opcionalAlfanumerico1, Double opcionalNumerico1, Date opcionalFecha1, String nombreSubcarpeta,
            Map<String, String> filters) {
        // Local Long builder, so counting does not touch the shared field.
        QueryBuilder< Long> qb = new QueryBuilder<>();
        // COUNT(d) without DISTINCT gives the right total because visibility comes from the id
        // subquery and the outer query joins nothing that could repeat a document.
        qb.agregarQuery("SELECT COUNT(d) FROM Documento d WHERE d.versionActual = true")
                .agregarCondicionGeneral("d.id IN (SELECT DISTINCT(d.id) FROM Documento d JOIN d.expediente.tipoExpediente te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u WHERE u.nombre = '" + escaparComillas(usuario) + "')", true)
                .agregarCondicion(IGUAL_CI_AC, nombre, "d.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, numeroControl, "d.numeroControl", true, true)
                .agregarCondicion(IGUAL_CS, tipoDocumento, "d.tipoDocumento.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, tipoArchivo, "d.tipoArchivo", true, true)
                .agregarCondicion(IGUAL_CI_AC, version, "d.version", true, true)
                .agregarCondicion(IGUAL_CI_AC, autor, "d.autor", true, true)
                .agregarCondicion(IGUAL_CS, estado, "d.estado", true, true)
                .agregarCondicion(IGUAL_CI_AC, nombreSubcarpeta, "d.nombreSubcarpeta", true, true)
                .agregarCondicion(MAYOR_IGUAL, fechaModificacionDesde, "d.fechaModificacion", true, true)
                .agregarCondicion(MENOR_IGUAL, fechaModificacionHasta, "d.fechaModificacion", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfanumerico1, "d.opcionalAlfaNumerico1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico1, "d.opcionalNumerico1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha1, "d.opcionalFecha1", true, true);
        if (filters != null) {
            // Walks the keys with an explicit Iterator, and the conditions it adds are the same as
            // those of the for-each loops elsewhere.
            Iterator<String> it = filters.keySet().iterator();
            while (it.hasNext()) {
                String filterProperty = it.next();
                Object filterValue = filters.get(filterProperty);
                qb.agregarCondicion(IGUAL_CI_AC, filterValue.toString(), "d." + filterProperty, true, false);
            }
        }
        return qb.ejecutarQuery();
    }

    /**
     * Counts current document versions matching the extended paged search, including the
     * expiry-date range and vigencia. The page and sort arguments it receives are not read.
     */
    public Long obtenerCantidadDocumentos(String usuario, String nombre, String numeroControl, String tipoDocumento, String tipoArchivo, String version, String autor, String estado,
            Date fechaModificacionDesde, Date fechaModificacionHasta, String opcionalAlfanumerico1, String opcionalAlfanumerico2, String opcionalAlfanumerico3, Double opcionalNumerico1,
            Double opcionalNumerico2, Double opcionalNumerico3, Date opcionalFecha1, Date opcionalFecha2, Date fechaVencimientoDesde, Date fechaVencimientoHasta, EstadoVencimiento vigencia,
            String nombreSubcarpeta, Integer cantidadResultados, Integer posicionInicial, Integer sortOrder, String sortField, Map<String, String> filters) {
        // Same enum-to-text step as the paged list query, so both compare d.vigencia with the same
        // string.
        String v = null;
        if (vigencia != null) {
            v = vigencia.toString();
        }
        // Assigns a new builder to the shared field rather than a local variable, so methods
        // called afterward start from this builder.
        qb = new QueryBuilder<>();
        qb.agregarQuery("SELECT COUNT(d) FROM Documento d WHERE d.versionActual = true")
                .agregarCondicionGeneral("d.id IN (SELECT DISTINCT(d.id) FROM Documento d JOIN d.expediente.tipoExpediente te JOIN te.permiso p JOIN p.grupo g JOIN g.usuariosAsociados u WHERE u.nombre = '" + escaparComillas(usuario) + "')", true)
                .agregarCondicion(IGUAL_CI_AC, nombre, "d.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, numeroControl, "d.numeroControl", true, true)
                .agregarCondicion(IGUAL_CS, tipoDocumento, "d.tipoDocumento.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, tipoArchivo, "d.tipoArchivo", true, true)
                .agregarCondicion(IGUAL_CI_AC, version, "d.version", true, true)
                .agregarCondicion(IGUAL_CI_AC, autor, "d.autor", true, true)
                .agregarCondicion(IGUAL_CS, estado, "d.estado", true, true)
                .agregarCondicion(IGUAL_CI_AC, nombreSubcarpeta, "d.nombreSubcarpeta", true, true)
                .agregarCondicion(MAYOR_IGUAL, fechaModificacionDesde, "d.fechaModificacion", true, true)
                .agregarCondicion(MENOR_IGUAL, fechaModificacionHasta, "d.fechaModificacion", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfanumerico1, "d.opcionalAlfaNumerico1", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfanumerico2, "d.opcionalAlfaNumerico2", true, true)
                .agregarCondicion(IGUAL_CI_AC, opcionalAlfanumerico3, "d.opcionalAlfaNumerico3", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico1, "d.opcionalNumerico1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico2, "d.opcionalNumerico2", true, true)
                .agregarCondicion(IGUAL_CS, opcionalNumerico3, "d.opcionalNumerico3", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha1, "d.opcionalFecha1", true, true)
                .agregarCondicion(IGUAL_CS, opcionalFecha2, "d.opcionalFecha2", true, true)
                .agregarCondicion(MAYOR_IGUAL, fechaVencimientoDesde, "d.fechaVencimiento", true, true)
                .agregarCondicion(MENOR_IGUAL, fechaVencimientoHasta, "d.fechaVencimiento", true, true)
                .agregarCondicion(IGUAL_CS, v, "d.vigencia", true, true);
        if (filters != null) {
            for (String filterProperty : filters.keySet()) {
                Object filterValue = filters.get(filterProperty);
                qb.agregarCondicion(IGUAL_CI_AC, filterValue.toString(), "d." + filterProperty, true, false);
            }
        }
        // The field is not typed to Long, so the single result is cast. A non-Long result would
        // throw ClassCastException.
        return (Long) qb.ejecutarQuery();
    }

    /**
     * Searches expedientes by name, type and numbers without any user or permission join, so
     * visibility is not restricted here.
     */
    public List<Expediente> buscarExpediente(String nombre, String tipo, String numeroExpediente, String numerocontrol) {
        qb.agregarQuery("SELECT DISTINCT(e) FROM Expediente e JOIN e.tipoExpediente te")
                .agregarCondicion(IGUAL_CI_AC, nombre, "e.nombre", true, true)
                .agregarCondicion(IGUAL_CS, tipo, "te.nombre", true, true)
                .agregarCondicion(IGUAL_CI_AC, numeroExpediente, "e.numeroExpediente", true, true)
                .agregarCondicion(IGUAL_CI_AC, numerocontrol, "e.numeroControl", true, true)
                .agregarSentenciaFinal("ORDER BY e.nombre");
        return qb.ejecutarQuery(-1);
    }

    /**
     * Returns the expedientes linked through the expedienteRelacionados collection of the
     * expediente with the given id.
     */
    public List<Expediente> buscarExpedientesRelacionados(long id) {
        // Selecting r after the join returns the related expedientes, not the source one. An
        // unknown id gives an empty result.
        qb.agregarQuery("SELECT r FROM Expediente e JOIN e.expedienteRelacionados r")
                .agregarCondicion(IGUAL_CS, id, "e.id", true, true);
        return qb.ejecutarQuery(-1);
    }

    /**
     * Comments attached to one expediente, oldest first by e.fecha.
     */
    public List<Comentario> buscarComentariosPorExpediente(long idExp) {
        // The id is concatenated into a quoted literal, so 42 becomes u.id ='42', and the
        // comparison relies on the database accepting that text for the numeric id.
        qb.agregarQuery("SELECT DISTINCT(e) FROM Comentario e JOIN e.expediente u ON u.id = e.expediente.id WHERE u.id ='" + idExp + "'")
                .agregarSentenciaFinal("ORDER BY e.fecha");
        return qb.ejecutarQuery(-1);
    }

    /**
     * Comments attached to one document, ordered by e.fecha like the expediente version.
     */
    public List<Comentario> buscarComentariosPorDocumento1(long idDoc) {
        // The document id is written into the query the same way, so 7 yields u.id ='7'.
        qb.agregarQuery("SELECT DISTINCT(e) FROM Comentario e JOIN e.documento u ON u.id = e.documento.id WHERE u.id ='" + idDoc + "'")
                .agregarSentenciaFinal("ORDER BY e.fecha");
        return qb.ejecutarQuery(-1);
    }

    /**
     * Collects the distinct contenedoresAsociados of every level-3 unit under the level-1 unit
     * with the given name, ordered by name.
     */
    public List<Expediente> buscarContenedores(String nombreUA1) {
        // Inner joins through ua2Asociadas and ua3Asociadas, so a level-1 unit with no level-2 or
        // level-3 children contributes nothing.
        qb.agregarQuery("SELECT DISTINCT(ca) FROM UnidadAlmacenamientoNivel1 ua1 JOIN ua1.ua2Asociadas ua2 JOIN ua2.ua3Asociadas ua3 JOIN ua3.contenedoresAsociados ca")
                .agregarCondicion(IGUAL_CS, nombreUA1, "ua1.nombre", true, true)
                .agregarSentenciaFinal("ORDER BY ca.nombre");
        return qb.ejecutarQuery(-1);
    }

    /**
     * Lists expedientes for physical retention work, either stored in the archive's own units or
     * transferred to an external custodian, chosen by num.
     */
    public List<Expediente> buscarContenedores(UnidadAlmacenamientoNivel1 UA1, Fondo fondo, Seccion seccion, SubSeccion subseccion, String estadoRetencionFisica, boolean aplicaRetencionSecundaria,
            int num) {
        // num 1 searches stored expedientes and num 2 searches transferred ones. Any other value
        // returns null without running a query.
        switch (num) {
            case 1:
                // The classification chain from tipoExpediente down to fondo and the storage chain
                // down to ua1 are both inner joins, so only expedientes that have both are
                // candidates. A null fondo, seccion, subseccion or UA1 passes null as the value
                // for that condition.
                qb.agregarQuery("SELECT e FROM Expediente e JOIN e.tipoExpediente te JOIN te.serie s JOIN s.subSeccion ss JOIN ss.seccion se JOIN se.fondo f JOIN e.unidadAlmacenamiento3 ua3 JOIN ua3.unidadAlmacenamiento2 ua2 JOIN ua2.unidadAlmacenamiento1 ua1 ")
                        .agregarCondicion(IGUAL_CS, estadoRetencionFisica, "e.estadoRetencionFisica", true, true)
                        .agregarCondicion(IGUAL_CS, UA1 == null ? null : UA1.getId(), "ua1.id", true, true)
                        .agregarCondicion(IGUAL_CS, fondo == null ? null : fondo.getId(), "f.id", true, true)
                        .agregarCondicion(IGUAL_CS, seccion == null ? null : seccion.getId(), "se.id", true, true)
                        .agregarCondicion(IGUAL_CS, subseccion == null ? null : subseccion.getId(), "ss.id", true, true)
                        .agregarCondicion(IGUAL_CS, aplicaRetencionSecundaria, "te.aplicaRetencionFisicaSecundaria", true, true)
                        .agregarSentenciaFinal("ORDER BY e.nombre");
                // aplicaRetencionSecundaria is a primitive boolean, so a true or false value is
                // always given for te.aplicaRetencionFisicaSecundaria.
                return qb.ejecutarQuery(-1);
            // Transferred expedientes are reached through e.transferencia with t.esCustodioExterno
            // fixed to true. UA1 is not read in this case, since no storage joins are made.
            case 2:
                qb.agregarQuery("SELECT e FROM Expediente e JOIN e.tipoExpediente te JOIN te.serie s JOIN s.subSeccion ss JOIN ss.seccion se JOIN e.transferencia t JOIN se.fondo f")
                        .agregarCondicion(IGUAL_CS, estadoRetencionFisica, "e.estadoRetencionFisica", true, true)
                        .agregarCondicion(IGUAL_CS, true, "t.esCustodioExterno", true, true)
                        .agregarCondicion(IGUAL_CS, fondo == null ? null : fondo.getId(), "f.id", true, true)
                        .agregarCondicion(IGUAL_CS, seccion == null ? null : seccion.getId(), "se.id", true, true)
                        .agregarCondicion(IGUAL_CS, subseccion == null ? null : subseccion.getId(), "ss.id", true, true)
                        .agregarCondicion(IGUAL_CS, aplicaRetencionSecundaria, "te.aplicaRetencionFisicaSecundaria", true, true)
                        .agregarSentenciaFinal("ORDER BY e.nombre");
                return qb.ejecutarQuery(-1);
        }
        // Reached only when num is neither 1 nor 2, and callers must handle the null.
        return null;
    }

    /**
     * Level-3 units under an optional level-1 and level-2 unit, optionally limited to one estado,
     * ordered by ua3.nombre.
     */
    public List<UnidadAlmacenamientoNivel3> buscarUA3(UnidadAlmacenamientoNivel1 ua1, UnidadAlmacenamientoNivel2 ua2, String estadoCaja) {
        qb.agregarQuery("SELECT ua3 FROM UnidadAlmacenamientoNivel3 ua3 JOIN ua3.unidadAlmacenamiento2 ua2 JOIN ua2.unidadAlmacenamiento1 ua1")
                .agregarCondicion(IGUAL_CS, ua1 == null ? null : ua1.getId(), "ua1.id", true, true)
                .agregarCondicion(IGUAL_CS, ua2 == null ? null : ua2.getId(), "ua2.id", true, true)
                .agregarCondicion(IGUAL_CS, estadoCaja, "ua3.estado", true, true)
                .agregarSentenciaFinal("ORDER BY ua3.nombre");
        return qb.ejecutarQuery(-1);
    }

    /**
     * Level-1 units whose type hierarchy can hold the expediente's type, restricted by ua1.uso to
     * the objetivo given.
     */
    public List<UnidadAlmacenamientoNivel1> buscarUA1(Expediente expediente, String objetivo) {
        // The chain from tipoUA1 through tipoUA2Asociados and tipoUA3Asociados down to
        // tipoContenedoresAsociados ties a unit to the container types it accepts. The embedded
        // line break is only whitespace in the JPQL text.
        qb.agregarQuery("SELECT DISTINCT(ua1) FROM UnidadAlmacenamientoNivel1 ua1 JOIN ua1.tipoUA1 tua1 JOIN tua1.tipoUA2Asociados tua2 JOIN tua2.tipoUA3Asociados tua3 JOIN \ntua3.tipoContenedoresAsociados tca")
                .agregarCondicion(IGUAL_CS, expediente.getTipoExpediente().getNombre(), "tca.nombre", true, true)
                .agregarCondicion(IGUAL_CS, objetivo, "ua1.uso", true, false)
                .agregarSentenciaFinal("ORDER BY ua1.nombre");
        return qb.ejecutarQuery(-1);
    }

    /**
     * Returns the estado of the level-3 unit with the given id as a single String.
     */
    public String estadoUA(Long id) {
        qb.agregarQuery("SELECT DISTINCT ua3.estado FROM UnidadAlmacenamientoNivel3 ua3")
                .agregarCondicion(IGUAL_CS, id, "ua3.id", true, true);
        // The no-argument ejecutarQuery gives one value, cast to String.
        return (String) qb.ejecutarQuery();
    }

    /**
     * Searches shipment packages by number, guide, state, carrier, origin, destination and two
     * inclusive date ranges, newest first.
     */
    public List<Paquete> buscarPaquete(String numero, String numeroGuia, UnidadAlmacenamientoNivel1 ua1Origen, UnidadAlmacenamientoNivel1 ua1Destino, Date desde, Date hasta, String estado,
            String empresaTransportista, Date desde2, Date hasta2) {
        // desde and hasta bound the p.fecha date, while desde2 and hasta2 bound p.fechaLlegada.
        // The origin is matched by the unit's nombre against p.ua1Origen, but the destination by
        // its id against p.ua1DestinoID.
        qb.agregarQuery("SELECT p FROM Paquete p")
                .agregarCondicion(IGUAL_CI_AC, numero, "p.numero", true, true)
                .agregarCondicion(IGUAL_CI_AC, numeroGuia, "p.numeroGuia", true, true)
                .agregarCondicion(IGUAL_CS, estado, "p.estado", true, true)
                .agregarCondicion(IGUAL_CS, empresaTransportista, "p.empresaTransportista", true, true)
                .agregarCondicion(MAYOR_IGUAL, desde, "p.fecha", true, true)
                .agregarCondicion(IGUAL_CS, ua1Origen != null ? ua1Origen.getNombre() : null, "p.ua1Origen", true, true)
                .agregarCondicion(IGUAL_CS, ua1Destino != null ? ua1Destino.getId() : null, "p.ua1DestinoID", true, true)
                .agregarCondicion(MENOR_IGUAL, hasta, "p.fecha", true, true)
                .agregarCondicion(MAYOR_IGUAL, desde2, "p.fechaLlegada", true, true)
                .agregarCondicion(MENOR_IGUAL, hasta2, "p.fechaLlegada", true, true)
                .agregarSentenciaFinal("ORDER BY p.fecha DESC");

        // Returns every match, since -1 is passed.
        return qb.ejecutarQuery(-1);

    }

    /**
     * Searches withdrawal records by number, user name, expediente name and an inclusive date
     * range, ordered from oldest to newest.
     */
    public List<Retiro> buscarRetiro(Date desde, Date hasta, String numero, String usuario, String nombreExpediente) {
        qb.agregarQuery("SELECT DISTINCT(r) FROM Retiro r")
                .agregarCondicion(IGUAL_CI_AC, numero, "r.numero", true, true)
                .agregarCondicion(IGUAL_CS, usuario, "r.nombreUsuario", true, true)
                .agregarCondicion(MAYOR_IGUAL, desde, "r.fecha", true, true)
                .agregarCondicion(MENOR_IGUAL, hasta, "r.fecha", true, true)
                .agregarCondicion(IGUAL_CS, nombreExpediente, "r.nombreExpediente", true, true)
                .agregarSentenciaFinal("ORDER BY r.fecha");
        return qb.ejecutarQuery(-1);
    }

    /**
     * Level-1 units able to hold the expediente's type that share use and level-1 type with the
     * unit currently holding it.
     */
    public List<UnidadAlmacenamientoNivel1> buscarUA1(Expediente expediente) {
        // When the expediente has a level-3 unit, the chain up to its level-1 unit is read twice
        // and must be complete, or a NullPointerException is thrown. Without a level-3 unit both
        // extra conditions get null.
        qb.agregarQuery("SELECT DISTINCT(ua1) FROM UnidadAlmacenamientoNivel1 ua1 JOIN ua1.tipoUA1 tua1 JOIN tua1.tipoUA2Asociados tua2 JOIN tua2.tipoUA3Asociados tua3 JOIN \ntua3.tipoContenedoresAsociados tca")
                .agregarCondicion(IGUAL_CS, expediente.getTipoExpediente().getNombre(), "tca.nombre", true, true)
                .agregarCondicion(IGUAL_CS, expediente.getUnidadAlmacenamiento3() == null ? null : expediente.getUnidadAlmacenamiento3().getUnidadAlmacenamiento2().getUnidadAlmacenamiento1().getUso(), "ua1.uso", true, true)
                .agregarCondicion(IGUAL_CS, expediente.getUnidadAlmacenamiento3() == null ? null : expediente.getUnidadAlmacenamiento3().getUnidadAlmacenamiento2().getUnidadAlmacenamiento1().getTipoUA1().getId(), "ua1.tipoUA1.id", true, true)
                .agregarSentenciaFinal("ORDER BY ua1.nombre");
        return qb.ejecutarQuery(-1);
    }

    /**
     * Searches loans by expediente name, requester, state, modality and an inclusive loan-date
     * range, newest first.
     */
    public List<Prestamo> buscarPrestamos(String nombreContenedor, String solicitante, String estado, Date desde, Date hasta, String modalidad) {
        // nombreContenedor is compared with p.nombreExp and solicitante with p.nombreUsuario, both
        // through IGUAL_CI_AC.
        qb.agregarQuery("SELECT p FROM Prestamo p")
                .agregarCondicion(IGUAL_CI_AC, nombreContenedor, "p.nombreExp", true, true)
                .agregarCondicion(IGUAL_CI_AC, solicitante, "p.nombreUsuario", true, true)
                .agregarCondicion(IGUAL_CS, estado, "p.estado", true, true)
                .agregarCondicion(IGUAL_CS, modalidad, "p.modalidad", true, true)
                .agregarCondicion(MAYOR_IGUAL, desde, "p.fechaPrestamo", true, true)
                .agregarCondicion(MENOR_IGUAL, hasta, "p.fechaPrestamo", true, true)
                .agregarSentenciaFinal("ORDER BY p.fechaPrestamo DESC");

        return qb.ejecutarQuery(-1);

    }

    /**
     * Level-1 units managed by a group the user belongs to that have at least one level-2 unit of
     * the given type with capacity above zero.
     */
    public List<UnidadAlmacenamientoNivel1> buscarUA1(CategoriaUnidadAlmacenamiento categoria, String TipoUA2, String uso, Usuario usuario) {
        // MAYOR with 0 on ua2.capacidad drops a unit whose level-2 units all have capacity 0 or
        // less. DISTINCT collapses the repeats created by several qualifying level-2 units or
        // several group members.
        qb.agregarQuery("SELECT DISTINCT(ua1) FROM UnidadAlmacenamientoNivel1 ua1 JOIN ua1.tipoUA1 tua1 JOIN ua1.grupoResponsable gr JOIN gr.usuariosAsociados ua JOIN ua1.ua2Asociadas ua2 JOIN ua2.tipoUA2 tua2 JOIN tua1.listaCategoria lcat")
                .agregarCondicion(MAYOR, 0, "ua2.capacidad", true, true)
                .agregarCondicion(IGUAL_CS, TipoUA2, "tua2.nombre", true, true)
                .agregarCondicion(IGUAL_CS, uso, "ua1.uso", true, true)
                .agregarCondicion(IGUAL_CS, categoria, "ua1.categoriaUA", true, true)
                .agregarCondicion(IGUAL_CS, usuario.getId(), "ua.id", true, true)
                .agregarSentenciaFinal("ORDER BY ua1.nombre");
        return qb.ejecutarQuery(-1);
    }

    /**
     * Level-1 units with the same category and use as UA1, optionally limited to those whose
     * responsible group contains the user.
     */
    public List<UnidadAlmacenamientoNivel1> buscarUA1(UnidadAlmacenamientoNivel1 UA1, Usuario usuario) {
        // UA1 must be non-null because its category and use are read, and a null usuario passes
        // null for the ua.id condition.
        qb.agregarQuery("SELECT DISTINCT(ua1) FROM UnidadAlmacenamientoNivel1 ua1 JOIN ua1.grupoResponsable gr JOIN gr.usuariosAsociados ua")
                .agregarCondicion(IGUAL_CS, UA1.getCategoriaUA(), "ua1.categoriaUA", true, true)
                .agregarCondicion(IGUAL_CS, UA1.getUso(), "ua1.uso", true, true)
                .agregarCondicion(IGUAL_CS, usuario == null ? null : usuario.getId(), "ua.id", true, true)
                .agregarSentenciaFinal("ORDER BY ua1.nombre");

        return qb.ejecutarQuery(-1);
    }

    /**
     * Builds one row per expediente type with its counts of Activo and Inactivo expedientes,
     * optionally for a single type name.
     */
    public List<CantidadTipoExpediente> cantidadTipoExpedientes(String tipoExpediente) {
        // The type list is fetched first on the shared builder, and the per-type counts below
        // reuse the same builder after it.
        List<TipoExpediente> listaTipos = qb.agregarQuery("SELECT te FROM TipoExpediente te")
                .agregarCondicion(IGUAL_CS, tipoExpediente, "te.nombre", true, true)
                .ejecutarQuery(-1);

        List<CantidadTipoExpediente> cantidadPorTipo = new ArrayList<>();
        // Two count queries run per type, so three types mean one list query plus six counts,
        // seven in all.
        for (TipoExpediente tipo : listaTipos) {
            // Each count is cast from the single-value ejecutarQuery result. States other than
            // Activo and Inactivo are not counted in either total.
            Long cantidadActivo = (Long) qb.agregarQuery("SELECT COUNT(e) FROM Expediente e")
                    .agregarCondicion(IGUAL_CS, tipo.getNombre(), "e.tipoExpediente.nombre", true, true)
                    .agregarCondicion(IGUAL_CS, "Activo", "e.estado", true, true)
                    .ejecutarQuery();
            Long cantidadInactivo = (Long) qb.agregarQuery("SELECT COUNT(e) FROM Expediente e")
                    .agregarCondicion(IGUAL_CS, tipo.getNombre(), "e.tipoExpediente.nombre", true, true)
                    .agregarCondicion(IGUAL_CS, "Inactivo", "e.estado", true, true)
                    .ejecutarQuery();
            // Result rows keep the order of the type query, which adds no ORDER BY.
            cantidadPorTipo.add(new CantidadTipoExpediente(tipo.getNombre(), cantidadActivo, cantidadInactivo));
        }

        return cantidadPorTipo;
    }

    /**
     * Returns one holder per document type with the number of documents of that type, optionally
     * limited to one expediente type.
     */
    public List<CantidadTipoDocumento> cantidadTipoDocumento(String tipoExpediente) {
        // The SELECT NEW constructor expression needs the fully qualified holder class name and a
        // matching constructor taking the name and a count. GROUP BY td.nombre turns the join rows
        // into one row per type name.
        qb.agregarQuery("SELECT NEW com.galtetor.ayudas.daos.funcionales.contenedores.CantidadTipoDocumento(td.nombre, COUNT(d.id)) FROM Documento d JOIN d.tipoDocumento td JOIN d.expediente.tipoExpediente te")
                .agregarCondicion(IGUAL_CS, tipoExpediente, "te.nombre", true, false)
                .agregarSentenciaFinal("GROUP BY td.nombre");
        return qb.ejecutarQuery(-1);
    }

    /**
     * Expedientes the user may withdraw: stored under a level-1 unit whose responsible group
     * includes the user, of a type that permits withdrawal and applies neither physical nor
     * electronic retention, and in state Archivado, Activo or Inactivo.
     */
    public List<Expediente> buscarexpedienteRetiro(Usuario usuario) {
        // The implicit path from e.unidadAlmacenamiento3 up to unidadAlmacenamiento1 leaves out
        // expedientes without storage. usuario is dereferenced and must be non-null.
        qb.agregarQuery("SELECT e FROM Expediente e JOIN e.tipoExpediente te JOIN e.unidadAlmacenamiento3.unidadAlmacenamiento2.unidadAlmacenamiento1 ua1 JOIN ua1.grupoResponsable gr JOIN gr.usuariosAsociados ua")
                .agregarCondicion(IGUAL_CS, usuario.getId(), "ua.id", true, true)
                .agregarCondicion(IGUAL_CS, true, "te.permiteRetiro", true, true)
                .agregarCondicion(IGUAL_CS, false, "te.aplicaRetencionFisica", true, true)
                .agregarCondicion(IGUAL_CS, false, "te.aplicaRetencionElectronica", true, true)
                .agregarCadena(" AND (")
                .agregarCondicion(IGUAL_CS, "Archivado", "e.estado", false, true)
                .agregarCondicion(IGUAL_CS, "Activo", "e.estado", false, true)
                .agregarCondicion(IGUAL_CS, "Inactivo", "e.estado", false, true)
                .agregarCadena(")")
                .agregarSentenciaFinal("ORDER BY e.nombre");
        return qb.ejecutarQuery(-1);
    }

    /**
     * Finds expedientes available for a loan in three situations selected by num, optionally
     * narrowed by control number and expediente number.
     */
    public List<Expediente> buscarExpedientePrestamo(Usuario usuarioLoggeado, int num, String ncontrol, String nident) {
        LinkedList<Expediente> expdAPrestar;
        // num 1 uses the archive's own storage, num 2 external custody through actas and num 3
        // expedientes already on loan. Other values return null.
        switch (num) {
            case 1:
                // The state list is written directly in the WHERE clause, and the user condition
                // applies to the storage unit's responsible group through alias ua. The
                // loan-permission join through pp, g and u limits candidates to types with such a
                // permission.
                qb.agregarQuery("SELECT DISTINCT(e) FROM Expediente e JOIN e.tipoExpediente te JOIN te.permisoPrestamo pp JOIN pp.grupo g JOIN g.usuariosAsociados u JOIN e.unidadAlmacenamiento3.unidadAlmacenamiento2.unidadAlmacenamiento1.grupoResponsable.usuariosAsociados ua WHERE (e.estado = 'Prestado Parcialmente' OR e.estado = 'Archivado' OR e.estado = 'Activo' OR e.estado = 'Inactivo') ")
                        .agregarCondicion(IGUAL_CS, ncontrol, "e.numeroControl", true, true)
                        .agregarCondicion(IGUAL_CS, nident, "e.numeroExpediente", true, true)
                        .agregarCondicion(IGUAL_CS, usuarioLoggeado.getId(), "ua.id", true, true)
                        .agregarSentenciaFinal("ORDER BY e.nombre");
                // A LinkedList is filled from the result, and each expediente whose transferencia
                // is marked as an external custodian is removed right after being added. So the
                // list ends with only the expedientes held in house.
                expdAPrestar = new LinkedList<>();
                // The raw list from ejecutarQuery is cast to List<Expediente> for the loop.
                for (Expediente exp : (List<Expediente>) qb.ejecutarQuery(-1)) {
                    expdAPrestar.add(exp);
                    if (exp.getTransferencia() != null && exp.getTransferencia().isEsCustodioExterno()) {
                        expdAPrestar.remove(exp);
                    }
                }
                return expdAPrestar;
            case 2:
                // Expedientes listed in an acta whose transferencia is marked external custodian
                // and whose state allows lending. usuarioLoggeado is not read in this case.
                qb.agregarQuery("SELECT DISTINCT(e) FROM Acta a JOIN a.listaExpedientes e JOIN e.tipoExpediente te JOIN te.permisoPrestamo pp JOIN pp.grupo g JOIN g.usuariosAsociados u JOIN e.transferencia t WHERE (e.estado = 'Prestado Parcialmente' OR e.estado = 'Archivado' OR e.estado = 'Activo' OR e.estado = 'Inactivo')")
                        .agregarCondicion(IGUAL_CS, ncontrol, "e.numeroControl", true, true)
                        .agregarCondicion(IGUAL_CS, nident, "e.numeroExpediente", true, true)
                        .agregarCondicion(IGUAL_CS, true, "t.esCustodioExterno", true, true)
                        .agregarSentenciaFinal("ORDER BY e.nombre");
                return qb.ejecutarQuery(-1);
            case 3:
                // Expedientes with a loan whose state is Abierto or Vencido and whose own state is
                // Prestado or Prestado Parcialmente. The two groups are each wrapped in literal
                // parentheses.
                qb.agregarQuery("SELECT DISTINCT(e) FROM Prestamo p JOIN p.expediente e JOIN p.usuario u")
                        .agregarCondicion(IGUAL_CS, ncontrol, "e.numeroControl", true, true)
                        .agregarCondicion(IGUAL_CS, nident, "e.numeroExpediente", true, true)
                        .agregarCadena(" AND (")
                        .agregarCondicion(IGUAL_CS, "Abierto", "p.estado", true, true)
                        .agregarCondicion(IGUAL_CS, "Vencido", "p.estado", false, true)
                        .agregarCadena(")").agregarCadena(" AND (")
                        .agregarCondicion(IGUAL_CS, "Prestado", "e.estado", true, true)
                        .agregarCondicion(IGUAL_CS, "Prestado Parcialmente", "e.estado", false, true)
                        .agregarCadena(")")
                        .agregarSentenciaFinal("ORDER BY e.nombre");
                return qb.ejecutarQuery(-1);
        }
        // Reached when num is not 1, 2 or 3.
        return null;
    }

    /**
     * Open loans of one user, excluding those in Cerrado or Por Procesar. The flag chooses between
     * loans of partially lent expedientes and all the others.
     */
    public List<Prestamo> buscarPrestamosAbiertos(Usuario usuario, boolean prestamosParciales) {
        // When true, only expedientes in Prestado Parcialmente are kept, and when false those
        // expedientes are excluded, so the two calls return disjoint sets for the same user.
        if (prestamosParciales) {
            qb.agregarQuery("SELECT p FROM Prestamo p JOIN p.expediente e JOIN p.usuario u ")
                    .agregarCondicion(IGUAL_CS, usuario.getId(), "u.id", true, true)
                    .agregarCondicion(DIFERENTE, "Cerrado", "p.estado", true, true)
                    .agregarCondicion(DIFERENTE, "Por Procesar", "p.estado", true, true)
                    .agregarCondicion(IGUAL_CS, "Prestado Parcialmente", "e.estado", true, true);
        } else {
            qb.agregarQuery("SELECT p FROM Prestamo p JOIN p.expediente e JOIN p.usuario u ")
                    .agregarCondicion(IGUAL_CS, usuario.getId(), "u.id", true, true)
                    .agregarCondicion(DIFERENTE, "Cerrado", "p.estado", true, true)
                    .agregarCondicion(DIFERENTE, "Por Procesar", "p.estado", true, true)
                    .agregarCondicion(DIFERENTE, "Prestado Parcialmente", "e.estado", true, true);
        }

        return qb.ejecutarQuery(-1);
    }

    /**
     * Returns one holder per document state with its document count, optionally for a single
     * expediente type.
     */
    public List<CantidadDocumentosXEstado> CantidadDocumentosXEstado(String tipoExpediente) {
        // The constructor expression needs the fully qualified CantidadDocumentosXEstado class and
        // a constructor for the state and count. GROUP BY d.estado yields one row per state.
        qb.agregarQuery("SELECT NEW com.galtetor.ayudas.daos.funcionales.contenedores.CantidadDocumentosXEstado(d.estado, COUNT(d)) FROM Documento d JOIN d.expediente.tipoExpediente te")
                .agregarCondicion(IGUAL_CS, tipoExpediente, "te.nombre", true, false)
                .agregarSentenciaFinal("GROUP BY d.estado");
        return qb.ejecutarQuery(-1);
    }

    /**
     * Reports whether a package in state En Tránsito has the given level-1 unit as destination, by
     * testing the single-value ejecutarQuery result against null.
     */
    public boolean buscarPaqueteEnTransito(UnidadAlmacenamientoNivel1 ua1) {
        // ua1 is dereferenced for its id, so it must be non-null.
        return qb.agregarQuery("SELECT p FROM Paquete p ")
                .agregarCondicion(IGUAL_CS, "En Tránsito", "p.estado", true, true)
                .agregarCondicion(IGUAL_CS, ua1.getId(), "p.ua1DestinoID", true, true)
                .ejecutarQuery() != null;
    }

    /**
     * Returns the largest p.numero over all packages, or whatever the single-value query yields
     * when there are none.
     */
    public String numeroMaximoPaquete() {
        qb.agregarQuery("SELECT MAX(p.numero) FROM Paquete p");
        return (String) qb.ejecutarQuery();
    }

    /**
     * Loan requests in state Por Procesar, with no ordering.
     */
    public List<Prestamo> prestamosSolicitados() {
        return qb.agregarQuery("SELECT p FROM Prestamo p WHERE p.estado = 'Por Procesar'").ejecutarQuery(-1);
    }

    /**
     * Withdrawal requests in state Por Procesar, with no ordering.
     */
    public List<Retiro> retirosSolicitados() {
        return qb.agregarQuery("SELECT r FROM Retiro r WHERE r.estado = 'Por Procesar'").ejecutarQuery(-1);
    }

    /**
     * Storage-unit movement history, filtered by user, an exclusive date range and a unit name,
     * for level-2 moves when num is 1 or level-3 moves when num is 2.
     */
    public List<MovimientoUA> buscarMovimientos(int num, String usuario, Date desde, Date hasta, String UA) {
        switch (num) {
            case 1:
                // MAYOR and MENOR make the bounds strict, so a movement dated exactly at desde or
                // hasta is left out, unlike the inclusive ranges elsewhere in this class. m.ua3 IS
                // NULL keeps only rows that record a level-2 unit.
                qb.agregarQuery("SELECT m FROM MovimientoUA m")
                        .agregarCondicion(IGUAL_CS, usuario, "m.usuario", true, true)
                        .agregarCondicion(MAYOR, desde, "m.fecha", true, true)
                        .agregarCondicion(MENOR, hasta, "m.fecha", true, true)
                        .agregarCondicion(IGUAL_CI_AC, UA, "m.ua2", true, true)
                        .agregarCondicionGeneral(" m.ua3 IS NULL", true);
                return qb.ejecutarQuery(-1);

            case 2:
                // The mirror case matches UA against m.ua3 and requires m.ua2 IS NULL, so a row
                // holding both values shows up in neither case.
                qb.agregarQuery("SELECT m FROM MovimientoUA m")
                        .agregarCondicion(IGUAL_CS, usuario, "m.usuario", true, true)
                        .agregarCondicion(MAYOR, desde, "m.fecha", true, true)
                        .agregarCondicion(MENOR, hasta, "m.fecha", true, true)
                        .agregarCondicion(IGUAL_CI_AC, UA, "m.ua3", true, true)
                        .agregarCondicionGeneral(" m.ua2 IS NULL", true);
                return qb.ejecutarQuery(-1);
        }
        // Reached for any num other than 1 or 2.
        return null;
    }

    /**
     * Replaces the shared builder that the field-based methods use from then on. The count methods
     * with their own local builder are unaffected.
     */
    public void setQb(QueryBuilder qb) {
        this.qb = qb;
    }
}
