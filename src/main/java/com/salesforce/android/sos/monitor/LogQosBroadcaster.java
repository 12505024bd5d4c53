package com.salesforce.android.sos.monitor;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Posts {@link QosEvent}s with the difference between consecutive audio or video stats
 */
public class LogQosBroadcaster {
    @Inject public EventBus mBus;

    private BaseQosStats mLastAudioStats = null;
    private BaseQosStats mLastVideoStats = null;

    @Inject public LogQosBroadcaster() {
    }

    // Type 0 is audio, any other type is video
    private BaseQosStats getLastStats(int type) {
        return (type == 0) ? mLastAudioStats : mLastVideoStats;
    }

    private void setLastStats(int type, BaseQosStats stats) {
        if (type == 0) {
            mLastAudioStats = stats;
        } else {
            mLastVideoStats = stats;
        }
    }

    /**
     * The first call for each type only stores a baseline and posts nothing. These stats carry a
     * null session id.
     */
    public void handleNewStats(final int type, final double timestamp, final int packetsReceived, final int packetsLost, final int bytesReceived) {
        BaseQosStats lastStats = getLastStats(type);
        if (lastStats == null) {
            // No last stats. Just initialize them
            setLastStats(type, new BaseQosStats(null, timestamp, packetsLost, packetsReceived, bytesReceived));
            return;
        }

        BaseQosStats currentStats = new BaseQosStats(null, timestamp, packetsLost, packetsReceived, bytesReceived);

        // Elapsed time since the previous sample, truncated: 12.0 then 17.5 gives 5.
        int frequency = (int) (timestamp - lastStats.getTimestamp());
        BaseQosStats diffStats = currentStats.subtract(lastStats);

        // Save off stats for the next report
        setLastStats(type, currentStats);

        // Only log non-negative values
        mBus.post(new QosEvent(type,
                Math.max(0, diffStats.getPacketsReceived()),
                Math.max(0, diffStats.getPacketsLost()),
                Math.max(0, diffStats.getBytesReceived()),
                frequency));
    }

    /**
     * The next call for each type becomes a new baseline.
     */
    public void reset() {
        mLastVideoStats = null;
        mLastAudioStats = null;
    }
}
