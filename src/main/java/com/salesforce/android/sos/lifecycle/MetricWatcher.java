package com.salesforce.android.sos.lifecycle;

import android.os.Handler;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class MetricWatcher {
    private static final ServiceLogger log = ServiceLogging.getLogger(MetricWatcher.class);
    @Inject public EventBus mBus;
    @Inject public Handler mHandler;
    private boolean mStopped = false;

    @Inject
    public MetricWatcher() { }

    /**
     * Causes all watched metrics for the current state to stop checking for event completion.
     */
    public void stop() {
        // A null token removes every pending callback and message on the injected handler,
        // including ones not posted by this class.
        mHandler.removeCallbacksAndMessages(null);
        // This flag is never reset, so after stop() timers from later watch calls post nothing.
        mStopped = true;
    }

    /**
     * Starts timeouts for the metrics of the given state, cancelling any pending ones.
     * A metric still unsatisfied when its timeout ends posts a {@link MetricTimeoutEvent}.
     * @param state The new lifecycle state.
     */
    public void watch(LifecycleState state) {
        log.debug("Starting timeouts for metrics on state: {}", state);
        // Drops the previous state's timers so they cannot fail the new state.
        mHandler.removeCallbacksAndMessages(null);
        for(final Metric metric : state.getMetrics()) {
            // Metrics with a null timeout are never timed out.
            if (metric.getTimeoutMs() != null) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Satisfaction is checked when the timer fires. The first timeout calls
                        // stop(), which cancels the rest, so at most one event is posted.
                        if (!metric.isSatisfied() && !mStopped) {
                            mBus.post(new MetricTimeoutEvent(metric));
                            log.debug("Metric {} timed out after {} ms", metric.name(),
                                    metric.getTimeoutMs());
                            stop();
                        }
                    }
                }, metric.getTimeoutMs());
                log.debug("Metric {} has {} ms to complete", metric.name(),
                        metric.getTimeoutMs());
            }
        }
    }
}
