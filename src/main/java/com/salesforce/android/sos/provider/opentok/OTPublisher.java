/*
 * Adapts an OpenTok PublisherKit to the AVPublisher interface, so the rest of the app can publish
 * local audio and video without touching OpenTok types. Most calls go straight to the kit.
 * Listeners, the stream and the session pass through OTProvider's wrapper methods, so callers get
 * AV-side objects back. OTSession reaches the raw kit again through getPublisherKit when it
 * publishes or unpublishes.
 */
package com.salesforce.android.sos.provider.opentok;

import androidx.annotation.NonNull;

import com.opentok.android.PublisherKit;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;

public class OTPublisher implements AVPublisher {

    @NonNull
    private final PublisherKit mPublisherKit;
    @NonNull
    private final OTProvider mProvider;

    /**
     * Holds the last name passed to setName. It stays null until setName is first called, and
     * getName reads this field instead of asking the kit.
     */
    private String mName;

    public OTPublisher(@NonNull PublisherKit publisherKit, @NonNull OTProvider provider) {
        mPublisherKit = publisherKit;
        mProvider = provider;
    }

    @Override
    public void destroy() {
        mPublisherKit.destroy();
    }

    @Override
    public void setPublisherListener(PublisherListener listener) {
        mPublisherKit.setPublisherListener(mProvider.wrapper(listener));
    }

    @Override
    public void setPublishAudio(boolean publishAudio) {
        mPublisherKit.setPublishAudio(publishAudio);
    }

    @Override
    public void setPublishVideo(boolean publishVideo) {
        mPublisherKit.setPublishVideo(publishVideo);
    }

    @Override
    public void setPublisherVideoType(int publisherKitVideoType) {
        // Maps the integer code to OpenTok's enum: 2 selects screen sharing and 1 selects the
        // camera. Any other value makes no call, so the kit keeps its current video type.
        if (publisherKitVideoType == 2) {
            mPublisherKit.setPublisherVideoType(PublisherKit.PublisherKitVideoType.PublisherKitVideoTypeScreen);
        } else if (publisherKitVideoType == 1) {
            mPublisherKit.setPublisherVideoType(PublisherKit.PublisherKitVideoType.PublisherKitVideoTypeCamera);
        }

    }

    @Override
    public void setAudioFallbackEnabled(boolean audioFallbackEnabled) {
        mPublisherKit.setAudioFallbackEnabled(audioFallbackEnabled);
    }

    @Override
    public void setCapturer(AVCapturer capturer) {
        // The cast throws ClassCastException unless the capturer is an OTCapturer.
        mPublisherKit.setCapturer((OTCapturer) capturer);
    }

    @Override
    public void setName(String name) {
        mPublisherKit.setName(name);
        mName = name;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public AVStream getStream() {
        return mProvider.wrapper(mPublisherKit.getStream());
    }

    @Override
    public AVSession getSession() {
        return mProvider.wrapper(mPublisherKit.getSession());
    }

    @NonNull
    public PublisherKit getPublisherKit() {
        return mPublisherKit;
    }
}
