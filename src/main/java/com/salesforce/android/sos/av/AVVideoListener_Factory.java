/*
 * Produces a new AVVideoListener on each get() call by constructing it and then injecting its bus
 * field, so the returned listener can post events as soon as it is attached to a subscriber.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class AVVideoListener_Factory implements Factory<AVVideoListener> {
  private final MembersInjector<AVVideoListener> membersInjector;

  public AVVideoListener_Factory(MembersInjector<AVVideoListener> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AVVideoListener get() {
    AVVideoListener instance = new AVVideoListener();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AVVideoListener> create(MembersInjector<AVVideoListener> membersInjector) {
    return new AVVideoListener_Factory(membersInjector);
  }
}
