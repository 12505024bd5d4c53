/*
 * Events about the subscription to the agent's stream. isConnected reduces the kind: only
 * Connected reports true, while Disconnected and Error report false. Error keeps the OpenTok error
 * but, unlike AVSessionEvent.Error, does not implement LoggableErrorEvent.
 */
package com.salesforce.android.sos.av;

import com.opentok.android.OpentokError;
import com.salesforce.android.sos.provider.AVSubscriber;

/**
 * The subscription to the agent's stream: connected, disconnected or failed.
 */
public abstract class AVSubscriberEvent {
    private final AVSubscriber mSubscriber;

    /**
     * Package-private, so subclasses stay inside this package.
     */
    AVSubscriberEvent(AVSubscriber subscriber) {
        mSubscriber = subscriber;
    }

    public AVSubscriber getSubscriber() {
        return mSubscriber;
    }

    public abstract boolean isConnected();

    public static class Connected extends AVSubscriberEvent {
        public Connected(AVSubscriber subscriber) {
            super(subscriber);
        }

        @Override
        public boolean isConnected() {
            return true;
        }
    }

    public static class Disconnected extends AVSubscriberEvent {
        public Disconnected(AVSubscriber subscriber) {
            super(subscriber);
        }

        @Override
        public boolean isConnected() {
            return false;
        }
    }

    public static class Error extends AVSubscriberEvent {
        private final OpentokError mError;

        public Error(AVSubscriber subscriber, OpentokError error) {
            super(subscriber);
            mError = error;
        }

        public OpentokError getError() {
            return mError;
        }

        @Override
        public boolean isConnected() {
            // A failed subscription counts as disconnected.
            return false;
        }
    }
}
