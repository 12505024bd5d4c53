/*
 * Adapts an OpenTok SubscriberKit, which plays a remote stream, to AVSubscriber. Listener setters
 * wrap the AV listener through OTProvider before registering it on the kit. Getters wrap the kit's
 * stream and session back into AV types. OTSession.subscribe and unsubscribe reach the raw kit
 * again through getSubscriberKit.
 */
package com.salesforce.android.sos.provider.opentok;

import android.view.View;

import androidx.annotation.NonNull;

import com.opentok.android.SubscriberKit;
import com.salesforce.android.sos.provider.AVRenderer;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;
import com.salesforce.android.sos.provider.AVSubscriber;

import java.util.Objects;

public class OTSubscriber implements AVSubscriber {

    @NonNull
    private final SubscriberKit mSubscriberKit;
    @NonNull
    private final OTProvider mProvider;

    public OTSubscriber(@NonNull SubscriberKit subscriberKit, @NonNull OTProvider provider) {
        mSubscriberKit = Objects.requireNonNull(subscriberKit, "mSubscriberKit");
        mProvider = Objects.requireNonNull(provider, "mProvider");
    }

    @Override
    public void destroy() {
        mSubscriberKit.destroy();
    }

    @Override
    public void setAudioLevelListener(AudioLevelListener listener) {
        mSubscriberKit.setAudioLevelListener(mProvider.wrapper(listener));
    }

    @Override
    public void setAudioStatsListener(AudioStatsListener listener) {
        mSubscriberKit.setAudioStatsListener(mProvider.wrapper(listener));
    }

    @Override
    public void setRenderer(AVRenderer renderer) {
        // Only an OTRenderer can be set; any other AVRenderer throws ClassCastException. The
        // OTRenderer then forwards frames to its own RenderController.
        mSubscriberKit.setRenderer((OTRenderer) renderer);
    }

    @Override
    public void setStyle(String key, String value) {
        // Unlike OTRenderer.setStyle, this passes the key through along with the value, so OpenTok
        // decides which style is being set.
        mSubscriberKit.setStyle(key, value);
    }

    @Override
    public void setSubscribeToAudio(boolean subscribeToAudio) {
        mSubscriberKit.setSubscribeToAudio(subscribeToAudio);
    }

    @Override
    public void setSubscriberListener(SubscriberListener listener) {
        mSubscriberKit.setSubscriberListener(mProvider.wrapper(listener));
    }

    @Override
    public void setVideoListener(VideoListener listener) {
        mSubscriberKit.setVideoListener(mProvider.wrapper(listener));
    }

    @Override
    public void setVideoStatsListener(VideoStatsListener listener) {
        mSubscriberKit.setVideoStatsListener(mProvider.wrapper(listener));
    }

    @Override
    public AVStream getStream() {
        return mProvider.wrapper(mSubscriberKit.getStream());
    }

    @Override
    public AVSession getSession() {
        return mProvider.wrapper(mSubscriberKit.getSession());
    }

    @Override
    public View getView() {
        return mSubscriberKit.getView();
    }

    @NonNull
    public SubscriberKit getSubscriberKit() {
        return mSubscriberKit;
    }
}
