package com.salesforce.android.sos.lifecycle;

/**
 * Each state in the lifecycle of an SOS session. The order of the enum is the order in which the
 * states occur; the current state is the first one whose metrics are not all satisfied.
 */
public enum LifecycleState {

    /**
     * No dialogs, alerts or session is open.
     */
    READY,

    /**
     * Waiting for the user to confirm the connection
     */
    CUSTOM_INTERACTION(Metric.UserConfirmed),

    /**
     * Waiting for the required permissions to be granted
     */
    PERMISSION_CHECK(Metric.PermissionsGranted),

    /**
     * Onboarding is in progress
     */
    ONBOARDING(Metric.OnboardingComplete),

    /**
     * Waiting for the Live Agent session to be created and the AV session to connect
     */
    INITIALIZING(Metric.LiveAgentSessionCreated, Metric.AVSessionConnected),

    /**
     * Waiting for long polling to be established
     */
    LONG_POLLING(Metric.LongPollingEstablished),

    /**
     * Waiting for the AV publisher to connect
     */
    AV_CONNECTION(Metric.AvPublisherConnected),

    /**
     * Network test is running
     */
    NETWORK_TEST(Metric.NetworkTestComplete),

    /**
     * Agent has not yet accepted session
     */
    WAITING(Metric.AgentAccepted),

    /**
     * Agent accepted; waiting for the AV connection and subscriber
     */
    JOINING(Metric.AVConnectionCreated, Metric.AVSubscriberConnected, Metric.AVSessionReconnected),

    /**
     * Session is held by a phone call or paused by the user or the agent
     */
    HOLD(Metric.NoActivePhoneCall, Metric.NotForcePausedByUser, Metric.NotForcePausedByAgent),

    /**
     * Session is paused because the app is in the background, screen sharing is off or masked
     * fields are exposed
     */
    PAUSED(Metric.InForeground, Metric.ScreenSharingEnabled, Metric.NoExposedMaskedFields),

    /**
     * Session is active
     */
    CONNECTED(Metric.SessionEnding),

    /**
     * Session is ending and the Live Agent session is being deleted
     */
    CLEANUP(Metric.LiveAgentSessionDeleted),

    /**
     * The session has been deleted and AV is cleaning up leftovers
     */
    AV_CLEANUP(Metric.AvPublisherDestroyed, Metric.AVSubscriberDestroyed),

    /**
     * Session is completely done
     */
    ENDED;

    /**
     * Empty for READY and ENDED, so those two states are always satisfied.
     */
    private final Metric[] mMetrics;

    LifecycleState(Metric... metrics) {
        mMetrics = metrics;
    }

    public Metric[] getMetrics() {
        return mMetrics;
    }

    /**
     * All ordering checks use declaration order. Reordering the constants changes these results
     * and the state ranges in LifecycleEvaluator.
     */
    public boolean isAfter(LifecycleState state) {
        return ordinal() > state.ordinal();
    }

    public boolean isAtLeast(LifecycleState state) {
        return ordinal() >= state.ordinal();
    }

    public boolean isBefore(LifecycleState state) {
        return ordinal() < state.ordinal();
    }

    /**
     * True for CLEANUP, AV_CLEANUP and ENDED.
     */
    public boolean isPostSession() {
        return isAtLeast(CLEANUP);
    }

    /**
     * True only when every metric of the state is satisfied, and always true for an empty list.
     * For example, HOLD is satisfied only with no active call and neither pause flag set.
     */
    public boolean isSatisfied() {
        boolean isSatisfied = true;
        for (Metric metric : mMetrics) {
            if (!metric.isSatisfied()) {
                isSatisfied = false;
                break;
            }
        }
        return isSatisfied;
    }
}
