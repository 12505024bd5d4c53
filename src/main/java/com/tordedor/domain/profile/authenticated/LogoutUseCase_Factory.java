/*
 * Supplies LogoutUseCase objects for Dagger. Each one wraps the UserRepository that the injected
 * Provider returns at the moment get() is called, and a new use case is built per call.
 */
package com.tordedor.domain.profile.authenticated;

import com.tordedor.data.profile.authenticated.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public LogoutUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    return provideInstance(userRepositoryProvider);
  }

  public static LogoutUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new LogoutUseCase_Factory(userRepositoryProvider);
  }

  public static LogoutUseCase provideInstance(Provider<UserRepository> userRepositoryProvider) {
    return new LogoutUseCase(userRepositoryProvider.get());
  }

  /**
   * Builds the use case from an already-resolved UserRepository, with no Provider lookup.
   */
  public static LogoutUseCase newLogoutUseCase(UserRepository userRepository) {
    return new LogoutUseCase(userRepository);
  }
}
