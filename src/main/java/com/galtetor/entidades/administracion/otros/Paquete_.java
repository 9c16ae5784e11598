/*
 * Static metamodel for Paquete, giving typed handles to each persistent field for Criteria
 * queries, filled in by the provider at startup.
 */
package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.entidades.Entidad_;

import java.util.Date;
import java.util.List;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Paquete.class)
public class Paquete_ extends Entidad_ {

    public static volatile SingularAttribute<Paquete, String> descripcionLlegada;
    public static volatile SingularAttribute<Paquete, String> nombreRemitente;
    public static volatile SingularAttribute<Paquete, Date> fecha;
    /**
     * The only list attribute here, so listaExpedientes is the one relation a Criteria join can
     * follow from Paquete.
     */
    public static volatile ListAttribute<Paquete, Expediente> listaExpedientes;
    /**
     * Numeric id of the destination, usable in comparisons where ua1Destino is only text.
     */
    public static volatile SingularAttribute<Paquete, Long> ua1DestinoID;
    public static volatile SingularAttribute<Paquete, String> descripcion;
    /**
     * Raw List as a singular attribute, matching the single-column mapping of contenedores. It
     * cannot be joined.
     */
    public static volatile SingularAttribute<Paquete, List> contenedores;
    public static volatile SingularAttribute<Paquete, String> numero;
    public static volatile SingularAttribute<Paquete, String> ua1Origen;
    public static volatile SingularAttribute<Paquete, Date> fechaLlegada;
    public static volatile SingularAttribute<Paquete, String> estado;
    public static volatile SingularAttribute<Paquete, String> empresaTransportista;
    public static volatile SingularAttribute<Paquete, String> ua1Destino;
    public static volatile SingularAttribute<Paquete, String> numeroGuia;
}
