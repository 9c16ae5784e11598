package com.galtetor.patrones.mtareas;

/**
 * Tarea programada como la escribe un usuario de la libreria: anota en su log la frecuencia de su
 * mTarea y termina bien.
 */
public class MTareaDePrueba extends MTarea {

    public MTareaDePrueba(Long id, long startTime, Class clase) {
        super(id, startTime, clase);
        builder.agregarAObservacion("cada " + mTarea.getFrecuencia() + " minutos").exitoso();
    }

    public static void main(String[] args) {
        MTareaMain.main(args, MTareaDePrueba.class);
    }
}
