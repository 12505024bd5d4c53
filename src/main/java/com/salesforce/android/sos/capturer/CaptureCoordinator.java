/*
 * Runs a repeating frame-capture loop on a Handler. It picks a capture runnable for the current
 * lifecycle state and share type and posts it. When the runnable reports back through frameReady
 * or noFrameReturned, it posts the next capture after a delay derived from the runnable's fps.
 * mIsCaptureActive (set by startCapture, cleared by stopCapture or AV_CLEANUP) decides whether the
 * loop continues, and mIsCaptureFramePending refuses a new post while a frame is outstanding. Once
 * setup registers this object, EventBus events switch runnables on share-type and lifecycle
 * changes, update scaling and gate frame delivery; frames and video-type changes go to an optional
 * CaptureDataListener.
 */
package com.salesforce.android.sos.capturer;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.av.AVPublisherEvent;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.ScreenEvent;
import com.salesforce.android.sos.tracker.ActivitySource;

import de.greenrobot.event.EventBus;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class CaptureCoordinator implements Component, FrameHandler, AVCapturer.CaptureController {

    private static final ServiceLogger log = ServiceLogging.getLogger(CaptureCoordinator.class);
    @Inject
    public Lifecycle mLifecycle;
    @Inject
    public ActivitySource mActivitySource;
    @Inject
    public ShareType mShareType;
    @Inject
    public ScaleManager mScaleManager;

    @Inject
    public SosConfiguration mConfiguration;
    @Inject
    public Provider<ScreenCaptureRunnable> mScreenCaptureRunnableProvider;
    @Inject
    public Provider<CameraCaptureRunnable> mCameraCaptureRunnableProvider;
    @Inject
    public NetworkTestRunnable mNetworkTestRunnable;
    @Inject
    public EventBus mBus;
    @Inject
    @Named("uiThreadHandler")
    public Handler mHandler;

    /**
     * Milliseconds between one frame finishing and the next capture. setCaptureRunnable recomputes
     * it as 1000 / fps with integer division, so 10 fps gives 100 and 3 fps gives 333; the initial
     * 200 matches 5 fps.
     */
    private int mInterFrameDelay = 200;

    /**
     * Null until setCaptureRunnable first runs. The same object is posted to and removed from
     * mHandler, so removeCallbacks only cancels it while this field still holds the posted
     * instance.
     */
    @Nullable
    private CaptureRunnable mCaptureRunnable;
    /**
     * Updated by every frameReady, including frames that sendFrame did not forward.
     */
    private CaptureData mLastCaptureData;
    /**
     * True between startCapture and stopCapture or AV_CLEANUP; frameReady, noFrameReturned and
     * onResume only reschedule while it is set.
     */
    private boolean mIsCaptureActive = false;
    /**
     * Mirrors the last AVPublisherEvent; frames reach the listener only while it is true.
     */
    private boolean mVideoStreamActive = false;
    /**
     * Set when a capture is posted and cleared when the runnable reports back or the post is
     * cancelled; while it is set, both schedule methods log and return without posting.
     */
    private AtomicBoolean mIsCaptureFramePending = new AtomicBoolean(false);
    @Nullable
    public CaptureDataListener mCaptureDataListener;

    @Inject
    public CaptureCoordinator() {

    }

    /**
     * NETWORK_TEST uses the single injected network-test runnable; any other state picks a camera
     * or screen runnable by share type, reusing the current one when it is already of that kind so
     * the provider is only asked on a switch.
     */
    private CaptureRunnable getNextRunnable() {
        CaptureRunnable nextRunnable;
        LifecycleState currentState = mLifecycle.getCurrentState();
        if (currentState == LifecycleState.NETWORK_TEST) {
            nextRunnable = mNetworkTestRunnable;
        } else {
            // Example: with a camera share type, a current CameraCaptureRunnable is returned as
            // is, while a current ScreenCaptureRunnable makes the provider build a new camera
            // runnable.
            if (mShareType.getCurrentShareType().isCamera()) {
                final CaptureRunnable captureRunnable = mCaptureRunnable;
                nextRunnable = captureRunnable instanceof CameraCaptureRunnable
                        && captureRunnable != null
                        ? captureRunnable : mCameraCaptureRunnableProvider.get();
            } else {
                final CaptureRunnable captureRunnable = mCaptureRunnable;
                nextRunnable = captureRunnable instanceof ScreenCaptureRunnable
                        && captureRunnable != null
                        ? captureRunnable : mScreenCaptureRunnableProvider.get();
            }
        }
        return nextRunnable;
    }

    /**
     * Cancels a scheduled capture and removes the scheduled runnable.
     */
    private void haltVideoCapture() {
        // Clearing the active flag also stops an in-flight frame's frameReady from scheduling
        // another capture.
        mHandler.removeCallbacks(mCaptureRunnable);
        mIsCaptureFramePending.set(false);
        mIsCaptureActive = false;
    }

    /**
     * For capturing video
     */
    private void scheduleVideoCaptureDelay() {
        if (mIsCaptureFramePending.get() == true) {
            log.warn("(Delayed) Multiple captures active.");
            return;
        }
        mIsCaptureFramePending.set(true);
        // Removing before posting keeps at most one copy of the runnable in the handler queue.
        mHandler.removeCallbacks(mCaptureRunnable);
        mHandler.postDelayed(mCaptureRunnable, mInterFrameDelay);
    }

    /**
     * Same guard as the delayed variant but posts at once; used by startCapture, onResume and
     * share-type changes.
     */
    private void scheduleVideoCaptureNow() {
        if (mIsCaptureFramePending.get() == true) {
            log.warn("Multiple captures active.");
            return;
        }
        mIsCaptureFramePending.set(true);
        mHandler.removeCallbacks(mCaptureRunnable);
        mHandler.post(mCaptureRunnable);
    }

    private void sendFrame(CaptureData captureData) {
        // Frames are dropped here while the publisher is inactive or no listener is set.
        if (mVideoStreamActive && mCaptureDataListener != null) {
            mCaptureDataListener.onFrameCaptured(captureData);
        }
    }

    private void setCaptureRunnable() {
        CaptureRunnable nextRunnable = getNextRunnable();
        // Same class as before means the current runnable stays: no setup, scaling, delay
        // recompute or listener notification is repeated.
        if (mCaptureRunnable != null
                && mCaptureRunnable.getClass() == nextRunnable.getClass()) {
            return;
        }
        if (mCaptureRunnable != null) {
            // Cancelling the old post and clearing the pending flag lets the next schedule call
            // post the new runnable instead of being refused.
            mHandler.removeCallbacks(mCaptureRunnable);
            mIsCaptureFramePending.set(false);
        }
        mCaptureRunnable = nextRunnable;
        mCaptureRunnable.setup(this);

        // Seeds the new runnable with the current agent scaling; later changes arrive through
        // ScaledWindowSizeChanged.
        mCaptureRunnable.setScaledWindowSize(
                mScaleManager.getScaleFactorToAgent(),
                mScaleManager.getAgentWindowSize(),
                mScaleManager.getAgentTopOffset(),
                mScaleManager.getAgentLeftOffset()
        );
        mInterFrameDelay = 1000 / mCaptureRunnable.getCaptureSettings().getFps();

        if (mCaptureDataListener != null) {
            mCaptureDataListener.onVideoTypeChanged(mCaptureRunnable.getVideoType());
        }
    }

    @Override
    public void frameReady(CaptureData captureData) {
        sendFrame(captureData);
        // The pending flag must be cleared before scheduleVideoCaptureDelay, or that call would
        // see it set and the loop would stop.
        mIsCaptureFramePending.set(false);
        mLastCaptureData = captureData;

        if (mIsCaptureActive) {
            scheduleVideoCaptureDelay();
        }
    }

    @Nullable
    public CaptureRunnable getCaptureRunnable() {
        return mCaptureRunnable;
    }

    @Override
    public AVCapturer.CaptureSettings getCaptureSettings() {
        // Null until a runnable has been chosen.
        return mCaptureRunnable != null ? mCaptureRunnable.getCaptureSettings() : null;
    }

    public CaptureData getLastCaptureData() {
        return mLastCaptureData;
    }

    @Override
    public boolean isCaptureStarted() {
        return isCaptureActive();
    }

    public boolean isCaptureActive() {
        return mIsCaptureActive;
    }

    @Override
    public void noFrameReturned() {
        // A capture that produced nothing still frees the pending slot and keeps the loop going at
        // the normal delay.
        mIsCaptureFramePending.set(false);
        if (mIsCaptureActive) {
            scheduleVideoCaptureDelay();
        }
    }

    public void onEvent(ScreenEvent.ScaledWindowSizeChanged event) {
        // Without a runnable the event is dropped; a runnable created later reads the scaling from
        // ScaleManager in setCaptureRunnable.
        if (mCaptureRunnable != null) {
            mCaptureRunnable.setScaledWindowSize(
                    event.getScale(),
                    event.getScaledWindowSize(),
                    event.getScaledTopOffset(),
                    event.getScaledLeftOffset()
            );
        }
    }

    @Override
    public void onPause() {
        log.trace("Capture Paused");
        if (mCaptureRunnable != null) {
            // Pausing cancels only the queued capture. mIsCaptureActive stays set, and onResume
            // posts a capture immediately while capture is active.
            mHandler.removeCallbacks(mCaptureRunnable);
            mIsCaptureFramePending.set(false);
        }
    }

    @Override
    public void onResume() {
        log.trace("Capture Resumed");
        // Restarts the loop with an immediate capture rather than waiting a full delay.
        if (mIsCaptureActive) {
            scheduleVideoCaptureNow();
        }
    }

    /**
     * Sets the listener that receives captured frames and video type changes.
     * @param captureDataListener The listener that will receive the Capture Data
     */
    public void setCaptureDataListener(@Nullable CaptureDataListener captureDataListener) {
        mCaptureDataListener = captureDataListener;
    }

    // Component lifecycle events
    @Override
    public void init() {

    }

    @Override
    public void setup() {
        // Registering lets the onEvent methods receive bus events; teardown undoes it.
        mBus.register(this);
    }

    @Override
    public int startCapture() {
        log.trace("Capture started");
        mIsCaptureActive = true;
        // Always returns 0; if a frame is still pending, the post is refused but the active flag
        // is already set, so the loop continues from that frame.
        scheduleVideoCaptureNow();
        return 0;
    }

    @Override
    public int stopCapture() {
        log.trace("Capture stopped");
        haltVideoCapture();
        return 0;
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    public void onEvent(CaptureEvent.ShareTypeChange event) {
        // Acts only when screen sharing is the new or old share type, e.g. screen to camera or
        // camera to screen; any other change returns here.
        if (event.getCurrentShareType() != SosShareType.ScreenSharing
                && event.getPreviousShareType() != SosShareType.ScreenSharing) {
            return;
        }
        setCaptureRunnable();
        // Posts even when mIsCaptureActive is false; that one frame is then not followed by more,
        // since frameReady only reschedules while active.
        scheduleVideoCaptureNow();
    }

    /**
     * Handles {@link LifecycleEvent.NewState} messages.
     */
    public void onEvent(LifecycleEvent.NewState event) {
        LifecycleState state = event.getState();

        switch (state) {
            // getNextRunnable reads the lifecycle's current state, not the state carried by this
            // event.
            case INITIALIZING:
            case NETWORK_TEST:
                setCaptureRunnable();
                break;
            case AV_CLEANUP:
                haltVideoCapture();
                break;
        }

        // Leaving NETWORK_TEST for a state that is not post-session swaps the network-test
        // runnable for a camera or screen one.
        if (!event.getState().isPostSession() && event.getOldState() == LifecycleState.NETWORK_TEST) {
            setCaptureRunnable();
        }
    }

    public void onEvent(AVPublisherEvent event) {
        mVideoStreamActive = event.isPublisherActive();
    }

    @Override
    public void destroy() {

    }

    /**
     * Receives frames from sendFrame and the video type each time setCaptureRunnable installs a
     * new runnable.
     */
    public interface CaptureDataListener {
        void onFrameCaptured(CaptureData captureData);
        void onVideoTypeChanged(int videoType);
    }

}
