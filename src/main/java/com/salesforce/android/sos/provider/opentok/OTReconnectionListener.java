/*
 * Forwards OpenTok session reconnection events to an AVSession.ReconnectionListener. Before each
 * call it replaces the raw Session with the provider's wrapper, so the listener receives an
 * AVSession.
 */
package com.salesforce.android.sos.provider.opentok;

import androidx.annotation.NonNull;

import com.opentok.android.Session;
import com.salesforce.android.sos.provider.AVSession;

import java.util.Objects;

public class OTReconnectionListener implements Session.ReconnectionListener {

    @NonNull
    private final AVSession.ReconnectionListener mListener;
    @NonNull
    private final OTProvider mProvider;

    public OTReconnectionListener(@NonNull AVSession.ReconnectionListener listener,
            @NonNull OTProvider provider) {
        // Both arguments are checked here, so a null listener or provider throws
        // NullPointerException at construction instead of during a reconnect.
        mListener = Objects.requireNonNull(listener, "mListener");
        mProvider = Objects.requireNonNull(provider, "mProvider");
    }

    @Override
    public void onReconnecting(Session session) {
        mListener.onReconnecting(mProvider.wrapper(session));
    }

    @Override
    public void onReconnected(Session session) {
        mListener.onReconnected(mProvider.wrapper(session));
    }
}
