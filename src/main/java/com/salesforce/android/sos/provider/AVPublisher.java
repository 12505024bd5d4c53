package com.salesforce.android.sos.provider;

import com.opentok.android.OpentokError;

/**
 * Publishes the device's audio and the captured video into the AV session.
 */
public interface AVPublisher {

    interface PublisherListener {
        void onStreamCreated(AVPublisher publisher, AVStream stream);

        void onStreamDestroyed(AVPublisher publisher, AVStream stream);

        void onError(AVPublisher publisher, OpentokError error);
    }

    void destroy();

    void setPublisherListener(PublisherListener listener);

    void setPublishAudio(boolean publishAudio);

    void setPublishVideo(boolean publishVideo);

    /** 1 for camera video, 2 for screen video. */
    void setPublisherVideoType(int videoType);

    void setAudioFallbackEnabled(boolean audioFallbackEnabled);

    void setCapturer(AVCapturer capturer);

    void setName(String name);

    String getName();

    AVStream getStream();

    AVSession getSession();
}
