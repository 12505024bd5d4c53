/*
 * Builds OpenTok sessions, publishers and subscribers and returns them through wrapper(), which
 * keeps one wrapper per OpenTok object in a weak-keyed map, so repeated lookups give the same
 * instance. Listener wrappers are not cached: each call makes a new adapter, which maps OpenTok's
 * callback arguments back through these same wrapper() methods before forwarding. In that way,
 * listeners receive the instances the rest of the code already holds. Renderers, capturers and
 * capture settings are new objects on every call.
 */
package com.salesforce.android.sos.provider.opentok;

import android.content.Context;

import androidx.annotation.Nullable;

import com.opentok.android.Connection;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.opentok.android.SubscriberKit;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVRenderer;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;
import com.salesforce.android.sos.provider.AVSubscriber;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The OpenTok AV provider. Besides making the AV objects it wraps OpenTok's objects and listeners
 * in the AV interfaces; each OpenTok object keeps one wrapper, so wrappers of the same object are
 * the same instance and compare equal. A null object wraps to null.
 */
public class OTProvider implements AVProvider {
    /**
     * Weak keys drop an entry once its OpenTok object is no longer reachable elsewhere.
     */
    private final Map<Session, OTSession> mSessions = new WeakHashMap<>();
    private final Map<PublisherKit, OTPublisher> mPublishers = new WeakHashMap<>();
    private final Map<SubscriberKit, OTSubscriber> mSubscribers = new WeakHashMap<>();
    private final Map<Stream, OTStream> mStreams = new WeakHashMap<>();
    /**
     * Connection wrappers are held by WeakReference because each OTConnection refers to its
     * Connection; a strong value would keep the weak key reachable.
     */
    private final Map<Connection, WeakReference<OTConnection>> mConnections = new WeakHashMap<>();

    @Override
    public AVSession session(Context context, String apiKey, String sessionId) {
        // The new session is registered at once, so later OpenTok callbacks about it resolve to
        // this same wrapper.
        return wrapper(new Session.Builder(context, apiKey, sessionId).build());
    }

    @Override
    public AVPublisher publisher(Context context, String name) {
        // The cast selects the PublisherKit overload of wrapper().
        OTPublisher publisher = wrapper((PublisherKit) new Publisher.Builder(context).name(name).build());
        publisher.setName(name);
        return publisher;
    }

    @Override
    public AVSubscriber subscriber(Context context, AVStream stream) {
        // The stream must be an OTStream made by this provider; any other AVStream implementation
        // throws ClassCastException. The cast to SubscriberKit selects that overload.
        return wrapper((SubscriberKit) new Subscriber.Builder(context, ((OTStream) stream).getOpenTokStream()).build());
    }

    @Override
    public AVRenderer renderer(AVRenderer.RenderController renderController) {
        return new OTRenderer(renderController);
    }

    @Override
    public AVCapturer capturer(AVCapturer.CaptureController captureController) {
        return new OTCapturer(captureController);
    }

    @Override
    public AVCapturer.CaptureSettings captureSettings() {
        return new AVCapturer.CaptureSettings();
    }

    // Objects

    @Nullable
    public synchronized OTSession wrapper(@Nullable Session session) {
        if (session == null) {
            return null;
        }
        OTSession wrapper = mSessions.get(session);
        if (wrapper == null) {
            wrapper = new OTSession(session, this);
            mSessions.put(session, wrapper);
        }
        return wrapper;
    }

    @Nullable
    public synchronized OTPublisher wrapper(@Nullable PublisherKit publisherKit) {
        if (publisherKit == null) {
            return null;
        }
        OTPublisher wrapper = mPublishers.get(publisherKit);
        if (wrapper == null) {
            wrapper = new OTPublisher(publisherKit, this);
            mPublishers.put(publisherKit, wrapper);
        }
        return wrapper;
    }

    @Nullable
    public synchronized OTSubscriber wrapper(@Nullable SubscriberKit subscriberKit) {
        if (subscriberKit == null) {
            return null;
        }
        OTSubscriber wrapper = mSubscribers.get(subscriberKit);
        if (wrapper == null) {
            wrapper = new OTSubscriber(subscriberKit, this);
            mSubscribers.put(subscriberKit, wrapper);
        }
        return wrapper;
    }

