package com.galtetor.ayudas.excepciones;

public class ClassNotRelatedException extends RuntimeException {

    /**
     * Creates a new instance of <code>ClassNotRelatedException</code> with the
     * default detail message.
     */
    public ClassNotRelatedException() {
        this("La clase a buscar no tiene ningún tipo de relación con la clase suminsitrada.");
    }

    /**
     * Constructs an instance of <code>ClassNotRelatedException</code> with the
     * specified detail message.
     *
     * @param msg the detail message.
     */
    public ClassNotRelatedException(String msg) {
        super(msg);
    }

    public ClassNotRelatedException(String message, Throwable cause) {
        super(message, cause);
    }

    public ClassNotRelatedException(Throwable cause) {
        super(cause);
    }

    public ClassNotRelatedException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
