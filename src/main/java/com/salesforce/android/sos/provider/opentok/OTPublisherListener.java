/*
 * Receives OpenTok publisher callbacks and hands each one to an AVPublisher.PublisherListener. The
 * PublisherKit and Stream arguments are converted through OTProvider's wrapper methods, so the
 * listener sees only AV-side types, while the OpentokError in onError is passed on unchanged.
 */
package com.salesforce.android.sos.provider.opentok;

import androidx.annotation.NonNull;

import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;
import com.salesforce.android.sos.provider.AVPublisher;

import java.util.Objects;

public class OTPublisherListener implements PublisherKit.PublisherListener {

    @NonNull
    private final AVPublisher.PublisherListener mListener;
    @NonNull
    private final OTProvider mProvider;

    public OTPublisherListener(@NonNull AVPublisher.PublisherListener listener,
            @NonNull OTProvider provider) {
        // requireNonNull throws a NullPointerException labelled with the field name, so a missing
        // listener or provider fails here at construction rather than at the first callback.
        mListener = Objects.requireNonNull(listener, "mListener");
        mProvider = Objects.requireNonNull(provider, "mProvider");
    }

    @Override
    public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
        mListener.onStreamCreated(mProvider.wrapper(publisherKit), mProvider.wrapper(stream));
    }

    @Override
    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
        mListener.onStreamDestroyed(mProvider.wrapper(publisherKit), mProvider.wrapper(stream));
    }

    @Override
    public void onError(PublisherKit publisherKit, OpentokError opentokError) {
        mListener.onError(mProvider.wrapper(publisherKit), opentokError);
    }
}
