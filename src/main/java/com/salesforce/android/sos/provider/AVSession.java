/*
 * AV session interface whose five listener kinds report connection state, stream properties,
 * reconnection, peer connections and signals. Each setter takes one listener of its kind.
 * connect(token) joins the session; publishers and subscribers are then attached with publish and
 * subscribe, and removed with unpublish and unsubscribe.
 */
package com.salesforce.android.sos.provider;

import com.opentok.android.OpentokError;

/**
 * An AV session of the provider: connecting, publishing the device's stream, subscribing to the
 * agent's, and signals between the two sides.
 */
public interface AVSession {

    /**
     * Session-level callbacks: connected or disconnected, a remote stream arriving or going away,
     * and errors.
     */
    interface SessionListener {
        void onConnected(AVSession session);

        void onDisconnected(AVSession session);

        void onStreamReceived(AVSession session, AVStream stream);

        void onStreamDropped(AVSession session, AVStream stream);

        void onError(AVSession session, OpentokError error);
    }

    /**
     * Property changes of a stream already in the session: audio or video switched on or off, and
     * new video dimensions.
     */
    interface StreamListener {
        void onStreamHasAudioChanged(AVSession session, AVStream stream, boolean hasAudio);

        void onStreamHasVideoChanged(AVSession session, AVStream stream, boolean hasVideo);

        void onStreamVideoDimensionsChanged(AVSession session, AVStream stream, int width, int height);
    }

    /**
     * Called when the session starts reconnecting and when it has reconnected.
     */
    interface ReconnectionListener {
        void onReconnecting(AVSession session);

        void onReconnected(AVSession session);
    }

    /**
     * Called when a participant's connection joins or leaves the session.
     */
    interface ConnectionListener {
        void onConnectionCreated(AVSession session, AVConnection connection);

        void onConnectionDestroyed(AVSession session, AVConnection connection);
    }

    /**
     * A received signal with its type, its data and the connection that sent it.
     */
    interface SignalListener {
        void onSignalReceived(AVSession session, String type, String data, AVConnection connection);
    }

    void setSessionListener(SessionListener listener);

    void setStreamListener(StreamListener listener);

    void setReconnectionListener(ReconnectionListener listener);

    void setConnectionListener(ConnectionListener listener);

    void setSignalListener(SignalListener listener);

    void sendSignal(String type, String data);

    /**
     * This overload takes the connection to send the signal to.
     */
    void sendSignal(String type, String data, AVConnection connection);

    AVConnection getConnection();

    void connect(String token);

    void pause();

    void resume();

    void disconnect();

    void subscribe(AVSubscriber subscriber);

    void unsubscribe(AVSubscriber subscriber);

    void publish(AVPublisher publisher);

    void unpublish(AVPublisher publisher);

    String getSessionReference();
}
