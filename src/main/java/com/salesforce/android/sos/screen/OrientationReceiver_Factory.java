/*
 * Creates OrientationReceiver instances with the no-argument constructor, then injects their bus
 * and context fields through the members injector before handing them out.
 */
package com.salesforce.android.sos.screen;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class OrientationReceiver_Factory implements Factory<OrientationReceiver> {
  private final MembersInjector<OrientationReceiver> membersInjector;

  public OrientationReceiver_Factory(MembersInjector<OrientationReceiver> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public OrientationReceiver get() {
    OrientationReceiver receiver = new OrientationReceiver();
    // Until this call mBus and mContext are null, so setup must not run earlier.
    membersInjector.injectMembers(receiver);
    return receiver;
  }

  public static Factory<OrientationReceiver> create(
      MembersInjector<OrientationReceiver> membersInjector) {
    return new OrientationReceiver_Factory(membersInjector);
  }
}
