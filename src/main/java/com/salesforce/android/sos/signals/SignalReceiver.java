/*
 * Decodes signals arriving on the attached session and posts the matching bus event. A signal gets
 * through only if it comes from the connection set through setConnection, its key resolves to a
 * SignalType, and its data deserializes to a non-null value. Only the drawing clear, draw point,
 * curve and mouse-down types produce events, and every other known type is dropped silently.
 */
package com.salesforce.android.sos.signals;

import androidx.annotation.Nullable;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.drawing.Curve;
import com.salesforce.android.sos.drawing.DrawingEvent;
import com.salesforce.android.sos.provider.AVConnection;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.util.Coordinate;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * A class that will receive signals from the session and post the matching events
 */
@SuppressWarnings("unused")
public class SignalReceiver implements AVSession.SignalListener {
    private static final ServiceLogger log = ServiceLogging.getLogger(SignalReceiver.class);

    @Inject public EventBus mBus;
    @Nullable
    private AVConnection mConnection;

    @Inject
    public SignalReceiver() {
    }

    @Override
    public void onSignalReceived(AVSession session, String key, String data, AVConnection connection) {
        // A signal from any other connection is dropped. While mConnection is null every signal is
        // dropped, because equals returns false for a null argument.
        if (!connection.equals(mConnection)) {
            // Only process signals from the current connection
            return;
        }

        // Resolve the signal type and parse its data
        SignalType type = SignalType.getType(key);
        if (type == null) {
            log.warn("Unable to deserialize signal [{}]. Unknown signal type.", key);
            return;
        }
        // The data must deserialize to something non-null even for DrawingCleared, whose value is
        // not used afterwards.
        Object deserialized = type.deserialize(data);
        if (deserialized == null) {
            log.warn("Unable to deserialize signal [{}]. Unable to parse data [{}].", key, data);
            return;
        }

        // Determine what event we should fire based on the signal
        Object event = null;
        // The casts below depend on each SignalType deserializing to the class used here. For
        // example, a DrawCurve signal must yield a Curve, or a ClassCastException would be thrown.
        switch (type) {
            case DrawingCleared:
                event = new DrawingEvent.Clear();
                break;
            case DrawCoordinate:
                event = new SignalEvent.Draw((Coordinate) deserialized);
                break;
            case DrawCurve:
                event = new SignalEvent.DrawCurve((Curve) deserialized);
                break;
            case AgentMouseDown:
                event = new SignalEvent.MouseDown((Coordinate) deserialized);
                break;
        }

        // Known types outside this switch leave event null, so nothing is posted for them.
        if (event != null) {
            mBus.post(event);
        }
    }

    /**
     * The proxy calls this on every connection event, and passing null makes the receiver drop all
     * signals until a new connection is set.
     */
    public void setConnection(@Nullable AVConnection connection) {
        mConnection = connection;
    }
}
