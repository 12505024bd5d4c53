/*
 * Subscriber interface for the agent's stream: it takes listeners for connection state, video
 * on/off, audio level and audio and video packet statistics, a renderer that draws the video, and
 * key/value style settings.
 */
package com.salesforce.android.sos.provider;

import android.view.View;

import com.opentok.android.OpentokError;

/**
 * Receives the agent's stream from the AV session.
 */
public interface AVSubscriber {

    interface AudioLevelListener {
        void onAudioLevelUpdated(AVSubscriber subscriber, float audioLevel);
    }

    interface AudioStatsListener {
        /**
         * One audio sample: a timestamp with the counts of packets received, packets lost and
         * bytes received.
         */
        void onAudioStats(AVSubscriber subscriber, double timestamp, int packetsReceived, int packetsLost, int bytesReceived);
    }

    interface VideoStatsListener {
        /**
         * The video counterpart of the audio statistics, with the same fields.
         */
        void onVideoStats(AVSubscriber subscriber, double timestamp, int packetsReceived, int packetsLost, int bytesReceived);
    }

    interface SubscriberListener {
        void onConnected(AVSubscriber subscriber);

        void onDisconnected(AVSubscriber subscriber);

        void onError(AVSubscriber subscriber, OpentokError error);
    }

    interface VideoListener {
        /**
         * Each video on/off callback carries a reason string from the provider.
         */
        void onVideoDisabled(AVSubscriber subscriber, String reason);

        void onVideoEnabled(AVSubscriber subscriber, String reason);
    }

    void destroy();

    void setAudioLevelListener(AudioLevelListener listener);

    void setAudioStatsListener(AudioStatsListener listener);

    void setRenderer(AVRenderer renderer);

    void setStyle(String key, String value);

    void setSubscribeToAudio(boolean subscribeToAudio);

    void setSubscriberListener(SubscriberListener listener);

    void setVideoListener(VideoListener listener);

    void setVideoStatsListener(VideoStatsListener listener);

    AVStream getStream();

    AVSession getSession();

    View getView();
}
