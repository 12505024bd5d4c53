/*
 * Turns OpenTok subscriber connect, disconnect and error events into calls on an
 * AVSubscriber.SubscriberListener. The SubscriberKit is replaced by OTProvider's wrapper, so the
 * listener receives an AVSubscriber. Errors keep their OpentokError type.
 */
package com.salesforce.android.sos.provider.opentok;

import androidx.annotation.NonNull;

import com.opentok.android.OpentokError;
import com.opentok.android.SubscriberKit;
import com.salesforce.android.sos.provider.AVSubscriber;

import java.util.Objects;

public class OTSubscriberListener implements SubscriberKit.SubscriberListener {

    @NonNull
    private final AVSubscriber.SubscriberListener mListener;
    @NonNull
    private final OTProvider mProvider;

    public OTSubscriberListener(@NonNull AVSubscriber.SubscriberListener listener,
            @NonNull OTProvider provider) {
        // A null listener or provider throws NullPointerException here, naming the field, instead
        // of failing later inside an OpenTok callback.
        mListener = Objects.requireNonNull(listener, "mListener");
        mProvider = Objects.requireNonNull(provider, "mProvider");
    }

    @Override
    public void onConnected(SubscriberKit subscriberKit) {
        mListener.onConnected(mProvider.wrapper(subscriberKit));

    }

    @Override
    public void onDisconnected(SubscriberKit subscriberKit) {
        mListener.onDisconnected(mProvider.wrapper(subscriberKit));
    }

    @Override
    public void onError(SubscriberKit subscriberKit, OpentokError opentokError) {
        mListener.onError(mProvider.wrapper(subscriberKit), opentokError);
    }
}
