/*
 * JPA static metamodel for DocumentoEx. Inherited attributes are reached through
 * EntidadExportable_, and the twenty-two attributes declared on DocumentoEx are reached through
 * this class. The provider assigns each volatile static field when the persistence unit starts,
 * and each is null before that.
 */
package com.galtetor.entidades.exportables;

import com.galtetor.entidades.administracion.funcionales.TipoDocumento;
import com.galtetor.jpa.entidades.EntidadExportable_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(DocumentoEx.class)
public class DocumentoEx_ extends EntidadExportable_ {
    public static volatile SingularAttribute<DocumentoEx, Long>         idOrigen;
    public static volatile SingularAttribute<DocumentoEx, String>       autor;
    /**
     * Selecting this attribute in a Criteria query reads the LOB payload into the result.
     */
    public static volatile SingularAttribute<DocumentoEx, byte[]>       contenido;
    public static volatile SingularAttribute<DocumentoEx, Date>         fechaVencimiento;
    public static volatile SingularAttribute<DocumentoEx, String>       descripcion;
    public static volatile SingularAttribute<DocumentoEx, String>       tipoArchivo;
    public static volatile SingularAttribute<DocumentoEx, String>       nombreSubcarpeta;
    public static volatile SingularAttribute<DocumentoEx, String>       enlace;
    public static volatile SingularAttribute<DocumentoEx, Date>         fechaElaboracion;
    public static volatile SingularAttribute<DocumentoEx, String>       version;
    public static volatile SingularAttribute<DocumentoEx, String>       nombre;
    public static volatile SingularAttribute<DocumentoEx, String>       numeroControl;
    public static volatile SingularAttribute<DocumentoEx, String>       estado;
    /**
     * Typed as Boolean, the wrapper of the entity's primitive field, because metamodel attribute
     * types use the boxed form.
     */
    public static volatile SingularAttribute<DocumentoEx, Boolean>      versionActual;
    public static volatile SingularAttribute<DocumentoEx, String>       opcionalAlfaNumerico;
    /**
     * Points to another entity, so Criteria queries can join or navigate through it. For example,
     * documents can be filtered by a field of their TipoDocumento.
     */
    public static volatile SingularAttribute<DocumentoEx, TipoDocumento> tipoDocumento;
    public static volatile SingularAttribute<DocumentoEx, Date>         fechaCreacion;
    public static volatile SingularAttribute<DocumentoEx, Date>         fechaModificacion;
    public static volatile SingularAttribute<DocumentoEx, String>       estadoOrigen;
    public static volatile SingularAttribute<DocumentoEx, Double>       opcionalNumerico;
    public static volatile SingularAttribute<DocumentoEx, String>       estadoVencimiento;
    public static volatile SingularAttribute<DocumentoEx, Date>         opcionalFecha;
}
