package com.salesforce.android.sos.monitor;

import com.salesforce.android.sos.util.Size;

/**
 * The agent's video statistics over the last sampling interval, with the video's resolution.
 */
public class QosVideoEvent {
    private final Size mResolution;
    private final BaseQosStats mStats;

    public QosVideoEvent(Size resolution, BaseQosStats stats) {
        mResolution = resolution;
        mStats = stats;
    }

    public Size getResolution() {
        return mResolution;
    }

    public BaseQosStats getStats() {
        return mStats;
    }
}