    @Nullable
    public synchronized OTStream wrapper(@Nullable Stream stream) {
        if (stream == null) {
            return null;
        }
        OTStream wrapper = mStreams.get(stream);
        if (wrapper == null) {
            wrapper = new OTStream(stream);
            mStreams.put(stream, wrapper);
        }
        return wrapper;
    }

    @Nullable
    public synchronized OTConnection wrapper(@Nullable Connection connection) {
        if (connection == null) {
            return null;
        }
        // The weak reference may already be cleared; a new wrapper is then made and stored, so
        // identity holds only while some caller keeps the wrapper.
        WeakReference<OTConnection> ref = mConnections.get(connection);
        OTConnection wrapper = ref == null ? null : ref.get();
        if (wrapper == null) {
            wrapper = new OTConnection(connection);
            mConnections.put(connection, new WeakReference<>(wrapper));
        }
        return wrapper;
    }

    // Listeners

    @Nullable
    public PublisherKit.PublisherListener wrapper(@Nullable AVPublisher.PublisherListener listener) {
        // A new adapter per call, so setting the same listener twice yields two distinct OpenTok
        // listeners.
        return listener == null ? null : new OTPublisherListener(listener, this);
    }

    @Nullable
    public Session.SessionListener wrapper(@Nullable AVSession.SessionListener listener) {
        return listener == null ? null : new OTSessionListener(listener, this);
    }

    @Nullable
    public Session.StreamPropertiesListener wrapper(@Nullable AVSession.StreamListener listener) {
        return listener == null ? null : new OTStreamListener(listener, this);
    }

    @Nullable
    public Session.ReconnectionListener wrapper(@Nullable AVSession.ReconnectionListener listener) {
        return listener == null ? null : new OTReconnectionListener(listener, this);
    }

    @Nullable
    public Session.SignalListener wrapper(@Nullable AVSession.SignalListener listener) {
        return listener == null ? null : new OTSignalListener(listener, this);
    }

    @Nullable
    public Session.ConnectionListener wrapper(@Nullable final AVSession.ConnectionListener listener) {
        if (listener == null) {
            return null;
        }
        // The adapter converts the session and connection through wrapper() before forwarding; a
        // null from OpenTok reaches the listener as null.
        return new Session.ConnectionListener() {
            @Override
            public void onConnectionCreated(Session session, Connection connection) {
                listener.onConnectionCreated(wrapper(session), wrapper(connection));
            }

            @Override
            public void onConnectionDestroyed(Session session, Connection connection) {
                listener.onConnectionDestroyed(wrapper(session), wrapper(connection));
            }
        };
    }

    @Nullable
    public SubscriberKit.SubscriberListener wrapper(@Nullable AVSubscriber.SubscriberListener listener) {
        return listener == null ? null : new OTSubscriberListener(listener, this);
    }

    @Nullable
    public SubscriberKit.VideoListener wrapper(@Nullable AVSubscriber.VideoListener listener) {
        return listener == null ? null : new OTVideoListener(listener, this);
    }

    @Nullable
    public SubscriberKit.VideoStatsListener wrapper(@Nullable AVSubscriber.VideoStatsListener listener) {
        return listener == null ? null : new OTVideoStatsListener(listener, this);
    }

    @Nullable
    public SubscriberKit.AudioLevelListener wrapper(@Nullable final AVSubscriber.AudioLevelListener listener) {
        if (listener == null) {
            return null;
        }
        return new SubscriberKit.AudioLevelListener() {
            @Override
            public void onAudioLevelUpdated(SubscriberKit subscriberKit, float audioLevel) {
                // The audio level is forwarded unchanged; only the subscriber is wrapped.
                listener.onAudioLevelUpdated(wrapper(subscriberKit), audioLevel);
            }
        };
    }

    @Nullable
    public SubscriberKit.AudioStatsListener wrapper(@Nullable final AVSubscriber.AudioStatsListener listener) {
        if (listener == null) {
            return null;
        }
        return new SubscriberKit.AudioStatsListener() {
            @Override
            public void onAudioStats(SubscriberKit subscriberKit, SubscriberKit.SubscriberAudioStats stats) {
                // Unpacks OpenTok's stats object into the separate timestamp, packets received,
                // packets lost and bytes received arguments of the AV listener.
                listener.onAudioStats(wrapper(subscriberKit), stats.timeStamp, stats.audioPacketsReceived,
                        stats.audioPacketsLost, stats.audioBytesReceived);
            }
        };
    }
}
