package com.galtetor.entidades.administracion.otros;

/**
 * Notification kinds, each with a fixed texto label. Some labels contain spaces and accents, and
 * many differ from the constant name.
 */
public enum TipoNotificacion {
    
	/**
	 * valueOf works on the constant name, so finding a constant from "Invitación Espacio de
	 * Trabajo" needs a loop over values() that compares getTexto().
	 */
	ESPACIOTRABAJO("Invitación Espacio de Trabajo"), 
	EXPSUSMODIF("ExpedienteSuscritoModificado"), 
	VENCIDO("Documento Vencido"), 
	PORVENCERSE("Documento Por Vencerse"),
	DEVOLUCIONPRESTAMO("DevolucionPrestamo"),
	PRESPORVENCER("PrestamoPorVencer"),
	PRESVENCIDO("PrestamoVencido"),
	RENOVACION("Renovacion"),
	RETIRO("Retiro"),
	EXPCUMPLERETENCION("ExpedienteCumpleRetencion"),
	/**
	 * The label differs from the constant name UASSUPERAR, so code must use getTexto() rather than
	 * name() to produce this text.
	 */
	UASSUPERAR("UasSuperarLumbrar"),
	DOCUMENTOVENCIDO("DocumentoVencido"),
	PRESTAMOREALIZADO("PrestamoRealizado"),
	TAREANUEVA("TareaNueva"),
	TAREAPENDIENTE("TareaPendiente");
	
	private final String texto;
    
	TipoNotificacion(String texto) { this.texto = texto; }
	
	public String getTexto() { return texto; }
}
