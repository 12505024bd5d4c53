/*
 * Creates an EventReceiver with its empty constructor and then injects its four fields through the
 * supplied members injector, returning a new instance on every get.
 */
package com.salesforce.android.sos.signals;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class EventReceiver_Factory implements Factory<EventReceiver> {
  private final MembersInjector<EventReceiver> eventReceiverMembersInjector;

  public EventReceiver_Factory(MembersInjector<EventReceiver> eventReceiverMembersInjector) {
    this.eventReceiverMembersInjector = eventReceiverMembersInjector;
  }

  @Override
  public EventReceiver get() {
    EventReceiver instance = new EventReceiver();
    // Until this call the handlers would dereference null fields, so callers must use the
    // returned, injected object.
    eventReceiverMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EventReceiver> create(
      MembersInjector<EventReceiver> eventReceiverMembersInjector) {
    return new EventReceiver_Factory(eventReceiverMembersInjector);
  }
}
