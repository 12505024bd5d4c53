/*
 * Supplies AVPublisherListener instances. get() constructs one with the no-argument constructor
 * and passes it to the stored MembersInjector to set its EventBus before returning it. Each call
 * builds a new object.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class AVPublisherListener_Factory implements Factory<AVPublisherListener> {
  private final MembersInjector<AVPublisherListener> membersInjector;

  public AVPublisherListener_Factory(MembersInjector<AVPublisherListener> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AVPublisherListener get() {
    AVPublisherListener listener = new AVPublisherListener();
    membersInjector.injectMembers(listener);
    return listener;
  }

  public static Factory<AVPublisherListener> create(
      MembersInjector<AVPublisherListener> membersInjector) {
    return new AVPublisherListener_Factory(membersInjector);
  }
}
