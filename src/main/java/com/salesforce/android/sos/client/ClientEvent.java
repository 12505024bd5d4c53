/*
 * Event objects for the server-side session: its creation with session info and AV connection
 * settings, a state transition with old and new state, a metadata change with new and previous
 * metadata, and a fatal error. The error variant maps its single integer type onto the
 * fatal-session-error fields, so error reporting can read a description, severity, type name and
 * code from it.
 */
package com.salesforce.android.sos.client;

import com.salesforce.android.sos.lifecycle.FatalSessionErrorEvent;

/**
 * What happens to the session on the live-agent server.
 */
public abstract class ClientEvent {

    /** The session exists, with its info and the AV connection settings. */
    public static class Created extends ClientEvent {
        private final SessionInfo mSessionInfo;
        private final OpenTokConfig mConfig;

        public Created(SessionInfo sessionInfo, OpenTokConfig config) {
            mSessionInfo = sessionInfo;
            mConfig = config;
        }

        public SessionInfo getSessionInfo() {
            return mSessionInfo;
        }

        public OpenTokConfig getOpenTokConfig() {
            return mConfig;
        }
    }

    /**
     * Carries both ends of a transition, so a listener can act on entering or on leaving a given
     * state.
     */
    public static class StateChange extends ClientEvent {
        private final ClientState mOldState;
        private final ClientState mState;

        public StateChange(ClientState oldState, ClientState state) {
            mOldState = oldState;
            mState = state;
        }

        public ClientState getOldState() {
            return mOldState;
        }

        public ClientState getState() {
            return mState;
        }
    }

    /** The shared metadata changed; the previous one is null the first time. */
    public static class MetaChanged extends ClientEvent {
        private final Meta mMeta;
        private final Meta mPreviousMeta;

        public MetaChanged(Meta meta, Meta previousMeta) {
            mMeta = meta;
            mPreviousMeta = previousMeta;
        }

        public Meta getMeta() {
            return mMeta;
        }

        public Meta getPreviousMeta() {
            return mPreviousMeta;
        }
    }

    /** A failure that ends the session; type 1 is a network failure, 0 any other. */
    public static class Error extends ClientEvent implements FatalSessionErrorEvent {
        private final String mMessage;
        private final int mType;

        public Error(String message, int type) {
            mMessage = message;
            mType = type;
        }

        /**
         * The same check drives getType below, so the type name and this flag always agree.
         */
        public boolean isNetworkError() {
            return mType == 1;
        }

        @Override
        public String getDescription() {
            return mMessage;
        }

        @Override
        public Integer getSeverity() {
            // Fixed at 1 for every client error, whatever its type.
            return 1;
        }

        @Override
        public String getStackTrace() {
            // No stack trace or domain is recorded; both getters return null.
            return null;
        }

        @Override
        public String getType() {
            // Derived from the numeric type: 1 gives "network", while 0, 2 or any other value
            // gives "client".
            return isNetworkError() ? "network" : "client";
        }

        @Override
        public String getDomain() {
            return null;
        }

        @Override
        public String getCode() {
            // The numeric type as text, e.g. type 1 gives the code "1".
            return String.valueOf(mType);
        }
    }
}
