/*
 * Builds UserRepository around one UserService, fetched from its provider each time get() runs, so
 * each call gives a new repository.
 */
package com.tordedor.data.profile.authenticated;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserService> userServiceProvider;

  /**
   * The provider is stored unresolved; the UserService is first fetched on get().
   */
  public UserRepository_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserRepository get() {
    return provideInstance(userServiceProvider);
  }

  public static UserRepository_Factory create(Provider<UserService> userServiceProvider) {
    return new UserRepository_Factory(userServiceProvider);
  }

  public static UserRepository provideInstance(Provider<UserService> userServiceProvider) {
    return new UserRepository(userServiceProvider.get());
  }

  /**
   * Takes the service directly, for code that already has a UserService and no provider.
   */
  public static UserRepository newUserRepository(UserService userService) {
    return new UserRepository(userService);
  }
}
