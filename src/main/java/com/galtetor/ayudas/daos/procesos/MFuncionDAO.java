package com.galtetor.ayudas.daos.procesos;

import com.galtetor.entidades.administracion.funcionales.MFuncion;
import com.galtetor.entidades.administracion.procesos.TipoFuncion;
import com.galtetor.entidades.administracion.procesos.TipoFuncionMfuncion;
import com.galtetor.jpa.utilidades.JPAManager;

/**
 * DAO que contiene los métodos de las operaciones con mfuncion en la base de
 * datos.
 */
public class MFuncionDAO {

    private final JPAManager jpam = new JPAManager();

    /**
     * Método para regresar una mfuncion de un tipoFuncion a partir su nombre.
     *
     * @param tp TipoFuncion que contiene las mfunciones.
     * @param nombreMFuncion Nombre de la mfuncion a regresar.
     * @return La mfuncion asociada al TipoFuncion con el nombre indicado o
     * una MFuncion nueva si no existe.
     */
    public MFuncion obtenerMFuncion(TipoFuncion tp, String nombreMFuncion) {
        // Linear scan in which the first association whose name equals nombreMFuncion exactly,
        // case included, wins. A null name on an associated MFuncion throws NullPointerException.
        for (TipoFuncionMfuncion mf : tp.getmFuncionesAsociadas()) {
            if (mf.getmFuncion().getNombre().equals(nombreMFuncion)) {
                return mf.getmFuncion();
            }
        }
        // With no match this returns a new, unsaved MFuncion instead of null, so absence cannot be
        // tested with a null check.
        return new MFuncion();
    }

    public MFuncion obtenerMFuncion(Long mfuncionID) {
        return (MFuncion) jpam.obtenerEntidad(MFuncion.class, mfuncionID);
    }

    /**
     * The flag changes on the passed object before the write. It stays changed even if
     * actualizarEntidad fails, because that result is ignored.
     */
    public void paginaSoloLectura(MFuncion mfuncion) {
        mfuncion.setSoloLectura(true);
        jpam.actualizarEntidad(mfuncion);
    }

    public void paginaEditable(MFuncion mfuncion) {
        mfuncion.setSoloLectura(false);
        jpam.actualizarEntidad(mfuncion);
    }
}
