/*
 * A checked exception under ReflectiveOperationException, so handlers for reflection failures also
 * catch it; each constructor only forwards its arguments to the superclass.
 */
package com.galtetor.ayudas.excepciones;

public class ClassNotFoundOnBranch extends ReflectiveOperationException {

    public ClassNotFoundOnBranch() {
        super();
    }

    public ClassNotFoundOnBranch(String s) {
        super(s);
    }

    public ClassNotFoundOnBranch(String s, Throwable ex) {
        super(s, ex);
    }

    public ClassNotFoundOnBranch(Throwable cause) {
        super(cause);
    }

}
