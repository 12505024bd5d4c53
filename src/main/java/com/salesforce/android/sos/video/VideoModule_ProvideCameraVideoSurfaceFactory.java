/*
 * Builds a CameraVideoSurface on each get(). It resolves a Context, a BaseCamera and an Injector
 * from its providers, left to right, and passes all three to
 * VideoModule.provideCameraVideoSurface. create only forwards to the constructor.
 */
package com.salesforce.android.sos.video;

import android.content.Context;

import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.video.views.CameraVideoSurface;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class VideoModule_ProvideCameraVideoSurfaceFactory implements Factory<CameraVideoSurface> {
  private final VideoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BaseCamera> cameraProvider;

  private final Provider<Injector> injectorProvider;

  public VideoModule_ProvideCameraVideoSurfaceFactory(VideoModule module,
      Provider<Context> contextProvider, Provider<BaseCamera> cameraProvider,
      Provider<Injector> injectorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cameraProvider = cameraProvider;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public CameraVideoSurface get() {
    // The BaseCamera must be able to report its frame size by now, because the module reads it
    // immediately to size the surface.
    CameraVideoSurface provided = module.provideCameraVideoSurface(contextProvider.get(), cameraProvider.get(), injectorProvider.get());
    // A null from the module becomes a NullPointerException carrying this message.
    Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<CameraVideoSurface> create(VideoModule module,
      Provider<Context> contextProvider, Provider<BaseCamera> cameraProvider,
      Provider<Injector> injectorProvider) {
    return new VideoModule_ProvideCameraVideoSurfaceFactory(module, contextProvider, cameraProvider, injectorProvider);
  }
}
