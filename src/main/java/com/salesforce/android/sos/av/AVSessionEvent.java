/*
 * Events about the AV session, where isSessionConnected gives the session's state after the event:
 * Connected, StreamReceived and StreamDropped report true, while Disconnected and Error report
 * false. Error also implements LoggableErrorEvent. It delegates each logging getter to an
 * AVErrorEvent built around the OpenTok error, so a session error logs with type "opentok" and
 * severity 1 like other provider errors. Stream events carry the stream as well as the session.
 */
package com.salesforce.android.sos.av;

import com.opentok.android.OpentokError;
import com.salesforce.android.sos.logging.LoggableErrorEvent;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;

/**
 * What happens to the AV session: connected, disconnected, failed, and streams arriving and
 * leaving while it is connected.
 */
public abstract class AVSessionEvent {
    private final AVSession mSession;

    AVSessionEvent(AVSession session) {
        mSession = session;
    }

    public AVSession getSession() {
        return mSession;
    }

    public abstract boolean isSessionConnected();

    public static class Connected extends AVSessionEvent {
        public Connected(AVSession session) {
            super(session);
        }

        @Override
        public boolean isSessionConnected() {
            return true;
        }
    }

    public static class Disconnected extends AVSessionEvent {
        public Disconnected(AVSession session) {
            super(session);
        }

        @Override
        public boolean isSessionConnected() {
            return false;
        }
    }

    /** A failure of the session, which leaves it unusable. */
    public static class Error extends AVSessionEvent implements LoggableErrorEvent {
        /**
         * Built once in the constructor; getError and every logging getter read through it.
         */
        private final AVErrorEvent mError;

        public Error(AVSession session, OpentokError error) {
            super(session);
            // AVErrorEvent is abstract, so an empty anonymous subclass is what lets it be created
            // here; it adds no behavior.
            mError = new AVErrorEvent(error) { };
        }

        public OpentokError getError() {
            return mError.getError();
        }

        @Override
        public boolean isSessionConnected() {
            return false;
        }

        @Override
        public String getDescription() {
            return mError.getDescription();
        }

        @Override
        public Integer getSeverity() {
            return mError.getSeverity();
        }

        @Override
        public String getStackTrace() {
            // Null when the OpenTok error has no exception attached.
            return mError.getStackTrace();
        }

        @Override
        public String getType() {
            return mError.getType();
        }

        @Override
        public String getDomain() {
            return mError.getDomain();
        }

        @Override
        public String getCode() {
            return mError.getCode();
        }
    }

    public static class StreamReceived extends AVSessionEvent {
        private final AVStream mStream;

        public StreamReceived(AVSession session, AVStream stream) {
            super(session);
            mStream = stream;
        }

        public AVStream getStream() {
            return mStream;
        }

        @Override
        public boolean isSessionConnected() {
            // Reports true because a stream arrives within a connected session.
            return true;
        }
    }

    public static class StreamDropped extends AVSessionEvent {
        private final AVStream mStream;

        public StreamDropped(AVSession session, AVStream stream) {
            super(session);
            mStream = stream;
        }

        public AVStream getStream() {
            return mStream;
        }

        @Override
        public boolean isSessionConnected() {
            // Losing one stream does not end the session, so this still reports true.
            return true;
        }
    }
}
