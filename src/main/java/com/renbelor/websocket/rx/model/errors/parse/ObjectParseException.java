/*
 * Checked exception for a failure to turn received data into an object; each constructor just
 * hands message and cause to Exception.
 */
package com.renbelor.websocket.rx.model.errors.parse;

public class ObjectParseException extends Exception {
    public ObjectParseException() {
    }

    public ObjectParseException(String message) {
        super(message);
    }

    public ObjectParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public ObjectParseException(Throwable cause) {
        super(cause);
    }
}
