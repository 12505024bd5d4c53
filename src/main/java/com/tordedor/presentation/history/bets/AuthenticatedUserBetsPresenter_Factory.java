/*
 * Creates AuthenticatedUserBetsPresenter objects from a single GlobalNavigatorFactory provider.
 * get() delegates to provideInstance, which reads the provider and calls the presenter
 * constructor. Each get() therefore returns a new presenter.
 */
package com.tordedor.presentation.history.bets;

import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticatedUserBetsPresenter_Factory
    implements Factory<AuthenticatedUserBetsPresenter> {
  public final Provider<GlobalNavigatorFactory> navigatorFactoryProvider;

  public AuthenticatedUserBetsPresenter_Factory(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider) {
    this.navigatorFactoryProvider = navigatorFactoryProvider;
  }

  @Override
  public AuthenticatedUserBetsPresenter get() {
    return provideInstance(navigatorFactoryProvider);
  }

  public static AuthenticatedUserBetsPresenter_Factory create(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider) {
    return new AuthenticatedUserBetsPresenter_Factory(navigatorFactoryProvider);
  }

  /**
   * This is for callers that already hold a navigator factory. No provider is involved.
   */
  public static AuthenticatedUserBetsPresenter newAuthenticatedUserBetsPresenter(
      GlobalNavigatorFactory navigatorFactory) {
    return new AuthenticatedUserBetsPresenter(navigatorFactory);
  }

  public static AuthenticatedUserBetsPresenter provideInstance(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider) {
    // The provider is read here, once per presenter built.
    return new AuthenticatedUserBetsPresenter(navigatorFactoryProvider.get());
  }
}
