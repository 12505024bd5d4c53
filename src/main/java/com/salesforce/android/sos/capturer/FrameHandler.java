package com.salesforce.android.sos.capturer;

/**
 * Callback for CaptureRunnable output. noFrameReturned tells the consumer that a frame slot passed
 * without new pixel data.
 */
public interface FrameHandler {

    /**
     * Called when the device has a frame ready
     * @param data Data of the new frame.
     */
    void frameReady(CaptureData data);

    /**
     * Called when the device wants to send a frame, but is not able to.
     */
    void noFrameReturned();
}
