/*
 * Supplies GetBalanceUseCase objects for Dagger, each built from the UserService and
 * SchedulersProvider that the two stored Providers return when get() runs. The factory caches
 * nothing between calls.
 */
package com.tordedor.domain.profile.authenticated.accountinfo;

import com.tordedor.data.profile.authenticated.UserService;
import com.tordedor.domain.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBalanceUseCase_Factory implements Factory<GetBalanceUseCase> {
  public final Provider<UserService> userServiceProvider;

  /**
   * Paired with userServiceProvider; both are read once per get(), user service first.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public GetBalanceUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.userServiceProvider = userServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetBalanceUseCase get() {
    return provideInstance(userServiceProvider, schedulersProvider);
  }

  public static GetBalanceUseCase_Factory create(Provider<UserService> userServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GetBalanceUseCase_Factory(userServiceProvider, schedulersProvider);
  }

  /**
   * Usable without an instance of the factory: given the two providers, it performs the same
   * lookup-and-construct step that get() does.
   */
  public static GetBalanceUseCase provideInstance(Provider<UserService> userServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GetBalanceUseCase(userServiceProvider.get(), schedulersProvider.get());
  }

  public static GetBalanceUseCase newGetBalanceUseCase(UserService userService,
      SchedulersProvider schedulersProvider) {
    return new GetBalanceUseCase(userService, schedulersProvider);
  }
}
