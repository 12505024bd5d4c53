/*
 * Immutable event holding the AV session and the agent's connection. The subclass gives the kind,
 * and isConnected folds the four kinds into two: Created and Reconnected report true, Destroyed
 * and TimedOut report false. Only the two false kinds carry a timeout. A handler that needs the
 * timeout must test the concrete type, because the base class has no getter for it.
 */
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVConnection;
import com.salesforce.android.sos.provider.AVSession;

/**
 * The agent's connection to the AV session: created, reconnected, gone (with the time the session
 * waits for it), or timed out waiting.
 */
public abstract class AVConnectionEvent {
    private final AVSession mSession;
    private final AVConnection mConnection;

    /**
     * Package-private, so subclasses can only be declared in this package; the four nested classes
     * are the kinds.
     */
    AVConnectionEvent(AVSession session, AVConnection connection) {
        mSession = session;
        mConnection = connection;
    }

    public AVSession getSession() {
        return mSession;
    }

    public AVConnection getConnection() {
        return mConnection;
    }

    public abstract boolean isConnected();

    public static class Created extends AVConnectionEvent {
        public Created(AVSession session, AVConnection connection) {
            super(session, connection);
        }

        @Override
        public boolean isConnected() {
            return true;
        }
    }

    public static class Reconnected extends AVConnectionEvent {
        public Reconnected(AVSession session, AVConnection connection) {
            super(session, connection);
        }

        @Override
        public boolean isConnected() {
            return true;
        }
    }

    public static class Destroyed extends AVConnectionEvent {
        /**
         * Stored as passed, with no check; this class does not fix the unit.
         */
        private final long mTimeout;

        public Destroyed(AVSession session, AVConnection connection, long timeout) {
            super(session, connection);
            mTimeout = timeout;
        }

        public long getTimeout() {
            return mTimeout;
        }

        @Override
        public boolean isConnected() {
            return false;
        }
    }

    public static class TimedOut extends AVConnectionEvent {
        /**
         * Kept with the event so a handler can tell which wait ran out.
         */
        private final long mTimeout;

        public TimedOut(AVSession session, AVConnection connection, long timeout) {
            super(session, connection);
            mTimeout = timeout;
        }

        public long getTimeout() {
            return mTimeout;
        }

        @Override
        public boolean isConnected() {
            return false;
        }
    }
}
