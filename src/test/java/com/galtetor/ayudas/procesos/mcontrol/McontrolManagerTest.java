package com.galtetor.ayudas.procesos.mcontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.galtetor.Datos;
import com.galtetor.ayudas.daos.procesos.ProcesoDAO;
import com.galtetor.ayudas.procesos.Flujo;
import com.galtetor.ayudas.procesos.tareas.TareaManager;
import com.galtetor.entidades.administracion.procesos.Atributos;
import com.galtetor.entidades.administracion.procesos.TipoTarea;
import com.galtetor.entidades.administracion.procesos.TipotareaAtributos;
import com.galtetor.entidades.mcontrol.Caso;
import com.galtetor.entidades.mcontrol.Estacion;
import com.galtetor.entidades.procesos.Proceso;

import org.junit.jupiter.api.Test;

public class McontrolManagerTest {

    /** El tipo de tarea copia el valor del atributo en el campo del Caso con ese nombre. */
    private static void campo(TipoTarea tipo, String campoCaso, Atributos atributo) {
        Datos.guardar(atributo);
        TipotareaAtributos tta = new TipotareaAtributos(tipo.getId(), atributo.getId());
        tta.setNombreAtributo(campoCaso);
        tta.setAtributos(atributo);
        tta.setTipoTarea(tipo);
        Datos.jpam.actualizarEntidad(tta);
    }

    private static Estacion estacion(Proceso p) {
        return (Estacion) Datos.jpam.obtenerEntidad(Estacion.class, p.getCaso().getId());
    }

    @Test
    void casoYEstacionSeEscribenEnCadaTarea() {
        Flujo f = new Flujo();
        f.revisar.setEscribeMcontrol(true);
        f.aprobar.setEscribeMcontrol(true);
        f.guardar();
        campo(f.revisar, "monto", Flujo.atributo(null, "Double", null, f.monto));
        Atributos inicio = Flujo.atributo("fechaInicio", "Date", null, null);
        inicio.setClaseAtributo("Tarea");
        campo(f.revisar, "fechaValija", inicio);
        campo(f.revisar, "asunto", Flujo.atributo(null, "String", "Reclamo", null));
        Datos.jpam.borrarCache();

        Proceso p = f.iniciar(500.0);
        assertEquals(f.tipoProceso.getNombre(), p.getCaso().getProceso());
        assertNull(estacion(p).getOperador1());
        p = f.completar(p.getTareas().get(0));
        p = f.completar(p.getTareas().get(2));

        Caso caso = (Caso) Datos.jpam.obtenerEntidad(Caso.class, p.getCaso().getId());
        assertEquals(500.0, caso.getMonto());
        assertEquals("Reclamo", caso.getAsunto());
        assertEquals(p.getTareas().get(0).getFechaInicio().getTime(), caso.getFechaValija().getTime());
        Estacion e = estacion(p);
        assertEquals(f.usuario.getNombre(), e.getOperador1());
        assertEquals(f.usuario.getNombre(), e.getOperador2());
        assertNotNull(e.getFecha2());
    }

    @Test
    void laEstacionTieneCuarentaPuestos() {
        Flujo f = new Flujo();
        f.revisar.setEscribeMcontrol(true);
        f.revisar.setSigAct(f.revisar);
        Proceso p = f.guardar().iniciar(1.0);
        Long tarea = p.getTareas().get(0).getId();
        for (int i = 0; i < 40; i++) {
            new TareaManager(tarea, f.usuario).completarTarea();
            tarea = ProcesoDAO.obtenerProceso(p.getId()).actividadActual().getId();
        }
        assertEquals(f.usuario.getNombre(), estacion(p).getOperador40());
    }
}
