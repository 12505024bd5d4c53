/*
 * Forwards a subscriber's video being disabled or enabled to the injected bus as
 * AVVideoEvent.Disabled or Enabled, passing the subscriber and the reason string along unchanged.
 */
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSubscriber;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class AVVideoListener implements AVSubscriber.VideoListener {
    @Inject public EventBus mBus;

    @Inject
    public AVVideoListener() {
    }

    @Override
    public void onVideoDisabled(AVSubscriber subscriber, String reason) {
        mBus.post(new AVVideoEvent.Disabled(subscriber, reason));
    }

    @Override
    public void onVideoEnabled(AVSubscriber subscriber, String reason) {
        mBus.post(new AVVideoEvent.Enabled(subscriber, reason));
    }
}
