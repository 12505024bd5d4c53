/*
 * Adapts an AVCapturer.CaptureController to OpenTok's BaseVideoCapturer: OpenTok's lifecycle calls
 * (init, start, stop, pause, resume, destroy) are forwarded to the controller. The frames the
 * controller produces come back through the Size-based provide methods and are passed to
 * BaseVideoCapturer's width/height overloads.
 */
package com.salesforce.android.sos.provider.opentok;

import androidx.annotation.NonNull;

import com.opentok.android.BaseVideoCapturer;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.util.Size;

import java.util.Objects;

/**
 * OpenTok capturer run by an AVCapturer.CaptureController: OpenTok's calls go to the controller,
 * and the frames the controller captures are handed to OpenTok.
 */
public class OTCapturer extends BaseVideoCapturer implements AVCapturer {
    private final AVCapturer.CaptureController mController;

    public OTCapturer(@NonNull AVCapturer.CaptureController controller) {
        // A null controller fails here, at construction, rather than on OpenTok's first call.
        mController = Objects.requireNonNull(controller, "mController");
    }

    @Override
    public void init() {
        mController.init();
    }

    @Override
    public int startCapture() {
        return mController.startCapture();
    }

    @Override
    public int stopCapture() {
        return mController.stopCapture();
    }

    @Override
    public void destroy() {
        mController.destroy();
    }

    @Override
    public boolean isCaptureStarted() {
        return mController.isCaptureStarted();
    }

    /** The controller's settings in OpenTok's form; without settings yet, an empty one. */
    @Override
    public BaseVideoCapturer.CaptureSettings getCaptureSettings() {
        // A new settings object is built on every call, so OpenTok sees the controller's current
        // values.
        BaseVideoCapturer.CaptureSettings settings = new BaseVideoCapturer.CaptureSettings();
        AVCapturer.CaptureSettings source = mController.getCaptureSettings();
        // With no settings from the controller, OpenTok gets the empty settings object as it was
        // constructed.
        if (source != null) {
            settings.format = source.getFormat();
            // The size defaults to 0×0 in AVCapturer.CaptureSettings, so width and height stay 0
            // until the controller sets a size.
            settings.width = source.getSize().getWidth();
            settings.height = source.getSize().getHeight();
            settings.fps = source.getFps();
            settings.expectedDelay = source.getExpectedDelay();
        }
        return settings;
    }

    @Override
    public void onPause() {
        mController.onPause();
    }

    @Override
    public void onResume() {
        mController.onResume();
    }

    @Override
    public void provideByteArrayFrame(byte[] data, int format, Size size, int rotation, boolean mirrorX) {
        // Unpacks the Size into width and height for BaseVideoCapturer's overload of the same
        // name.
        provideByteArrayFrame(data, format, size.getWidth(), size.getHeight(), rotation, mirrorX);
    }

    @Override
    public void provideIntArrayFrame(int[] data, int format, Size size, int rotation, boolean mirrorX) {
        provideIntArrayFrame(data, format, size.getWidth(), size.getHeight(), rotation, mirrorX);
    }
}
