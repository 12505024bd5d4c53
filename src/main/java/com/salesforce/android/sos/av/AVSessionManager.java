/*
 * Owns the single audio/video session: a ClientEvent.Created event makes it build a session from
 * the provider with the config's API key and session id, attach listeners that post to the bus,
 * and connect with the token. The session is torn down when the lifecycle enters AV_CLEANUP, or
 * simply forgotten when the bus reports that same session disconnected. Events arrive only between
 * setup(), which registers on the bus, and teardown(), which unregisters. The latest connected
 * subscriber is remembered so it can be unsubscribed before disconnecting.
 */
package com.salesforce.android.sos.av;

import android.content.Context;

import androidx.annotation.Nullable;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.client.OpenTokConfig;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVSubscriber;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AVSessionManager implements Component {
    private static final ServiceLogger log = ServiceLogging.getLogger(AVSessionManager.class);

    @Inject public AVProvider mProvider;
    @Inject public Context mContext;
    @Inject public EventBus mBus;
    @Inject public AVConnectionListener mConnectionListener;

    /**
     * Null until a Created event arrives, and null again after cleanup or a matching Disconnected
     * event, so getSession callers must handle null.
     */
    @Nullable private AVSession mSession;
    /**
     * Set from AVSubscriberEvent.Connected and read only to unsubscribe during cleanup.
     */
    private AVSubscriber mSubscriber;

    @Inject public AVSessionManager() {

    }

    private void createAVSession(OpenTokConfig config) {
        // A second Created event while a session exists is ignored, so this manager holds at most
        // one session at a time.
        if (mSession != null) {
            return;
        }

        log.trace("Creating AV session {}", config.getSessionId());

        // Passing the application context ties the session to the process-wide context rather than
        // to whatever context was injected.
        mSession = mProvider.session(
            mContext.getApplicationContext(),
            config.getApiKey(),
            config.getSessionId());

        // The listeners are set before connect() so that callbacks raised by the connect attempt
        // have a receiver.
        mSession.setSessionListener(new AVSessionListener(mBus));
        mSession.setReconnectionListener(new AVReconnectionListener(mBus));
        mSession.setConnectionListener(mConnectionListener);
        mSession.setStreamListener(new AVStreamListener(mBus));

        mSession.connect(config.getToken());
    }

    private void destroyAVSession() {
        // The connection listener is cleaned up even when no session exists.
        mConnectionListener.cleanup();
        if (mSession != null) {
            if (mSubscriber != null) {
                mSession.unsubscribe(mSubscriber);
            }

            // The connection listener is detached before disconnecting, so it gets no callbacks
            // from this teardown.
            mSession.setConnectionListener(null);
            try {
                mSession.disconnect();
            } catch (Exception e) {
                // Disconnect failed; log it and drop the session anyway
                log.error("Unable to cleanly disconnect AV session", e);
            }
            // The field is cleared even after a failed disconnect, so a later Created event can
            // build a fresh session.
            mSession = null;
        }
    }

    @Nullable
    public AVSession getSession() {
        return mSession;
    }

    public void onEvent(LifecycleEvent.NewState event) {
        if (event.getState().equals(LifecycleState.AV_CLEANUP)) {
            destroyAVSession();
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

    public void onEvent(ClientEvent.Created event) {
        createAVSession(event.getOpenTokConfig());
    }

    public void onEvent(AVSessionEvent.Disconnected event) {
        // This is a reference comparison, so a disconnect reported for an older or different
        // session leaves the current one in place.
        if (event.getSession() == mSession) {
            mSession = null;
        }
    }

    public void onEvent(AVSubscriberEvent.Connected event) {
        mSubscriber = event.getSubscriber();
    }
}
