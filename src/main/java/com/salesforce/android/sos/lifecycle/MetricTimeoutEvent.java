/*
 * Wraps a Metric whose timeout ran out as a fatal session error event. Only the description is
 * filled in, from the metric's name and timeout; every other field returns null.
 */
package com.salesforce.android.sos.lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MetricTimeoutEvent implements FatalSessionErrorEvent {

    private final Metric mMetric;

    public MetricTimeoutEvent(Metric metric) {
        mMetric = metric;
    }

    @NonNull
    @Override
    public String getDescription() {
        // For AVSessionConnected, whose timeout is 20000, this gives "Metric AVSessionConnected
        // unsatisfied after 20000ms."
        return "Metric " + mMetric.name() + " unsatisfied after " + mMetric.getTimeoutMs() + "ms.";
    }

    @Nullable
    @Override
    public String getType() {
        return null;
    }

    @Nullable
    @Override
    public String getDomain() {
        return null;
    }

    @Nullable
    @Override
    public String getCode() {
        return null;
    }

    @Nullable
    @Override
    public Integer getSeverity() {
        return null;
    }

    @Nullable
    @Override
    public String getStackTrace() {
        return null;
    }

}
