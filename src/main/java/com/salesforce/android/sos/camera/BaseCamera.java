package com.salesforce.android.sos.camera;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.capturer.CaptureData;
import com.salesforce.android.sos.capturer.VideoFormat;
import com.salesforce.android.sos.service.SosService;
import com.salesforce.android.sos.util.Orientation;
import com.salesforce.android.sos.util.Size;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * This is the abstract view for Camera devices. Implementation must manage the camera's lifecycle.
 */
public abstract class BaseCamera {
    private static final ServiceLogger log = ServiceLogging.getLogger(BaseCamera.class);

    /**
     * Physical camera that is being represented by this camera view
     */
    @Nullable
    public SosShareType mPhysicalCamera;

    /**
     * SurfaceTexture to render the camera's preview to
     */
    @Nullable
    public SurfaceTexture mSurfaceTexture;
    public Rect mPreviewSurfaceRect;
    public boolean mIsPreviewRunning = false;

    @Inject public SosService mSosService;
    @Inject public SosConfiguration mConfiguration;
    @Inject public EventBus mBus;
    @Inject public WindowManager mWindowManager;

    public static final int FRAME_LONG_SIDE_PX = 640;
    public static final int FRAME_SHORT_SIDE_PX = 480;

    public abstract void startPreview() throws Exception;
    public abstract VideoFormat getVideoFormat();
    public abstract CaptureData getFrame();
    public abstract boolean isTorchAvailable();
    public abstract boolean isTorchAvailable(SosShareType cameraType);
    public abstract void setTorch(boolean state);
    public abstract boolean isTorchOn();

    /**
     * This is called from setPreviewSurface after a failed stop or start, once the error has been
     * logged.
     */
    public abstract void onStartPreviewFailed();

    public abstract void resetOrientation();

    /**
     * Stops the display of the camera preview.
     */
    public void stopPreview() {
        // This only drops the surface reference and leaves mIsPreviewRunning unchanged.
        // Implementations that hold camera resources release them in their own override.
        mSurfaceTexture = null;
    }

    /**
     * Returns the {@link Orientation} of the device measuring from the portrait-up position
     *
     * @return device orientation
     */
    public Orientation getDeviceOrientation() {
        // Any configuration value other than portrait, including undefined, is reported as
        // LANDSCAPE.
        return (mSosService.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT ? Orientation.PORTRAIT : Orientation.LANDSCAPE);
    }

    /**
     * Returns the {@link Orientation} of the devices display based on the devices default orientation
     *
     * @return display orientation
     */
    public Orientation getDisplayOrientation() {
        int pointingAngle = mWindowManager.getDefaultDisplay().getRotation();
        // An unknown rotation value falls through to NORTH, the same as ROTATION_0.
        switch (pointingAngle) {
            case Surface.ROTATION_90:     return Orientation.EAST;
            case Surface.ROTATION_180:     return Orientation.SOUTH;
            case Surface.ROTATION_270:    return Orientation.WEST;
            case Surface.ROTATION_0:
            default:
                return Orientation.NORTH;
        }
    }

    /**
     * Compensates for the difference between the device-orientation and the display-orientation.
     *
     * @param cameraOrientation This cameras orientation
     * @param deviceOrientation The capture stream's orientation
     * @param displayOrientation The expected display's orientation
     * @return the video's orientation-shift compensated for the display's orientation
     */
    public Orientation getDisplayOrientationShift(Orientation cameraOrientation,
                                                  Orientation deviceOrientation,
                                                  Orientation displayOrientation) {
        // Invert the orientation for the front facing camera in portrait
        if(mPhysicalCamera == SosShareType.FrontFacingCamera && deviceOrientation.isPortrait()) {
            // The front camera adds the display rotation and the back camera subtracts it. The
            // front camera in portrait also inverts the sum.
            return cameraOrientation.plus(displayOrientation).invert();
        } else if (mPhysicalCamera == SosShareType.FrontFacingCamera) {
            return cameraOrientation.plus(displayOrientation);
        } else {
            return cameraOrientation.subtract(displayOrientation);
        }
    }

