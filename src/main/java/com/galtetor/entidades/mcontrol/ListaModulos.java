/*
 * Lists the application's modules as constants. Each constant carries a display label, a short key
 * and an .xhtml view path under administracion, seguimiento, reportes, calidad or indicadores.
 * Callers read these values through the three plain getters. Every constant also has a bean-style
 * instance getter that returns it, so tools that resolve only getters can reach the constants
 * through any instance.
 */
package com.galtetor.entidades.mcontrol;

public enum ListaModulos {

    /**
     * Arguments follow the constructor's order of label, key, then path. Keys and paths keep their
     * exact capitals, such as ListadoCasosPorEstacion.xhtml, because string lookups on them are
     * case-sensitive.
     */
    ADMINISTRAR_USUARIOS_ROLES("Administrar Usuarios y Roles",
            "usuarioRol",
            "/administracion/usuarioRoles.xhtml"), ADMINISTRAR_PROCESOS("Administrar Procesos",
                    "administrarProcesos",
                    "/administracion/administracionProcesos.xhtml"),
    ADMINISTRAR_ACUERDOS_SERVICIOS("Administrar Acuerdos y Metas",
            "acuerdosMetas",
            "/administracion/acuerdosMetas.xhtml"), ADMINISTRAR_OPERADORES("Administrar Operadores",
                    "operadores",
                    "/administracion/operadores.xhtml"),
    ADMINISTRAR_CALIDAD("Administrar Calidad",
            "administrarCalidad",
            "/administracion/administracionCalidad.xhtml"), BUSQUEDA_CASOS("Búsqueda de Casos",
                    "busquedaCasos",
                    "/seguimiento/busquedaCasos.xhtml"),
    CANTIDAD_CASOS_POR_ESTACION("Cantidad de Casos por Estación",
            "cantidadCasosPorEstacion",
            "/seguimiento/cantidadCasosPorEstacion.xhtml"),
    LISTADO_CASOS_POR_ESTACION("Listado de Casos por Estación",
            "listadoCasosPorEstacion",
            "/seguimiento/ListadoCasosPorEstacion.xhtml"),
    CASOS_BANDEJA_ERROR("Casos en Bandeja de Error",
            "casosBandejaError",
            "/seguimiento/CasosBandejaError.xhtml"),
    CUMPLIMIENTO_SLA_PROCESO("Cumplimiento de SLA por Proceso",
            "cumplimientoSlaPorProceso",
            "/seguimiento/cumplimientoSlaPorProceso.xhtml"),
    CANTIDAD_CASOS_POR_OPERADOR("Cantidad de Casos Por Operador",
            "cantidadCasosPorOperador",
            "/seguimiento/cantidadCasosPorOperador.xhtml"), RESUMEN_CASOS("Resumen de Casos",
                    "ResumenCasos",
                    "/reportes/ResumenCasos.xhtml"),
    REPORTE_CUMPLIMIENTO_SLA("Reporte de Cumplimiento de SLA",
            "cumplimientoSlaReporte",
            "/reportes/cumplimientoSLA.xhtml"),
    REPORTE_CUMPLIMIENTO_METAS("Reporte de Cumplimiento de Metas",
            "cumplimientoMetasReporte",
            "/reportes/cumplimientoMetas.xhtml"),
    REPORTE_CAUSALES_RECHAZO("Reporte de Causales de Rechazo",
            "causalesDeRechazo",
            "/reportes/causalesDeRechazo.xhtml"),
    /**
     * Labels contain accented characters, so the source must be compiled with an encoding that
     * preserves them.
     */
    CONCILIACION_DIARIA("Conciliación Diaria",
            "conciliacionDiaria",
            "/reportes/conciliacionDiaria.xhtml"),
    CANTIDAD_PAGINAS_EXPORTADAS("Reporte de Cantidad de Páginas Exportadas",
            "cantidadPaginasExportadas",
            "/reportes/CantidadPaginasExportadas.xhtml"), FACTURACION("Facturación",
                    "facturacion",
                    "/reportes/facturacion.xhtml"), CALIDAD("Calidad",
                            "calidad",
                            "/calidad/calidad.xhtml"),
    /**
     * RESULTADOS_CALIDAD lives under /reportes/, while CALIDAD's path is the only one under
     * /calidad/.
     */
    RESULTADOS_CALIDAD("Resultados de Calidad",
            "resultadosCalidad",
            "/reportes/resultadosCalidad.xhtml"),
    /**
     * The last constant and the only one under /indicadores/; its semicolon ends the constant
     * list.
     */
    INDICADOR_ESTADO_PROCESO("Indicadores de Estados por Proceso",
            "estadosProceso",
            "/indicadores/estadoProcesos.xhtml");

