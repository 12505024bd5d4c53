/*
 * Builds UserRepository objects for Dagger from a UserService and a CoroutineDispatcher. get()
 * pulls one value from each stored provider and passes both to newInstance, which calls the
 * constructor. create() wraps a pair of providers in a new factory.
 */
package tech.pm.apm.core.auth.logout.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.pm.apm.core.network.service.UserService;

@DaggerGenerated
public final class UserRepository_Factory implements Factory<UserRepository> {
  public final Provider<UserService> userServiceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UserRepository_Factory(Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UserRepository get() {
    // The providers are asked again on each call, so whether two repositories share a service or
    // dispatcher depends on how those providers are scoped.
    return newInstance(userServiceProvider.get(), dispatcherProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UserRepository_Factory(userServiceProvider, dispatcherProvider);
  }

  public static UserRepository newInstance(UserService userService,
      CoroutineDispatcher dispatcher) {
    return new UserRepository(userService, dispatcher);
  }
}
