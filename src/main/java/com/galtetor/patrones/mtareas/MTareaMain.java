/*
 * Starts a task class reflectively from a command-line id and always tries to finish it
 * afterwards. The class must offer a public constructor taking (Long, long, Class) and a public
 * no-argument Finalizar method; the start time is taken before construction so it covers the whole
 * setup.
 */
package com.galtetor.patrones.mtareas;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MTareaMain {

    protected static Object mTareaM;

    public static void main(String args[], Class clase) {
        long startTime = System.currentTimeMillis();
        try {
            // args[0] is parsed as the task id; construction failures are only printed, and the
            // finally block still runs Finalizar.
            mTareaM = clase.getConstructor(Long.class, long.class, Class.class).newInstance(Long.parseLong(args[0]), startTime, clase);
        } catch (NoSuchMethodException | SecurityException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
            System.out.println(ex.toString());
        } finally {
            try {
                clase.getMethod("Finalizar").invoke(mTareaM);
            } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
                Logger.getLogger(MTareaMain.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

    }

}
