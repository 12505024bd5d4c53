/*
 * Adapts an OpenTok Session to AVSession, forwarding connection, lifecycle, signalling and
 * publish/subscribe calls to the session. Listeners and returned connections are wrapped by
 * OTProvider. AV-side arguments coming in are cast back to OTConnection, OTSubscriber or
 * OTPublisher and unwrapped, so only those adapter classes are accepted; any other implementation
 * throws ClassCastException.
 */
package com.salesforce.android.sos.provider.opentok;

import androidx.annotation.NonNull;

import com.opentok.android.Session;
import com.salesforce.android.sos.provider.AVConnection;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVSubscriber;

import java.util.Objects;

public class OTSession implements AVSession {

    @NonNull
    private final Session mSession;
    @NonNull
    private final OTProvider mProvider;

    public OTSession(@NonNull Session session, @NonNull OTProvider provider) {
        mSession = Objects.requireNonNull(session, "mSession");
        mProvider = Objects.requireNonNull(provider, "mProvider");
    }

    @Override
    public void setSessionListener(SessionListener listener) {
        mSession.setSessionListener(mProvider.wrapper(listener));
    }

    @Override
    public void setStreamListener(StreamListener listener) {
        // The AVSession stream listener is registered as OpenTok's stream properties listener,
        // which reports audio, video and dimension changes on existing streams.
        mSession.setStreamPropertiesListener(mProvider.wrapper(listener));
    }

    @Override
    public void setReconnectionListener(ReconnectionListener listener) {
        mSession.setReconnectionListener(mProvider.wrapper(listener));
    }

    @Override
    public void setConnectionListener(ConnectionListener listener) {
        mSession.setConnectionListener(mProvider.wrapper(listener));
    }

    @Override
    public void setSignalListener(SignalListener listener) {
        mSession.setSignalListener(mProvider.wrapper(listener));
    }

    @Override
    public void sendSignal(String type, String data) {
        mSession.sendSignal(type, data);
    }

    @Override
    public void sendSignal(String type, String data, AVConnection avConnection) {
        // A signal to a single connection needs the raw OpenTok Connection, so a non-OTConnection
        // argument throws ClassCastException. The overload above, which takes no connection, sends
        // the signal to the whole session.
        mSession.sendSignal(type, data, ((OTConnection) avConnection).getConnection());
    }

    @Override
    public AVConnection getConnection() {
        return mProvider.wrapper(mSession.getConnection());
    }

    @Override
    public void connect(String token) {
        mSession.connect(token);
    }

    @Override
    public void pause() {
        // pause and resume map onto the session's onPause and onResume.
        mSession.onPause();
    }

    @Override
    public void resume() {
        mSession.onResume();
    }

    @Override
    public void disconnect() {
        mSession.disconnect();
    }

    @Override
    public void subscribe(AVSubscriber subscriber) {
        mSession.subscribe(((OTSubscriber) subscriber).getSubscriberKit());
    }

    @Override
    public void unsubscribe(AVSubscriber subscriber) {
        mSession.unsubscribe(((OTSubscriber) subscriber).getSubscriberKit());
    }

    @Override
    public void publish(AVPublisher publisher) {
        mSession.publish(((OTPublisher) publisher).getPublisherKit());
    }

    @Override
    public void unpublish(AVPublisher publisher) {
        mSession.unpublish(((OTPublisher) publisher).getPublisherKit());
    }

    @Override
    public String getSessionReference() {
        // The session reference is whatever string OpenTok's reportIssue returns for this session.
        return mSession.reportIssue();
    }
}
