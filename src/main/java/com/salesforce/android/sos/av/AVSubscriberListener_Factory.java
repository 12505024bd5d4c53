/*
 * Supplies new AVSubscriberListener instances: each get() builds one with the empty constructor
 * and then injects its bus field, since the listener's callbacks post to that bus and would fail
 * with a null one.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class AVSubscriberListener_Factory implements Factory<AVSubscriberListener> {
  private final MembersInjector<AVSubscriberListener> membersInjector;

  public AVSubscriberListener_Factory(MembersInjector<AVSubscriberListener> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AVSubscriberListener get() {
    AVSubscriberListener instance = new AVSubscriberListener();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AVSubscriberListener> create(
      MembersInjector<AVSubscriberListener> membersInjector) {
    return new AVSubscriberListener_Factory(membersInjector);
  }
}
