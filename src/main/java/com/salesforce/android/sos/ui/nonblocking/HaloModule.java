package com.salesforce.android.sos.ui.nonblocking;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.screen.ScaleManager;

import dagger2.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Singleton;

/**
 * Module responsible for providing the {@link com.salesforce.android.sos.ui.nonblocking.views.Agent}
 * dependencies.
 */
@dagger2.Module
public class HaloModule {
    private Context mContext;
    private ScaleManager mScaleManager;
    private CameraValidator mCameraValidator;

    /**
     * Values are stored as given, with no null check. A null only surfaces when the matching
     * factory's get calls requireNonNull.
     */
    public HaloModule(Context context, ScaleManager scaleManager, CameraValidator cameraValidator) {
        mContext = context;
        mScaleManager = scaleManager;
        mCameraValidator = cameraValidator;
    }

    /**
     * The single instance comes from the ScopedProvider wrapping in the component.
     */
    @Provides @Singleton
    public CameraValidator provideCameraValidator() {
        return mCameraValidator;
    }

    /**
     * Event bus shared by the Halo views; events without subscribers are neither posted nor logged.
     */
    @Provides @Singleton
    public EventBus provideUxEventBus() {
        // Each call builds a new bus. Sharing one bus depends on the component calling this only
        // once.
        return EventBus.builder().sendNoSubscriberEvent(false).logNoSubscriberMessages(false).build();
    }

    @Provides @Singleton
    public ScaleManager provideScaleManager() {
        return mScaleManager;
    }

    @Provides @Singleton
    public Context provideContext() {
        return mContext;
    }

    /**
     * Handler bound to the looper of the calling thread.
     */
    @Provides
    public Handler provideHandler() {
        return new Handler(Looper.myLooper());
    }


}
