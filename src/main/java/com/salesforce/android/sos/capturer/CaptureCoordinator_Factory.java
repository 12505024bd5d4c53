/*
 * Builds a CaptureCoordinator with its no-argument constructor and then fills its @Inject fields
 * through the MembersInjector. The fields stay unset until injectMembers returns, so each get
 * constructs a new instance and injects it before handing it out.
 */
package com.salesforce.android.sos.capturer;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class CaptureCoordinator_Factory implements Factory<CaptureCoordinator> {
  private final MembersInjector<CaptureCoordinator> membersInjector;

  public CaptureCoordinator_Factory(MembersInjector<CaptureCoordinator> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CaptureCoordinator get() {
    CaptureCoordinator instance = new CaptureCoordinator();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CaptureCoordinator> create(
      MembersInjector<CaptureCoordinator> membersInjector) {
    return new CaptureCoordinator_Factory(membersInjector);
  }
}
