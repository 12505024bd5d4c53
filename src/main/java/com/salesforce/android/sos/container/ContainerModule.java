/*
 * Supplies a single halo component, built from the app context, scale manager and camera
 * validator, from which the container manager creates its agent controller.
 */
package com.salesforce.android.sos.container;

import android.content.Context;

import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.ui.nonblocking.DaggerHaloComponent;
import com.salesforce.android.sos.ui.nonblocking.HaloComponent;
import com.salesforce.android.sos.ui.nonblocking.HaloModule;

import dagger2.Provides;

import javax.inject.Singleton;

/**
 * Builds the halo component the screen-sharing container gets its agent view from.
 */
@dagger2.Module
public class ContainerModule {
    @Provides
    @Singleton
    public HaloComponent provideHaloComponent(Context context, ScaleManager scaleManager, CameraValidator cameraValidator) {
        // The halo module carries the three dependencies into the halo component's own graph.
        return DaggerHaloComponent.builder()
                .haloModule(new HaloModule(context, scaleManager, cameraValidator))
                .build();
    }
}
