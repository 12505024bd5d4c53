/*
 * Fills a BalanceFragment's injected fields from two providers: the navigator factory through the
 * base fragment's injector, then the presenter directly.
 */
package com.tordedor.presentation.balance;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceFragment_MembersInjector implements MembersInjector<BalanceFragment> {
  public final Provider<GlobalNavigatorFactory> navigatorFactoryProvider;

  public final Provider<BalancePresenter> presenterProvider;

  public BalanceFragment_MembersInjector(Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<BalancePresenter> presenterProvider) {
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BalanceFragment> create(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<BalancePresenter> presenterProvider) {
    return new BalanceFragment_MembersInjector(navigatorFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BalanceFragment instance) {
    // Base-class members are set first, then this class's. Each injectMembers call resolves both
    // providers again.
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, navigatorFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static and field-based, so it works on an existing fragment but needs the presenter field to
   * be reachable from this package.
   */
  public static void injectPresenter(BalanceFragment instance, BalancePresenter presenter) {
    instance.presenter = presenter;
  }
}
