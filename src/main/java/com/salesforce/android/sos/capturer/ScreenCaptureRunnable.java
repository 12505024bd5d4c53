package com.salesforce.android.sos.capturer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.Nullable;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.mask.FieldMasking;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.util.Scale;
import com.salesforce.android.sos.util.Size;
import com.salesforce.android.sos.video.VideoActivity;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Captures the user's view and return a frame
 */
public class ScreenCaptureRunnable implements CaptureRunnable {

    private static final ServiceLogger log = ServiceLogging.getLogger(ScreenCaptureRunnable.class);

    @Inject @Named("publisherExecutor")
    public Executor mExecutor;

    @Inject
    public ActivitySource mActivitySource;

    @Inject
    public ScreenChangeTracker mScreenChangeTracker;

    @Inject
    public AVProvider mAVProvider;

    @Inject
    public Lifecycle mLifecycle;

    @Inject
    public FieldMasking mFieldMasking;

    @Inject
    public KeyboardOverlay mKeyboardOverlay;

    @Inject
    public SosConfiguration mConfiguration;

    @Inject
    public Extras mExtras;

    @Nullable
    private Canvas mCanvas;

    @Nullable
    private Bitmap mBitmap;

    /** Avoid creating a new runnable all of the time */
    private Runnable mFrameProcessorRunnable;

    /**
     * Created in setup(). setScaledWindowSize() writes the size into it, so setup() must run
     * first.
     */
    private AVCapturer.CaptureSettings mCaptureSettings;

    /** Pixels of the last captured frame. */
    private int[] mPixelCache;

    /** Frame built on the capture thread, dispatched by the frame processor. */
    @Nullable
    private volatile CaptureData mPendingFrame;

    /**
     * Null until setup(). run(), captureFrame and the frame processor all return early while it is
     * null.
     */
    @Nullable
    private FrameHandler mFrameHandler;

    /** Scale applied to the capture canvas */
    private Scale mAgentScale;

    /**
     * Scaled window size minus the status bar rows. This is the size sent to the encoder and to
     * the handler, e.g. 720×1280 with a 48-row status bar gives 720×1232.
     */
    private Size mCroppedWindowSize;

    /**
     * Number of bitmap rows skipped at the top when pixels are copied. It equals the status bar
     * height.
     */
    private int mTopOffset;

    /**
     * Makes sure only the first failure in a run of consecutive failures is logged.
     */
    private boolean mViewCaptureExceptionLogged;

    @Inject
    public ScreenCaptureRunnable() {
    }

    /**
     * Draws the activity, the overlays and the keyboard into mCanvas, copies the pixels, then
     * hands them to the publisher executor. A failed draw reports noFrameReturned and stops there.
     */
    private void captureFrame(Activity activity) {
        if (mFrameHandler == null) {
            return;
        }

        // Draw the activity's view onto the canvas
        try {
            drawCanvas(activity);

            // Any capture has been successful, so we can log errors again if problems happen later.
            mViewCaptureExceptionLogged = false;
        } catch (Exception e) {
            if (!mViewCaptureExceptionLogged) {
                log.error("Unable to capture screen", e);
                mViewCaptureExceptionLogged = true;
            }
            mFrameHandler.noFrameReturned();
            return;
        }

        // Draw any extra overlay messages to the canvas
        drawOverlayMessages();

        // Draw the keyboard overlay on the canvas
        if (mKeyboardOverlay.isKeyboardOverlayReady()) {
            mKeyboardOverlay.draw(mCanvas);
        }

        // Prepare the pixelCache
        fillPixelCache();

        // Process the frame on the publisher executor, which notifies
        // the frame handler once the frame is ready.
        try {
            // The processor dispatches a copy of the pixels and crop size taken at submission.
            mPendingFrame = new CaptureData(mPixelCache == null ? null : mPixelCache.clone(),
                    VideoFormat.ARGB, mCroppedWindowSize);
            mExecutor.execute(mFrameProcessorRunnable);
        } catch (RejectedExecutionException e) {
            // The executor did not accept the task.
            log.error("Unable to process screen capture. {}", e.getMessage());
            mFrameHandler.noFrameReturned();
        }
    }

    /**
     * Draws the view to the canvas
     * @param activity The top most activity
     */
    private void drawCanvas(Activity activity) {
        // Draws the full decor view, status bar included. Those rows are skipped later in
        // fillPixelCache.
        activity.getWindow().getDecorView().draw(mCanvas);
    }

    private void drawOverlayMessages() {
        OverlayHelper.withToasts(mExtras, mCanvas);
        OverlayHelper.withDialogs(mExtras, mCanvas);
    }

    /**
     * The stride is the bitmap width, which matches the crop width as long as the crop removes
     * only rows. E.g. a 720×1280 bitmap with offset 48 copies rows 48 to 1279: 1232 × 720 =
     * 887,040 ints.
     */
    private void fillPixelCache() {
        // Before setScaledWindowSize there is no bitmap, and the pixel cache is left as it is.
        if (mBitmap == null) {
            return;
        }
        // Partial copy to ensure that only the desired part of the Bitmap is used.
        // Copy action starting from left edge and below the statusBar
        // with width and height of the desired crop window.
        mBitmap.getPixels(mPixelCache, 0, mBitmap.getWidth(), 0, mTopOffset, mCroppedWindowSize.getWidth(),
                mCroppedWindowSize.getHeight());
    }

