/*
 * Ties the signal sender and receiver to whichever session and connection the bus reports as
 * current. Setup subscribes both this proxy and the EventReceiver. Session events decide which
 * session gets SignalReceiver as its listener and which session SignalSender uses. Connection
 * events set the connection that both use.
 */
package com.salesforce.android.sos.signals;

import androidx.annotation.Nullable;

import com.salesforce.android.sos.av.AVConnectionEvent;
import com.salesforce.android.sos.av.AVSessionEvent;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.provider.AVConnection;
import com.salesforce.android.sos.provider.AVSession;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class listens for relevant events related to connections, then forwards signals from the signal receiver
 * and to the event receiver
 */
@SuppressWarnings("unused")
@Singleton
public class SignalProxy implements Component {

    @Inject public EventBus mBus;
    @Inject public SignalSender mSignalSender;
    @Inject public SignalReceiver mSignalReceiver;
    @Inject public EventReceiver mEventReceiver;

    @Nullable
    private AVSession mSession;
    @Nullable
    private AVConnection mConnection;

    @Inject
    public SignalProxy() {
    }

    @Override
    public void setup() {
        mBus.register(this);
        // EventReceiver is subscribed only here, so its handlers that forward events to the agent
        // run only while this proxy is set up.
        mBus.register(mEventReceiver);
    }

    @Override
    public void teardown() {
        // Unregistering happens in the reverse order of setup.
        mBus.unregister(mEventReceiver);
        mBus.unregister(this);
    }

    // --- Event Listeners ---

    public void onEvent(AVSessionEvent event) {
        // A different session connecting moves the listener over. A connect event for the current
        // session changes nothing, and a disconnect for some other session is ignored.
        if (event.isSessionConnected() && event.getSession() != mSession) {
            // The listener is cleared on the old session before the switch, so the old session
            // stops feeding SignalReceiver.
            setSignalListener(null);
            useSession(event.getSession());
            // The listener is attached only after useSession, so setSignalListener targets the new
            // session.
            setSignalListener(mSignalReceiver);
        } else if (!event.isSessionConnected() && event.getSession() == mSession) {
            setSignalListener(null);
            useSession(null);
        }
    }

    public void onEvent(AVConnectionEvent event) {
        // A disconnect only clears the connection when it is the current one. The result is pushed
        // out below even when nothing changed, and each push to SignalSender retries its pending
        // queue.
        if (event.isConnected() && event.getConnection() != mConnection) {
            mConnection = event.getConnection();
        } else if (!event.isConnected() && event.getConnection() == mConnection) {
            mConnection = null;
        }

        mSignalSender.setConnection(mConnection);
        mSignalReceiver.setConnection(mConnection);
    }

    // --- Private Methods ---

    private void setSignalListener(@Nullable AVSession.SignalListener listener) {
        // With no session this does nothing, which covers the first connect and a disconnect after
        // the session has already been cleared.
        if (mSession != null) {
            mSession.setSignalListener(listener);
        }
    }

    private void useSession(@Nullable AVSession session) {
        mSession = session;

        // SignalSender sends any queued signals as soon as a connection is also set, so a session
        // arriving after the connection still flushes.
        mSignalSender.setSession(session);
    }
}
