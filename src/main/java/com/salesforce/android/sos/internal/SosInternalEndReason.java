package com.salesforce.android.sos.internal;

/**
 * Why a session ended, as the SDK tracks it internally.
 */
public enum SosInternalEndReason {
    Local, Remote, NoAgent, Error, Timeout, ConnectionTimeout, InsufficientNetwork, NetworkLost,
    AvDisconnect, AvError, AvPublisherLost, AvSubscriberLost;

    /** The reason as written in the session's log events, e.g. "AV_PUBLISHER_LOST". */
    public String toLoggableEndReason() {
        return name().replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase(java.util.Locale.US);
    }
}
