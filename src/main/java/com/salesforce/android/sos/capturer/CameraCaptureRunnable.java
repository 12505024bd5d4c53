/*
 * Turns each run call into a camera frame request handed to a FrameHandler. setup must come first:
 * it stores the handler and builds capture settings from the AV provider. Those settings get zero
 * expected delay, the configured camera fps and the camera's video format. run reports no frame
 * when preview is off, and otherwise sends the frame processor to the publisher executor. That
 * processor reads the camera's current frame and reports either the frame or its absence.
 */
package com.salesforce.android.sos.capturer;

import androidx.annotation.Nullable;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.util.Scale;
import com.salesforce.android.sos.util.Size;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

public class CameraCaptureRunnable implements CaptureRunnable {
    private static final ServiceLogger log = ServiceLogging.getLogger(CameraCaptureRunnable.class);

    @Inject @Named("publisherExecutor") public Executor mExecutor;
    @Inject public AVProvider mAVProvider;
    @Inject public BaseCamera mCamera;
    @Inject public SosConfiguration mConfiguration;

    @Nullable
    private FrameHandler mFrameHandler;
    private AVCapturer.CaptureSettings mCaptureSettings;
    private Runnable mFrameProcessorRunnable;

    @Inject
    public CameraCaptureRunnable() {
    }

    @Override
    public void setScaledWindowSize(Scale windowScale, Size finalOutputSize, int virtualWidth, int virtualHeight) {
        // Only the final output size reaches the capture settings; scale and virtual dimensions
        // are ignored, and mCaptureSettings is null until setup has run.
        mCaptureSettings.setSize(finalOutputSize);
    }

    @Override
    public void setup(FrameHandler frameHandler) {
        mFrameHandler = frameHandler;

        mCaptureSettings = mAVProvider.captureSettings();
        mCaptureSettings.setExpectedDelay(0);
        mCaptureSettings.setFps(mConfiguration.getCameraFps());
        if (mCamera != null) {
            mCaptureSettings.setFormat(mCamera.getVideoFormat().toAVFormat());
        }

        // Built once so every run call dispatches the same runnable.
        mFrameProcessorRunnable = getFrameProcessorRunnable();
    }

    @Override
    public int getVideoType() {
        return 1;
    }

    @Override
    public AVCapturer.CaptureSettings getCaptureSettings() {
        return mCaptureSettings;
    }

    @Override
    public void run() {
        if (mFrameHandler == null) {
            return;
        }
        if (!mCamera.isPreviewRunning()) {
            mFrameHandler.noFrameReturned();
            return;
        }
        try {
            // Frame reading happens on the publisher executor, not on the calling thread; a
            // rejected task is reported as a missed frame.
            mExecutor.execute(mFrameProcessorRunnable);
        } catch (RejectedExecutionException e) {
            log.error("Unable to process camera frames. {}", e.getMessage());
            mFrameHandler.noFrameReturned();
        }
    }

    private Runnable getFrameProcessorRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                if (mFrameHandler == null) {
                    return;
                }
                CaptureData frame = mCamera.getFrame();
                // The camera returns null, for example, when no new preview data has arrived since
                // the last read.
                if (frame == null || frame.getData() == null) {
                    mFrameHandler.noFrameReturned();
                } else {
                    mFrameHandler.frameReady(frame);
                }
            }
        };
    }
}
