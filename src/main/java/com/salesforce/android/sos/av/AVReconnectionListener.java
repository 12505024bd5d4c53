/*
 * Relays the session's reconnection callbacks to the EventBus supplied at construction. It posts
 * Reconnected or Reconnecting carrying the session and keeps no other state.
 */
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSession;

import de.greenrobot.event.EventBus;

/**
 * Handle disconnection and reconnection event and publish the event to Event Bus.
 */
public class AVReconnectionListener implements AVSession.ReconnectionListener {
    private final EventBus mBus;

    public AVReconnectionListener(EventBus bus) {
        mBus = bus;
    }

    @Override
    public void onReconnected(AVSession session) {
        mBus.post(new AVReconnectionEvent.Reconnected(session));
    }

    @Override
    public void onReconnecting(AVSession session) {
        mBus.post(new AVReconnectionEvent.Reconnecting(session));
    }
}
