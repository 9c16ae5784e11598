package com.galtetor.patrones.automaticas;

/**
 * Interfaz con los métodos principales que deben implementar las tareas
 * automaticas de tipo TipoTarea
 */
public interface IAutomatica {

	/**
	 * Metodo abstracto de inicializacion de variables para posterior procesamiento.
	 * @param horaInicio
	 */
    void inicializar(Long horaInicio);

    /**
     * Metodo abstracto de ejecucion de las operaciones de la tarea
     * @throws RuntimeException
     */
	void ejecutarTareaAutomatica() throws RuntimeException;

	/**
	 * Called last by Automatica.Principal, and only after ejecutarTareaAutomatica returns
	 * normally.
	 */
	void escribirLog();
}
