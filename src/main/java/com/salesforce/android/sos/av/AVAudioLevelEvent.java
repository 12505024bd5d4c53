package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSubscriber;

/**
 * The agent's mean audio level over the last sampling interval, from 0 to 1.
 */
public class AVAudioLevelEvent {
    private final AVSubscriber mSubscriber;
    private final float mAudioLevel;

    public AVAudioLevelEvent(AVSubscriber subscriber, float audioLevel) {
        mSubscriber = subscriber;
        mAudioLevel = audioLevel;
    }

    public AVSubscriber getSubscriber() {
        return mSubscriber;
    }

    public float getAudioLevel() {
        return mAudioLevel;
    }
}
