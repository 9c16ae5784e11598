package com.galtetor.ayudas.procesos;

import com.galtetor.Datos;
import com.galtetor.ayudas.daos.procesos.ProcesoDAO;
import com.galtetor.ayudas.procesos.tareas.TareaManager;
import com.galtetor.entidades.administracion.estados.TipoActividad;
import com.galtetor.entidades.administracion.estados.TipoAtributos;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.Grupo;
import com.galtetor.entidades.administracion.otros.GruposConf;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.administracion.procesos.Atributos;
import com.galtetor.entidades.administracion.procesos.Desiciones;
import com.galtetor.entidades.administracion.procesos.TipoAtributosOpcionales;
import com.galtetor.entidades.administracion.procesos.TipoProceso;
import com.galtetor.entidades.administracion.procesos.TipoTarea;
import com.galtetor.entidades.procesos.Proceso;
import com.galtetor.entidades.procesos.Tarea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Tipo de proceso de prueba: revisar (manual) -> decidir (monto > 100: aprobar, si no fin) ->
 * aprobar (manual) -> fin. El grupo del usuario ejecuta las tareas. Los tests ajustan los tipos
 * antes de guardar().
 */
public class Flujo {

    public final Usuario usuario = Datos.usuario();
    public final Grupo grupo = Datos.grupo(usuario);
    public final GruposConf gruposConf = Datos.gruposConf("/tmp");
    public final TipoExpediente tipoExpediente = Datos.tipoExpediente(gruposConf, grupo);
    public final TipoAtributosOpcionales monto = variable("monto", TipoAtributos.NUMERICO);
    public TipoProceso tipoProceso = new TipoProceso(Datos.unico("tramite"), "prueba");
    public final TipoTarea revisar = tipo("revisar", TipoActividad.MANUAL);
    public final TipoTarea decidir = tipo("decidir", TipoActividad.DECISION);
    public final TipoTarea aprobar = tipo("aprobar", TipoActividad.MANUAL);
    public final Desiciones decision = new Desiciones();

    public Flujo() {
        tipoProceso.setTipoExpedientesAsociado(tipoExpediente);
        tipoProceso.setGrupo(new ArrayList<>(List.of(grupo)));
        tipoProceso.setSupervisor(usuario);
        tipoProceso.setAtributosOpcionales(new ArrayList<>(List.of(monto)));
        revisar.setSigAct(decidir);
        tipoProceso.setTareas(new ArrayList<>(List.of(revisar, decidir, aprobar)));
        decision.setAtributo1(atributo(null, "Double", null, monto));
        decision.setAtributo2(atributo(null, "Double", "100", null));
        decision.setOperadores(">");
    }

    /** Guarda el tipo de proceso; la decision se agrega despues porque sus rutas ya deben existir. */
    public Flujo guardar() {
        Datos.guardar(tipoProceso);
        decision.setRuta1(aprobar);
        decidir.setDesiciones(decision);
        Datos.jpam.actualizarEntidad(decidir);
        tipoProceso = (TipoProceso) Datos.jpam.obtenerEntidad(TipoProceso.class, tipoProceso.getId());
        return this;
    }

    public Proceso iniciar(Double valorMonto) {
        HashMap<String, Object> variables = new HashMap<>();
        variables.put(monto.getLabelAtributo(), valorMonto);
        Proceso p = new ProcesoManager().iniciarProceso(tipoProceso, usuario.getNombre(), false, variables);
        return ProcesoDAO.obtenerProceso(p.getId());
    }

    /** Completa la tarea como la pantalla: carga por id, acepta y completa. Devuelve el proceso leido de nuevo. */
    public Proceso completar(Tarea tarea) {
        new TareaManager(tarea.getId(), usuario).aceptarTarea();
        new TareaManager(tarea.getId(), usuario).completarTarea();
        return ProcesoDAO.obtenerProceso(tarea.getProceso().getId());
    }

    public static TipoAtributosOpcionales variable(String nombre, TipoAtributos tipo) {
        return Datos.guardar(new TipoAtributosOpcionales(Datos.unico(nombre), tipo));
    }

    private TipoTarea tipo(String nombre, TipoActividad opcion) {
        TipoTarea tt = new TipoTarea(nombre, null, grupo, tipoProceso);
        tt.setOpcion(opcion);
        return tt;
    }

    public static Atributos atributo(String nombre, String tipo, String valor, TipoAtributosOpcionales opcional) {
        Atributos a = new Atributos();
        a.setNombreAtributo(nombre);
        a.setTipoAtributo(tipo);
        a.setValorAtributo(valor);
        a.setAtributoOpcional(opcional);
        return a;
    }
}
