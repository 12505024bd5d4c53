/*
 * Builds GetAccountInfoUseCase for Dagger from a UserService and a SchedulersProvider. Both are
 * held as Providers and resolved in that order inside provideInstance whenever get() is called.
 * Each call returns a new use case.
 */
package com.tordedor.domain.profile.authenticated.accountinfo;

import com.tordedor.data.profile.authenticated.UserService;
import com.tordedor.domain.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountInfoUseCase_Factory implements Factory<GetAccountInfoUseCase> {
  /**
   * Queried on every get(), so the factory itself never holds a UserService.
   */
  public final Provider<UserService> userServiceProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public GetAccountInfoUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.userServiceProvider = userServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetAccountInfoUseCase get() {
    return provideInstance(userServiceProvider, schedulersProvider);
  }

  public static GetAccountInfoUseCase_Factory create(Provider<UserService> userServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GetAccountInfoUseCase_Factory(userServiceProvider, schedulersProvider);
  }

  /**
   * Calls userServiceProvider.get() before schedulersProvider.get(); if the first throws, the
   * schedulers provider is never consulted.
   */
  public static GetAccountInfoUseCase provideInstance(Provider<UserService> userServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GetAccountInfoUseCase(userServiceProvider.get(), schedulersProvider.get());
  }

  /**
   * Direct path for ready-made instances, skipping both Provider lookups.
   */
  public static GetAccountInfoUseCase newGetAccountInfoUseCase(UserService userService,
      SchedulersProvider schedulersProvider) {
    return new GetAccountInfoUseCase(userService, schedulersProvider);
  }
}
