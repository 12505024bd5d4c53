/*
 * Passes only the video-disabled and video-enabled events from an OpenTok subscriber to an
 * AVSubscriber.VideoListener, with the SubscriberKit wrapped by OTProvider. The data-received,
 * disable-warning and warning-lifted callbacks do nothing.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.SubscriberKit;
import com.salesforce.android.sos.provider.AVSubscriber;

import java.util.Objects;

import lombok.NonNull;

public class OTVideoListener implements SubscriberKit.VideoListener {

    @NonNull
    private final AVSubscriber.VideoListener mListener;
    @NonNull
    private final OTProvider mProvider;

    public OTVideoListener(@NonNull AVSubscriber.VideoListener listener,
            @NonNull OTProvider provider) {
        mListener = Objects.requireNonNull(listener, "mListener");
        mProvider = Objects.requireNonNull(provider, "mProvider");
    }

    @Override
    public void onVideoDataReceived(SubscriberKit subscriberKit) {

    }

    @Override
    public void onVideoDisableWarning(SubscriberKit subscriberKit) {

    }

    @Override
    public void onVideoDisableWarningLifted(SubscriberKit subscriberKit) {

    }

    @Override
    public void onVideoDisabled(SubscriberKit subscriberKit, String s) {
        // s is the reason OpenTok gives for the change, and it is forwarded unchanged, as it is in
        // onVideoEnabled.
        mListener.onVideoDisabled(mProvider.wrapper(subscriberKit), s);
    }

    @Override
    public void onVideoEnabled(SubscriberKit subscriberKit, String s) {
        mListener.onVideoEnabled(mProvider.wrapper(subscriberKit), s);
    }
}
