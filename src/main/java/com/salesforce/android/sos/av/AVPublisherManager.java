/*
 * Drives the outgoing audio/video publisher from lifecycle state, user audio toggles and capture
 * callbacks. A NewState of AV_CONNECTION creates the publisher and publishes it into the current
 * session, and AV_CLEANUP destroys it. After every state event the audio and video flags are
 * recomputed. Frames from CaptureCoordinator are fed into the capturer. setup must run first,
 * because it registers for bus events and frames; teardown undoes both.
 */
package com.salesforce.android.sos.av;

import android.content.Context;

import androidx.annotation.Nullable;

import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.capturer.CaptureCoordinator;
import com.salesforce.android.sos.capturer.CaptureData;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVSession;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * AVPublisherManager manages the creation of the publisher and all associated listeners when a call begins.
 * It will also handle changes to LifecycleState to toggle audio and video appropriately.
 * Additionally, it will provide any captured frames to the publisher for streaming to the agent.
 */
@Singleton
public class AVPublisherManager implements Component, CaptureCoordinator.CaptureDataListener {
    @Inject public EventBus mBus;
    @Inject public AVProvider mProvider;
    @Inject public AVSessionManager mSessionManager;
    @Inject public Context mContext;
    @Inject public SosConfiguration mConfiguration;
    @Inject public CaptureCoordinator mCaptureCoordinator;
    @Inject public Lifecycle mLifecycle;
    @Inject public AVPublisherListener mPublisherListener;

    @Nullable public AVPublisher mPublisher;
    @Nullable public AVCapturer mCapturer;

    /**
     * Last video type reported through onVideoTypeChanged. It starts at 0, which createPublisher
     * does not pass on to the publisher.
     */
    private int mCurrentVideoType;

    /**
     * The user's audio choice. It is combined with lifecycle state and configuration rather than
     * applied on its own.
     */
    private boolean mAudioEnabledByUser = true;

    @Inject
    public AVPublisherManager() {}

    @Override
    public void setup() {
        mBus.register(this);
        mCaptureCoordinator.setCaptureDataListener(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
        mCaptureCoordinator.setCaptureDataListener(null);
    }

    public void onEvent(LifecycleEvent.NewState event) {
        LifecycleState newState = event.getState();

        // Create and publish run before the flag updates below, so the new publisher gets its
        // audio and video flags from this same state.
        if (newState == LifecycleState.AV_CONNECTION) {
            createPublisher();
            publish();
        } else if (newState == LifecycleState.AV_CLEANUP) {
            cleanup();
        }

        updatePublishAudio(newState);
        updatePublishVideo(newState, mCurrentVideoType);
    }

    public void onEvent(ApiEvent.AudioToggled event) {
        mAudioEnabledByUser = event.isAudioEnabled();
        // Uses the lifecycle's current state, so a toggle cannot turn audio on outside CONNECTED
        // or PAUSED.
        updatePublishAudio(mLifecycle.getCurrentState());
    }

    @Nullable
    public AVPublisher getPublisher() {
        return mPublisher;
    }

    @Override
    public void onVideoTypeChanged(int videoType) {
        // The type is stored even when no publisher exists, so a later createPublisher can apply
        // it.
        mCurrentVideoType = videoType;
        updatePublishVideo(mLifecycle.getCurrentState(), mCurrentVideoType);
    }

    private void createPublisher() {
        mPublisher = mProvider.publisher(mContext.getApplicationContext(), AVConstants.PUBLISHER_NAME);

        // Stop any capture already running before the capturer is created.
        if (mCaptureCoordinator.isCaptureStarted()) {
            mCaptureCoordinator.stopCapture();
        }

        mCapturer = mProvider.capturer(mCaptureCoordinator);
        // Audio and video start off; the update calls made after this in onEvent switch them on
        // according to the state.
        mPublisher.setPublishVideo(false);
        mPublisher.setPublishAudio(false);
        mPublisher.setAudioFallbackEnabled(false);
        mPublisher.setPublisherListener(mPublisherListener);

        // Only types 2 and 1 are passed on. Any other value, including the initial 0, leaves the
        // publisher's own setting.
        if (mCurrentVideoType == 2
            || mCurrentVideoType == 1) {
            mPublisher.setPublisherVideoType(mCurrentVideoType);
        }

        mPublisher.setCapturer(mCapturer);
    }

    private void publish() {
        AVSession session = mSessionManager.getSession();
        // Reaching AV_CONNECTION with no session throws instead of continuing with an unpublished
        // publisher.
        if (session == null) {
            throw new IllegalStateException("Missing AVSession");
        }
        session.publish(mPublisher);
    }

    /**
     * Destroying and nulling the publisher turns later audio and video updates into no-ops until
     * the next AV_CONNECTION.
     */
    private void cleanup() {
        if (mPublisher != null) {
            mPublisher.destroy();
            mPublisher = null;
        }
    }

    private void updatePublishAudio(LifecycleState state) {
        if (mPublisher != null) {
            // Audio is sent only when the user, the state and the configuration all allow it. For
            // example, CONNECTED with the user muted gives false.
            boolean allowedByState = state == LifecycleState.CONNECTED || state == LifecycleState.PAUSED;
            mPublisher.setPublishAudio(mAudioEnabledByUser && allowedByState && mConfiguration.isAudioAllowed());
        }
    }

    private void updatePublishVideo(LifecycleState state, int videoType) {
        if (mPublisher != null) {
            // Unlike audio, video is allowed in WAITING, JOINING and NETWORK_TEST as well as
            // CONNECTED. For example, PAUSED gives false with type 2 and true with type 1.
            boolean allowedFromLifecycle = state == LifecycleState.WAITING ||
                    state == LifecycleState.JOINING ||
                    state == LifecycleState.CONNECTED ||
                    state == LifecycleState.NETWORK_TEST;
            if (videoType == 1) {
                // Video type 1 may also publish while paused
                allowedFromLifecycle |= state == LifecycleState.PAUSED;
            }

            mPublisher.setPublishVideo(allowedFromLifecycle);
        }
    }

    @Override
    public void onFrameCaptured(CaptureData frame) {
        // Frames that arrive before the first publisher is created are dropped.
        if (mCapturer == null) {
            return;
        }

        // The payload's array type picks the capturer entry point. A payload that is neither
        // byte[] nor int[] is ignored.
        if (frame.getData() instanceof byte[]) {
            mCapturer.provideByteArrayFrame(
                    (byte[]) frame.getData(),
                    frame.getFormat().toAVFormat(),
                    frame.getDimensions(),
                    frame.getOrientationShift().getValue(),
                    false);
        } else if (frame.getData() instanceof int[]){
            mCapturer.provideIntArrayFrame(
                    (int[]) frame.getData(),
                    frame.getFormat().toAVFormat(),
                    frame.getDimensions(),
                    frame.getOrientationShift().getValue(),
                    false);
        }
    }
}
