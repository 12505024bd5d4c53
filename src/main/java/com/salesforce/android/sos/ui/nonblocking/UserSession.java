package com.salesforce.android.sos.ui.nonblocking;

import com.salesforce.android.sos.lifecycle.LifecycleState;

/**
 * The session's state as the halo UI shows it: a phase flag (starting, active, ended) with a step
 * in its low bits. 4097 is the start of a session, 4104 the agent joining.
 */
public final class UserSession {
    public static final int NONE = 0;
    public static final int STARTING = 0x1000;
    public static final int ACTIVE = 0x2000;
    public static final int ENDED = 0x4000;

    public static final int STARTING_INITIALIZING = STARTING | 1;
    public static final int STARTING_WAITING = STARTING | 4;
    public static final int STARTING_CONNECTING = STARTING | 8;
    public static final int ACTIVE_CONNECTED = ACTIVE | 1;
    public static final int ACTIVE_HOLD = ACTIVE | 2;

    private UserSession() {
    }

    public static boolean isStarting(int state) {
        return (state & STARTING) != 0;
    }

    public static boolean isActive(int state) {
        return (state & ACTIVE) != 0;
    }

    public static boolean isEnded(int state) {
        return (state & ENDED) != 0;
    }

    /** The halo state of a lifecycle state. */
    public static int fromLifecycle(LifecycleState state) {
        switch (state) {
            case READY:
            case CUSTOM_INTERACTION:
            case PERMISSION_CHECK:
            case ONBOARDING:
                return NONE;
            case INITIALIZING:
            case LONG_POLLING:
            case AV_CONNECTION:
            case NETWORK_TEST:
                return STARTING_INITIALIZING;
            case WAITING:
                return STARTING_WAITING;
            case JOINING:
                return STARTING_CONNECTING;
            case HOLD:
            case PAUSED:
                return ACTIVE_HOLD;
            case CONNECTED:
                return ACTIVE_CONNECTED;
            default:
                return ENDED;
        }
    }
}
