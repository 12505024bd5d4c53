/*
 * Builds GetBalancePeriodicRequest objects by constructor injection from an event bus, an account
 * manager and a user service. get delegates to provideInstance, which resolves all three providers
 * and calls the constructor with them. newGetBalancePeriodicRequest does the same from ready-made
 * values, with no providers involved.
 */
package com.tordedor.app.work;

import com.tordedor.data.profile.authenticated.UserService;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.utils.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBalancePeriodicRequest_Factory implements Factory<GetBalancePeriodicRequest> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<UserService> userServiceProvider;

  public GetBalancePeriodicRequest_Factory(Provider<EventBus> eventBusProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<UserService> userServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public GetBalancePeriodicRequest get() {
    // No instance is cached here: every get call constructs a new request. Any sharing has to come
    // from how the component scopes this binding.
    return provideInstance(eventBusProvider, accountManagerProvider, userServiceProvider);
  }

  public static GetBalancePeriodicRequest_Factory create(Provider<EventBus> eventBusProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<UserService> userServiceProvider) {
    return new GetBalancePeriodicRequest_Factory(eventBusProvider, accountManagerProvider, userServiceProvider);
  }

  public static GetBalancePeriodicRequest provideInstance(
      Provider<EventBus> eventBusProvider, Provider<AccountManager> accountManagerProvider,
      Provider<UserService> userServiceProvider) {
    // Providers are resolved left to right, in constructor-argument order. If one throws, no
    // request is built.
    return new GetBalancePeriodicRequest(eventBusProvider.get(), accountManagerProvider.get(), userServiceProvider.get());
  }

  public static GetBalancePeriodicRequest newGetBalancePeriodicRequest(EventBus eventBus,
      AccountManager accountManager, UserService userService) {
    return new GetBalancePeriodicRequest(eventBus, accountManager, userService);
  }
}
