/*
 * Carries the session for the two reconnection states. The two subclasses differ only in the flag
 * they pass up: true for Reconnected and false for Reconnecting. Subscribers can register for
 * either subtype or read isSessionReconnected.
 */
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSession;

/**
 * Event posted when the AV session is reconnecting or has reconnected.
 */
public abstract class AVReconnectionEvent {
    private final AVSession mSession;
    private final boolean mSessionReconnected;

    public AVReconnectionEvent(AVSession session, boolean sessionReconnected) {
        mSession = session;
        mSessionReconnected = sessionReconnected;
    }

    public AVSession getSession() {
        return mSession;
    }

    public boolean isSessionReconnected() {
        return mSessionReconnected;
    }

    public static class Reconnected extends AVReconnectionEvent {
        public Reconnected(AVSession session) {
            super(session, true);
        }
    }

    public static class Reconnecting extends AVReconnectionEvent {
        public Reconnecting(AVSession session) {
            super(session, false);
        }
    }
}
