package com.renbelor.mvp.model.error;

/**
 * Errors shown when the server's own error body can't be read.
 */
public class HttpErrorUtils {

    private static final String SERVICE_UNAVAILABLE = "Service unavailable";

    public static HttpError serviceUnavailableError() {
        return new HttpError(SERVICE_UNAVAILABLE);
    }
}
