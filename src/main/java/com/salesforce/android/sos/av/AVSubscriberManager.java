/*
 * Creates the remote stream's subscriber and subscribes it. When the session reports a stream and
 * the configuration allows agent publishing, any previous subscriber is destroyed and a new one is
 * built for that stream, wired to the injected listeners and to the renderer made in the
 * constructor. Subscribing waits in subscribeIfReady until the lifecycle is JOINING and both
 * session and subscriber are known, and a flag keeps it to one subscribe per subscriber. Lifecycle
 * changes, stream drops and subscriber errors re-check that condition or reset the flag. Bus
 * events arrive only between setup() and teardown().
 */
package com.salesforce.android.sos.av;

import android.content.Context;

import androidx.annotation.Nullable;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.AVRenderer;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVSubscriber;
import com.salesforce.android.sos.ui.RenderManager;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AVSubscriberManager implements Component {
    @Inject public EventBus mBus;
    @Inject public SosConfiguration mConfiguration;
    @Inject public Context mContext;
    @Inject public Lifecycle mLifecycle;
    @Inject public AVAudioLevelListener mAudioLevelListener;
    @Inject public AVSubscriberListener mSubscriberListener;
    @Inject public AVVideoListener mVideoListener;

    /**
     * This field is set through the constructor rather than by field injection, because the
     * constructor needs it at once to build the renderer.
     */
    public AVProvider mProvider;

    @Nullable private AVSubscriber mSubscriber;
    @Nullable private AVSession mSession;
    @Nullable private AVRenderer mAVRenderer;

    /**
     * True once mSubscriber has been handed to mSession.subscribe, and cleared whenever the
     * subscriber is replaced, dropped or reports an error.
     */
    private boolean mAlreadySubscribed = false;

    @Inject
    public AVSubscriberManager(AVProvider provider, RenderManager renderManager) {
        mProvider = provider;
        mAVRenderer = mProvider.renderer(renderManager);
    }

    private void subscribeIfReady() {
        // For example, a stream received in a state other than JOINING leaves the subscriber
        // unsubscribed until a later lifecycle event calls this while the current state is
        // JOINING.
        if (mLifecycle.getCurrentState() == LifecycleState.JOINING &&
            mSession != null &&
            mSubscriber != null &&
            !mAlreadySubscribed) {

            mSession.subscribe(mSubscriber);
            mAlreadySubscribed = true;
        }
    }

    @Nullable
    public AVSubscriber getSubscriber() {
        return mSubscriber;
    }

    public void onEvent(AVSessionEvent.StreamReceived event) {
        if (mConfiguration.isAgentPublish()) {
            // When replacing a subscriber, the old one is destroyed and the flag cleared so the
            // new one can be subscribed.
            if (mSubscriber != null) {
                mSubscriber.destroy();
                mAlreadySubscribed = false;
            }
            mSubscriber = mProvider.subscriber(mContext.getApplicationContext(), event.getStream());
            mSubscriber.setStyle("STYLE_VIDEO_SCALE", "STYLE_VIDEO_FILL");
            // Audio follows the configuration here, and the lifecycle handler later also turns it
            // off during HOLD.
            mSubscriber.setSubscribeToAudio(mConfiguration.isAudioAllowed());

            mSubscriber.setAudioLevelListener(mAudioLevelListener);
            mSubscriber.setSubscriberListener(mSubscriberListener);
            mSubscriber.setVideoListener(mVideoListener);
            mSubscriber.setRenderer(mAVRenderer);

            // The session is taken from the event, so the subscriber is subscribed on the session
            // that reported the stream.
            mSession = event.getSession();

            subscribeIfReady();
        }
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    public void onEvent(AVSessionEvent.StreamDropped event) {
        // Only a drop of the stream this subscriber is attached to clears it; drops of other
        // streams are ignored.
        if (mSubscriber != null &&
            event.getStream().equals(mSubscriber.getStream())) {
            mSubscriber.destroy();
            mSubscriber = null;

            // reset the alreadySubscribed flag to false so we can resubscribe if another stream is received
            mAlreadySubscribed = false;
        }
    }

    public void onEvent(AVSubscriberEvent.Error event) {
        // Clearing the flag lets subscribeIfReady subscribe the same subscriber again, but only
        // while the lifecycle is still JOINING.
        mAlreadySubscribed = false;

        // retry the subscription after a subscriber error
        subscribeIfReady();
    }

    /**
     * Adjusts the subscriber's audio to the new lifecycle state and subscribes if ready.
     */
    public void onEvent(LifecycleEvent.NewState event) {
        LifecycleState state = event.getState();
        if (mSubscriber != null) {
            // no subscribed audio while on hold; otherwise as configured
            mSubscriber.setSubscribeToAudio(mConfiguration.isAudioAllowed() && state != LifecycleState.HOLD);
        }
        // This runs on every state change, so a subscriber that arrived early is subscribed once
        // the current state reaches JOINING.
        subscribeIfReady();
    }
}
