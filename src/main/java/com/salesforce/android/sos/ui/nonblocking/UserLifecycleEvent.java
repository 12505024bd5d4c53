/*
 * Immutable event that pairs a new halo session state with the state before it.
 */
package com.salesforce.android.sos.ui.nonblocking;

/**
 * The halo UI's session state changed (see {@link UserSession}).
 */
public class UserLifecycleEvent {
    private final int mConnectionState;
    private final int mPreviousState;

    /**
     * The new state comes first and the previous one second, as AgentController.setSessionState
     * passes them; swapping them would reverse the change that listeners see.
     */
    public UserLifecycleEvent(int connectionState, int previousState) {
        mConnectionState = connectionState;
        mPreviousState = previousState;
    }

    public int getConnectionState() {
        return mConnectionState;
    }

    public int getPreviousState() {
        return mPreviousState;
    }
}
