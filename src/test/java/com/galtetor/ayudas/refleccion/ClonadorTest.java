/*
 * Exercises the reflection helpers on entities in one test: Clonador.clonarLista for a shallow
 * copy, RefleccionUtils.copiarValores for a field-by-field copy into an existing object, and
 * runSetter, runGetter, obtenerField and transformarValor for access by field name and for
 * converting values. The copiarValores checks depend on a TipoDocumento saved first through Datos,
 * because the copy is expected to swap the id-only reference for the stored entity. Each block
 * builds its own objects, so that saved row is the only state the blocks share.
 */
package com.galtetor.ayudas.refleccion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtetor.Datos;
import com.galtetor.entidades.administracion.funcionales.TipoDocumento;
import com.galtetor.entidades.administracion.procesos.Desiciones;
import com.galtetor.entidades.administracion.procesos.TipoTarea;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel3;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

public class ClonadorTest {

    @Test
    void copiasDeDocumentos() throws Exception {
        // Saved so that a row with this id exists; soloId carries only the id, which lets a later
        // assertion tell a reloaded entity from the copied reference.
        TipoDocumento guardado = Datos.tipoDocumento(Datos.gruposConf("/tmp"));
        TipoDocumento soloId = new TipoDocumento();
        soloId.setId(guardado.getId());

        Documento original = new Documento();
        original.setNombre("Informe");
        original.setVersionActual(true);
        original.setEstado("Borrador");
        original.setTipoDocumento(soloId);

        // Clonador: copia superficial, que comparte las referencias.
        Documento clon = (Documento) Clonador.clonarLista(List.of(original)).get(0);
        assertNotSame(original, clon);
        assertEquals("Informe", clon.getNombre());
        // assertSame, not assertEquals: the clone must hold the very same TipoDocumento object,
        // which proves the copy is shallow.
        assertSame(soloId, clon.getTipoDocumento());

        // copiarValores: los nulos no pisan, el field excluido no se copia y la entidad se relee de JPA.
        Documento destino = new Documento();
        destino.setAutor("Ana");
        // The list names the fields to leave out, so destino keeps its own null estado instead of
        // Borrador.
        RefleccionUtils.copiarValores(List.of(Documento.class.getDeclaredField("estado")), original, destino);
        assertEquals("Informe", destino.getNombre());
        assertTrue(destino.isVersionActual());
        // original never set autor, so its null leaves Ana in place.
        assertEquals("Ana", destino.getAutor());
        assertNull(destino.getEstado());
        // soloId has no nombre, so a matching nombre shows that destino got the stored
        // TipoDocumento and not soloId.
        assertEquals(guardado.getNombre(), destino.getTipoDocumento().getNombre());
        // nombre is declared on Documento's superclass, and passing that Field in the exclusion
        // list is expected to fail.
        assertThrows(IllegalArgumentException.class, () -> RefleccionUtils.copiarValores(
                List.of(Documento.class.getSuperclass().getDeclaredField("nombre")), original, destino));

        // Un field primitivo (codigo es int) acepta su valor en caja, y la copia sigue hasta el final.
        UnidadAlmacenamientoNivel3 caja = new UnidadAlmacenamientoNivel3();
        caja.setCodigo(7);
        caja.setEstado("Abierta");
        // With null as the exclusion list, both codigo and estado arrive in the new object.
        UnidadAlmacenamientoNivel3 copia = (UnidadAlmacenamientoNivel3) RefleccionUtils.copiarValores(null, caja, new UnidadAlmacenamientoNivel3());
        assertEquals(7, copia.getCodigo());
        assertEquals("Abierta", copia.getEstado());
        // Un field Collection o Set acepta la coleccion que se le da.
        Desiciones desicion = new Desiciones();
        desicion.setTipoTarea(new ArrayList<>(List.of(new TipoTarea())));
        // assertEquals checks only that the content is equal, not that the list object is shared.
        assertEquals(desicion.getTipoTarea(), ((Desiciones) RefleccionUtils.copiarValores(null, desicion, new Desiciones())).getTipoTarea());
        assertEquals(Set.of("a"), RefleccionUtils.transformarValor(Set.class, Set.of("a")));

        // runSetter transforma el valor al tipo del field; runGetter y obtenerField no distinguen mayusculas.
        Expediente expediente = new Expediente();
        RefleccionUtils.runSetter("FOLIO", expediente, "12");
        assertEquals(12, expediente.getFolio());
        // runGetter returns a number: the String 12 given to runSetter was stored as an int.
        assertEquals(12, RefleccionUtils.runGetter("folio", expediente));
        // Documento inherits nombre, so the lookup finds it on the superclass EntidadFuncional
        // even when the name is in upper case.
        assertEquals("EntidadFuncional", RefleccionUtils.obtenerField(Documento.class, "NOMBRE").getDeclaringClass().getSimpleName());
        assertThrows(NoSuchFieldException.class, () -> RefleccionUtils.obtenerField(Documento.class, "noExiste"));

        // 3.9 becomes 3, so converting to Integer truncates rather than rounds.
        assertEquals(3, RefleccionUtils.transformarValor(Integer.class, 3.9));
        assertEquals(2.5, RefleccionUtils.transformarValor(Double.class, "2.5"));
        // The UTC text form of new Date(0) parses back to that same instant.
        assertEquals(new Date(0), RefleccionUtils.transformarValor(Date.class, "Thu Jan 01 00:00:00 UTC 1970"));
        // The Boolean conversion rejects the text si with an exception rather than returning a
        // value.
        assertThrows(UnsupportedOperationException.class, () -> RefleccionUtils.transformarValor(Boolean.class, "si"));
    }
}
