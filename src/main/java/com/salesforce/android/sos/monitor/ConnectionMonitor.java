package com.salesforce.android.sos.monitor;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.opentok.android.OpentokError;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.av.AVPublisherManager;
import com.salesforce.android.sos.av.AVSubscriberEvent;
import com.salesforce.android.sos.av.AVVideoEvent;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVSubscriber;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The connection monitor uses statistics from two different subscribers to
 * monitor the quality of the connection: 1) a silent subscriber to the local
 * publisher during the network test, 2) the connected subscriber during an
 * active session.
 *
 * Strength values: 0 = unknown, 1 = sufficient, 2 = poor.
 */
@Singleton
public class ConnectionMonitor implements Component, AVSubscriber.SubscriberListener, VideoStatsAggregator.Listener, ConnectionStrength {

    private static final ServiceLogger log = ServiceLogging.getLogger(ConnectionMonitor.class);

    public static final float MAXIMUM_PACKET_LOSS = 0.03f;
    public static final float MINIMUM_PREFLIGHT_BANDWIDTH = 70000;
    public static final float MINIMUM_BANDWIDTH = 70000;

    /**
     * Period of the repeated events posted while strength is 2 (poor).
     */
    private static final int REGULAR_EVENT_INTERVAL = /* in milliseconds */ 5000;

    // How strict are the boundaries for downgraded services
    private float mPacketLossThreshold;
    private float mNetworkTestThreshold;
    private float mPoorNetworkThreshold;

    /**
     * Last values from onStatsUpdate, reported through getSnapshot.
     */
    private float mPacketLossRatio = 0;
    private float mBandwidth = 0;
    /**
     * 0 = unknown, 1 = sufficient, 2 = poor. Only setStrength assigns it, so every change posts an
     * event.
     */
    private int mStrength = 0;

    @Inject public Context mContext;

    @Inject @Named("uiThreadHandler") public Handler mHandler;
    @Inject public EventBus mBus;
    @Inject public AVProvider mProvider;
    @Inject public AVPublisherManager mPublisherManager;
    @Inject public VideoStatsAggregator mAggregator;
    @Inject public StatsListener mStatsListener;
    @Inject public QosMonitor mQosMonitor;

    @Inject public Lifecycle mLifecycle;

    /**
     * Either the silent network-test subscriber or the session subscriber from
     * AVSubscriberEvent.Connected; null when there is none.
     */
    private @Nullable AVSubscriber mSubscriber;

    @Inject
    public ConnectionMonitor(SosConfiguration sosConfiguration) {
        // Thresholds are copied once here; after this only the setters change them.
        mPacketLossThreshold = sosConfiguration.getPacketLossThreshold();
        mNetworkTestThreshold = sosConfiguration.getNetworkTestThreshold();
        mPoorNetworkThreshold = sosConfiguration.getPoorNetworkThreshold();
    }

    /**
     * Unlike unsubscribe, this leaves the subscriber listener attached and also cancels pending
     * periodic events.
     */
    private void cleanup() {
        if (mSubscriber != null) {
            mSubscriber.setVideoStatsListener(null);
            mSubscriber.setAudioStatsListener(null);

            mSubscriber = null;
        }
        stopEmittingRegularEvents();
    }

    private void emitEvent(boolean isStrengthChanged) {
        mBus.post(new ConnectionStrengthEvent(getSnapshot(), isStrengthChanged));
    }

    /**
     * Within this class only the network-test subscriber gets this as its subscriber listener.
     * Stats listeners are always detached, but strength is left alone once the session is over.
     */
    private void handleSubscriberLoss(AVSubscriber subscriber) {
        subscriber.setVideoStatsListener(null);
        subscriber.setAudioStatsListener(null);
        LifecycleState currentState = mLifecycle.getCurrentState();
        if (!currentState.isPostSession()) {
            // Losing the subscriber through an error or disconnect
            // is considered a poor connection.
            setStrength(2);
        }
    }

    /**
     * Reposts itself on each run, so events repeat every REGULAR_EVENT_INTERVAL until
     * removeCallbacks stops them.
     */
    private final Runnable mRegularEmitter = new Runnable() {
        @Override
        public void run() {
            // Emit a regular event and then schedule the next event emission
            emitEvent(false);
            ConnectionMonitor.this.scheduleEventEmission();
        }
    };

