/*
 * Builds AVConnectionListener instances. get() runs the no-argument constructor, then has the
 * stored MembersInjector set the bus and AgentLeftTimer fields, so the listener is usable only
 * once get() returns.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class AVConnectionListener_Factory implements Factory<AVConnectionListener> {
  private final MembersInjector<AVConnectionListener> membersInjector;

  public AVConnectionListener_Factory(MembersInjector<AVConnectionListener> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AVConnectionListener get() {
    AVConnectionListener listener = new AVConnectionListener();
    membersInjector.injectMembers(listener);
    return listener;
  }

  public static Factory<AVConnectionListener> create(
      MembersInjector<AVConnectionListener> membersInjector) {
    return new AVConnectionListener_Factory(membersInjector);
  }
}
