/*
 * Turns SDK bus events and device state changes into Live Agent log events that carry one
 * correlation id and the org id, and feeds them to a logging session. start() builds the
 * connectivity and orientation trackers, queues device and connectivity snapshots, registers the
 * onEvent handlers on the EventBus and binds the LiveAgentLogger asynchronously. Until the bind
 * returns a session, queue() keeps events in a FIFO pre-cache, which is then handed over in one
 * call; stop() drops the session, so later events are cached again. StateTimer instances measure
 * lifecycle and capture transitions, and the nested Builder supplies defaults for optional
 * collaborators.
 */
package com.salesforce.android.sos.logging;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.salesforce.android.service.common.liveagentlogging.LiveAgentLogger;
import com.salesforce.android.service.common.liveagentlogging.LiveAgentLoggingConfiguration;
import com.salesforce.android.service.common.liveagentlogging.LiveAgentLoggingSession;
import com.salesforce.android.service.common.liveagentlogging.event.BackgroundedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BatteryEvent;
import com.salesforce.android.service.common.liveagentlogging.event.ConnectivityEvent;
import com.salesforce.android.service.common.liveagentlogging.event.DeviceEvent;
import com.salesforce.android.service.common.liveagentlogging.event.ErrorEvent;
import com.salesforce.android.service.common.liveagentlogging.event.OrientationEvent;
import com.salesforce.android.service.common.liveagentlogging.internal.response.BatchedEventsResponse;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.internal.android.UUIDProvider;
import com.salesforce.android.service.common.utilities.internal.connectivity.ConnectionInfo;
import com.salesforce.android.service.common.utilities.internal.connectivity.ConnectivityState;
import com.salesforce.android.service.common.utilities.internal.connectivity.ConnectivityTracker;
import com.salesforce.android.service.common.utilities.internal.connectivity.Technology;
import com.salesforce.android.service.common.utilities.internal.device.DeviceInfoLoader;
import com.salesforce.android.service.common.utilities.internal.device.OrientationTracker;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.service.common.utilities.spatial.Orientation;
import com.salesforce.android.service.common.utilities.validation.Arguments;
import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.av.AVSessionEvent;
import com.salesforce.android.sos.camera.CameraEvent;
import com.salesforce.android.sos.capturer.CaptureEvent;
import com.salesforce.android.sos.capturer.ShareTypeManager;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.logging.event.AVSessionReferenceEvent;
import com.salesforce.android.sos.logging.event.ConnectionStatusEvent;
import com.salesforce.android.sos.logging.event.DataEvent;
import com.salesforce.android.sos.logging.event.FieldMaskingLogEvent;
import com.salesforce.android.sos.logging.event.NetworkTestEvent;
import com.salesforce.android.sos.logging.event.PhoneCallEvent;
import com.salesforce.android.sos.logging.event.QosLogEvent;
import com.salesforce.android.sos.logging.event.RecordingEvent;
import com.salesforce.android.sos.logging.event.SessionEvent;
import com.salesforce.android.sos.mask.FieldMaskingEvent;
import com.salesforce.android.sos.monitor.ConnectionStrengthEvent;
import com.salesforce.android.sos.monitor.QosEvent;
import com.salesforce.android.sos.networkcheck.NetworkCheckEvent;
import com.salesforce.android.sos.phone.PhoneEvent;
import com.salesforce.android.sos.service.EndReasonTracker;
import com.salesforce.android.sos.state.BackgroundEvent;
import com.salesforce.android.sos.state.BatteryLevelEvent;
import com.salesforce.android.sos.state.DataUsageEvent;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Passes itself as the listener to both trackers and to the logging session, and greenrobot's
 * EventBus finds the onEvent methods below by their name once register(this) has run.
 */