    private void scheduleEventEmission() {
        mHandler.postDelayed(mRegularEmitter, REGULAR_EVENT_INTERVAL);
    }

    private static String getStrengthDescription(int strength) {
        switch (strength) {
            case 1: return "SUFFICIENT";
            case 2: return "POOR";
            default: return "UNKNOWN";
        }
    }

    /**
     * Does nothing when the value is unchanged, so repeated equal results post nothing. Entering 2
     * starts the periodic events; any other value stops them.
     */
    private void setStrength(int strength) {
        if (strength != mStrength) {
            log.trace("Connection strength is now {}", getStrengthDescription(strength));
            mStrength = strength;
            emitEvent(true);
            if (strength == 2) {
                startEmittingRegularEvents();
            }
            else {
                stopEmittingRegularEvents();
            }
        }
    }

    /**
     * Removing first keeps at most one emitter pending, even if this is called twice.
     */
    private void startEmittingRegularEvents() {
        stopEmittingRegularEvents();
        scheduleEventEmission();
    }

    private void stopEmittingRegularEvents() {
        mHandler.removeCallbacks(mRegularEmitter);
    }

    private void unsubscribe() {
        if (mSubscriber != null) {
            mSubscriber.setVideoStatsListener(null);
            mSubscriber.setAudioStatsListener(null);
            mSubscriber.setSubscriberListener(null);

            mSubscriber = null;
        }
    }

    /////////////////
    // Thresholds

    /**
     * @return The value configured for {@link SosConfiguration#getNetworkTestThreshold()}
     * unless changed via {@link #setNetworkTestThreshold(float)}
     */
    public float getNetworkTestThreshold() {
        return mNetworkTestThreshold;
    }

    /**
     * @return The value configured for {@link SosConfiguration#getPacketLossThreshold()}
     * unless changed via {@link #setPacketLossThreshold(float)}
     */
    public float getPacketLossThreshold() {
        return mPacketLossThreshold;
    }

    /**
     * @return The value configured for {@link SosConfiguration#getPoorNetworkThreshold()}
     * unless changed via {@link #setPoorNetworkThreshold(float)}
     */
    public float getPoorNetworkThreshold() {
        return mPoorNetworkThreshold;
    }

    /**
     * Specify the minimum bandwidth required during the network test.
     */
    public void setNetworkTestThreshold(float minimumBandwidth) {
        mNetworkTestThreshold = minimumBandwidth;
    }

    /**
     * Specify the maximum packet loss ratio that is acceptable.
     */
    public void setPacketLossThreshold(float acceptablePacketLossPercentage) {
        mPacketLossThreshold = acceptablePacketLossPercentage;
    }

    /**
     * Specify a minimum bandwidth that is required outside the network test for
     * a healthy network strength.
     */
    public void setPoorNetworkThreshold(float poorNetworkThreshold) {
        mPoorNetworkThreshold = poorNetworkThreshold;
    }

    /**
     * Future updates are delivered via {@link ConnectionStrengthEvent}
     * @return copy of the current event state
     */
    @Override
    public ConnectionStrength.Snapshot getSnapshot() {
        // A new immutable object, so later updates don't alter a snapshot already handed out.
        return new Snapshot(mStrength, mPacketLossRatio, mBandwidth);
    }

    /////////////////
    // Subscriber Events

    @Override
    public void onConnected(AVSubscriber subscriber) {

    }

    @Override
    public void onError(AVSubscriber subscriber, OpentokError error) {
        handleSubscriberLoss(subscriber);
    }

    @Override
    public void onDisconnected(AVSubscriber subscriber) {
        handleSubscriberLoss(subscriber);
    }

    /////////////////
    // Video Stats Aggregation

    @Override
    public void onStatsUpdate(float packetLossRatio, float videoBitsPerSecond, int sampleTime) {
        // Qualify the stats via the predefined thresholds
        // Apply less strict thresholds in non-network test stages
        float minimumBandwidth = (mLifecycle.getCurrentState() == LifecycleState.NETWORK_TEST) ?
                mNetworkTestThreshold : mPoorNetworkThreshold;
        // Example with thresholds 0.03 and 70000: loss 0.02 at 80000 bps qualifies, while loss
        // 0.04 or 60000 bps does not. Both bounds are inclusive.
        boolean qualified = (packetLossRatio <= mPacketLossThreshold &&
                videoBitsPerSecond >= minimumBandwidth);

        // Stored even when the sample is too short, so snapshots show the raw values alongside
        // strength 0.
        mPacketLossRatio = packetLossRatio;
        mBandwidth = videoBitsPerSecond;
        // Until sampleTime reaches SAMPLE_TIME, strength is reported as 0 (unknown) whatever the
        // values.
        if (sampleTime >= ConnectionStrength.SAMPLE_TIME) {
            setStrength(qualified ? 1 : 2);
        }
        else {
            setStrength(0);
        }
    }