    /**
     * Set only by the three-argument constructor and never reassigned, so each constant's values
     * are fixed once the enum is initialized.
     */
    private String nombreModulo;
    private String nombrePagina;
    /**
     * Despite its name, idPagina holds the view path, while nombrePagina holds the short key.
     */
    private String idPagina;

    ListaModulos(String nombreModulo, String nombrePagina, String idPagina) {
        this.nombreModulo = nombreModulo;
        this.nombrePagina = nombrePagina;
        this.idPagina = idPagina;

    }

    /**
     * No constant uses this constructor; one declared without arguments would get null for all
     * three values and from all three getters.
     */
    ListaModulos() {
    }

    public String getNombreModulo() {
        return nombreModulo;
    }

    public String getNombrePagina() {
        return nombrePagina;
    }

    public String getIdPagina() {
        return idPagina;
    }

    /**
     * Returns the same constant whatever the receiver, so BUSQUEDA_CASOS.getRESUMEN_CASOS()
     * returns RESUMEN_CASOS. A new constant needs its own getter like this to be reachable this
     * way.
     */
    public ListaModulos getRESUMEN_CASOS() {
        return RESUMEN_CASOS;
    }

    public ListaModulos getADMINISTRAR_USUARIOS_ROLES() {
        return ADMINISTRAR_USUARIOS_ROLES;
    }

    public ListaModulos getADMINISTRAR_PROCESOS() {
        return ADMINISTRAR_PROCESOS;
    }

    public ListaModulos getADMINISTRAR_OPERADORES() {
        return ADMINISTRAR_OPERADORES;
    }

    public ListaModulos getBUSQUEDA_CASOS() {
        return BUSQUEDA_CASOS;
    }

    public ListaModulos getCANTIDAD_CASOS_POR_ESTACION() {
        return CANTIDAD_CASOS_POR_ESTACION;
    }

    public ListaModulos getLISTADO_CASOS_POR_ESTACION() {
        return LISTADO_CASOS_POR_ESTACION;
    }

    public ListaModulos getCANTIDAD_CASOS_POR_OPERADOR() {
        return CANTIDAD_CASOS_POR_OPERADOR;
    }

    public ListaModulos getADMINISTRAR_ACUERDOS_SERVICIOS() {
        return ADMINISTRAR_ACUERDOS_SERVICIOS;
    }

    public ListaModulos getCUMPLIMIENTO_SLA_PROCESO() {
        return CUMPLIMIENTO_SLA_PROCESO;
    }

    public ListaModulos getREPORTE_CUMPLIMIENTO_SLA() {
        return REPORTE_CUMPLIMIENTO_SLA;
    }

    public ListaModulos getREPORTE_CUMPLIMIENTO_METAS() {
        return REPORTE_CUMPLIMIENTO_METAS;
    }

    public ListaModulos getCONCILIACION_DIARIA() {
        return CONCILIACION_DIARIA;
    }

    public ListaModulos getFACTURACION() {
        return FACTURACION;
    }

    public ListaModulos getADMINISTRAR_CALIDAD() {
        return ADMINISTRAR_CALIDAD;
    }

    public ListaModulos getCALIDAD() {
        return CALIDAD;
    }

    public ListaModulos getRESULTADOS_CALIDAD() {
        return RESULTADOS_CALIDAD;
    }

    public ListaModulos getINDICADOR_ESTADO_PROCESO() {
        return INDICADOR_ESTADO_PROCESO;
    }

    public ListaModulos getREPORTE_CAUSALES_RECHAZO() {
        return REPORTE_CAUSALES_RECHAZO;
    }

    public ListaModulos getCASOS_BANDEJA_ERROR() {
        return CASOS_BANDEJA_ERROR;
    }

    public ListaModulos getCANTIDAD_PAGINAS_EXPORTADAS() {
        return CANTIDAD_PAGINAS_EXPORTADAS;
    }

}
