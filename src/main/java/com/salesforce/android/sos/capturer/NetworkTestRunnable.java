/*
 * Produces synthetic frames for measuring bandwidth. Each run fills a fixed 300x400 ARGB buffer
 * with pseudo-random bytes and passes the same CaptureData to the frame handler. setup must come
 * before run, because it stores the handler and builds capture settings from the injected
 * AVProvider. Scaling requests are ignored, so the frame size never changes.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.util.Scale;
import com.salesforce.android.sos.util.Size;

import java.util.Random;

import javax.inject.Inject;

/**
 * For NetworkTesting,
 * Generates random screen captures so it can determine how much bandwidth is necessary to sustain.
 */
public class NetworkTestRunnable implements CaptureRunnable {

    public static final int WIDTH = 300;
    public static final int HEIGHT = 400;
    public static final int FPS = 20;

    /**
     * The fixed seed makes every instance produce the same byte sequence.
     */
    private final Random mRandom = new Random(42);
    /**
     * Four bytes per pixel gives 300 * 400 * 4 = 480000 bytes.
     */
    private final byte[] mBytes = new byte[WIDTH * HEIGHT * 4];

    private final Size mSize = Size.create(WIDTH, HEIGHT);
    /**
     * This one object is handed to the frame handler on every run, while mBytes is refilled in
     * place.
     */
    private final CaptureData mCaptureData = new CaptureData(mBytes, VideoFormat.ARGB, mSize);

    private AVCapturer.CaptureSettings mCaptureSettings;
    private FrameHandler mFrameHandler;

    @Inject
    public AVProvider mAVProvider;

    @Inject
    public NetworkTestRunnable() {
    }

    @Override
    public AVCapturer.CaptureSettings getCaptureSettings() {
        return mCaptureSettings;
    }

    @Override
    public void run() {
        // Generate a random set of bytes
        mRandom.nextBytes(mBytes);

        // Submit the frame
        mFrameHandler.frameReady(mCaptureData);
    }

    @Override
    public void setup(final FrameHandler handler) {
        // run dereferences this handler without a check, so calling run before setup fails.
        mFrameHandler = handler;

        // Setup the capture settings
        mCaptureSettings = mAVProvider.captureSettings();
        // At 20 fps with 480000-byte frames, the test pushes about 9.6 MB of raw pixel data per
        // second.
        mCaptureSettings.setFps(FPS);
        mCaptureSettings.setSize(mSize);
        mCaptureSettings.setFormat(2);
    }

    @Override
    public void setScaledWindowSize(Scale scale, Size scaledWindowSize, int statusBarHeight, int navigationBarHeight) {
        // Do nothing for Network Test.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getVideoType() {
        return 2;
    }
}
