/*
 * Builds a small archive setup and checks that each ListasDesplegables drop-down list returns what
 * that user should see. The setup holds a user, a group, document types, two expedient types,
 * storage units, a process and task types. The lectura type is tied to the user's group and links
 * one document type per sub-folder level. The creable type gets no group, but gets a Creacion
 * permission and links td1 at levels one and two. A second test checks that document types come
 * out sorted by their own name.
 */
package com.galtetor.ayudas.daos.funcionales;

import static com.galtetor.Datos.guardar;
import static com.galtetor.Datos.unico;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.entidades.administracion.funcionales.TipoDocumento;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.*;
import com.galtetor.entidades.administracion.procesos.*;
import com.galtetor.entidades.almacenamiento.*;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

public class ListasDesplegablesTest {

    @Test
    void listasPorUsuarioYPermiso() throws Exception {
        Usuario u = Datos.usuario();
        Grupo grupo = Datos.grupo(u);
        GruposConf gc = Datos.gruposConf("/tmp");
        // Four document types, one per sub-folder level, so the list for each level can be told
        // apart.
        TipoDocumento td1 = Datos.tipoDocumento(gc), td2 = Datos.tipoDocumento(gc), td3 = Datos.tipoDocumento(gc), td4 = Datos.tipoDocumento(gc);
        TipoExpediente lectura = Datos.tipoExpediente(gc, grupo);
        lectura.setDocumentosAsociados(List.of(td1));
        lectura.setDocumentosAsociadosSubCarpeta2(List.of(td2));
        lectura.setDocumentosAsociadosSubCarpeta3(List.of(td3));
        lectura.setDocumentosAsociadosSubCarpeta4(List.of(td4));
        // With null as group, creable has no reading group here, yet the per-user lists below
        // still expect it alongside lectura.
        TipoExpediente creable = Datos.tipoExpediente(gc, null);
        creable.setDocumentosAsociados(List.of(td1));
        creable.setDocumentosAsociadosSubCarpeta2(List.of(td1));
        // Saves the link lists set on both types in one call; the assertion fails if the update
        // reports false.
        assertTrue(Datos.jpam.actualizarEntidad(List.of(lectura, creable)));
        // Granting Creacion on creable to the group makes creable, and not lectura, the only
        // creatable type the assertions expect.
        Permiso creacion = new Permiso("Creacion", grupo);
        creacion.setTipoExpediente(creable);
        guardar(creacion);
        // Tipo que solo lee otro usuario: no aparece en ninguna lista por usuario.
        Datos.tipoExpediente(gc, Datos.grupo(Datos.usuario()));
        // BusquedasManagerTest.almacen builds the storage chain tied to grupo and creable; the
        // level-2 and level-1 units are read back from it.
        UnidadAlmacenamientoNivel3 ua3 = BusquedasManagerTest.almacen(grupo, creable);
        UnidadAlmacenamientoNivel2 ua2 = ua3.getUnidadAlmacenamiento2();
        UnidadAlmacenamientoNivel1 ua1 = ua2.getUnidadAlmacenamiento1();
        Expediente expediente = BusquedasManagerTest.expediente(lectura, "exp", "Activo", null);
        Documento documento = BusquedasManagerTest.documento(expediente, td1, true, "Vigente");
        Prestamo prestamo = guardar(new Prestamo());
        Fondo fondo = guardar(BusquedasManagerTest.lleno(new Fondo()));
        TipoProceso proceso = guardar(BusquedasManagerTest.lleno(new TipoProceso()));
        // El @PrePersist de estas entidades compara id < 1, asi que el id no puede quedar nulo.
        TipoFuncion funcion = new TipoFuncion(unico("funcion"), null);
        funcion.setId(0L);
        TareaAutomatica automatica = BusquedasManagerTest.lleno(new TareaAutomatica(0L));
        Desiciones desicion = new Desiciones(0L);
        mTarea mtarea = guardar(BusquedasManagerTest.lleno(new mTarea(0L)));
        TipoTarea tarea = new TipoTarea(unico("tarea"), funcion, grupo, proceso);
        tarea.setId(0L);
        // The automatic task is saved first so that the task type points at a stored row.
        tarea.setTareaAutomatica(guardar(automatica));
        tarea.setDesiciones(desicion);
        guardar(tarea);
        // Los tipos de documento en cache no ven los vinculos que se guardaron desde el tipo de expediente.
        Datos.jpam.borrarCache();

        ListasDesplegables ld = new ListasDesplegables();
        String n = u.getNombre();
        // Set.copyOf drops the order, which these two lists are not asserted to keep.
        assertEquals(Set.of(lectura, creable), Set.copyOf(ld.getListaTiposExpedientes(n)));
        assertEquals(Set.of(lectura, creable), Set.copyOf(ld.getListaTiposExpedientesVisibles(n)));
        assertEquals(List.of(creable), ld.getListaTiposExpedientesCreables(n));
        // Excluding creable's id leaves the creatable list empty.
        assertEquals(List.of(), ld.getListaTiposExpedientesCreables(n, List.of(creable.getId())));
        assertEquals(List.of(creable), ld.getListaTiposExpedientesCreablesPorTipoUA3(ua3.getTipoUA3().getId(), n));
        assertEquals(List.of(td1), ld.getListaTiposDocumentos(n));
        assertEquals(List.of(td1), ld.getListaTiposDocumentos1(n));
        // Level 2 across all visible types gathers td2 from lectura and td1 from creable.
        assertEquals(Set.of(td1, td2), Set.copyOf(ld.getListaTiposDocumentos2(n)));
        assertEquals(List.of(td3), ld.getListaTiposDocumentos3(n));
        assertEquals(List.of(td4), ld.getListaTiposDocumentos4(n));
        assertEquals(List.of(td1), ld.getListaTiposDocumentos1(n, lectura));
        assertEquals(List.of(td2), ld.getListaTiposDocumentos2(n, lectura));
        // Given one expedient type, level 2 gives only that type's own link, td1 for creable.
        assertEquals(List.of(td1), ld.getListaTiposDocumentos2(n, creable));
        assertEquals(List.of(td3), ld.getListaTiposDocumentos3(n, lectura));
        assertEquals(List.of(td4), ld.getListaTiposDocumentos4(n, lectura));
        // The combined list for lectura runs from level 1 to level 4 in order.
        assertEquals(List.of(td1, td2, td3, td4), ld.getListaTiposDocumentosConSubCarpetas(n, lectura));
        assertEquals(List.of(td1), ld.getListaDocumentos(lectura));
        // With 4 as the second argument, the types of all four levels come back.
        assertEquals(Set.of(td1, td2, td3, td4), Set.copyOf(ld.getListaDocumentosConSubCarpetas(lectura, 4)));
        assertEquals(List.of(ua1.getTipoUA1()), ld.getListaTiposUA1PorCategoria(ua1.getCategoriaUA().getId()));
        assertEquals(List.of(proceso), ld.getListaTiposProcesosEjecutables(u));
        assertEquals(funcion, ld.getTipoFunciones(funcion.getId()));
        assertEquals(desicion, ld.getDesiciones(desicion.getId()));
        assertEquals(List.of(mtarea), ld.getmTareas(mtarea.getId()));
        // The three flags pick which field the text is matched against: the function name, the
        // automatic task name, or the decision id as text.
        assertEquals(List.of(tarea), ld.getTipoTarea(true, false, false, funcion.getNombre()));
        assertEquals(List.of(tarea), ld.getTipoTarea(false, true, false, automatica.getNombre()));
        assertEquals(List.of(tarea), ld.getTipoTarea(false, false, true, desicion.getId().toString()));
        // The unfiltered lists also hold rows from other tests, so only membership is checked.
        assertTrue(ld.getTipoTareas().contains(tarea));
        assertTrue(ld.getListaTiposExpedientes().containsAll(List.of(lectura, creable)));
        assertTrue(ld.getListaUA1().contains(ua1));
        assertTrue(ld.getListaUA2().contains(ua2));
        assertTrue(ld.getListaUA3().contains(ua3));
        assertTrue(ld.getListaTiposUA1().contains(ua1.getTipoUA1()));
        assertTrue(ld.getListaTiposUA2().contains(ua2.getTipoUA2()));
        assertTrue(ld.getListaTiposUA3().contains(ua3.getTipoUA3()));
        assertTrue(ld.getListaCategoriaUA().contains(ua1.getCategoriaUA()));
        assertTrue(ld.getListaExpedientes().contains(expediente));
        assertTrue(ld.getListaIdExpedientes().contains(expediente.getId()));
        assertTrue(ld.getListaFondos().contains(fondo));
        assertTrue(ld.getListaUsuarios().contains(u));
        assertTrue(ld.getListaDocumentos().contains(documento));
        assertTrue(ld.getListaGrupos().contains(grupo));
        assertTrue(ld.getListaTipoDocumentos().contains(td1));
        assertTrue(ld.getListaPrestamos().contains(prestamo));
    }

    @Test
    void tiposDocumentosOrdenadosPorSuNombre() {
        Usuario u = Datos.usuario();
        Grupo grupo = Datos.grupo(u);
        GruposConf gc = Datos.gruposConf("/tmp");
        TipoDocumento a = Datos.tipoDocumento(gc), b = Datos.tipoDocumento(gc);
        a.setNombre(unico("a"));
        b.setNombre(unico("b"));
        // El tipo de expediente de "a" se llama despues que el de "b".
        TipoExpediente z = Datos.tipoExpediente(gc, grupo), y = Datos.tipoExpediente(gc, grupo);
        z.setNombre(unico("z"));
        z.setDocumentosAsociados(List.of(a));
        y.setNombre(unico("y"));
        y.setDocumentosAsociados(List.of(b));
        // The document types are saved together with the expedient types that link them, then the
        // cache is dropped so the links are read back fresh.
        assertTrue(Datos.jpam.actualizarEntidad(List.of(a, b, z, y)));
        Datos.jpam.borrarCache();
        // The order follows the document names, a before b, even though the expedient type of a,
        // z, sorts after y.
        assertEquals(List.of(a, b), new ListasDesplegables().getListaTiposDocumentos(u.getNombre()));
    }
}
