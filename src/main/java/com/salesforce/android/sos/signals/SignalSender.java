package com.salesforce.android.sos.signals;

import androidx.annotation.Nullable;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.provider.AVConnection;
import com.salesforce.android.sos.provider.AVSession;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A class that sends signals using the active session and connection
 */
@Singleton
public class SignalSender {
    private static final ServiceLogger log = ServiceLogging.getLogger(SignalSender.class);

    /**
     * Keyed by signal key, so a later signal overwrites an earlier one with the same key. Flush
     * order follows HashMap iteration, not the order signals were queued.
     */
    private final Map<String, Signal> mPendingSignals = new HashMap<>(64);
    @Nullable private AVConnection mConnection;
    @Nullable private AVSession mSession;

    @Inject
    public SignalSender() {
    }

    public void sendSignal(String key, String data) {
        // Either one missing queues the signal instead of sending it.
        if (mSession == null || mConnection == null) {
            // Queue signal to be sent as soon as we have a session and a connection
            mPendingSignals.put(key, new Signal(key, data));
            return;
        }
        log.trace("Sending signal [{}] data [{}]", key, data);
        mSession.sendSignal(key, data, mConnection);
    }

    /**
     * Serialize the given data using the given signal type, then send.
     */
    public void sendSignal(SignalType type, Object data) {
        String serializedData = type.serialize(data);
        if (serializedData == null) {
            throw new IllegalArgumentException("Unable to serialize signal data for type '" + type.toString() + "'. Data: " + data.toString());
        }
        sendSignal(type.getKey(), serializedData);
    }

    /**
     * Set connection and flush pending signals when we have one populated.
     */
    public void setConnection(@Nullable AVConnection connection) {
        // Setting null keeps the queue and makes later signals queue again.
        mConnection = connection;
        flushPendingSignals();
    }

    /**
     * Set session and flush pending signals when we have one populated.
     */
    public void setSession(@Nullable AVSession session) {
        mSession = session;
        flushPendingSignals();
    }

    private void flushPendingSignals() {
        // Flush only once both a session and a connection are set.
        if( mSession == null || mConnection == null ) {
            return;
        }
        // Send pending signals
        for (Signal signal : mPendingSignals.values()) {
            // Both are non-null here, so this sends directly and never adds to the map being
            // iterated.
            sendSignal(signal.mKey, signal.mData);
        }
        // Cleared only after every pending signal has been handed to the session.
        mPendingSignals.clear();
    }

    /**
     * The private constructor means only SignalSender can create queued entries.
     */
    public static class Signal {
        private final String mKey;
        private final String mData;

        private Signal(String key, String data) {
            mKey = key;
            mData = data;
        }
    }
}
