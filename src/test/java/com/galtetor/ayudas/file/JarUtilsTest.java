package com.galtetor.ayudas.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galtetor.ayudas.date.Formatos;
import com.galtetor.entidades.administracion.procesos.Calendario;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.Test;

public class JarUtilsTest {

    // Copia al jar los .class compilados de las clases dadas.
    private static void crearJar(File jar, String... clases) throws Exception {
        try (OutputStream salida = Files.newOutputStream(jar.toPath()); JarOutputStream jos = new JarOutputStream(salida)) {
            for (String clase : clases) {
                String entrada = clase.replace('.', '/') + ".class";
                jos.putNextEntry(new JarEntry(entrada));
                try (InputStream in = JarUtilsTest.class.getClassLoader().getResourceAsStream(entrada)) {
                    in.transferTo(jos);
                }
            }
        }
    }

    @Test
    void clasesDeUnJar() throws Exception {
        File lib = new File("lib");
        boolean libNueva = lib.mkdir();
        // Un nombre con version (con puntos) se devuelve entero, sin el .jar.
        String nombre = "entidades-1.0." + System.nanoTime();
        File jar = new File(lib, nombre + ".jar");
        try {
            crearJar(jar, Calendario.class.getName(), Calendario.class.getName() + "_", Formatos.class.getName());

            // El metamodelo (con "_") y la clase de otro paquete quedan fuera.
            assertEquals(List.of(Calendario.class), JarUtils.listaDeClases(nombre, "com.galtetor.entidades.administracion.procesos"));

            // Una clase cargada desde el jar da el jar y su nombre; una cargada de carpetas no es un jar.
            try (URLClassLoader cargador = new URLClassLoader(new URL[]{jar.toURI().toURL()}, null)) {
                Class<?> clase = cargador.loadClass(Formatos.class.getName());
                assertEquals(jar.getAbsoluteFile(), JarUtils.obtenerNombreJar(clase.getDeclaredConstructor().newInstance()));
                assertEquals(nombre, JarUtils.obtenerNombreJar(clase));
            }
            assertThrows(FileNotFoundException.class, () -> JarUtils.obtenerNombreJar(new Formatos()));
        } finally {
            jar.delete();
            if (libNueva) {
                lib.delete();
            }
        }
    }
}
