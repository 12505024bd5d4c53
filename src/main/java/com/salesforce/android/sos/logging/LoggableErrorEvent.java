package com.salesforce.android.sos.logging;

/**
 * An error the session's logger records: what happened, how bad it is and, for errors of the AV
 * provider (type "opentok"), its domain and code.
 */
public interface LoggableErrorEvent {
    String getDescription();

    Integer getSeverity();

    String getStackTrace();

    String getType();

    String getDomain();

    String getCode();
}