    /**
     * Compensates for the video sources orientation's difference between that of the display and the frames being captured.
     *
     * @param cameraOrientation This cameras orientation
     * @param frameOrientation The capture stream's orientation
     * @return the adjusted compensated orientation
     */
    public Orientation getFrameOrientationShift(Orientation cameraOrientation, Orientation frameOrientation) {
        // As with the display shift, front-facing frames add the offset and back-facing frames
        // subtract it.
        if(mPhysicalCamera == SosShareType.FrontFacingCamera) {
            return cameraOrientation.plus(frameOrientation);
        } else {
            return cameraOrientation.subtract(frameOrientation);
        }
    }

    /**
     * Method returns the dimensions of the frames requested from the camera.
     *
     * @return the frame size for the current device orientation
     */
    public Size getFrameSize() {
        // Portrait gives a 480x640 frame and anything else gives 640x480, so the long side always
        // follows the device's long axis.
        if (mSosService.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            return Size.create(FRAME_SHORT_SIDE_PX, FRAME_LONG_SIDE_PX);
        } else {
            return Size.create(FRAME_LONG_SIDE_PX, FRAME_SHORT_SIDE_PX);
        }
    }

    /**
     * Swaps between the front and back facing cameras, if both are enabled.
     */
    public void swapPhysicalCamera() {
        if(mConfiguration.isFrontFacingCameraEnabled() && mConfiguration.isBackFacingCameraEnabled()) {
            // A null current camera toggles to FrontFacingCamera. The swap happens only when the
            // configuration enables both cameras.
            mPhysicalCamera = (mPhysicalCamera == SosShareType.FrontFacingCamera)
                    ? SosShareType.BackFacingCamera
                    : SosShareType.FrontFacingCamera;
            // This rebinds the same surface with the stored rect so the preview restarts on the
            // newly chosen camera. It relies on setPreviewSurface having run before, which is what
            // set mPreviewSurfaceRect.
            if(mIsPreviewRunning) {
                setPreviewSurface(mSurfaceTexture, Size.create(mPreviewSurfaceRect));
            }
        } else {
            log.warn("Unable to swap cameras because the other camera is currently disabled by the application.");
        }
    }

    /**
     * Exposes the chosen camera's SurfaceTexture.
     *
     * @return {@link SurfaceTexture}
     */
    @Nullable
    public SurfaceTexture getSurfaceTexture() {
        return mSurfaceTexture;
    }

    /**
     * Returns true if the camera is currently showing a preview stream.
     *
     * @return true if the preview is running
     */
    public boolean isPreviewRunning() {
        return mIsPreviewRunning;
    }

    /**
     * Returns the physical camera represented by this camera view.
     *
     * @return the physical camera
     */
    public SosShareType getPhysicalCamera() {
        return mPhysicalCamera;
    }

    /**
     * Sets the physical camera represented by this camera view.
     *
     * @param cameraType // not necessarily the camera currently in use
     */
    public void setPhysicalCamera(SosShareType cameraType) {
        mPhysicalCamera = cameraType;
    }

    /**
     * Binds the given surface to this camera and starts the preview.
     */
    public void setPreviewSurface(SurfaceTexture surface, Size surfaceSize) {

        // Store the preview area in landscape form, swapping width and height for vertical surfaces
        if(surfaceSize.isHorizontal()) {
            // The preview area is kept in landscape form, so a 1080x1920 surface is stored as a
            // 1920x1080 rect. swapPhysicalCamera rebuilds the size from this rect.
            mPreviewSurfaceRect = new Rect(0, 0, surfaceSize.getWidth(), surfaceSize.getHeight());
        } else {
            mPreviewSurfaceRect = new Rect(0, 0, surfaceSize.getHeight(), surfaceSize.getWidth());
        }

        // Any Exception from stopPreview or startPreview lands in onStartPreviewFailed.
        // mPreviewSurfaceRect is already updated by then, even when the preview fails.
        try {
            // This class only initialises mIsPreviewRunning to false and never sets it.
            // Implementations must keep it current, or a running preview is restarted without
            // being stopped.
            if (mIsPreviewRunning) {
                stopPreview();
            }

            // The surface must be assigned after the stop, because the base stopPreview clears
            // mSurfaceTexture. Assigning it first would hand startPreview a null surface.
            mSurfaceTexture = surface;
            startPreview();
        } catch (Exception e) {
            // Log and let the implementation handle the failure
            log.error("Unable to display video from {}: {}", this.getClass().getSimpleName(), e.getMessage());
            onStartPreviewFailed();
        }
    }


}