public class SosLogger implements OrientationTracker.Listener, ConnectivityTracker.Listener,
    LiveAgentLoggingSession.Listener {

    private static final ServiceLogger log = ServiceLogging.getLogger(SosLogger.class);

    private SosOptions mSosOptions;
    private SosConfiguration mSosConfiguration;
    private Context mContext;
    /**
     * Shared by every event this class builds, so all records from one logger can be joined; it
     * comes from the Builder or is a random UUID.
     */
    private String mCorrelationId;
    private OrientationTracker.Builder mOrientationTrackerBuilder;
    private ConnectivityTracker.Builder mConnectivityTrackerBuilder;
    private DeviceInfoLoader mDeviceInfoLoader;
    private EndReasonTracker mEndReasonTracker;
    private ShareTypeManager mShareTypeManager;
    private VersionInformation mVersionInformation;
    private LiveAgentLogger mLiveAgentLogger;
    private EventBus mBus;
    /**
     * Null until start() runs with logging enabled; it stays null when logging is disabled, so
     * each reader checks it first.
     */
    @Nullable
    private ConnectivityTracker mConnectivityTracker;

    @Nullable
    private OrientationTracker mOrientationTracker;

    /**
     * Null before the bind completes and after stop(); queue() uses it to choose between the
     * pre-cache and the session.
     */
    @Nullable
    private LiveAgentLoggingSession mLiveAgentLoggingSession;

    /**
     * Set from ClientEvent.Created; until then maybeLogSessionId() does nothing.
     */
    private String mSessionId;

    /**
     * Returns the live queue itself, so whatever a caller adds or removes changes what is handed
     * to the session when the bind completes.
     */
    public Queue<BaseEvent> getBaseEventPreCache() {
        return mBaseEventPreCache;
    }

    /**
     * FIFO buffer for events queued while no session exists; it is emptied right after its
     * contents are passed to the bound session.
     */
    private Queue<BaseEvent> mBaseEventPreCache;

    /**
     * Lifecycle timers named after their start and end states; onEvent(LifecycleEvent.NewState)
     * opens each one with recordStart() and closes it with recordEnd().
     */
    private StateTimer mToQueueTimer;
    private StateTimer mNetworkTestTimer;
    private StateTimer mInQueueTimer;
    private StateTimer mAgentJoinTimer;

    /**
     * Holds at most one pending capture transition; a new back press, toggle or swap replaces an
     * unfinished one, and the matching end event queues it and resets this field to null.
     */
    @Nullable
    private StateTimer mCaptureChangeTimer;

    /**
     * Queues a SessionEvent with the org and deployment ids once the client session id is known;
     * before that it returns without queuing.
     */
    public void maybeLogSessionId() {
        if (mSessionId == null) {
            return;
        }
        queue(new SessionEvent(mCorrelationId, mSessionId, mSosOptions.getOrgId(),
            mSosOptions.getDeploymentId()
        ));
    }

    @Override
    public void onOrientationChange(Orientation orientation) {
        // Every orientation change is queued as it arrives; repeats are not filtered.
        queue(new OrientationEvent("sos", mCorrelationId, orientation));
    }

    @Override
    public void onConnectivityChanged(ConnectionInfo connectionInfo,
        ConnectivityState connectivityState, ConnectivityState previousState) {
        // Any technology other than WIFI is reported as RADIO, the radio name is always taken from
        // the connection info, and neither state argument is used.
        final String type = connectionInfo.getTechnology() == Technology.WIFI ?
            "WIFI" : "RADIO";
        final String name = connectionInfo.getRadioType().getRadioName();
        queue(new ConnectivityEvent("sos", mCorrelationId, type, name));
    }

    /**
     * Queues the device description and, when a connectivity tracker exists, a synthetic change
     * from UNKNOWN, so the first records already hold the current network.
     */
    public void queueInitialEvents() {
        queue(new DeviceEvent("sos", mCorrelationId, mVersionInformation.getSdkVersion(),
            mDeviceInfoLoader.getDeviceInfo(), mDeviceInfoLoader.getAppName(),
            mDeviceInfoLoader.getAppVersion(), mDeviceInfoLoader.getDeviceOsVersion()));

        // Null when start() returned early or was never called; in that case only the device event
        // is queued.
        if (mConnectivityTracker != null) {
            onConnectivityChanged(mConnectivityTracker.getConnectionInfo(),
                mConnectivityTracker.getConnectivityState(), ConnectivityState.UNKNOWN);
        }
    }

    public void queue(BaseEvent baseEvent) {
        // Stamps the org id on each event, replacing whatever the caller set.
        baseEvent.setOrganizationId(mSosOptions.getOrgId());
        // Builds a new Gson on every call just to serialize the event for this debug line.
        log.debug("Queued {} Log: {}", baseEvent.getClass().getSimpleName(),
            new Gson().toJson(baseEvent));
        if (mLiveAgentLoggingSession == null) {
            // No logging session bound yet; cache events until one is available
            mBaseEventPreCache.add(baseEvent);
        } else {
            mLiveAgentLoggingSession.queue(baseEvent);
        }
    }

    public void start() {

        // With logging disabled nothing is built, queued or registered, so the trackers and the
        // session stay null.
        if (!mSosConfiguration.isLoggingEnabled()) {
            return;
        }

        // The trackers are created before queueInitialEvents() so the initial connectivity event
        // can read the tracker's current state.
        mConnectivityTracker = mConnectivityTrackerBuilder.build(mContext, this);
        mOrientationTracker = mOrientationTrackerBuilder.listener(this).build();

        queueInitialEvents();
        // Registering after the initial events puts the device event ahead of anything the bus
        // delivers.
        mBus.register(this);

        // The bind finishes asynchronously, and events queued before it completes go to the
        // pre-cache.
        mLiveAgentLogger.bind(mContext).onResult(new Async.ResultHandler<LiveAgentLoggingSession>() {
            @Override
            public void handleResult(Async<?> async, @NonNull LiveAgentLoggingSession result) {
                mLiveAgentLoggingSession = result;
                mLiveAgentLoggingSession.addLoggingSessionListener(SosLogger.this);
                // Hands the whole backlog over in arrival order, then clears it so the same events
                // are not queued twice.
                mLiveAgentLoggingSession.queue(mBaseEventPreCache);
                mBaseEventPreCache.clear();
            }
        });
    }

    public void stop() {
        // Unbind from the logging service and release trackers
        mLiveAgentLogger.unbind();

        if (mConnectivityTracker != null) {
            mConnectivityTracker.teardown();
        }

        if (mOrientationTracker != null) {
            mOrientationTracker.teardown();
        }

        // Guarded because stop() can run when start() never registered, for example when logging
        // is disabled.
        if (mBus.isRegistered(this)) {
            mBus.unregister(this);
        }

        // Clearing the session makes later queue() calls fall back to the pre-cache instead of
        // using the released session.
        mLiveAgentLoggingSession = null;
    }

    /**
     * Copies the builder's values, then creates a new pre-cache and four new lifecycle timers for
     * this logger.
     */
    private SosLogger(Builder builder) {
        mSosOptions = builder.mSosOptions;
        mSosConfiguration = builder.mSosConfiguration;
        mContext = builder.mContext;
        mCorrelationId = builder.mCorrelationId;
        mOrientationTrackerBuilder = builder.mOrientationTrackerBuilder;
        mConnectivityTrackerBuilder = builder.mConnectivityTrackerBuilder;
        mDeviceInfoLoader = builder.mDeviceInfoLoader;
        mEndReasonTracker = builder.mEndReasonTracker;
        mShareTypeManager = builder.mShareTypeManager;
        mVersionInformation = builder.mVersionInformation;
        mLiveAgentLogger = builder.mLiveAgentLogger;
        mBus = builder.mBus;
        mBaseEventPreCache = new LinkedList<>();
        mToQueueTimer = new StateTimer("userrequest-to-inqueue");
        mNetworkTestTimer = new StateTimer("networkteststart-to-networktestend");
        mInQueueTimer = new StateTimer("inqueue-to-agentaccept");
        mAgentJoinTimer = new StateTimer("agentaccept-to-connected");
    }

    @Override
    public void onConnected() {
        // Flushes the queued events once the logging session reports that it is connected.
        if (mLiveAgentLoggingSession != null) {
            mLiveAgentLoggingSession.flush();
        }
    }

    @Override
    public void onFlush(Async<BatchedEventsResponse> async) {
        // Only logs the batched response or the error message; nothing is retried here.
        async.
                onResult(new Async.ResultHandler<BatchedEventsResponse>() {
                    @Override
                    public void handleResult(Async<?> async, @NonNull BatchedEventsResponse result) {
                        log.info("Received LA Response: {}", result.toString());
                    }
                }).
                onError(new Async.ErrorHandler() {
                    @Override
                    public void handleError(Async<?> async, @NonNull Throwable error) {
                        log.error("Log flush ERROR: {}", error.getMessage());
                    }
                });
    }

    @Override
    public void onEnded() {

    }

    // Bus Events to log

    @SuppressWarnings({"unused", "StandardVariableNames"})
    public void onEvent(ClientEvent.Created created) {
        // The session id is stored first so maybeLogSessionId() can queue the SessionEvent; the
        // recording flag is then logged separately.
        mSessionId = created.getSessionInfo().getSessionId();
        maybeLogSessionId();
        queue(new RecordingEvent(mCorrelationId, created.getSessionInfo().isSessionRecordingEnabled()));
    }

    @SuppressWarnings({"unused", "StandardVariableNames"})
    public void onEvent(LifecycleEvent.NewState lifecycleEvent) {
        final LifecycleState newState = lifecycleEvent.getState();
        final LifecycleState oldState = lifecycleEvent.getOldState();

        // Only post-session states carry the end reason from EndReasonTracker; every other
        // transition logs a null message.
        final String message = lifecycleEvent.getState().isPostSession() ?
            mEndReasonTracker.getEndReason().toLoggableEndReason() : null;

        // Fully qualified because the SDK's own LifecycleEvent is imported under the same simple
        // name.
        queue(new com.salesforce.android.service.common.liveagentlogging.event.LifecycleEvent("sos",
            mCorrelationId, newState.name(), oldState.name(), message));

        // Example path INITIALIZING, NETWORK_TEST, WAITING, JOINING, CONNECTED: to-queue starts,
        // the network test timer starts and then ends when NETWORK_TEST is left, to-queue ends and
        // in-queue starts at WAITING, in-queue ends and agent-join starts at JOINING, and
        // agent-join ends at CONNECTED.
        if (newState == LifecycleState.INITIALIZING) {
            mToQueueTimer.recordStart();
        }
        if (newState == LifecycleState.NETWORK_TEST) {
            mNetworkTestTimer.recordStart();
        }
        if (oldState == LifecycleState.NETWORK_TEST) {
            queue(mNetworkTestTimer.recordEnd().toLogMessage(mCorrelationId));
        }
        // JOINING is accepted so a jump straight to JOINING still closes to-queue, and the next
        // check then opens and closes in-queue almost at once; the isBefore test keeps a WAITING
        // to JOINING move from closing to-queue a second time.
        if ((newState == LifecycleState.WAITING || newState == LifecycleState.JOINING)
            && oldState.isBefore(LifecycleState.WAITING)) {
            queue(mToQueueTimer.recordEnd().toLogMessage(mCorrelationId));
            mInQueueTimer.recordStart();
        }
        if (newState == LifecycleState.JOINING) {
            queue(mInQueueTimer.recordEnd().toLogMessage(mCorrelationId));
            mAgentJoinTimer.recordStart();
        }
        // The isEnded check logs agent-join only once, even if CONNECTED is entered again.
        if (newState == LifecycleState.CONNECTED && !mAgentJoinTimer.isEnded()) {
            queue(mAgentJoinTimer.recordEnd().toLogMessage(mCorrelationId));
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(DataUsageEvent dataUsageEvent) {
        queue(new DataEvent(mCorrelationId, dataUsageEvent.getBytesSent(), dataUsageEvent.getBytesReceived(),
            dataUsageEvent.getSessionBytesSent(), dataUsageEvent.getSessionBytesReceived()));
    }

    @SuppressWarnings("unused")
    public void onEvent(BatteryLevelEvent batteryLevelEvent) {
        queue(new BatteryEvent("sos", mCorrelationId, batteryLevelEvent.getPercentage()));
    }

    @SuppressWarnings("unused")
    public void onEvent(NetworkCheckEvent.Statistics statistics) {
        queue(new NetworkTestEvent(mCorrelationId, statistics.getStatistics()));
    }

    @SuppressWarnings("unused")
    public void onEvent(ConnectionStrengthEvent connectionStrength) {
        queue(new ConnectionStatusEvent(mCorrelationId, connectionStrength.getSnapshot()));
    }

    @SuppressWarnings("unused")
    public void onEvent(CameraEvent.BackButtonPressed backPressed) {
        // Leaving the camera with back is timed as a camera-to-screen switch, which the next
        // ShareTypeChange finishes.
        mCaptureChangeTimer = new StateTimer("capture-camera-to-screen").recordStart();
    }

    @SuppressWarnings("unused")
    public void onEvent(ApiEvent.CameraToggled cameraToggled) {
        // Toggles are not timed when no camera is available.
        if (!mShareTypeManager.isCameraAvailable()) {
            return;
        }
        // Enabling the camera times screen-to-camera, which PreviewStarted ends; disabling it
        // times camera-to-screen, which ShareTypeChange ends.
        final String startTimeName = cameraToggled.isCameraEnabled() ? "capture-screen-to-camera" : "capture-camera-to-screen";
        mCaptureChangeTimer = new StateTimer(startTimeName).recordStart();
    }

    @SuppressWarnings("unused")
    public void onEvent(CameraEvent.CameraSwap swap) {
        // Each swap restarts the timer and drops any pending measurement.
        mCaptureChangeTimer = new StateTimer("capture-swap-camera").recordStart();
    }

    @SuppressWarnings("unused")
    public void onEvent(CameraEvent.PreviewStarted previewStarted) {

        // With no pending timer there is nothing to end.
        if (mCaptureChangeTimer == null) {
            return;
        }

        final String startName = mCaptureChangeTimer.getDescription();
        // Only transitions that finish when the preview appears are closed here; camera-to-screen
        // is left running until a share type change.
        if (startName.equals("capture-screen-to-camera") || startName.equals("capture-swap-camera")) {
            queue(mCaptureChangeTimer.recordEnd().toLogMessage(mCorrelationId));
            // Cleared so a later preview start is not measured against this old start.
            mCaptureChangeTimer = null;
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(CaptureEvent.ShareTypeChange shareTypeChange) {

        if (mCaptureChangeTimer == null) {
            return;
        }

        // Only camera-to-screen ends on a share type change; other pending timers keep running.
        if (mCaptureChangeTimer.getDescription().equals("capture-camera-to-screen")) {
            queue(mCaptureChangeTimer.recordEnd().toLogMessage(mCorrelationId));
            mCaptureChangeTimer = null;
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(AVSessionEvent.Connected sessionConnected) {
        queue(new AVSessionReferenceEvent(mCorrelationId, sessionConnected.getSession().getSessionReference()));
    }

    @SuppressWarnings({"unused", "StandardVariableNames"})
    public void onEvent(LoggableErrorEvent error) {
        final Integer severity = error.getSeverity();
        ErrorEvent event;
        // Errors of type opentok carry the domain and code as extra fields; any other type,
        // including null, uses the shorter constructor.
        if (error.getType() != null && error.getType().equals("opentok")) {
            final String domain = error.getDomain();
            event = new ErrorEvent("sos", mCorrelationId, error.getDescription(), severity,
                error.getStackTrace(), "opentok", domain, error.getCode());
        } else {
            event = new ErrorEvent("sos", mCorrelationId, error.getDescription(), severity,
                error.getStackTrace());
        }
        queue(event);

        // Flushes right away so errors go out without waiting; before the bind completes the event
        // just stays in the pre-cache.
        if (mLiveAgentLoggingSession != null) {
            mLiveAgentLoggingSession.flush();
        }
    }


    @SuppressWarnings({"unused", "StandardVariableNames"})
    public void onEvent(PhoneEvent phoneEvent) {
        // Stays 0 when the phone is neither ringing nor on a call; ringing is checked first, so it
        // wins if both hold.
        int state = 0;

        // 1 = ringing, 2 = call in progress
        if (phoneEvent.isRinging()) {
            state = 1;
        } else if (phoneEvent.isOnCall()) {
            state = 2;
        }
        queue(new PhoneCallEvent(mCorrelationId, state));

    }

    @SuppressWarnings({"unused", "StandardVariableNames"})
    public void onEvent(BackgroundEvent.Enter enter) {
        queue(new BackgroundedEvent("sos", mCorrelationId, true));
    }

    @SuppressWarnings({"unused", "StandardVariableNames"})
    public void onEvent(BackgroundEvent.Leave leave) {
        queue(new BackgroundedEvent("sos", mCorrelationId, false));
    }

    @SuppressWarnings({"unused"})
    public void onEvent(FieldMaskingEvent fieldMaskingEvent) {
        queue(new FieldMaskingLogEvent(mCorrelationId, fieldMaskingEvent.isExposed()));
    }

    @SuppressWarnings({"unused", "StandardVariableNames"})
    public void onEvent(QosEvent qosEvent) {
        // QosLogEvent.mediaName converts the media value to its log name before the counters are
        // copied.
        queue(new QosLogEvent(mCorrelationId, QosLogEvent.mediaName(qosEvent.getMedia()), qosEvent.getPacketsReceived(),
            qosEvent.getPacketsLost(), qosEvent.getBytesReceived(), qosEvent.getTimeSpanInMs()));
    }


    /**
     * Collects the collaborators for SosLogger; build() requires context, bus, options,
     * configuration, end reason tracker, share type manager and version information, and fills in
     * defaults for the rest.
     */
    public static class Builder {

        private SosOptions mSosOptions;
        private SosConfiguration mSosConfiguration;
        private Context mContext;
        private String mCorrelationId;
        private OrientationTracker.Builder mOrientationTrackerBuilder;
        private ConnectivityTracker.Builder mConnectivityTrackerBuilder;
        private DeviceInfoLoader mDeviceInfoLoader;
        private LiveAgentLoggingConfiguration mLiveAgentLoggingConfiguration;
        private EndReasonTracker mEndReasonTracker;
        private ShareTypeManager mShareTypeManager;
        private VersionInformation mVersionInformation;
        private LiveAgentLogger mLiveAgentLogger;
        private EventBus mBus;


        public SosLogger build() {

            // The required values are checked first because the defaults below are built from the
            // context.
            Arguments.checkNotNull(mContext);
            Arguments.checkNotNull(mBus);
            Arguments.checkNotNull(mSosOptions);
            Arguments.checkNotNull(mSosConfiguration);
            Arguments.checkNotNull(mEndReasonTracker);
            Arguments.checkNotNull(mShareTypeManager);
            Arguments.checkNotNull(mVersionInformation);

            // Without a supplied id a random UUID is used, so each built logger gets its own
            // correlation id.
            if(mCorrelationId == null) {
                mCorrelationId = new UUIDProvider().randomUUID().toString();
            }

            if (mOrientationTrackerBuilder == null) {
                mOrientationTrackerBuilder = new OrientationTracker.Builder().with(mContext);
            }

            if (mConnectivityTrackerBuilder == null) {
                mConnectivityTrackerBuilder = new ConnectivityTracker.Builder();
            }

            if (mDeviceInfoLoader == null) {
                mDeviceInfoLoader = new DeviceInfoLoader.Builder().with(mContext).build();
            }

            // The logging configuration is used only when no LiveAgentLogger was supplied; a
            // supplied logger makes it irrelevant.
            if (mLiveAgentLoggingConfiguration == null) {
                mLiveAgentLoggingConfiguration = new LiveAgentLoggingConfiguration.Builder().build();
            }

            if (mLiveAgentLogger == null) {
                mLiveAgentLogger = new LiveAgentLogger.Builder().configuration(mLiveAgentLoggingConfiguration).build();
            }

            return new SosLogger(this);
        }

        public Builder configuration(SosConfiguration sosConfiguration) {
            mSosConfiguration = sosConfiguration;
            return this;
        }

        public Builder connectivityTrackerBuilder(
            ConnectivityTracker.Builder trackerBuilder) {
            mConnectivityTrackerBuilder = trackerBuilder;
            return this;
        }

        public Builder context(Context context) {
            mContext = context;
            return this;
        }

        public Builder correlationId(String correlationId) {
            mCorrelationId = correlationId;
            return this;
        }

        public Builder deviceInfoLoader(DeviceInfoLoader deviceInfoLoader) {
            mDeviceInfoLoader = deviceInfoLoader;
            return this;
        }

        public Builder endReasonTracker(EndReasonTracker endReasonTracker) {
            mEndReasonTracker = endReasonTracker;
            return this;
        }

        /**
         * @param bus {@link EventBus} to observe the events to log
         * @return {@link Builder}
         */
        public Builder eventBus(EventBus bus) {
            mBus = bus;
            return this;
        }

        public Builder liveAgentLogger(LiveAgentLogger liveAgentLogger) {
            mLiveAgentLogger = liveAgentLogger;
            return this;
        }

        public Builder liveAgentLoggingConfiguration(LiveAgentLoggingConfiguration liveAgentLoggingConfiguration) {
            mLiveAgentLoggingConfiguration = liveAgentLoggingConfiguration;
            return this;
        }

        public Builder options(SosOptions sosOptions) {
            mSosOptions = sosOptions;
            return this;
        }

        public Builder orientationTrackerBuilder(OrientationTracker.Builder tracker) {
            mOrientationTrackerBuilder = tracker;
            return this;
        }

        public Builder shareTypeManager(ShareTypeManager shareTypeManager) {
            mShareTypeManager = shareTypeManager;
            return this;
        }

        public Builder versionInformation(VersionInformation versionInformation) {
            mVersionInformation = versionInformation;
            return this;
        }
    }
}
