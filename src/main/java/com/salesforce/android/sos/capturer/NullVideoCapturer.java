package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.util.Size;

/**
 * Controller that never captures anything. Every lifecycle call is a no-op, and isCaptureStarted()
 * always returns false.
 */
public class NullVideoCapturer implements AVCapturer.CaptureController {

    private final AVCapturer.CaptureSettings mCaptureSettings;

    public NullVideoCapturer(AVProvider avProvider) {
        // Setup a standard capturer settings
        mCaptureSettings = avProvider.captureSettings();
        // These settings describe the smallest possible stream: a 1×1 frame at one frame per
        // second.
        mCaptureSettings.setExpectedDelay(1000);
        mCaptureSettings.setFps(1);
        mCaptureSettings.setSize(Size.create(1, 1));
        mCaptureSettings.setFormat(2);
    }

    @Override
    public AVCapturer.CaptureSettings getCaptureSettings() {
        return mCaptureSettings;
    }

    @Override
    public void onResume() {
        // Nothing to do in this implementation
    }

    @Override
    public void onPause() {
        // Nothing to do in this implementation
    }

    @Override
    public int startCapture() {
        // Start and stop both return 0 without changing any state, so isCaptureStarted() stays
        // false afterwards.
        return 0;
    }

    @Override
    public int stopCapture() {
        return 0;
    }

    @Override
    public void init() {
        // Nothing to do in this implementation
    }

    @Override
    public void destroy() {
        // Nothing to do in this implementation
    }

    @Override
    public boolean isCaptureStarted() {
        return false;
    }
}
