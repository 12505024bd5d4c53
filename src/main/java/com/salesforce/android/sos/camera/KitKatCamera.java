/*
 * Drives a device camera through the legacy android.hardware.Camera API to feed NV21 preview
 * frames to a capturer. startPreview finds the camera id for the chosen share type and opens it.
 * It configures size, format, focus and orientation, then queues a single preview buffer. The
 * preview callback only flags that the buffer was filled; getFrame then hands that buffer out in a
 * reused CaptureData and queues it again. stopPreview releases the device and drops the
 * CaptureData, so startPreview must run again before frames flow.
 */
package com.salesforce.android.sos.camera;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.capturer.CaptureData;
import com.salesforce.android.sos.capturer.VideoFormat;
import com.salesforce.android.sos.util.Orientation;
import com.salesforce.android.sos.util.Size;

import java.io.IOException;

import javax.inject.Inject;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
public class KitKatCamera extends BaseCamera {
    private static final ServiceLogger log = ServiceLogging.getLogger(KitKatCamera.class);
    private static final int CAMERA_NOT_FOUND = -1;
    /**
     * Used for the device's preview and picture formats, and the buffer sizing in
     * getVideoBufferSizeNV21 assumes this layout.
     */
    private static final VideoFormat VIDEO_FORMAT = VideoFormat.NV21;

    @Nullable
    private CaptureData<byte[]> mCaptureData;
    @Nullable
    public Camera mCameraDevice;
    @Nullable
    private Camera.CameraInfo mCameraInfo;
    @Nullable
    private byte[] mPreviewBuffer;
    /**
     * Set by the preview callback, cleared by getFrame and at each start, so each filled buffer is
     * returned at most once.
     */
    private boolean mReceivedPreviewData = false;

