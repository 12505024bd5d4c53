package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSubscriber;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Listen for audio level updates and publish to event bus
 */
public class AVAudioLevelListener implements AVSubscriber.AudioLevelListener {
    // Minimum time interval for which audio level updates get published
    private static final int AUDIO_LEVEL_INTERVAL = 250;

    @Inject public EventBus mBus;

    private float mCurrAudioLevel = 0;

    private float mNumSamples = 0;

    private long mLastSampleTime = 0;

    @Inject
    public AVAudioLevelListener() {}

    /**
     * Worked example of the running average: levels 0.2 then 0.4 give averages 0.2 (one sample),
     * then (0.2 * 1 + 0.4) / 2 = 0.3.
     */
    @Override
    public void onAudioLevelUpdated(AVSubscriber subscriber, float newLevel) {
        // Running average of the audio level since the last post
        mCurrAudioLevel = ((mCurrAudioLevel * mNumSamples) + newLevel) / ++mNumSamples;

        // The first update always posts, because mLastSampleTime starts at 0. The strict ">" means
        // an update exactly 250 ms after the last post does not post; it waits for a later one.
        long currTime = System.currentTimeMillis();
        if (currTime > mLastSampleTime + AUDIO_LEVEL_INTERVAL)  {
            mBus.post(new AVAudioLevelEvent(subscriber, mCurrAudioLevel));
            mLastSampleTime = currTime;
            // Resetting the count and the level makes the next average cover only samples after
            // this post.
            mNumSamples = 0;
            mCurrAudioLevel = 0;
        }
    }
}
