/*
 * Supplies AVPublisherManager instances. It calls the no-argument constructor and lets the stored
 * MembersInjector fill all eight injected fields. setup must still be called afterwards before the
 * manager reacts to events.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class AVPublisherManager_Factory implements Factory<AVPublisherManager> {
  private final MembersInjector<AVPublisherManager> membersInjector;

  public AVPublisherManager_Factory(MembersInjector<AVPublisherManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AVPublisherManager get() {
    AVPublisherManager manager = new AVPublisherManager();
    membersInjector.injectMembers(manager);
    return manager;
  }

  public static Factory<AVPublisherManager> create(
      MembersInjector<AVPublisherManager> membersInjector) {
    return new AVPublisherManager_Factory(membersInjector);
  }
}
