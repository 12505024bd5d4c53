/*
 * Forwards the three publisher callbacks (error, stream created, stream destroyed) to the
 * EventBus. Each is wrapped in the matching AVPublisherEvent subtype together with the publisher
 * and the callback's argument. AVPublisherManager installs an injected instance on each publisher
 * it creates.
 */
package com.salesforce.android.sos.av;

import com.opentok.android.OpentokError;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVStream;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Listen to publisher events and publish relevant events to the event bus.
 */
public class AVPublisherListener implements AVPublisher.PublisherListener {
    /**
     * Must be injected before the publisher reports anything, since every callback posts through
     * it.
     */
    @Inject public EventBus mBus;

    @Inject
    public AVPublisherListener() {
    }

    @Override
    public void onError(AVPublisher publisher, OpentokError error) {
        mBus.post(new AVPublisherEvent.Error(publisher, error));
    }

    @Override
    public void onStreamCreated(AVPublisher publisher, AVStream publisherStream) {
        mBus.post(new AVPublisherEvent.StreamCreated(publisher, publisherStream));
    }

    @Override
    public void onStreamDestroyed(AVPublisher publisher, AVStream publisherStream) {
        mBus.post(new AVPublisherEvent.StreamDestroyed(publisher, publisherStream));
    }
}
