/*
 * Supplies BaseCamera by asking the KitKatCamera provider for an instance on each get and passing
 * it through CaptureModule.provideCamera. A null result raises NullPointerException rather than
 * being returned.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.camera.KitKatCamera;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class CaptureModule_ProvideCameraFactory implements Factory<BaseCamera> {
  private final CaptureModule module;
  private final Provider<KitKatCamera> kitKatCameraProvider;

  public CaptureModule_ProvideCameraFactory(
      CaptureModule module,
      Provider<KitKatCamera> kitKatCameraProvider) {
    this.module = module;
    this.kitKatCameraProvider = kitKatCameraProvider;
  }

  @Override
  public BaseCamera get() {
    BaseCamera provided = module.provideCamera(kitKatCameraProvider.get());
    // provideCamera returns its argument, so this only triggers when the provider itself yielded
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseCamera> create(
      CaptureModule module,
      Provider<KitKatCamera> kitKatCameraProvider) {
    return new CaptureModule_ProvideCameraFactory(module, kitKatCameraProvider);
  }
}