    /**
     * The frame bytes land in the already-held mPreviewBuffer, so the callback only records that a
     * frame arrived.
     */
    private Camera.PreviewCallback mPreviewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            if (!mReceivedPreviewData) {
                mReceivedPreviewData = true;
            }
        }
    };

    @Inject
    public KitKatCamera() {
    }

    @Override
    public void onStartPreviewFailed() {
        mBus.post(new CameraEvent.PreviewFailed());
    }

    /**
     * Does nothing when no camera is open or the torch isn't supported; a rejected flash mode is
     * only logged by setCameraParameters.
     */
    @Override
    public void setTorch(boolean isOn) {
        if (mPhysicalCamera == null || mCameraDevice == null) {
            return;
        }
        if (!isTorchAvailable(mPhysicalCamera)) {
            log.debug("Torch is not available for {}", mPhysicalCamera.name());
            return;
        }
        Camera.Parameters parameters = mCameraDevice.getParameters();
        parameters.setFlashMode(isOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        setCameraParameters(parameters);
    }

    @Override
    public void startPreview() throws IOException {
        if (mPhysicalCamera == null) {
            log.error("Failed to start camera preview. Camera device not chosen.");
            return;
        }

        int cameraId = getCameraId(mPhysicalCamera);
        if (cameraId == CAMERA_NOT_FOUND) {
            log.error("Failed to start camera preview. Unable to find {}", mPhysicalCamera.name());
            return;
        }

        // A second call while running keeps the open device instead of opening the camera again.
        if (!mIsPreviewRunning) {
            mReceivedPreviewData = false;

            mCameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, mCameraInfo);

            mCameraDevice = Camera.open(cameraId);

            if (mCameraDevice == null) {
                onStartPreviewFailed();
                return;
            }

            // Size and format are configured before the texture is attached and preview starts.
            configureDevice();

            if (mSurfaceTexture != null) {
                mCameraDevice.setPreviewTexture(mSurfaceTexture);
            }

            mCameraDevice.startPreview();
            mIsPreviewRunning = true;
        }
    }

    @Override
    public void stopPreview() {
        // Base cleanup runs first, even when no device is open.
        super.stopPreview();

        if (mCameraDevice == null) {
            return;
        }

        if (mIsPreviewRunning) {
            mCameraDevice.stopPreview();
            mIsPreviewRunning = false;
        }

        // Clearing the callback before release stops further frame notifications to this object.
        mCameraDevice.setPreviewCallback(null);
        mCameraDevice.release();
        mCameraDevice = null;

        // mPreviewBuffer is kept, but getFrame also needs mCaptureData, so frames stop until
        // configureDevice builds a new one.
        mCaptureData = null;
    }

    @Override
    public CaptureData getFrame() {
        // All five must hold, otherwise the caller gets null, for example when no new frame has
        // arrived since the last call.
        if (mIsPreviewRunning && mReceivedPreviewData && mPreviewBuffer != null && mCaptureData != null && mCameraDevice != null) {
            mCaptureData.setData(mPreviewBuffer);

            // Clearing the flag and re-queuing the buffer means the next call returns null until
            // the camera fills the buffer again; the returned CaptureData wraps that same array.
            mReceivedPreviewData = false;
            mCameraDevice.addCallbackBuffer(mPreviewBuffer);
            return mCaptureData;
        } else {
            return null;
        }
    }

    @Override
    public boolean isTorchAvailable(SosShareType shareType) {
        if (!shareType.isCamera()) {
            return false;
        }

        // For the camera that is already open, its own parameters are read instead of opening it a
        // second time.
        if (shareType == mPhysicalCamera && mCameraDevice != null) {
            return isTorchAvailable();
        }

        // Otherwise the requested camera is opened only long enough to read its parameters; any
        // exception while opening or starting preview counts as no torch.
        Camera camera = null;
        try {
            camera = Camera.open(getCameraId(shareType));
            camera.startPreview();
        } catch (Exception e) {
            if (camera != null) {
                camera.release();
            }
            log.error("Unable to access camera {} for torch detection.", shareType.name());
            return false;
        }

        Camera.Parameters parameters = camera.getParameters();

        // A torch counts as available only when the device reports a current flash mode and lists
        // torch among its supported modes.
        boolean torchAvailable = parameters.getFlashMode() != null
                && parameters.getSupportedFlashModes() != null
                && parameters.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_TORCH);

        camera.stopPreview();
        camera.release();

        return torchAvailable;
    }

    @Override
    public boolean isTorchAvailable() {
        if (mCameraDevice == null) {
            return false;
        }

        Camera.Parameters parameters = mCameraDevice.getParameters();
        return parameters.getFlashMode() != null
                && parameters.getSupportedFlashModes() != null
                && parameters.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_TORCH);
    }

    @Override
    public boolean isTorchOn() {
        if (mCameraDevice == null) {
            return false;
        }

        Camera.Parameters parameters = mCameraDevice.getParameters();
        return parameters.getFlashMode() != null
                && parameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH);
    }

    @Override
    public void resetOrientation() {
        if (mCameraDevice == null || mCameraInfo == null) {
            return;
        }

        Orientation sensorOrientation = Orientation.wrap(mCameraInfo.orientation);
        Orientation displayOrientation = getDisplayOrientation();

        // Display rotation uses the sensor, device and display orientations, while the shift
        // stored on captured frames uses only sensor and display.
        Orientation adjustedDisplay = getDisplayOrientationShift(sensorOrientation, getDeviceOrientation(), displayOrientation);
        mCameraDevice.setDisplayOrientation(adjustedDisplay.getValue());

        if (mCaptureData != null) {
            Orientation capturerAdjustment = getFrameOrientationShift(sensorOrientation, displayOrientation);
            mCaptureData.setOrientationShift(capturerAdjustment);
        }
    }

    @Override
    public VideoFormat getVideoFormat() {
        return VIDEO_FORMAT;
    }

    /**
     * Returns the first camera id whose facing matches the share type; no match, or a share type
     * that is neither front nor back camera, gives CAMERA_NOT_FOUND.
     */
    private int getCameraId(SosShareType shareType) {
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int id = 0; id < numberOfCameras; id++) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(id, cameraInfo);
            boolean cameraIsFront = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            boolean cameraIsBack = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK;

            if (cameraIsFront && shareType == SosShareType.FrontFacingCamera
                    || cameraIsBack && shareType == SosShareType.BackFacingCamera) {
                return id;
            }
        }

        return CAMERA_NOT_FOUND;
    }

    private void configureDevice() {
        if (mCameraDevice == null || mCameraInfo == null) {
            return;
        }

        resetOrientation();

        // The buffered callback is registered before any buffer exists; frames arrive only after
        // addCallbackBuffer below.
        mCameraDevice.setPreviewCallbackWithBuffer(mPreviewCallback);
        // If the device rejects 640x480, setCameraParameters only logs it and the previous preview
        // size stays in effect.
        int width = 640;
        int height = 480;
        Camera.Parameters parameters = mCameraDevice.getParameters();
        parameters.setPreviewSize(width, height);
        parameters.setPictureSize(width, height);
        setCameraParameters(parameters);

        // Each group is applied with freshly read parameters in its own call, so one rejected
        // setting, such as an unsupported focus mode, is logged and skipped without losing the
        // others.
        Camera.Parameters recorderFormat = mCameraDevice.getParameters();
        recorderFormat.setPictureFormat(VIDEO_FORMAT.getAndroidVideoFormat());
        recorderFormat.setPreviewFormat(VIDEO_FORMAT.getAndroidVideoFormat());
        setCameraParameters(recorderFormat);

        Camera.Parameters cameraFormat = mCameraDevice.getParameters();
        cameraFormat.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        setCameraParameters(cameraFormat);

        Camera.Parameters properties = mCameraDevice.getParameters();
        // The buffer and CaptureData take their size from the preview size that was read back.
        Camera.Size size = properties.getPreviewSize();
        Size previewSize = Size.create(size.width, size.height);

        // For a 640x480 preview this allocates 460800 bytes.
        mPreviewBuffer = new byte[getVideoBufferSizeNV21(previewSize)];
        mCameraDevice.addCallbackBuffer(mPreviewBuffer);

        Orientation sensorOrientation = Orientation.wrap(mCameraInfo.orientation);
        Orientation displayOrientation = getDisplayOrientation();
        Orientation capturerAdjustment = getFrameOrientationShift(sensorOrientation, displayOrientation);
        // CaptureData wraps the same array that is queued with the camera.
        mCaptureData = new CaptureData<>(mPreviewBuffer, VIDEO_FORMAT, previewSize, capturerAdjustment);
    }

    /**
     * A Y plane of width times height bytes, plus interleaved chroma at half width and half height
     * (rounded up) with two bytes per sample: 640x480 gives 307200 + 320×240×2 = 460800, and
     * 641x481 gives 308321 + 321×241×2 = 463043.
     */
    private int getVideoBufferSizeNV21(@NonNull Size size) {
        int sizeY = size.getWidth() * size.getHeight();
        int sizeUV = ((size.getWidth() + 1) / 2) * ((size.getHeight() + 1) / 2) * 2;
        return sizeY + sizeUV;
    }

    /**
     * A RuntimeException from the device is logged as a warning and the device keeps its previous
     * settings; before a device is open, nothing is applied.
     */
    private void setCameraParameters(Camera.Parameters parameters) {
        if (mCameraDevice == null || mPhysicalCamera == null) {
            log.error("Camera is not properly initialized.");
            return;
        }

        try {
            mCameraDevice.setParameters(parameters);
        } catch (RuntimeException e) {
            log.warn("Unable to change parameters on {}", mPhysicalCamera.name());
        }
    }
}
