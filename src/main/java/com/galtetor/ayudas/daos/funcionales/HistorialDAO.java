package com.galtetor.ayudas.daos.funcionales;

import com.galtetor.entidades.administracion.estados.Acciones;
import com.galtetor.entidades.administracion.estados.Tipos;
import com.galtetor.entidades.auditoria.Historial;
import com.galtetor.jpa.utilidades.Condiciones;
import com.galtetor.jpa.utilidades.JPAManager;
import com.galtetor.jpa.utilidades.QueryBuilder;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Métodos para interactuar y obtener registros en la tabla de Historial.
 */
public class HistorialDAO {
    private final JPAManager jpam = new JPAManager();
    
    /**
     * Registra una acción realizada sobre un archivo.
     * @param accion Acción realizada.
     * @param nombre Nombre (o descripción) del archivo.
     * @param tipo Tipo de archivo sobre el que se ejecutó la acción.
     * @param usuario Usuario que realizó la acción.
     * @return true si se registró correctamente, false en caso contrario.
     */
    public boolean registrarAccion(Acciones accion, String nombre, Tipos tipo, String usuario) {
        // Stores the enum's nombre text rather than the enum itself, stamped with the time of this
        // call. A null accion or tipo throws NullPointerException before anything is persisted.
        Historial registro = new Historial(
            accion.nombre,
            nombre,
            tipo.nombre,
            usuario,
            new Date()
        );
        return jpam.persistirEntidad(registro);
    }
    
    /**
     * Registra una acción realizada sobre varios archivos.
     * @param accion Acción realizada.
     * @param nombres Nombres (o descripciones) de los archivos.
     * @param tipo Tipo de archivo sobre el que se ejecutó la acción.
     * @param usuario Usuario que realizó la acción.
     * @return true si se registraron correctamente, false en caso contrario.
     */
    public boolean registrarAcciones(Acciones accion, List<String> nombres, Tipos tipo, String usuario) {
        // Each record gets its own new Date(), so timestamps within one batch can differ slightly.
        // An empty nombres list still reaches persistirEntidad, as an empty list.
        List<Historial> registros = new LinkedList<>();
        for (String nombre : nombres) {
            Historial registro = new Historial(
                accion.nombre,
                nombre,
                tipo.nombre,
                usuario,
                new Date()
            );
            registros.add(registro);
        }
        // One persistirEntidad call for the whole list, so the single boolean covers every record
        // together.
        return jpam.persistirEntidad(registros);
    }
    
    /**
     * Obtiene de la base de datos los registros de la tabla de Historial.
     * Si los valores entrados son nulos, no se toman en cuenta para la consulta.
     * @param accion Tipo de acción.
     * @param nombreArchivo Nombre (o descripción) del archivo.
     * @param tipoArchivo Tipo de archivo sobre el que se ejecutó la acción.
     * @param usuario Usuario que realizó la acción.
     * @param fechaDesde Fecha mínima de la acción.
     * @param fechaHasta Fecha máxima de la acción.
     * @return Lista de registros que cumplen los criterios de búsqueda.
     */
    public List<Historial> buscarRegistros(
            Acciones accion,
            String nombreArchivo,
            Tipos tipoArchivo,
            String usuario,
            Date fechaDesde,
            Date fechaHasta
    ) {
        // A null accion or tipoArchivo leaves the text null, so it reaches the builder the same
        // way as a filter the caller left out.
        String accionTexto = null;
        if (accion != null) {
            accionTexto = accion.nombre;
        }
        
        String tipoTexto = null;
        if (tipoArchivo != null) {
            tipoTexto = tipoArchivo.nombre;
        }
        
        // Results come newest first by h.fecha.
        QueryBuilder qb = new QueryBuilder<>(
            "SELECT h FROM Historial h", // Query.
            "ORDER BY h.fecha DESC" // Sentencia final.
        );
        // Both date bounds are inclusive, so a record at exactly fechaDesde or fechaHasta is
        // returned. nombreArchivo uses IGUAL_CI_AC while the other text fields use IGUAL_CS.
        qb
            .agregarCondicion(Condiciones.IGUAL_CS, accionTexto, "h.accion", true, true)
            .agregarCondicion(Condiciones.IGUAL_CI_AC, nombreArchivo, "h.nombreArchivo", true, true)
            .agregarCondicion(Condiciones.IGUAL_CS, tipoTexto, "h.tipoArchivo", true, true)
            .agregarCondicion(Condiciones.IGUAL_CS, usuario, "h.usuario", true, true)
            .agregarCondicion(Condiciones.MAYOR_IGUAL, fechaDesde, "h.fecha", true, true)
            .agregarCondicion(Condiciones.MENOR_IGUAL, fechaHasta, "h.fecha", true, true);
        return qb.ejecutarQuery(-1);
    }
}
