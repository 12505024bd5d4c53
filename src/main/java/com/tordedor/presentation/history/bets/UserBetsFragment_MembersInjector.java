/*
 * Injects a UserBetsFragment by first setting the base-class navigator factory through
 * NewBaseFragment_MembersInjector and then its UserBetsPresenter field. Each value is fetched from
 * its provider during injectMembers.
 */
package com.tordedor.presentation.history.bets;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserBetsFragment_MembersInjector implements MembersInjector<UserBetsFragment> {
  public final Provider<GlobalNavigatorFactory> navigatorFactoryProvider;

  public final Provider<UserBetsPresenter> presenterProvider;

  public UserBetsFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<UserBetsPresenter> presenterProvider) {
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserBetsFragment> create(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<UserBetsPresenter> presenterProvider) {
    return new UserBetsFragment_MembersInjector(navigatorFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserBetsFragment instance) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(
        instance, navigatorFactoryProvider.get());
    // If presenterProvider is a UserBetsPresenter_Factory, this one get() reads all sixteen of
    // that factory's providers to build a new presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * It is static, so the presenter can be set without an injector. The assignment has no null
   * check.
   */
  public static void injectPresenter(UserBetsFragment instance, UserBetsPresenter presenter) {
    instance.presenter = presenter;
  }
}
