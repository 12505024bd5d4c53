package com.salesforce.android.sos.monitor;

/**
 * The agent's audio statistics over the last sampling interval.
 */
public class QosAudioEvent {
    private final BaseQosStats mStats;

    public QosAudioEvent(BaseQosStats stats) {
        mStats = stats;
    }

    public BaseQosStats getStats() {
        return mStats;
    }
}
