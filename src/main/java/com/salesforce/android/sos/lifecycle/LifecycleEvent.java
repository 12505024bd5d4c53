/*
 * Event posted when the session's lifecycle state changes; NewState carries both the new and the
 * previous state, so a handler can react to leaving a state, as DrawingManager does for CONNECTED.
 */
package com.salesforce.android.sos.lifecycle;

/**
 * Changes of the session's lifecycle state.
 */
public abstract class LifecycleEvent {

    public static class NewState extends LifecycleEvent {
        private final LifecycleState mState;
        private final LifecycleState mOldState;

        public NewState(LifecycleState state, LifecycleState oldState) {
            mState = state;
            mOldState = oldState;
        }

        public LifecycleState getState() {
            return mState;
        }

        public LifecycleState getOldState() {
            return mOldState;
        }
    }
}
