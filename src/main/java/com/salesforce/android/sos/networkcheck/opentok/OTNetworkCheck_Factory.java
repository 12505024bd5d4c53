/*
 * Creates OTNetworkCheck instances: every get call constructs a new object and injects its handler
 * and connection strength fields.
 */
package com.salesforce.android.sos.networkcheck.opentok;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class OTNetworkCheck_Factory implements Factory<OTNetworkCheck> {
  private final MembersInjector<OTNetworkCheck> membersInjector;

  public OTNetworkCheck_Factory(MembersInjector<OTNetworkCheck> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public OTNetworkCheck get() {
    OTNetworkCheck instance = new OTNetworkCheck();
    // Injection must happen before start is called, since start and run both use mHandler.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OTNetworkCheck> create(
      MembersInjector<OTNetworkCheck> membersInjector) {
    return new OTNetworkCheck_Factory(membersInjector);
  }
}
