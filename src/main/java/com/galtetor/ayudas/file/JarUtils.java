/*
 * Finds the jar files that hold loaded classes, and loads every class found in a package of a jar
 * under the working directory's lib folder.
 */
package com.galtetor.ayudas.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;

public class JarUtils {

    public static File obtenerNombreJar(Object claseJar) throws FileNotFoundException {
        // Inside a jar, the resource path looks like "file:/opt/lib/x.jar!/a/B.class"; a path that
        // starts with "/" is a plain directory entry, not a jar.
        String path = claseJar.getClass().getResource(claseJar.getClass().getSimpleName() + ".class").getFile();
        if (path.startsWith("/")) {
            throw new FileNotFoundException("No es un archivo jar: \n" + path);
        }
        // Dropping the scheme and cutting at the last '!' leaves "/opt/lib/x.jar".
        path = URI.create(path).getPath();
        return new File(path.substring(0, path.lastIndexOf('!')));
    }

    public static String obtenerNombreJar(Class clase) throws FileNotFoundException, URISyntaxException {
        File file = new File(clase.getProtectionDomain().getCodeSource().getLocation().toURI().getPath());
        // Strips only the last extension, so "core.jar" becomes "core".
        return StringUtils.substringBeforeLast(file.getName(), ".");
    }

    public static List<Class> listaDeClases(String jarName, String folder) {
        String jar = new File("").getAbsolutePath().concat("/lib/" + jarName + ".jar");

        List<String> paquetes = ClassFinder.getClasseNamesInPackage(jar, folder + "");
        List<Class> cl = new ArrayList();

        for (String paquete : paquetes) {
            // Names that hold "_" or "$" are skipped; classes that fail to load are logged and
            // left out of the list.
            if (!paquete.contains("_") && !paquete.contains("$")) {
                try {
                    paquete = paquete.replace(".class", "");
                    Class entidad = Class.forName(paquete);
                    cl.add(entidad);
                } catch (ClassNotFoundException ex) {
                    Logger.getLogger(JarUtils.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }

        return cl;
    }
}
