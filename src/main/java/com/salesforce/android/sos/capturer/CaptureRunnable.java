package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.util.Scale;
import com.salesforce.android.sos.util.Size;

/**
 * Source of captured frames. setup() supplies the FrameHandler that receives each frame, and
 * implementations build their capture settings there, so it should precede run().
 */
public interface CaptureRunnable extends Runnable {
    void setup(FrameHandler handler);

    int getVideoType();

    AVCapturer.CaptureSettings getCaptureSettings();

    /**
     * Informs the {@link CaptureRunnable} of the size we want it to scale screen captures to.
     *
     * @param scale Scale used for capturing the screen.
     * @param scaledWindowSize Size of the scaled Window.
     * @param statusBarHeight Height of the statusBar that will be cropped off.
     * @param navigationBarHeight Height of the navigationBar.
     */
    void setScaledWindowSize(Scale scale, Size scaledWindowSize, int statusBarHeight, int navigationBarHeight);
}
