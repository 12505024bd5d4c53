/*
 * Unchecked exception that carries only a message and no cause.
 */
package com.tordedor.common.exceptions;

public class AuthorizationException extends RuntimeException {

    public AuthorizationException(String message) {
        super(message);
    }
}
