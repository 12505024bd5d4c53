package com.salesforce.android.sos.capturer;

import androidx.annotation.Nullable;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.camera.CameraEvent;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.component.Component;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the current share type and the last camera used, and changes them on bus events. Every
 * change goes through setShareType, which posts a ShareTypeChange.
 */
@Singleton
public class ShareTypeManager implements Component, ShareType {
    private static final ServiceLogger log = ServiceLogging.getLogger(ShareTypeManager.class);
    @Inject
    public EventBus mBus;
    @Inject
    public SosConfiguration mConfiguration;
    @Inject
    public CameraValidator mCameraValidator;

    /**
     * Null until setup() runs. setShareType and the event handlers dereference it, so they assume
     * setup() has already happened.
     */
    private SosShareType mCurrentShareType;
    @Nullable
    private SosShareType mLastUsedCamera;

    @Inject
    public ShareTypeManager() {
    }

    @Override
    public SosShareType getCurrentShareType() {
        return mCurrentShareType;
    }

    @Override
    public SosShareType getInitialShareType() {
        // Prefer the camera when it is the configured default and two-way video is usable
        if (mConfiguration.getDefaultShareType().isCamera() && mCameraValidator.isTwoWayVideoUsable()) {
            return mCameraValidator.getDefaultShareType();
        }
        // Set Default share type to be ScreenSharing
        return SosShareType.ScreenSharing;
    }

    @Override
    @Nullable
    public SosShareType getLastUsedCamera() {
        return mLastUsedCamera;
    }

    @Override
    public boolean isCameraAvailable() {
        return mCameraValidator.isTwoWayVideoUsable();
    }

    @Override
    public void setup() {
        mBus.register(this);

        mCurrentShareType = getInitialShareType();
        // Field Services mode replaces the initial choice with the validator's default type, even
        // when getInitialShareType picked screen sharing.
        if (mConfiguration.isFieldServicesEnabled() || mCurrentShareType.isCamera()) {
            mCurrentShareType = mCameraValidator.getDefaultShareType();
        }
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    public void setShareType(final SosShareType newShareType) {
        // There is no equality check here, so a change is posted even when new equals old. Only
        // the ShareTypeChangeRequest handler filters out a same-type request.
        final SosShareType oldShareType = mCurrentShareType;
        mCurrentShareType = newShareType;

        // Keep track of the last camera used
        if (oldShareType.isCamera()) {
            // The outgoing camera is saved before it is overwritten, so turning the camera off and
            // on again returns to the same one.
            mLastUsedCamera = oldShareType;
        }

        mBus.post(new CaptureEvent.ShareTypeChange(oldShareType, newShareType));
    }

    //
    // State events
    //

    /**
     * {@link com.salesforce.android.sos.api.ApiEvent.CameraToggled}
     *
     * Start / Stop Two-way video
     *
     * @param event information about what we should be changing
     */
    public void onEvent(ApiEvent.CameraToggled event) {
        final boolean enableCamera = event.isCameraEnabled();
        if (mConfiguration.isFieldServicesEnabled()) {
            log.warn("Camera toggle is not available during Field Services mode.");
        } else {
            // A camera availability of 1 blocks enabling, but disabling still goes through.
            if (enableCamera && mCameraValidator.getCameraAvailability() == 1) {
                log.warn("Unable to start Two-way video because it is not supported by this device.");
            } else if (enableCamera && mLastUsedCamera == null && mCurrentShareType == SosShareType.ScreenSharing) {
                // The first enable from screen sharing, with no camera history, uses the
                // validator's default camera.
                setShareType(mCameraValidator.getDefaultShareType());
            } else if (!enableCamera || mLastUsedCamera == null) {
                // Disabling lands on screen sharing.
                setShareType(SosShareType.ScreenSharing);
            } else {
                // Re-enabling restores the camera used before the last switch away from it.
                setShareType(mLastUsedCamera);
            }
        }
    }

    /**
     * {@link CaptureEvent.ShareTypeChangeRequest}
     *
     * Picked up when a client requests a share type change
     *
     * @param event Information about what we should be changing the share type to
     */
    public void onEvent(CaptureEvent.ShareTypeChangeRequest event) {
        SosShareType shareType = event.getShareType();

        // Requesting the current type is dropped without posting an event.
        if (shareType.equals(mCurrentShareType)) {
            // No state change
            return;
        }

        // Each refusal below only logs and returns, so the requester gets no event back.
        if (shareType.equals(SosShareType.ScreenSharing) && mConfiguration.isFieldServicesEnabled()) {
            // Screen sharing is not available in Field services
            log.warn("Screen sharing is not available in Field Services mode");
            return;
        }

        if (shareType.equals(SosShareType.FrontFacingCamera) && !mCameraValidator.isFrontFacingCameraUsable()) {
            // Front facing camera is not available
            log.warn("Front Facing Camera is not available. Unable to change share type.");
            return;
        }

        if (shareType.equals(SosShareType.BackFacingCamera) && !mCameraValidator.isBackFacingCameraUsable()) {
            // Back facing camera is not available
            log.warn("Back Facing Camera is not available. Unable to change share type.");
            return;
        }

        // State seems to be valid, fire the event!
        setShareType(shareType);
    }

    public void onEvent(CameraEvent.CameraSwap event) {
        // A swap acts only while a camera is current and is ignored during screen sharing. The
        // target camera is not checked for usability here.
        if (mCurrentShareType == SosShareType.BackFacingCamera) {
            setShareType(SosShareType.FrontFacingCamera);
        } else if (mCurrentShareType == SosShareType.FrontFacingCamera) {
            setShareType(SosShareType.BackFacingCamera);
        }
    }

}