    /**
     * The returned runnable dispatches the pending frame built on the capture thread.
     */
    private Runnable getFrameProcessorRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                if (mFrameHandler == null) {
                    return;
                }
                final CaptureData frameData = mPendingFrame;

                // Dispatch the frame
                mFrameHandler.frameReady(frameData);
            }
        };
    }

    /**
     * Called on every size update. The bitmap and canvas are reused when the size is unchanged,
     * but the pixel cache is always reallocated.
     */
    private void setPixelCache(Size scaledWindowSize) {

        // The bitmap is only recreated when the size changes
        if (mBitmap == null || scaledWindowSize.getWidth() != mBitmap.getWidth() || scaledWindowSize.getHeight() != mBitmap.getHeight()) {

            // Our pixel bitmap
            // Width and Height represent the full scaledWindow. This means everything including
            // statusBar and navigationBar. Crop these views out post capture.
            mBitmap = Bitmap.createBitmap(scaledWindowSize.getWidth(), scaledWindowSize.getHeight(), Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
            // The scale is set on the canvas once, when it is created, and every later draw goes
            // through it.
            mCanvas.scale(mAgentScale.getXScale(), mAgentScale.getYScale());
        }

        // Determine the size we need.
        // Size of crop window.
        Bitmap cropBitmap = Bitmap.createBitmap(mCroppedWindowSize.getWidth(), mCroppedWindowSize.getHeight(), Bitmap.Config.ARGB_8888);
        // For ARGB_8888 the byte count is width × height × 4, and (n + 3) / 4 converts bytes to
        // ints, rounding up. E.g. 720×1232 gives 3,548,160 bytes, which is 887,040 ints. The crop
        // bitmap is used only for this count.
        int height = cropBitmap.getByteCount();
        mPixelCache = new int[(height + 3) / 4];

    }

    @Override
    public AVCapturer.CaptureSettings getCaptureSettings() {
        return mCaptureSettings;
    }

    @Override
    public void run() {
        // Before setup() there is no handler, so nothing is reported.
        if (mFrameHandler == null) {
            return;
        }

        // Retrieve current activity
        Activity activity = mActivitySource.getForegroundActivity();

        // See if we are in an appropriate place to generate a frame
        if (activity == null || mFieldMasking.isExposed() || mLifecycle.getCurrentState() == LifecycleState.PAUSED || activity instanceof VideoActivity) {
            // Every withheld case still reports noFrameReturned, so the consumer knows a frame
            // slot was skipped.
            mFrameHandler.noFrameReturned();
            return;
        }

        // Pending toasts or dialogs force a full capture even when the screen is unchanged.
        if (!mScreenChangeTracker.isScreenChanged() && mExtras.isEmpty()) {
            // Nothing has changed, so provide the last frame
            mFrameHandler.frameReady(new CaptureData(mPixelCache, VideoFormat.ARGB, mCroppedWindowSize));
            return;
        }

        captureFrame(activity);
    }

    /**
     * {@inheritDoc}
     * statusBar is NOT included in the captured size.
     *
     * @param scale Scale used when capturing the image.
     * @param scaledWindowSize Size of the Window with no cropping for bars.
     * @param statusBarHeight Height of the statusBar.
     */
    @Override
    public void setScaledWindowSize(Scale scale, Size scaledWindowSize, int statusBarHeight, int ignored) {

        // The navigationBarHeight is ignored; only the statusBar is cropped from the top.

        mAgentScale = scale;
        // The status bar rows are cut from the top, e.g. scaled 720×1280 with statusBarHeight 48
        // gives 720×1232.
        mTopOffset = statusBarHeight;
        mCroppedWindowSize = scaledWindowSize.plus(0, -mTopOffset);

        // The encoder is given the cropped size, which matches the frames built from
        // mCroppedWindowSize.
        mCaptureSettings.setSize(mCroppedWindowSize);

        // Must come after the crop is computed, because setPixelCache sizes the cache from
        // mCroppedWindowSize.
        setPixelCache(scaledWindowSize);
    }

    @Override
    public void setup(final FrameHandler handler) {
        mFrameHandler = handler;

        // Setup the capture settings
        mCaptureSettings = mAVProvider.captureSettings();
        mCaptureSettings.setExpectedDelay(0);
        // The frame rate comes from SosConfiguration, unlike the fixed rates used by the other
        // capturers.
        mCaptureSettings.setFps(mConfiguration.getScreenCaptureFps());
        mCaptureSettings.setFormat(2);

        // Runtime variables
        mFrameProcessorRunnable = getFrameProcessorRunnable();

        // We are starting again, allow error messages to be logged in case something goes wrong and resolves itself.
        mViewCaptureExceptionLogged = false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getVideoType() {
        return 2;
    }
}
