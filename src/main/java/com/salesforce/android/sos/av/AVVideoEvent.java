/*
 * Pairs the agent's subscriber with a reason string from the provider. Enabled and Disabled differ
 * only in what isVideoEnabled returns. The reason is stored without parsing or checks, so it may
 * be any value the creator passes, including null.
 */
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSubscriber;

/**
 * The agent's video turned on or off, with the provider's reason.
 */
public abstract class AVVideoEvent {
    private final AVSubscriber mSubscriber;
    private final String mReason;

    /**
     * Package-private, so the two nested classes are the only kinds.
     */
    AVVideoEvent(AVSubscriber subscriber, String reason) {
        mSubscriber = subscriber;
        mReason = reason;
    }

    public AVSubscriber getSubscriber() {
        return mSubscriber;
    }

    public String getReason() {
        return mReason;
    }

    public abstract boolean isVideoEnabled();

    public static class Enabled extends AVVideoEvent {
        public Enabled(AVSubscriber subscriber, String reason) {
            super(subscriber, reason);
        }

        @Override
        public boolean isVideoEnabled() {
            return true;
        }
    }

    public static class Disabled extends AVVideoEvent {
        public Disabled(AVSubscriber subscriber, String reason) {
            super(subscriber, reason);
        }

        @Override
        public boolean isVideoEnabled() {
            return false;
        }
    }
}
