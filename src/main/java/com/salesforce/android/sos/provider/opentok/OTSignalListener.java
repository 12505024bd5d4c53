/*
 * Delivers signals received on an OpenTok session to an AVSession.SignalListener. It first wraps
 * the session and the sending connection through OTProvider.
 */
package com.salesforce.android.sos.provider.opentok;

import androidx.annotation.NonNull;

import com.opentok.android.Connection;
import com.opentok.android.Session;
import com.salesforce.android.sos.provider.AVSession;

import java.util.Objects;

public class OTSignalListener implements Session.SignalListener {
    @NonNull
    private final AVSession.SignalListener mListener;
    @NonNull
    private final OTProvider mProvider;

    public OTSignalListener(@NonNull AVSession.SignalListener listener,
            @NonNull OTProvider provider) {
        mListener = Objects.requireNonNull(listener, "mListener");
        mProvider = Objects.requireNonNull(provider, "mProvider");
    }

    @Override
    public void onSignalReceived(Session session, String s, String s1, Connection connection) {
        OTSession otSession = mProvider.wrapper(session);
        OTConnection otConnection = mProvider.wrapper(connection);
        // s and s1 are passed through in the order OpenTok supplies them, type then data. This is
        // the same pair that OTSession.sendSignal sends.
        mListener.onSignalReceived(otSession, s, s1, otConnection);
    }
}
