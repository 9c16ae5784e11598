package com.galtetor.entidades.administracion.otros;

/**
 * Configuration categories; each constant's texto is the same as its name.
 */
public enum TipoConfiguracion {
	
	CORREO("CORREO"),
	TEMA("TEMA"),
	REPOSITORIO("REPOSITORIO"),
	WEBSERVICE("WEBSERVICE"),
	VENCIMIENTO("VENCIMIENTO"),
	OTROS("OTROS");
	    
	private final String texto;
    
	TipoConfiguracion(String texto) { this.texto = texto; }
	
	/**
	 * Returns the same string as name().
	 */
	public String getTexto() { return texto; }

}
