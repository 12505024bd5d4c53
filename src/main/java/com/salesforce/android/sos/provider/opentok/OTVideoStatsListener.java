/*
 * Unpacks each OpenTok subscriber video stats sample into plain values for an
 * AVSubscriber.VideoStatsListener, so the AV side never handles the SubscriberVideoStats type.
 */
package com.salesforce.android.sos.provider.opentok;

import androidx.annotation.NonNull;

import com.opentok.android.SubscriberKit;
import com.salesforce.android.sos.provider.AVSubscriber;

import java.util.Objects;

public class OTVideoStatsListener implements SubscriberKit.VideoStatsListener {
    @NonNull
    private final AVSubscriber.VideoStatsListener mListener;
    @NonNull
    private final OTProvider mProvider;

    public OTVideoStatsListener(@NonNull AVSubscriber.VideoStatsListener listener,
            @NonNull OTProvider provider) {
        mListener = Objects.requireNonNull(listener, "mListener");
        mProvider = Objects.requireNonNull(provider, "mProvider");
    }

    @Override
    public void onVideoStats(SubscriberKit subscriberKit, SubscriberKit.SubscriberVideoStats
            subscriberVideoStats) {
        // The subscriber is wrapped by OTProvider first. Four fields are copied in this order:
        // timestamp, packets received, packets lost, bytes received. No other stats field is
        // forwarded.
        mListener.onVideoStats(mProvider.wrapper(subscriberKit), subscriberVideoStats.timeStamp,
                subscriberVideoStats.videoPacketsReceived, subscriberVideoStats.videoPacketsLost,
                subscriberVideoStats.videoBytesReceived);
    }
}