    /////////////////
    // Component

    @Override public void setup() {
        // Start listening for events
        mBus.register(this);
        // The aggregator reports back to onStatsUpdate. StatsListener sends video stats to the
        // aggregator and QosMonitor, and audio stats to QosMonitor only.
        mAggregator.setListener(this);
        // Listen for video/audio stats
        mStatsListener
                .addVideoListener(mAggregator)
                .addVideoListener(mQosMonitor)
                .addAudioListener(mQosMonitor);
    }

    @Override public void teardown() {
        // Stop listening for events
        mBus.unregister(this);
        // Reset stats listener
        mAggregator.setListener(null);
        // Release any subscriber
        cleanup();
    }

    @Override
    public void reset() {
        // Posts a changed event and stops periodic events only if strength was not already 0.
        setStrength(0);
        mAggregator.reset();
    }

    /**
     * Values are fixed at construction.
     */
    public static class Snapshot implements ConnectionStrength.Snapshot {

        private final int mStrength;
        private final float mPacketLossRatio;
        private final float mBandwidth;

        public Snapshot(int strength, float packetLossRatio, float bandwith) {
            mStrength = strength;
            mPacketLossRatio = packetLossRatio;
            mBandwidth = bandwith;
        }

        @Override
        public float getBandwidth() {
            return mBandwidth;
        }

        @Override
        public float getPacketLossRatio() {
            return mPacketLossRatio;
        }

        @Override
        public int getStrength() {
            return mStrength;
        }
    }

    /////////////////
    // Subscriber Events

    public void onEvent(AVSubscriberEvent.Connected event) {
        // Start collecting stats once we have a subscriber
        mAggregator.reset();
        // Replaces any current subscriber. Session stats go through mStatsListener, so they reach
        // both the aggregator and QosMonitor.
        mSubscriber = event.getSubscriber();
        mSubscriber.setVideoStatsListener(mStatsListener);
        mSubscriber.setAudioStatsListener(mStatsListener);
    }

    public void onEvent(AVSubscriberEvent.Disconnected event) {
        // Remove the subscriber on disconnect
        if (event.getSubscriber().equals(mSubscriber)) {
            mSubscriber = null;
            LifecycleState currentState = mLifecycle.getCurrentState();
            if (!currentState.isPostSession()) {
                setStrength(0);
            }
        }
    }

    /**
     * When video is paused do not update stats
     */
    public void onEvent(AVVideoEvent event) {
        // Aggregation pauses while video is disabled and resumes when it is enabled.
        mAggregator.setPaused(event.isVideoEnabled() == false);
    }

    /////////////////
    // Lifecycle Events

    /**
     * When the lifecycle has advanced to the {@link LifecycleState#NETWORK_TEST} stage
     * the monitor will automatically subscribe to the local publisher to determine the
     * strength of the connection
     */
    public void onEvent(LifecycleEvent.NewState event) {

        // Subscribe to the local publisher for the duration of the network test
        if (event.getState() == LifecycleState.NETWORK_TEST) {
            // Without a publisher this throws IllegalStateException and mSubscriber is left
            // unchanged.
            AVPublisher publisher = mPublisherManager.getPublisher();
            if (publisher == null) {
                throw new IllegalStateException("Missing publisher in the network test state");
            }
            else {
                // Create a silent subscriber
                mSubscriber = mProvider.subscriber(mContext, publisher.getStream());
                mSubscriber.setSubscriberListener(this);
                // Only video stats, sent straight to the aggregator; QosMonitor gets nothing from
                // this subscriber.
                mSubscriber.setVideoStatsListener(mAggregator);
                publisher.getSession().subscribe(mSubscriber);
            }
        }

        // Checked apart from the new state, so leaving the test always drops the silent
        // subscriber, including its subscriber listener.
        if (event.getOldState() == LifecycleState.NETWORK_TEST) {
            unsubscribe();
        }
    }
}
