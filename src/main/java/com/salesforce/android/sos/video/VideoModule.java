/*
 * Supplies three singleton video bindings: an AudioLevelView built on the context, a
 * CameraVideoSurface sized to the camera's frame size, and a pixel margin named microViewMargin.
 */
package com.salesforce.android.sos.video;

import android.content.Context;
import android.content.res.Resources;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.ui.nonblocking.views.AudioLevelView;
import com.salesforce.android.sos.video.views.CameraVideoSurface;

import dagger2.Module;
import dagger2.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
Binds VideoManager components into the given dependency injection manager
 */
@Module
public class VideoModule {
    @Singleton
    @Provides
    public AudioLevelView provideAudioLevelView(Context context) {
        return new AudioLevelView(context);
    }

    @Singleton
    @Provides
    public CameraVideoSurface provideCameraVideoSurface(Context context, BaseCamera baseCamera, Injector injector) {
        final CameraVideoSurface cameraVideoSurface = new CameraVideoSurface(context);
        // The camera's frame size is read once, when the surface is built. Because the surface is
        // a singleton, it keeps that size unless something sets it again later.
        cameraVideoSurface.setSourceFrameSize(baseCamera.getFrameSize());
        return cameraVideoSurface;
    }

    @Singleton
    @Named("microViewMargin")
    @Provides
    public int provideMicroViewMargin(Resources resources) {
        // getDimensionPixelSize converts the dimension to whole pixels for the screen density. For
        // example, 16dp at density 2.0 gives 32.
        return resources.getDimensionPixelSize(R.dimen.sos_video_screen_margin);
    }
}
