/*
 * Maps each of the five session callbacks to the matching AVSessionEvent subtype and posts it on
 * the EventBus supplied to the constructor. Each event carries the session plus, where the
 * callback has one, the error or stream. The listener keeps no state besides the bus, so each post
 * depends only on the callback's arguments.
 */
package com.salesforce.android.sos.av;

import com.opentok.android.OpentokError;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;

import de.greenrobot.event.EventBus;

/**
 * Callback listener to handle the session events and publish the event to Event Bus.
 */
public class AVSessionListener implements AVSession.SessionListener {

    private final EventBus mBus;

    public AVSessionListener(EventBus bus) {
        mBus = bus;
    }

    @Override
    public void onConnected(AVSession session) {
        mBus.post(new AVSessionEvent.Connected(session));
    }

    @Override
    public void onDisconnected(AVSession session) {
        mBus.post(new AVSessionEvent.Disconnected(session));
    }

    @Override
    public void onError(AVSession session, OpentokError error) {
        mBus.post(new AVSessionEvent.Error(session, error));
    }

    @Override
    public void onStreamReceived(AVSession session, AVStream stream) {
        mBus.post(new AVSessionEvent.StreamReceived(session, stream));
    }

    @Override
    public void onStreamDropped(AVSession session, AVStream stream) {
        mBus.post(new AVSessionEvent.StreamDropped(session, stream));
    }
}
