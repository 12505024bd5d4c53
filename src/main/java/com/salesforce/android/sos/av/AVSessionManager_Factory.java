/*
 * Builds an AVSessionManager with its no-argument constructor, then has the members injector fill
 * its injected fields, so each get() returns a new, fully injected instance.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class AVSessionManager_Factory implements Factory<AVSessionManager> {
  private final MembersInjector<AVSessionManager> membersInjector;

  public AVSessionManager_Factory(MembersInjector<AVSessionManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AVSessionManager get() {
    AVSessionManager instance = new AVSessionManager();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AVSessionManager> create(MembersInjector<AVSessionManager> membersInjector) {
    return new AVSessionManager_Factory(membersInjector);
  }
}
