/*
 * Test fixture that builds a small process type, saves it and drives processes of it through
 * ProcesoManager and TareaManager. Field initializers run in declaration order, so grupo and
 * tipoProceso exist before tipo builds the three task types from them. guardar must run before
 * iniciar: it stores the type, attaches the decision and reloads tipoProceso. Tests may change the
 * public fields, such as removing revisar or setting flags, between construction and guardar.
 */
package com.galtetor.ayudas.procesos;

import com.galtetor.Datos;
import com.galtetor.ayudas.daos.procesos.ProcesoDAO;
import com.galtetor.ayudas.procesos.tareas.TareaManager;
import com.galtetor.entidades.administracion.estados.*;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.administracion.otros.*;
import com.galtetor.entidades.administracion.procesos.*;
import com.galtetor.entidades.procesos.*;

import java.util.*;

/** Tipo de proceso de prueba: revisar -> decidir (monto > 100: aprobar, si no fin) -> aprobar -> fin. */
public class Flujo {

    public final Usuario usuario = Datos.usuario();
    public final Grupo grupo = Datos.grupo(usuario);
    public final GruposConf gruposConf = Datos.gruposConf("/tmp");
    public final TipoExpediente tipoExpediente = Datos.tipoExpediente(gruposConf, grupo);
    public final TipoAtributosOpcionales monto = variable("monto", TipoAtributos.NUMERICO);
    /**
     * Not final because guardar replaces it with the stored instance.
     */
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
        // Only revisar gets an explicit next task. decidir moves on through its decision, and
        // aprobar has none, so the process ends after it.
        revisar.setSigAct(decidir);
        // Tests remove revisar from this list to make decidir the first task.
        tipoProceso.setTareas(new ArrayList<>(List.of(revisar, decidir, aprobar)));
        // The decision compares the monto variable, as a Double, with the literal "100" using ">".
        // A monto of 500 leads to aprobar and a monto of 50 ends the process.
        decision.setAtributo1(atributo(null, "Double", null, monto));
        decision.setAtributo2(atributo(null, "Double", "100", null));
        decision.setOperadores(">");
    }

    public Flujo guardar() {
        Datos.guardar(tipoProceso);
        // The route and the decision are attached only after the type is stored, and they are
        // written by updating decidir.
        decision.setRuta1(aprobar);
        decidir.setDesiciones(decision);
        Datos.jpam.actualizarEntidad(decidir);
        // Reloading gives tests the stored type, with ids and collections as saved.
        tipoProceso = (TipoProceso) Datos.jpam.obtenerEntidad(TipoProceso.class, tipoProceso.getId());
        return this;
    }

    /** Inicia un proceso con el monto y los pares (tipo de variable, valor) dados. */
    public Proceso iniciar(Double valorMonto, Object... variables) {
        // Values are keyed by the variable's label. monto is always included, even when the caller
        // passes other variables.
        HashMap<String, Object> valores = new HashMap<>();
        valores.put(monto.getLabelAtributo(), valorMonto);
        // The varargs are read in pairs (type, value). An odd count makes variables[i + 1]
        // overflow, and a non-TipoAtributosOpcionales at an even index fails the cast.
        for (int i = 0; i < variables.length; i += 2) {
            valores.put(((TipoAtributosOpcionales) variables[i]).getLabelAtributo(), variables[i + 1]);
        }
        // The process is read back through ProcesoDAO, so callers see stored tasks and state
        // rather than the in-memory result.
        return ProcesoDAO.obtenerProceso(new ProcesoManager().iniciarProceso(tipoProceso, usuario.getNombre(), false, valores).getId());
    }

    /**
     * The document is not saved here; the process start that receives it stores it.
     */
    public Documento documento() {
        Documento d = new Documento();
        d.setNombre("Carta");
        d.setEstado("Activo");
        d.setTipoDocumento(Datos.tipoDocumento(gruposConf));
        return d;
    }

    /**
     * A separate TareaManager is made for accepting and for completing, then the whole process is
     * reloaded to include any tasks created by the completion.
     */
    public Proceso completar(Tarea tarea) {
        new TareaManager(tarea.getId(), usuario).aceptarTarea();
        new TareaManager(tarea.getId(), usuario).completarTarea();
        return ProcesoDAO.obtenerProceso(tarea.getProceso().getId());
    }

    public static TipoAtributosOpcionales variable(String nombre, TipoAtributos tipo) {
        return Datos.guardar(new TipoAtributosOpcionales(Datos.unico(nombre), tipo));
    }

    /**
     * Task types have no description and belong to the fixture's group and process type.
     */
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

    /**
     * The attribute names a field of the given class instead of holding a value. For example,
     * ("Tarea", "fechaInicio") reads the task's start date.
     */
    public static Atributos getter(String clase, String campo) {
        Atributos a = atributo(campo, null, null, null);
        a.setClaseAtributo(clase);
        return a;
    }
}
