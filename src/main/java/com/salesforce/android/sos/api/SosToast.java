/*
 * Each constant carries a string resource id for its text and a flag marking it as an error toast,
 * both fixed in its declaration; the getters only read them. Adding or changing a toast therefore
 * means editing the constant list.
 */
package com.salesforce.android.sos.api;

import androidx.annotation.StringRes;

import com.salesforce.android.sos.R;

/**
 * The toasts a session can show, each with its text. Error toasts are shown whatever the session's
 * state.
 */
public enum SosToast {
    /**
     * Flagged true: connection timeout, error, insufficient network, network lost, timeout,
     * unknown and camera error. Flagged false: local and remote ends, no agents, masked fields
     * shown or hidden, and hold on or off.
     */
    END_SESSION_CONNECTION_TIMEOUT(R.string.sos_toast_end_session_connection_timeout, true),
    END_SESSION_ERROR(R.string.sos_toast_end_session_error, true),
    END_SESSION_INSUFFICIENT_NETWORK(R.string.sos_toast_end_session_insufficient_network, true),
    END_SESSION_LOCAL(R.string.sos_toast_end_session_local, false),
    END_SESSION_NETWORK_LOST(R.string.sos_toast_end_session_network_lost, true),
    END_SESSION_NO_AGENTS(R.string.sos_toast_end_session_no_agents, false),
    END_SESSION_REMOTE(R.string.sos_toast_end_session_remote, false),
    END_SESSION_TIMEOUT(R.string.sos_toast_end_session_timeout, true),
    END_SESSION_UNKNOWN(R.string.sos_toast_end_session_unknown, true),
    MASKED_FIELDS_EXPOSED(R.string.sos_toast_masked_fields_exposed, false),
    MASKED_FIELDS_HIDDEN(R.string.sos_toast_masked_fields_hidden, false),
    SESSION_OFF_HOLD(R.string.sos_toast_session_off_hold, false),
    SESSION_ON_HOLD(R.string.sos_toast_session_on_hold, false),
    UNEXPECTED_CAMERA_ERROR(R.string.sos_toast_unexpected_camera_error, true);

    @StringRes
    private final int mResourceId;
    private final boolean mErrorToast;

    SosToast(@StringRes int resourceId, boolean errorToast) {
        mResourceId = resourceId;
        mErrorToast = errorToast;
    }

    @StringRes
    public int getResourceId() {
        return mResourceId;
    }

    public boolean isErrorToast() {
        return mErrorToast;
    }
}
