/*
 * Builds a PhoneListener on each get() by calling the no-argument constructor and then the members
 * injector, which fills mBus and mContext. Any single-instance scoping comes from whatever wraps
 * this factory.
 */
package com.salesforce.android.sos.phone;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class PhoneListener_Factory implements Factory<PhoneListener> {
  private final MembersInjector<PhoneListener> membersInjector;

  public PhoneListener_Factory(MembersInjector<PhoneListener> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PhoneListener get() {
    PhoneListener instance = new PhoneListener();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PhoneListener> create(MembersInjector<PhoneListener> membersInjector) {
    return new PhoneListener_Factory(membersInjector);
  }
}
