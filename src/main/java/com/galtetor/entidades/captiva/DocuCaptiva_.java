/*
 * JPA static metamodel for DocuCaptiva, with one attribute for each of the entity's eleven
 * persisted fields. The provider assigns these volatile static fields when the persistence unit
 * starts, so Criteria queries can name attributes with checked types instead of strings.
 */
package com.galtetor.entidades.captiva;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(DocuCaptiva.class)
public class DocuCaptiva_ {
    /**
     * Null until the provider has initialized the metamodel.
     */
    public static volatile SingularAttribute<DocuCaptiva, Long> id;
    public static volatile SingularAttribute<DocuCaptiva, String> numeroControl;
    public static volatile SingularAttribute<DocuCaptiva, String> rutaContenido;
    public static volatile SingularAttribute<DocuCaptiva, Long> idExpediente;
    public static volatile SingularAttribute<DocuCaptiva, String> nombreDocumento;
    public static volatile SingularAttribute<DocuCaptiva, Long> idTipoDocumento;
    public static volatile SingularAttribute<DocuCaptiva, String> numeroExpediente;
    public static volatile SingularAttribute<DocuCaptiva, String> nombreExpediente;
    public static volatile SingularAttribute<DocuCaptiva, Long> idTipoExpediente;
    public static volatile SingularAttribute<DocuCaptiva, Long> idDocumento;
    public static volatile SingularAttribute<DocuCaptiva, Date> fechaElaboracion;    
}
