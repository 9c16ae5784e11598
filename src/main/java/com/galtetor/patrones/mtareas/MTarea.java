package com.galtetor.patrones.mtareas;

import com.galtetor.entidades.administracion.otros.mTarea;
import com.galtetor.jpa.utilidades.JPAManager;
import com.galtetor.patrones.logbuilder.LogMTareaBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * Clase que contiene todos los metodos a utilizar por la MTarea
 *
 */
public abstract class MTarea extends MTareaMain {

    protected final JPAManager JPA_MANAGER = new JPAManager();
    protected String nombreClase;
    protected LogMTareaBuilder builder;
    protected mTarea mTarea;

    /**
     * Subclasses need a public constructor with exactly (Long, long, Class), because
     * MTareaMain.main looks it up by these parameter types through reflection.
     */
    public MTarea(Long id, long startTime, Class clase) {
        nombreClase = clase.getSimpleName();
        //TRAE LOS DATOS DE LA MTAREA MEDIANTE EL ID PASADO COMO PARAMETRO
        mTarea = (com.galtetor.entidades.administracion.otros.mTarea) JPA_MANAGER.obtenerEntidad(com.galtetor.entidades.administracion.otros.mTarea.class, id);
        //SI NO ENCONTRO LA MTAREA BUSCA POR EL NOMBRE DE LA CLASE (CONTENIDO EN dirTarea)
        if (mTarea == null) {
            Map<String, Object> nombreMtarea = new HashMap<>();
            nombreMtarea.put("nombremt", "%" + nombreClase + "%");
            id = (Long) JPA_MANAGER.ejecutarQuery("SELECT mt.id FROM mTarea mt WHERE LOWER(mt.dirTarea) LIKE LOWER(:nombremt) ORDER BY mt.nombre", nombreMtarea);
            mTarea = (com.galtetor.entidades.administracion.otros.mTarea) JPA_MANAGER.obtenerEntidad(com.galtetor.entidades.administracion.otros.mTarea.class, id);
        }
        // The builder takes whatever mTarea holds after the fallback lookup.
        this.builder = new LogMTareaBuilder(mTarea);
        this.builder.calcularDuracion(startTime);
    }

    /**
     * Called by name through reflection from MTareaMain, so renaming it breaks startup. It writes
     * the log and then ends the JVM with status 0, so nothing placed after it runs.
     */
    public void Finalizar() {
        builder.construirYEscribir();
        System.exit(0);
    }
    
}
