/*
 * Injects an AuthenticatedUserBetsFragment in two steps. First it sets the base-class navigator
 * factory through NewBaseFragment_MembersInjector, then the fragment's own presenter field. Both
 * values are read from their providers during injectMembers, so each injected fragment triggers a
 * fresh request to each provider.
 */
package com.tordedor.presentation.history.bets;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticatedUserBetsFragment_MembersInjector
    implements MembersInjector<AuthenticatedUserBetsFragment> {
  public final Provider<GlobalNavigatorFactory> navigatorFactoryProvider;

  public final Provider<AuthenticatedUserBetsPresenter> presenterProvider;

  public AuthenticatedUserBetsFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<AuthenticatedUserBetsPresenter> presenterProvider) {
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthenticatedUserBetsFragment> create(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<AuthenticatedUserBetsPresenter> presenterProvider) {
    return new AuthenticatedUserBetsFragment_MembersInjector(
        navigatorFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AuthenticatedUserBetsFragment instance) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(
        instance, navigatorFactoryProvider.get());
    // If presenterProvider is an AuthenticatedUserBetsPresenter_Factory, every injection builds a
    // new presenter. Fragments then don't share one.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * It is static, so the presenter can be set without an injector instance. It assigns directly
   * with no null check.
   */
  public static void injectPresenter(
      AuthenticatedUserBetsFragment instance, AuthenticatedUserBetsPresenter presenter) {
    instance.presenter = presenter;
  }
}
