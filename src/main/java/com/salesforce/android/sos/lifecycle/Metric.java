package com.salesforce.android.sos.lifecycle;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

/**
 * Each constant is one shared instance, so its satisfied flag is process-wide state, not per
 * session.
 */
public enum Metric {

    UserConfirmed(null),
    PermissionsGranted(null),
    OnboardingComplete(null),
    /**
     * A null timeout means MetricWatcher starts no timer for this metric. A number is in
     * milliseconds, so 10_000 waits ten seconds.
     */
    LiveAgentSessionCreated(10_000),
    /**
     * Constants built with no argument wait DEFAULT_METRIC_TIMEOUT, 30 seconds.
     */
    LongPollingEstablished(),
    NetworkTestComplete(null),
    AVSessionConnected(20_000),
    AVSessionReconnected(null),
    AvPublisherConnected(15_000),
    AgentAccepted(null),
    AVConnectionCreated(null),
    AVSubscriberConnected(null),
    NoActivePhoneCall(null),
    NotForcePausedByUser(null),
    NotForcePausedByAgent(null),
    InForeground(null),
    ScreenSharingEnabled(null),
    NoExposedMaskedFields(null),
    SessionEnding(null),
    LiveAgentSessionDeleted(),
    AvPublisherDestroyed(),
    AVSubscriberDestroyed(),
    AVSessionDestroyed(),
    ResourcesReleased();

    /** Time to wait for a metric, once a new session state is posted. */
    public static final int DEFAULT_METRIC_TIMEOUT = 30_000;

    private static final ServiceLogger log = ServiceLogging.getLogger(Metric.class);

    private boolean mSatisfied;
    private final Integer mTimeoutMs;

    Metric() {
        this(DEFAULT_METRIC_TIMEOUT);
    }

    Metric(Integer timeoutMs) {
        mTimeoutMs = timeoutMs;
    }

    /**
     * Amount of time to wait after a new state is posted, before this Metric is considered
     * unsatisfied, and non-compliant with its owner state.
     * @return Miliseconds to wait for this metric.
     */
    public Integer getTimeoutMs() {
        return mTimeoutMs;
    }

    /**
     * Checks whether this {@link Metric} is currently satisfied.
     * @return true if satisfied, false otherwise.
     */
    public boolean isSatisfied() {
        return mSatisfied;
    }

    /**
     * Sets whether this {@link Metric} is satisfied.
     * @param satisfied true if satisfied, false otherwise.
     */
    public void setSatisfied(boolean satisfied) {
        // Logs and writes only on a real change, so repeated identical calls add no trace lines.
        if (satisfied != mSatisfied) {
            log.trace("{} setSatisfied {}", name(), satisfied);
            mSatisfied = satisfied;
        }
    }
}
