package com.galtetor.ayudas.daos.funcionales;

import static com.galtetor.Datos.guardar;
import static com.galtetor.Datos.unico;
import static com.galtetor.ayudas.daos.funcionales.BusquedasManagerTest.ids;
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

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

public class ListasDesplegablesTest {

    @Test
    void listasPorUsuarioYPermiso() throws Exception {
        Usuario u = Datos.usuario();
        Grupo grupo = Datos.grupo(u);
        GruposConf gc = Datos.gruposConf("/tmp");
        TipoDocumento td1 = Datos.tipoDocumento(gc), td2 = Datos.tipoDocumento(gc), td3 = Datos.tipoDocumento(gc), td4 = Datos.tipoDocumento(gc);
        TipoExpediente lectura = Datos.tipoExpediente(gc, grupo);
        lectura.setDocumentosAsociados(List.of(td1));
        lectura.setDocumentosAsociadosSubCarpeta2(List.of(td2));
        lectura.setDocumentosAsociadosSubCarpeta3(List.of(td3));
        lectura.setDocumentosAsociadosSubCarpeta4(List.of(td4));
        TipoExpediente creable = Datos.tipoExpediente(gc, null);
        creable.setDocumentosAsociados(List.of(td1));
        creable.setDocumentosAsociadosSubCarpeta2(List.of(td1));
        assertTrue(Datos.jpam.actualizarEntidad(List.of(lectura, creable)));
        Permiso creacion = new Permiso("Creacion", grupo);
        creacion.setTipoExpediente(creable);
        guardar(creacion);
        Datos.tipoExpediente(gc, Datos.grupo(Datos.usuario()));
        UnidadAlmacenamientoNivel3 ua3 = BusquedasManagerTest.almacen(grupo, creable);
        UnidadAlmacenamientoNivel2 ua2 = ua3.getUnidadAlmacenamiento2();
        UnidadAlmacenamientoNivel1 ua1 = ua2.getUnidadAlmacenamiento1();
        Expediente expediente = BusquedasManagerTest.expediente(lectura, "exp", "Activo", null);
        Documento documento = new Documento();
        documento.setExpediente(expediente);
        documento.setTipoDocumento(td1);
        documento.setNombre(unico("doc"));
        documento.setVersion("1");
        documento.setEstado("Vigente");
        documento.setFechaCreacion(new Date());
        guardar(documento);
        Prestamo prestamo = guardar(new Prestamo());
        Fondo fondo = guardar(BusquedasManagerTest.lleno(new Fondo()));
        TipoProceso proceso = guardar(BusquedasManagerTest.lleno(new TipoProceso()));
        TipoFuncion funcion = new TipoFuncion(unico("funcion"), null);
        funcion.setId(0L);
        TareaAutomatica automatica = BusquedasManagerTest.lleno(new TareaAutomatica(0L));
        Desiciones desicion = new Desiciones(0L);
        mTarea mtarea = guardar(BusquedasManagerTest.lleno(new mTarea(0L)));
        TipoTarea tarea = new TipoTarea(unico("tarea"), funcion, grupo, proceso);
        tarea.setId(0L);
        tarea.setTareaAutomatica(guardar(automatica));
        tarea.setDesiciones(desicion);
        guardar(tarea);
        // Los tipos de documento en cache no ven los vinculos que se guardaron desde el tipo de expediente.
        Datos.jpam.borrarCache();

        ListasDesplegables ld = new ListasDesplegables();
        String n = u.getNombre();
        assertEquals(Set.of(lectura.getId(), creable.getId()), Set.copyOf(ids(ld.getListaTiposExpedientes(n))));
        assertEquals(Set.of(lectura.getId(), creable.getId()), Set.copyOf(ids(ld.getListaTiposExpedientesVisibles(n))));
        assertEquals(List.of(creable.getId()), ids(ld.getListaTiposExpedientesCreables(n)));
        assertEquals(List.of(), ld.getListaTiposExpedientesCreables(n, List.of(creable.getId())));
        assertEquals(List.of(creable.getId()), ids(ld.getListaTiposExpedientesCreablesPorTipoUA3(ua3.getTipoUA3().getId(), n)));
        assertEquals(List.of(td1.getId()), ids(ld.getListaTiposDocumentos(n)));
        assertEquals(List.of(td1.getId()), ids(ld.getListaTiposDocumentos1(n)));
        assertEquals(Set.of(td1.getId(), td2.getId()), Set.copyOf(ids(ld.getListaTiposDocumentos2(n))));
        assertEquals(List.of(td3.getId()), ids(ld.getListaTiposDocumentos3(n)));
        assertEquals(List.of(td4.getId()), ids(ld.getListaTiposDocumentos4(n)));
        assertEquals(List.of(td1.getId()), ids(ld.getListaTiposDocumentos1(n, lectura)));
        assertEquals(List.of(td2.getId()), ids(ld.getListaTiposDocumentos2(n, lectura)));
        assertEquals(List.of(td1.getId()), ids(ld.getListaTiposDocumentos2(n, creable)));
        assertEquals(List.of(td3.getId()), ids(ld.getListaTiposDocumentos3(n, lectura)));
        assertEquals(List.of(td4.getId()), ids(ld.getListaTiposDocumentos4(n, lectura)));
        assertEquals(List.of(td1.getId(), td2.getId(), td3.getId(), td4.getId()), ids(ld.getListaTiposDocumentosConSubCarpetas(n, lectura)));
        assertEquals(List.of(td1.getId()), ids(ld.getListaDocumentos(lectura)));
        assertEquals(List.of(td1.getId()), ids(ld.getListaDocumentosConSubCarpetas(lectura, 1)));
        assertEquals(List.of(ua1.getTipoUA1().getId()), ids(ld.getListaTiposUA1PorCategoria(ua1.getCategoriaUA().getId())));
        assertEquals(List.of(proceso.getId()), ids(ld.getListaTiposProcesosEjecutables(u)));
        assertEquals(funcion.getId(), ld.getTipoFunciones(funcion.getId()).getId());
        assertEquals(desicion.getId(), ld.getDesiciones(desicion.getId()).getId());
        assertEquals(List.of(mtarea.getId()), ids(ld.getmTareas(mtarea.getId())));
        assertEquals(List.of(tarea.getId()), ids(ld.getTipoTarea(true, false, false, funcion.getNombre())));
        assertEquals(List.of(tarea.getId()), ids(ld.getTipoTarea(false, true, false, automatica.getNombre())));
        assertEquals(List.of(tarea.getId()), ids(ld.getTipoTarea(false, false, true, desicion.getId().toString())));
        assertTrue(ids(ld.getTipoTareas()).contains(tarea.getId()));
        assertTrue(ids(ld.getListaTiposExpedientes()).containsAll(ids(List.of(lectura, creable))));
        assertTrue(ids(ld.getListaUA1()).contains(ua1.getId()));
        assertTrue(ids(ld.getListaUA2()).contains(ua2.getId()));
        assertTrue(ids(ld.getListaUA3()).contains(ua3.getId()));
        assertTrue(ids(ld.getListaTiposUA1()).contains(ua1.getTipoUA1().getId()));
        assertTrue(ids(ld.getListaTiposUA2()).contains(ua2.getTipoUA2().getId()));
        assertTrue(ids(ld.getListaTiposUA3()).contains(ua3.getTipoUA3().getId()));
        assertTrue(ids(ld.getListaCategoriaUA()).contains(ua1.getCategoriaUA().getId()));
        assertTrue(ids(ld.getListaExpedientes()).contains(expediente.getId()));
        assertTrue(ld.getListaIdExpedientes().contains(expediente.getId()));
        assertTrue(ids(ld.getListaFondos()).contains(fondo.getId()));
        assertTrue(ids(ld.getListaUsuarios()).contains(u.getId()));
        assertTrue(ids(ld.getListaDocumentos()).contains(documento.getId()));
        assertTrue(ids(ld.getListaGrupos()).contains(grupo.getId()));
        assertTrue(ids(ld.getListaTipoDocumentos()).contains(td1.getId()));
        assertTrue(ids(ld.getListaPrestamos()).contains(prestamo.getId()));
    }
}
