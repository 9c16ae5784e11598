/*
 * Publishes two news items one day apart through NoticiasDAO and checks that obtenerTodasNoticias
 * lists the newer one first.
 */
package com.galtetor.ayudas.daos.procesos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galtetor.Datos;
import com.galtetor.entidades.procesos.Noticias;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

public class NoticiasDAOTest {

    static Noticias noticia(String titulo, Date fecha) {
        Noticias n = new Noticias();
        n.setTituloNoticia(titulo);
        n.setInfoNoticia("Detalle de " + titulo);
        n.setFechaNoticia(fecha);
        return n;
    }

    @Test
    void publicaYListaLaMasRecientePrimero() {
        NoticiasDAO dao = new NoticiasDAO();
        String vieja = Datos.unico("noticia vieja"), nueva = Datos.unico("noticia nueva");
        // 86400000 ms is one day, so vieja is dated one day before nueva.
        dao.agregarNuevaNoticia(noticia(vieja, new Date(System.currentTimeMillis() - 86400000L)));
        dao.agregarNuevaNoticia(noticia(nueva, new Date()));

        // Only the two unique titles are kept, since other tests add news too; the filter keeps
        // the order of the DAO.
        List<String> titulos = dao.obtenerTodasNoticias().stream().map(Noticias::getTituloNoticia)
                .filter(t -> t.equals(vieja) || t.equals(nueva)).toList();
        assertEquals(List.of(nueva, vieja), titulos);
    }
}
