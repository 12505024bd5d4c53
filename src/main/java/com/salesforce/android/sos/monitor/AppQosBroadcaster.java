package com.salesforce.android.sos.monitor;

import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.util.Size;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Posts the difference between consecutive audio and video QoS stats on the event bus
 */
public class AppQosBroadcaster {
    @Inject public EventBus mBus;

    public BaseQosStats mPreviousAudioStats;
    public BaseQosStats mPreviousVideoStats;

    @Inject
    public AppQosBroadcaster() {
    }

    /**
     * Events carry counter deltas since the previous sample of the same stream. The first sample
     * after construction or reset only becomes the baseline and posts nothing.
     */
    public void handleAudioStats(double timestamp, int packetsReceived, int packetsLost, int bytesReceived) {
        // Note the argument order: BaseQosStats takes packetsLost before packetsReceived.
        final BaseQosStats baseStats = new BaseQosStats(Sos.getId(), timestamp, packetsLost, packetsReceived, bytesReceived);
        if (mPreviousAudioStats == null) {
            // There are no previous stats to obtain the diff from
            mPreviousAudioStats = baseStats;
            return;
        }

        final BaseQosStats diffStats = baseStats.subtract(mPreviousAudioStats);
        mBus.post(new QosAudioEvent(diffStats));
        // The current sample, not the diff, becomes the next baseline.
        mPreviousAudioStats = baseStats;


    }

    public void handleVideoStats(Size resolution, double timestamp, int packetsReceived, int packetsLost, int bytesReceived) {
        final BaseQosStats videoStats = new BaseQosStats(Sos.getId(), timestamp, packetsLost, packetsReceived, bytesReceived);
        if (mPreviousVideoStats == null) {
            // There are no previous stats to obtain the diff from
            mPreviousVideoStats = videoStats;
            return;
        }

        final BaseQosStats diffStats = videoStats.subtract(mPreviousVideoStats);
        mBus.post(new QosVideoEvent(resolution, diffStats));
        mPreviousVideoStats = videoStats;
    }

    /**
     * The next audio and video samples are treated as first samples again.
     */
    public void reset() {
        mPreviousAudioStats = null;
        mPreviousVideoStats = null;
    }
}
