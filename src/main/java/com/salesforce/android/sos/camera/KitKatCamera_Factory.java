/*
 * Supplies KitKatCamera instances for the injection framework: each get call builds a new camera
 * through the no-arg constructor. The given members injector then fills its injected fields before
 * the camera is returned.
 */
package com.salesforce.android.sos.camera;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class KitKatCamera_Factory implements Factory<KitKatCamera> {
  private final MembersInjector<KitKatCamera> kitKatCameraMembersInjector;

  public KitKatCamera_Factory(MembersInjector<KitKatCamera> kitKatCameraMembersInjector) {
    this.kitKatCameraMembersInjector = kitKatCameraMembersInjector;
  }

  @Override
  public KitKatCamera get() {
    KitKatCamera camera = new KitKatCamera();
    kitKatCameraMembersInjector.injectMembers(camera);
    return camera;
  }

  public static Factory<KitKatCamera> create(MembersInjector<KitKatCamera> kitKatCameraMembersInjector) {
    return new KitKatCamera_Factory(kitKatCameraMembersInjector);
  }
}
