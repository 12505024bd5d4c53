/*
 * Turns a subscriber's connect, disconnect and error callbacks into AVSubscriberEvent posts on the
 * injected bus. AVSessionManager records the subscriber from Connected, and AVSubscriberManager
 * retries subscribing on Error.
 */
package com.salesforce.android.sos.av;

import com.opentok.android.OpentokError;
import com.salesforce.android.sos.provider.AVSubscriber;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class AVSubscriberListener implements AVSubscriber.SubscriberListener {
    @Inject public EventBus mBus;

    @Inject
    public AVSubscriberListener() {
    }

    @Override
    public void onConnected(AVSubscriber subscriber) {
        mBus.post(new AVSubscriberEvent.Connected(subscriber));
    }

    @Override
    public void onDisconnected(AVSubscriber subscriber) {
        mBus.post(new AVSubscriberEvent.Disconnected(subscriber));
    }

    @Override
    public void onError(AVSubscriber subscriber, OpentokError error) {
        mBus.post(new AVSubscriberEvent.Error(subscriber, error));
    }
}
