package com.galtetor.ayudas.file;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ClassFinder {

    /**
     * Devuelve los nombres de las clases del jar que están bajo el paquete (subpaquetes incluidos),
     * con puntos y con el sufijo ".class", por ejemplo "a.b.C.class". El paquete puede venir con
     * puntos o con barras. Si el jar no se puede leer, devuelve lo encontrado hasta ese momento.
     */
    public static List<String> getClasseNamesInPackage(String jarPath, String packageName) {
        List<String> clases = new ArrayList<>();
        String prefijo = packageName.replace('.', '/');
        if (!prefijo.isEmpty() && !prefijo.endsWith("/")) {
            prefijo += "/";
        }
        try (JarFile jar = new JarFile(jarPath)) {
            Enumeration<JarEntry> entradas = jar.entries();
            while (entradas.hasMoreElements()) {
                String nombre = entradas.nextElement().getName();
                if (nombre.startsWith(prefijo) && nombre.endsWith(".class")) {
                    clases.add(nombre.replace('/', '.'));
                }
            }
        } catch (IOException ex) {
            Logger.getLogger(ClassFinder.class.getName()).log(Level.SEVERE, null, ex);
        }
        return clases;
    }
}
