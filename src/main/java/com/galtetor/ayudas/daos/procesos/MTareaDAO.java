/*
 * Loads an mTarea entity by its id through a JPAManager.
 */
package com.galtetor.ayudas.daos.procesos;

import com.galtetor.entidades.administracion.otros.mTarea;
import com.galtetor.jpa.utilidades.JPAManager;

public class MTareaDAO {

    JPAManager jpam = new JPAManager();

    public mTarea obtenerMTarea(Long mTareaID) {
        // Returns what obtenerEntidad gives, cast to mTarea.
        return (mTarea) jpam.obtenerEntidad(mTarea.class, mTareaID);
    }
}
