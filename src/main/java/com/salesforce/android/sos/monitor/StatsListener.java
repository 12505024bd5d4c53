/*
 * Fans each audio or video stats callback out to every listener registered for that media kind,
 * passing the arguments through unchanged. Listeners are kept in hash sets, so adding the same
 * listener twice registers it once, and the order in which listeners are called is not fixed.
 * Audio and video registrations are separate, so a listener implementing both interfaces must be
 * added to each set.
 */
package com.salesforce.android.sos.monitor;

import com.salesforce.android.sos.provider.AVSubscriber;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Demultiplex stat updates to all interested listeners.
 */
public class StatsListener implements AVSubscriber.AudioStatsListener,
        AVSubscriber.VideoStatsListener {
    private final Set<AVSubscriber.AudioStatsListener> mAudioStatsListeners = new HashSet<>();
    private final Set<AVSubscriber.VideoStatsListener> mVideoStatsListeners = new HashSet<>();

    @Inject
    public StatsListener() {
    }

    /**
     * Returns this so that audio and video registrations can be chained in one expression.
     */
    public StatsListener addAudioListener(AVSubscriber.AudioStatsListener listener) {
        mAudioStatsListeners.add(listener);
        return this;
    }

    public StatsListener addVideoListener(AVSubscriber.VideoStatsListener listener) {
        mVideoStatsListeners.add(listener);
        return this;
    }

    @Override
    public void onAudioStats(AVSubscriber subscriber,
                             double timestamp,
                             int packetsReceived,
                             int packetsLost,
                             int bytesReceived) {
        // If no audio listeners are registered, the update is dropped without any effect.
        for (AVSubscriber.AudioStatsListener listener : mAudioStatsListeners) {
            listener.onAudioStats(subscriber, timestamp, packetsReceived, packetsLost,
                    bytesReceived);
        }
    }

    @Override
    public void onVideoStats(AVSubscriber subscriber,
                             double timestamp,
                             int packetsReceived,
                             int packetsLost,
                             int bytesReceived) {
        for (AVSubscriber.VideoStatsListener listener : mVideoStatsListeners) {
            listener.onVideoStats(subscriber, timestamp, packetsReceived, packetsLost,
                    bytesReceived);
        }
    }
}
