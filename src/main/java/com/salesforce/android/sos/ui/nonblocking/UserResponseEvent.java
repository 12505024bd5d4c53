package com.salesforce.android.sos.ui.nonblocking;

/**
 * The user's yes or no on a halo prompt.
 */
public class UserResponseEvent {
    private final boolean mAccepted;

    public UserResponseEvent(boolean accepted) {
        mAccepted = accepted;
    }

    public boolean isAccepted() {
        return mAccepted;
    }
}
