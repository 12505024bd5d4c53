/*
 * Adapts an OpenTok error to LoggableErrorEvent. Each getter derives its value from the wrapped
 * OpentokError when it is called, and the type ("opentok") and severity (1) are fixed. The class
 * is abstract and package-private, so AVSessionEvent.Error uses an empty anonymous subclass of it
 * instead of extending it.
 */
package com.salesforce.android.sos.av;

import com.opentok.android.OpentokError;
import com.salesforce.android.sos.logging.LoggableErrorEvent;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * An error that the AV provider reported, logged with its OpenTok domain and code.
 */
abstract class AVErrorEvent implements LoggableErrorEvent {
    private final OpentokError mError;

    AVErrorEvent(OpentokError error) {
        mError = error;
    }

    public OpentokError getError() {
        return mError;
    }

    @Override
    public String getDescription() {
        return mError.getMessage();
    }

    @Override
    public Integer getSeverity() {
        return 1;
    }

    @Override
    public String getStackTrace() {
        // An error without an exception gives a null trace, not an empty string.
        if (mError.getException() == null) {
            return null;
        }
        // Prints the exception's stack trace into an in-memory writer so it can be returned as
        // text.
        StringWriter out = new StringWriter();
        mError.getException().printStackTrace(new PrintWriter(out));
        return out.toString();
    }

    @Override
    public String getType() {
        return "opentok";
    }

    @Override
    public String getDomain() {
        return mError.getErrorDomain().name();
    }

    @Override
    public String getCode() {
        // The numeric value of the error-code enum, rendered as decimal text.
        return String.valueOf(mError.getErrorCode().getErrorCode());
    }
}
