/*
 * Translates OpenTok session lifecycle callbacks into calls on an AVSession.SessionListener:
 * connect, disconnect, streams arriving and leaving, and errors. Each Session and Stream argument
 * is replaced by OTProvider's wrapper before it is forwarded. OpentokError is passed through
 * unchanged, so error handlers still deal with the OpenTok error type.
 */
package com.salesforce.android.sos.provider.opentok;

import androidx.annotation.NonNull;

import com.opentok.android.OpentokError;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.salesforce.android.sos.provider.AVSession;

import java.util.Objects;

public class OTSessionListener implements Session.SessionListener {

    @NonNull
    private final AVSession.SessionListener mListener;
    @NonNull
    private final OTProvider mProvider;

    public OTSessionListener(
            @NonNull AVSession.SessionListener listener, @NonNull OTProvider provider) {
        mListener = Objects.requireNonNull(listener, "mListener");
        mProvider = Objects.requireNonNull(provider, "mProvider");
    }

    @Override
    public void onConnected(Session session) {
        mListener.onConnected(mProvider.wrapper(session));
    }

    @Override
    public void onDisconnected(Session session) {
        mListener.onDisconnected(mProvider.wrapper(session));
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
        // The session and the stream are wrapped separately, so the listener gets an AVSession and
        // an AVStream for the remote stream that arrived.
        mListener.onStreamReceived(mProvider.wrapper(session), mProvider.wrapper(stream));
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        mListener.onStreamDropped(mProvider.wrapper(session), mProvider.wrapper(stream));
    }

    @Override
    public void onError(Session session, OpentokError opentokError) {
        mListener.onError(mProvider.wrapper(session), opentokError);
    }
}
