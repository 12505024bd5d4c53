/*
 * Builds LogoutEventPublisher objects for Dagger from an EventBus provider. get() delegates to
 * provideInstance, and newLogoutEventPublisher accepts an EventBus directly.
 */
package com.tordedor.domain.common;

import com.tordedor.utils.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutEventPublisher_Factory implements Factory<LogoutEventPublisher> {
  public final Provider<EventBus> eventBusProvider;

  public LogoutEventPublisher_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public LogoutEventPublisher get() {
    return provideInstance(eventBusProvider);
  }

  public static LogoutEventPublisher_Factory create(Provider<EventBus> eventBusProvider) {
    return new LogoutEventPublisher_Factory(eventBusProvider);
  }

  public static LogoutEventPublisher provideInstance(Provider<EventBus> eventBusProvider) {
    // Each call asks the provider for an EventBus and wraps it in a new publisher. Whether
    // publishers share one bus depends on what the provider returns.
    return new LogoutEventPublisher(eventBusProvider.get());
  }

  public static LogoutEventPublisher newLogoutEventPublisher(EventBus eventBus) {
    return new LogoutEventPublisher(eventBus);
  }
}
