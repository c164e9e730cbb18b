/*
 * Stand-in for com.squareup.duktape.DuktapeException (duktape-android; its native library loads only on
 * Android, so the JVM build hands JavaScript to Rhino instead, see Duktape.java). Thrown by
 * Duktape.evaluate when the script fails to compile or throws.
 */
package com.squareup.duktape;

public final class DuktapeException extends RuntimeException {

    /**
     * This stub keeps the whole message as given. The duktape-android class keeps only the
     * message's first line and adds the JavaScript frames from the following lines to the stack
     * trace.
     */
    public DuktapeException(String message) {
        super(message);
    }
}
