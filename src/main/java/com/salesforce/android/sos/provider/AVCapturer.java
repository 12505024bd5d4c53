package com.salesforce.android.sos.provider;

import com.salesforce.android.sos.util.Size;

/**
 * Feeds frames captured by the SDK (screen or camera) to the provider's publisher.
 */
public interface AVCapturer {

    /** Runs the capture that feeds a capturer. */
    interface CaptureController {
        CaptureSettings getCaptureSettings();

        void init();

        int startCapture();

        int stopCapture();

        void destroy();

        boolean isCaptureStarted();

        void onPause();

        void onResume();
    }

    /** What the capture produces: pixel format, frame size, frame rate and expected delay in ms. */
    class CaptureSettings {
        private int mFormat;
        private Size mSize = Size.create(0, 0);
        private int mFps;
        private int mExpectedDelay;

        public int getFormat() {
            return mFormat;
        }

        public void setFormat(int format) {
            mFormat = format;
        }

        public Size getSize() {
            return mSize;
        }

        public void setSize(Size size) {
            mSize = size;
        }

        public int getFps() {
            return mFps;
        }

        public void setFps(int fps) {
            mFps = fps;
        }

        public int getExpectedDelay() {
            return mExpectedDelay;
        }

        public void setExpectedDelay(int expectedDelay) {
            mExpectedDelay = expectedDelay;
        }
    }

    void provideByteArrayFrame(byte[] data, int format, Size size, int rotation, boolean mirrorX);

    void provideIntArrayFrame(int[] data, int format, Size size, int rotation, boolean mirrorX);
}
