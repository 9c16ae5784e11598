/*
 * Declares fourteen permission constants with no labels, so each constant's own name, including
 * the accented Suscripción, is its only text.
 */
package com.galtetor.entidades.administracion.estados;

public enum EnumPermiso {
    Crear_Expediente, Consultar_Expediente, Agregar_Documentos, Comentar, Relacionar_Expediente,
    Agregar_Etiquetas, Modificar_Atributos, Eliminar_Expediente,
    Suscripción, Versionar, Descargar, Eliminar, Comentar_Documento, Modificar_Atributos_Documento;
}
