package com.salesforce.android.sos.client;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.av.AVConnectionEvent;
import com.salesforce.android.sos.av.AVSubscriberEvent;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.capturer.CaptureEvent;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.mask.FieldMaskingEvent;
import com.salesforce.android.sos.mask.FieldMaskingManager;
import com.salesforce.android.sos.screen.OrientationSource;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.ScreenEvent;
import com.salesforce.android.sos.service.SosService;
import com.salesforce.android.sos.state.BackgroundEvent;
import com.salesforce.android.sos.util.Size;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Base session client that owns the client state and the queue of pending meta patches. Subclasses
 * decide when the queue may be flushed and how patches are sent. Not thread safe; use it from the
 * main looper.
 */
public abstract class Client implements SessionClient {
    private static final ServiceLogger log = ServiceLogging.getLogger(Client.class);

    @Inject
    public EventBus mBus;

    @Inject
    public SosConfiguration mConfiguration;

    @Inject
    public SosService mService;

    @Inject
    public ShareType mShareType;

    @Inject
    public ScaleManager mScaleManager;

    @Inject
    public OrientationSource mOrientation;

    @Inject
    public BaseCamera mCamera;

    /**
     * Order matters here. queueMeta inserts at the front, while sendMeta appends at the end. The
     * list is emptied by cleanup, flushPendingMeta and flattenPendingMeta.
     */
    private List<MetaPatch> mPendingMeta = new ArrayList<>();
    /**
     * Every callback posted here runs on the main thread. cancelOutstandingTasks drops all of them
     * at once.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A new session can start only from Disconnected or Ended, so this initial value allows the
     * first start().
     */
    public ClientState mState = ClientState.Disconnected;

    /**
     * Builds the meta which is needed for the first POST request.
     * This doesn't POST anything up, it queues the relevant data at the front of the pending meta.
     */
    public void buildInitialMeta() {
        Resources resources = mService.getResources();
        int color = ContextCompat.getColor(mService, R.color.sos_drawing_color);
        int size = resources.getInteger(R.integer.sos_drawing_width);
        List<MetaPatch> initialMeta = new LinkedList<>();
        initialMeta.add(MetaPatch.agentPublish(mConfiguration.isAgentPublish()));
        initialMeta.add(MetaPatch.agentHold(false));
        initialMeta.add(MetaPatch.deviceHold(false));
        initialMeta.add(MetaPatch.drawing(color, size));
        initialMeta.add(MetaPatch.backgroundStatus(mService.getBackgroundTracker().isInBackground()));
        initialMeta.add(MetaPatch.shareType(mShareType.getCurrentShareType()));
        initialMeta.add(MetaPatch.featureFlag(getCurrentUI()));
        initialMeta.add(MetaPatch.viewport(createViewportMeta()));
        initialMeta.add(MetaPatch.containerCoordinates(mService.getAgentDimensions().getAgentContainerPosition()));
        // The container size is included only when the agent view is dp scaled. Otherwise the
        // initial meta carries coordinates but no size.
        if (mConfiguration.isAgentViewDpScaled()) {
            initialMeta.add(MetaPatch.containerSize(mService.getAgentDimensions().getAgentContainerSize()));
        }
        // The whole list is put in front of anything already appended by sendMeta, so these values
        // go out first in the initial request.
        queueMeta(initialMeta);
    }

