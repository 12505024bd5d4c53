/*
 * Forwards OpenTok stream property changes to an AVSession.StreamListener: audio on/off, video
 * on/off and video dimension changes. Each arrives with its Session and Stream converted through
 * OTProvider's wrapper. Video type changes are received but not passed on to the listener.
 */
package com.salesforce.android.sos.provider.opentok;

import androidx.annotation.NonNull;

import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.salesforce.android.sos.provider.AVSession;

import java.util.Objects;

public class OTStreamListener implements Session.StreamPropertiesListener {

    @NonNull
    private final AVSession.StreamListener mListener;
    @NonNull
    private final OTProvider mProvider;

    public OTStreamListener(@NonNull AVSession.StreamListener listener,
            @NonNull OTProvider provider) {
        mListener = Objects.requireNonNull(listener, "mListener");
        mProvider = Objects.requireNonNull(provider, "mProvider");
    }

    @Override
    public void onStreamHasAudioChanged(Session session, Stream stream, boolean hasAudio) {
        OTSession otSession = mProvider.wrapper(session);
        OTStream otStream = mProvider.wrapper(stream);
        mListener.onStreamHasAudioChanged(otSession, otStream, hasAudio);
    }

    @Override
    public void onStreamHasVideoChanged(Session session, Stream stream, boolean hasVideo) {
        OTSession otSession = mProvider.wrapper(session);
        OTStream otStream = mProvider.wrapper(stream);
        mListener.onStreamHasVideoChanged(otSession, otStream, hasVideo);
    }

    @Override
    public void onStreamVideoDimensionsChanged(Session session, Stream stream, int i, int i1) {
        OTSession otSession = mProvider.wrapper(session);
        OTStream otStream = mProvider.wrapper(stream);
        // The two ints are forwarded as given. OpenTok supplies them as the new width, then the
        // new height.
        mListener.onStreamVideoDimensionsChanged(otSession, otStream, i, i1);
    }

    /**
     * The new video type, camera or screen, is dropped here, unlike the other three events.
     */
    @Override
    public void onStreamVideoTypeChanged(Session session, Stream stream,
            Stream.StreamVideoType streamVideoType) {

    }
}
