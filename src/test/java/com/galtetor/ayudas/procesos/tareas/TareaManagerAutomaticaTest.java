/*
 * End-to-end run of an automatic task through the external platform. Before all tests, the two
 * stubs are compiled, the platform is packed into a jar, and the CompletarTarea HTTP service is
 * started on a free port. Each test starts a process with the service url and polls storage until
 * a predicate on the process holds. One test runs this class's main in a child JVM whose PATH has
 * no java.
 */
package com.galtetor.ayudas.procesos.tareas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.galtetor.Datos;
import com.galtetor.Programas;
import com.galtetor.ayudas.procesos.ProcesoManager;
import com.galtetor.entidades.administracion.estados.EstadoProceso;
import com.galtetor.entidades.administracion.estados.EstadoTarea;
import com.galtetor.entidades.administracion.estados.TipoActividad;
import com.galtetor.entidades.administracion.procesos.TipoProceso;
import com.galtetor.entidades.mcontrol.Estacion;
import com.galtetor.entidades.procesos.Proceso;
import com.galtetor.entidades.procesos.Tarea;
import com.sun.net.httpserver.HttpServer;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * La tarea automatica del flujo: la plataforma (stubs/AutomaticPlatform1.java) corre el jar de la
 * tarea y avisa al servicio (stubs/CompletarTarea.java), que llama a TareaManager.
 */
public class TareaManagerAutomaticaTest {

    /**
     * Shared by all tests and stopped once after them.
     */
    private static HttpServer servicio;
    private static String url;

    @BeforeAll
    static void plataformaYServicio() throws Exception {
        // Junto a la carpeta de clases de la libreria, como AutomaticPlatform1.jar junto a mAyuda.jar.
        Path stubs = Programas.compilarStub("AutomaticPlatform1");
        // The jar is placed in target, next to the library classes, where the platform is expected
        // to be found.
        Programas.jar(Paths.get("target", "AutomaticPlatform1.jar"), stubs, "AutomaticPlatform1", false);
        Programas.compilarStub("CompletarTarea");
        // The loader's parent is the test class loader, so CompletarTarea can see the library and
        // test classes.
        Class<?> clase = new URLClassLoader(new URL[]{stubs.toUri().toURL()},
                TareaManagerAutomaticaTest.class.getClassLoader()).loadClass("CompletarTarea");
        // Port 0 lets the system choose a free port; the actual port is read from the server's
        // address.
        servicio = (HttpServer) clase.getMethod("iniciar", int.class).invoke(null, 0);
        url = "http://127.0.0.1:" + servicio.getAddress().getPort();
    }

    @AfterAll
    static void detenerServicio() {
        servicio.stop(0);
    }

    private static Proceso iniciarYEsperar(boolean falla, Predicate<Proceso> listo) throws Exception {
        ProcesoManager manager = new ProcesoManager();
        // The url tells the started process where to report the task's end; without it, the
        // service would never be called.
        manager.setUrl(url);
        long id = manager.iniciarProceso(TareaAutomaticaManagerTest.tipoProceso(falla), null, "ana", false).getId();
        // Polls 240 times at 250 ms, about 60 seconds, reloading the process each time to see the
        // service's updates.
        for (int i = 0; i < 240; i++) {
            Proceso proceso = (Proceso) Datos.jpam.obtenerEntidad(Proceso.class, id);
            if (listo.test(proceso)) {
                return proceso;
            }
            Thread.sleep(250);
        }
        // fail always throws, so its generic return only satisfies the return type.
        return fail("La tarea automatica no volvio por el servicio");
    }

    @Test
    void laPlataformaCorreLaTareaYElProcesoSigueConLaSiguiente() throws Exception {
        // The wait ends when the process is running and a manual task exists, which means the
        // automatic task came back and the next task was created.
        Proceso proceso = iniciarYEsperar(false, p -> p.getEstado() == EstadoProceso.EN_PROCESO && p.getTareas().stream()
                .anyMatch(t -> t.getTipoTarea().getOpcion() == TipoActividad.MANUAL));
        assertEquals(2, proceso.getTareas().size());

        Tarea automatica = proceso.getTareas().get(0);
        // The last task is the manual one created after the automatic task completed.
        Tarea manual = proceso.getTareas().get(proceso.getTareas().size() - 1);
        assertEquals(EstadoTarea.COMPLETADA, automatica.getEstado());
        assertEquals(TipoActividad.MANUAL, manual.getTipoTarea().getOpcion());
        assertEquals(EstadoTarea.PENDIENTE, manual.getEstado());
        // tareaExitosa escribio la tarea en la estacion del caso del proceso.
        Estacion estacion = (Estacion) Datos.jpam.obtenerEntidad(Estacion.class, proceso.getCaso().getId());
        // The automatic task fills the first slot with a label built from its type name instead of
        // a user name.
        assertEquals("Tarea automática: " + automatica.getTipoTarea().getNombre(), estacion.getOperador1());
    }

    @Test
    void siLaTareaTerminaConErrorElProcesoQuedaPausado() throws Exception {
        // With the failing jar, the process must end up paused.
        Proceso proceso = iniciarYEsperar(true, p -> p.getEstado() == EstadoProceso.PAUSADO);

        // The child's exception message is kept in the process description.
        assertTrue(proceso.getDescripcion().contains("La tarea no pudo terminar"), proceso.getDescripcion());
    }

    @Test
    void siLaPlataformaNoArrancaElProcesoQuedaPausado() throws Exception {
        // Una JVM cuyo PATH no tiene "java" no puede arrancar la plataforma.
        TipoProceso tipo = TareaAutomaticaManagerTest.tipoProceso(false);
        // The child JVM is launched by absolute path, so it starts even without java on PATH. It
        // runs main with the type id.
        ProcessBuilder pb = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", Programas.CLASS_PATH, TareaManagerAutomaticaTest.class.getName(), tipo.getId().toString()).inheritIO();
        // PATH is replaced by an empty temporary folder, so the child can't find java to start the
        // platform.
        pb.environment().put("PATH", Files.createTempDirectory("sin-java").toString());
        // An exit status of 0 means the child reached System.exit(0) in main without crashing when
        // the platform failed.
        assertEquals(0, pb.start().waitFor());

        // The query filters by the new type's id, so it finds the single process the child
        // started.
        Proceso proceso = (Proceso) Datos.jpam.ejecutarQuery("SELECT p FROM Proceso p WHERE p.tipoProceso.id = :id", Map.of("id", tipo.getId()));
        assertEquals(EstadoProceso.PAUSADO, proceso.getEstado());
    }

    /** Inicia un proceso del tipo con el id dado, como lo hace la aplicacion. */
    public static void main(String[] args) {
        // Started with false, as in the other tests of this class, so the platform is used.
        new ProcesoManager().iniciarProceso((TipoProceso) Datos.jpam.obtenerEntidad(TipoProceso.class, Long.valueOf(args[0])), null, "ana", false);
        System.exit(0);
    }
}
