/*
 * Builds a CameraValidator with its no-argument constructor and fills its injected fields through
 * the given members injector.
 */
package com.salesforce.android.sos.camera;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class CameraValidator_Factory implements Factory<CameraValidator> {
  private final MembersInjector<CameraValidator> membersInjector;

  public CameraValidator_Factory(MembersInjector<CameraValidator> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CameraValidator get() {
    CameraValidator instance = new CameraValidator();
    // Injection runs before return, so each get() hands out a new, fully populated instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CameraValidator> create(MembersInjector<CameraValidator> membersInjector) {
    return new CameraValidator_Factory(membersInjector);
  }
}
