/*
 * Looks up a TipoTarea by id through a JPAManager held per instance, first printing that id to
 * standard output.
 */
package com.galtetor.ayudas.daos.procesos;

import com.galtetor.entidades.administracion.procesos.TipoTarea;
import com.galtetor.jpa.utilidades.JPAManager;

public class TipoTareaDAO
{

    private final JPAManager jpam = new JPAManager();

    public TipoTareaDAO()
    {
    }
    
    public TipoTarea obtenerTipoTarea(Long tipoTareaID)
    {
    	System.out.println("Tipo Tarea ID: " + tipoTareaID);
    	return (TipoTarea) jpam.obtenerEntidad(TipoTarea.class, tipoTareaID);
    }
}
