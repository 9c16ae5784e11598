package com.galtetor.ayudas.daos.procesos;

import com.galtetor.entidades.procesos.Noticias;
import com.galtetor.jpa.utilidades.JPAManager;
import com.galtetor.jpa.utilidades.QueryBuilder;

import java.util.List;

public class NoticiasDAO {

    private QueryBuilder qb = new QueryBuilder<>();
    private final JPAManager jpam = new JPAManager();

    /**
     * Obtiene todas las noticias registradas.
     *
     * @return Todas las noticias en una lista.
     */
    public List<Noticias> obtenerTodasNoticias() {
        // Newest first by fechaNoticia.
        QueryBuilder<Noticias> qb = new QueryBuilder<>(
                "SELECT n FROM Noticias n", // Query.
                "ORDER BY n.fechaNoticia DESC" // Sentencia final.
        );
        return qb.ejecutarQuery(-1);
    }

    /**
     * Agrega una nueva noticia.
     *
     * @param noticia Noticia a persistir.
     */
    public void agregarNuevaNoticia(Noticias noticia) {
        // The boolean from persistirEntidad is discarded, so a failed insert is not reported.
        jpam.persistirEntidad(noticia);
    }
}
