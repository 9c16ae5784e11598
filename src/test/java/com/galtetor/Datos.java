/*
 * Test helpers that build fixture entities and store them through a shared JPAManager. unico
 * appends a running counter and System.nanoTime to a prefix, so repeated calls produce distinct
 * names. guardar persists an entity and returns that same instance with its id set, throwing
 * instead of returning false. The builders chain together: gruposConf creates the group that
 * tipoExpediente and tipoDocumento reference, usuario feeds grupo, and grupo supplies the readers
 * for tipoExpediente.
 */
package com.galtetor;

import com.galtetor.entidades.administracion.funcionales.TipoDocumento;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.Configuracion;
import com.galtetor.entidades.administracion.otros.Grupo;
import com.galtetor.entidades.administracion.otros.GruposConf;
import com.galtetor.entidades.administracion.otros.Permiso;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.jpa.utilidades.JPAManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Filas de prueba que varios tests necesitan. Cada llamada usa nombres unicos.
 */
public class Datos {

    public static final JPAManager jpam = new JPAManager();
    private static int contador;

    public static String unico(String prefijo) {
        // For example, unico("gc") on the first call yields "gc 1-" followed by the current
        // nanoTime value.
        return prefijo + " " + (++contador) + "-" + System.nanoTime();
    }

    public static <T> T guardar(T entidad) {
        // persistirEntidad reports failure only as false, so this check turns it into an exception
        // that stops the test.
        if (!jpam.persistirEntidad(entidad)) {
            throw new IllegalStateException("No se pudo guardar " + entidad);
        }
        return entidad;
    }

    /** Grupo de configuracion con el repositorio de contenidos en la carpeta dada. */
    public static GruposConf gruposConf(String rutaRepositorio) {
        GruposConf gc = new GruposConf();
        gc.setNombre(unico("gc"));
        List<Configuracion> conf = new ArrayList<>();
        // The group is passed into the Configuracion and the list is set on the group, so both
        // sides are linked before the single persist.
        conf.add(new Configuracion(0L, "RUTA_REPOSITORIO", rutaRepositorio, gc));
        gc.setConfiguracion(conf);
        return guardar(gc);
    }

    public static Usuario usuario() {
        Usuario u = new Usuario(unico("usuario"));
        u.setContrasena(new byte[]{1});
        return guardar(u);
    }

    /** Grupo con los usuarios dados. */
    public static Grupo grupo(Usuario... usuarios) {
        Grupo g = new Grupo();
        g.setNombre(unico("grupo"));
        // new ArrayList copies the varargs into a mutable list; List.of rejects null elements, so
        // a null user throws here.
        g.setUsuariosAsociados(new ArrayList<>(List.of(usuarios)));
        return guardar(g);
    }

    /** Tipo de expediente que el grupo puede leer. */
    public static TipoExpediente tipoExpediente(GruposConf gc, Grupo lectores) {
        TipoExpediente te = new TipoExpediente();
        te.setNombre(unico("tipo expediente"));
        te.setGruposConf(gc);
        List<Permiso> permisos = new ArrayList<>();
        // With a null group, the type is stored with an empty permission list.
        if (lectores != null) {
            Permiso p = new Permiso("Lectura", lectores);
            // The permission is pointed back at te before the type is saved.
            p.setTipoExpediente(te);
            permisos.add(p);
        }
        te.setPermiso(permisos);
        return guardar(te);
    }

    public static TipoDocumento tipoDocumento(GruposConf gc) {
        TipoDocumento td = new TipoDocumento();
        td.setNombre(unico("tipo documento"));
        td.setGruposConf(gc);
        return guardar(td);
    }
}
