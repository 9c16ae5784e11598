package com.galtetor.entidades.administracion.otros;

/**
 * Two search kinds; each texto equals its constant's name.
 */
public enum TipoBusquedaLogTarea {
	
	AUTOMATICA("AUTOMATICA"),
	PROGRAMADA("PROGRAMADA");
	
	    
	private final String texto;
    
    TipoBusquedaLogTarea(String texto) { this.texto = texto; }
	
	public String getTexto() { return texto; }

}