    /**
     * No-op all outstanding callbacks.
     */
    private void cancelOutstandingTasks() {
        // A null token removes every pending callback and message on this handler, not just one
        // kind.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Leave the state in a clean way that it can be used again.
     */
    public void cleanup() {
        cancelOutstandingTasks();
        mPendingMeta.clear();
    }

    /**
     * Leaves the established communication channel with an orderly session shutdown.
     * Will be a no-op if no session has been started.
     * <p>
     * Will generate a {@link ClientEvent.StateChange} if successful.
     */
    public void end() {
        if (!mState.isStartedSession()) {
            log.info("No session in progress. Ignoring");
            return;
        }
        log.info("Ending the service cloud session");
        changeState(ClientState.Ending);
    }

    public void flushPendingMeta() {
        if (mPendingMeta.size() == 0) {
            return;
        }

        // Patches stay queued when the state does not allow a flush. Moving to Created tries the
        // flush again.
        if (!canFlushMeta(mState)) {
            log.trace("Not ready to flush queued Meta updates.");
            return;
        }

        log.trace("Flushing queued Meta updates.");
        // The subclass gets a copy, so clearing the queue afterwards does not empty the list it
        // received.
        sendMetaRequest(new ArrayList<>(mPendingMeta));
        mPendingMeta.clear();
    }

    /**
     * Tells clients if they are able to flush any pending Meta update requests.
     *
     * @param state The current {@link ClientState} of this {@link SessionClient}.
     * @return {@code true} if this {@link SessionClient} is ready to flush meta, otherwise {@code false}.
     */
    public abstract boolean canFlushMeta(ClientState state);

    /**
     * Fired when the session is in the process of being created.
     */
    public abstract void handleCreating();

    /**
     * Fired when the session is established.
     */
    public abstract void handleCreated();

    /**
     * Fired when the session is about to be closed.
     */
    public abstract void handleEnding();

    /**
     * Sends the given meta updates.
     *
     * @param metaPatches The {@link MetaPatch}es to send.
     */
    public abstract void sendMetaRequest(List<MetaPatch> metaPatches);

    /**
     * Creates the {@link Meta.Viewport} for the initial meta POST.
     *
     * @return A constructed {@link Meta.Viewport}.
     */
    private Meta.Viewport createViewportMeta() {
        Size viewportSize = mScaleManager.getAgentWindowSize();
        int statusTopOffset = mScaleManager.getAgentTopOffset();
        // The top offset is removed from the second dimension of the window size. For example, a
        // 1080x1920 window with an offset of 60 gives 1080x1860.
        return Meta.Viewport.create(mOrientation.getOrientation(), viewportSize.plus(0, -statusTopOffset));
    }

    /**
     * Method #changeState is the only way the cloud state should change.
     * <p>
     * This will generate a {@link ClientEvent.StateChange} upon successfully changing state.
     * <p>
     * Changing from the current state it is currently in is a no-op.
     *
     * @param newState The {@link ClientState} that you are trying to switch to.
     */
    public void changeState(ClientState newState) {
        // If we are already in state, no-op.
        if (newState == mState) {
            // A repeated state posts no StateChange event and runs no handler.
            return;
        }
        // The event captures the old state before mState is overwritten.
        ClientEvent.StateChange event = new ClientEvent.StateChange(mState, newState);
        log.trace("Moving to state: {}", newState);
        // The new state is set before the handlers run, so canFlushMeta and the subclass handlers
        // see it.
        mState = newState;

        switch (mState) {
            case Creating:
                handleCreating();
                break;
            case Created:
                // Queued patches, including the initial meta, are flushed before handleCreated
                // runs.
                flushPendingMeta();
                handleCreated();
                break;
            case Ending:
                // Posted callbacks are cancelled before the subclass shuts down. Pending meta is
                // kept until a terminal state calls cleanup.
                cancelOutstandingTasks();
                handleEnding();
                break;
            case Ended:
            case Disconnected:
            case NoAgent:
                // Terminal states drop callbacks and queued meta, so start() can be called again.
                cleanup();
                break;
            default:
                break;
        }
        // Listeners are notified only after the state-specific handling has finished.
        mBus.post(event);
    }

    /**
     * Combines all the queued meta changes into a single {@link Meta} and clears the queue.
     *
     * @return A {@link Meta} consisting of all the queued {@link MetaPatch}es.
     */
    public Meta flattenPendingMeta() {
        // Patches are applied in queue order. Unlike flushPendingMeta, canFlushMeta is not
        // consulted here. An empty queue yields a new, untouched Meta.
        Meta meta = new Meta();
        for (MetaPatch metaPatch : mPendingMeta) {
            metaPatch.applyTo(meta);
        }
        mPendingMeta.clear();
        return meta;
    }

    /**
     * Returns the current {@link Meta.FeatureFlag.UI} based on the share type chosen.
     *
     * @return the {@link Meta.FeatureFlag.UI} for the current share type.
     */
    private Meta.FeatureFlag.UI getCurrentUI() {
        return mShareType.getCurrentShareType().isCamera() ? Meta.FeatureFlag.UI.Camera : Meta.FeatureFlag.UI.Halo;
    }

    @Override
    public ClientState getState() {
        return mState;
    }

    /**
     * Queues MetaPatches at the front of the pending meta so that the Meta is assembled and posted later.
     * <p>
     * If using this option, make sure you call #flushPendingMeta at an appropriate time when
     * you would like the request to be sent.
     * <p>
     * This is not thread safe, should be called from the main looper.
     *
     * @param metaPatches MetaPatches to be queue'd to send up later.
     */
    public void queueMeta(List<MetaPatch> metaPatches) {
        // Inserting at index 0 keeps the given list in its own order, ahead of everything already
        // queued.
        mPendingMeta.addAll(0, metaPatches);
    }

    /**
     * Registers this client on the event bus.
     */
    @Override
    public void setup() {
        mBus.register(this);
    }

    /**
     * Starts a session when the lifecycle initializes and ends it on cleanup.
     */
    public void onEvent(LifecycleEvent.NewState event) {
        LifecycleState newState = event.getState();
        // All other lifecycle states are ignored.
        if (newState == LifecycleState.INITIALIZING) {
            start();
        } else if (newState == LifecycleState.CLEANUP) {
            end();
        }
    }

    /**
     * Starts a new session. Only allowed while disconnected or after a previous session has ended.
     */
    public void start() {
        if (mState != ClientState.Disconnected && mState != ClientState.Ended) {
            // Thrown from Creating, Created, Ending and NoAgent alike.
            throw new IllegalStateException("Cannot create concurrent session");
        }
        log.info("Starting service cloud session");
        changeState(ClientState.Creating);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
        cleanup();
    }

    @Override
    public void sendMeta(MetaPatch... metaPatches) {
        sendMeta(Arrays.asList(metaPatches));
    }

    /**
     * Appends the given patches to the pending meta and flushes it if possible.
     */
    @Override
    public void sendMeta(List<MetaPatch> metaPatches) {
        log.trace("Queuing Meta update.");
        // Appended behind anything already queued. The patches are sent now if the state allows
        // it; otherwise they wait for a later flush.
        mPendingMeta.addAll(metaPatches);
        flushPendingMeta();
    }

    public void onEvent(BackgroundEvent.Leave event) {
        sendMeta(MetaPatch.backgroundStatus(event.isInBackground()));
    }

    public void onEvent(BackgroundEvent.Enter event) {
        sendMeta(MetaPatch.backgroundStatus(event.isInBackground()));
    }

    public void onEvent(ScreenEvent.ScaledWindowSizeChanged event) {
        // This uses the same top-offset reduction as createViewportMeta, but takes its values from
        // the event.
        Size viewportSize = event.getScaledWindowSize().plus(0, -event.getScaledTopOffset());
        sendMeta(MetaPatch.viewport(Meta.Viewport.create(mOrientation.getOrientation(), viewportSize)),
                MetaPatch.containerSize(mService.getAgentDimensions().getAgentContainerSize()));
    }

    public void onEvent(ApiEvent.SessionPauseToggled event) {
        sendMeta(MetaPatch.deviceHold(event.isSessionPaused()));
    }

    public void onEvent(FieldMaskingEvent event) {
        // Screen sharing is reported active only while no masked field is exposed.
        sendMeta(MetaPatch.screenSharingActive(!event.isExposed()));
    }

    public void onEvent(ApiEvent.ScreenSharingToggled event) {
        FieldMaskingManager fieldMaskingManager = FieldMaskingManager.getInstance();
        // Without a masking manager, no patch is sent at all.
        if (fieldMaskingManager == null) {
            return;
        }
        boolean exposed = fieldMaskingManager.isExposed();
        // Reported active only when sharing is enabled and no masked field is exposed.
        sendMeta(MetaPatch.screenSharingActive(event.isScreenSharingEnabled() && !exposed));
    }

    public void onEvent(ApiEvent.PositionChange event) {
        // The coordinate is converted to agent scale before it is sent.
        sendMeta(MetaPatch.containerCoordinates(mScaleManager.scaleToAgent(event.getCoordinate())));
    }

    /**
     * Any camera share type is reported to the agent as the front facing camera.
     */
    public void onEvent(CaptureEvent.ShareTypeChange event) {
        SosShareType currentShareType = event.getCurrentShareType();
        sendMeta(MetaPatch.shareType(currentShareType.isCamera() ? SosShareType.FrontFacingCamera : currentShareType),
                MetaPatch.featureFlag(getCurrentUI()),
                MetaPatch.containerSize(mService.getAgentDimensions().getAgentContainerSize()));
    }

    public void onEvent(AVSubscriberEvent.Connected event) {
        // The same stream id fills both fields.
        String streamId = event.getSubscriber().getStream().getStreamId();
        sendMeta(MetaPatch.agentSubscriptionInfo(new Meta.AgentSubscriptionInfo(streamId, streamId)));
    }

    public void onEvent(AVConnectionEvent.Created event) {
        // When the agent does not publish, a fixed placeholder id fills both fields, since no
        // subscriber stream id will arrive.
        if (!mConfiguration.isAgentPublish()) {
            sendMeta(MetaPatch.agentSubscriptionInfo(new Meta.AgentSubscriptionInfo("agent-publish-bypass",
                    "agent-publish-bypass")));
        }
    }
}
