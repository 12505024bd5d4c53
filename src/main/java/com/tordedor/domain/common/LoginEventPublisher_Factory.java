/*
 * Builds LoginEventPublisher objects for Dagger from an EventBus provider. get() delegates to
 * provideInstance, and newLoginEventPublisher accepts an EventBus directly.
 */
package com.tordedor.domain.common;

import com.tordedor.utils.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginEventPublisher_Factory implements Factory<LoginEventPublisher> {
  public final Provider<EventBus> eventBusProvider;

  public LoginEventPublisher_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public LoginEventPublisher get() {
    return provideInstance(eventBusProvider);
  }

  public static LoginEventPublisher_Factory create(Provider<EventBus> eventBusProvider) {
    return new LoginEventPublisher_Factory(eventBusProvider);
  }

  public static LoginEventPublisher provideInstance(Provider<EventBus> eventBusProvider) {
    // Each call asks the provider for an EventBus and wraps it in a new publisher. Whether
    // publishers share one bus depends on what the provider returns.
    return new LoginEventPublisher(eventBusProvider.get());
  }

  public static LoginEventPublisher newLoginEventPublisher(EventBus eventBus) {
    return new LoginEventPublisher(eventBus);
  }
}
