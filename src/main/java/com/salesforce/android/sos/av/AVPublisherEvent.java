/*
 * Events about the device's own published stream. The subclass gives the kind, and
 * isPublisherActive reduces it: only StreamCreated reports true. StreamCreated and StreamDestroyed
 * carry the stream; Error carries the OpenTok error and no stream. All fields are final, so events
 * do not change after they are built.
 */
package com.salesforce.android.sos.av;

import com.opentok.android.OpentokError;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVStream;

/**
 * The device's published stream: created, destroyed or failed.
 */
public abstract class AVPublisherEvent {
    private final AVPublisher mPublisher;

    /**
     * Package-private, which keeps new kinds inside this package.
     */
    AVPublisherEvent(AVPublisher publisher) {
        mPublisher = publisher;
    }

    public AVPublisher getPublisher() {
        return mPublisher;
    }

    public abstract boolean isPublisherActive();

    public static class StreamCreated extends AVPublisherEvent {
        private final AVStream mStream;

        public StreamCreated(AVPublisher publisher, AVStream stream) {
            super(publisher);
            mStream = stream;
        }

        public AVStream getStream() {
            return mStream;
        }

        @Override
        public boolean isPublisherActive() {
            return true;
        }
    }

    public static class StreamDestroyed extends AVPublisherEvent {
        private final AVStream mStream;

        public StreamDestroyed(AVPublisher publisher, AVStream stream) {
            super(publisher);
            mStream = stream;
        }

        public AVStream getStream() {
            return mStream;
        }

        @Override
        public boolean isPublisherActive() {
            return false;
        }
    }

    /**
     * Inside this class the simple name Error means this nested class, not java.lang.Error, so
     * other code should write AVPublisherEvent.Error.
     */
    public static class Error extends AVPublisherEvent {
        private final OpentokError mError;

        public Error(AVPublisher publisher, OpentokError error) {
            super(publisher);
            mError = error;
        }

        public OpentokError getError() {
            return mError;
        }

        @Override
        public boolean isPublisherActive() {
            // A failed publisher counts as inactive.
            return false;
        }
    }
}
