package com.galtetor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.stream.Collectors;

import javax.tools.ToolProvider;

/**
 * Programas que las tareas arrancan en otra JVM: jars ejecutables y los stand-ins de stubs/.
 */
public class Programas {

    /** test-classes, classes y las dependencias de esta JVM. */
    public static final String CLASS_PATH = System.getProperty("java.class.path");

    /**
     * Jar ejecutable en destino con la clase principal tomada de la carpeta raiz. Con classPath, el
     * manifiesto apunta al class path de esta JVM, donde el jar encuentra mAyuda y sus dependencias.
     */
    public static Path jar(Path destino, Path raiz, String principal, boolean classPath) throws IOException {
        Manifest manifiesto = new Manifest();
        Attributes atributos = manifiesto.getMainAttributes();
        atributos.put(Attributes.Name.MANIFEST_VERSION, "1.0");
        atributos.put(Attributes.Name.MAIN_CLASS, principal);
        if (classPath) {
            atributos.put(Attributes.Name.CLASS_PATH, Arrays.stream(CLASS_PATH.split(File.pathSeparator))
                    .map(ruta -> Paths.get(ruta).toUri().toString()).collect(Collectors.joining(" ")));
        }
        String clase = principal.replace('.', '/') + ".class";
        try (JarOutputStream jar = new JarOutputStream(Files.newOutputStream(destino), manifiesto)) {
            jar.putNextEntry(new JarEntry(clase));
            Files.copy(raiz.resolve(clase), jar);
        }
        return destino;
    }

    /** Compila stubs/NOMBRE.java en target/stubs con el class path de esta JVM y devuelve esa carpeta. */
    public static Path compilarStub(String nombre) {
        Path destino = Paths.get("target", "stubs");
        if (ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", destino.toString(),
                "-cp", CLASS_PATH, Paths.get("stubs", nombre + ".java").toString()) != 0) {
            throw new IllegalStateException("No compila stubs/" + nombre + ".java");
        }
        return destino;
    }
}
