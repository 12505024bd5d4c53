/*
 * Declares the capture bindings: a named single-thread executor and main-looper Handler, the
 * keyboard overlay bitmap, the preview surface, and the interface bindings BaseCamera to
 * KitKatCamera, FrameHandler to CaptureCoordinator and ShareType to ShareTypeManager.
 */
package com.salesforce.android.sos.capturer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.R;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.camera.KitKatCamera;
import com.salesforce.android.sos.camera.PreviewSurface;

import dagger2.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger2.Module
public class CaptureModule {

    private static final ServiceLogger log = ServiceLogging.getLogger(CaptureModule.class);

    @Singleton
    @Provides
    @Named("publisherExecutor")
    public Executor provideExecutor() {
        // One worker thread, so submitted tasks run one at a time in submission order.
        return Executors.newSingleThreadExecutor();
    }

    /**
     * Unscoped, so each request makes a new Handler on the main looper; anything posted to it runs
     * on the main thread.
     */
    @Provides
    @Named("uiThreadHandler")
    public Handler provideHandler() {
        return new Handler(Looper.getMainLooper());
    }

    @Provides
    @Named("keyboardBitmap")
    public Bitmap provideKeyboardOverlayBitmap(Context context) {
        // Stays null when decoding throws; the error message is logged instead of propagated.
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sos_keyboard);
        } catch (Exception e) {
            log.error("Could not load keyboard bitmap resource. {}", e.getMessage());
        }
        return bitmap;
    }

    @Provides
    @Singleton
    public PreviewSurface providePreviewSurface(Context context) {
        return new PreviewSurface(context);
    }

    @Provides
    @Singleton
    public BaseCamera provideCamera(KitKatCamera camera) {
        return camera;
    }

    @Provides
    @Singleton
    public FrameHandler provideCapture(CaptureCoordinator coordinator) {
        return coordinator;
    }

    @Provides
    @Singleton
    public ShareType provideShareType(ShareTypeManager stm) { return stm; }
}
