/*
 * Injects a BetHistoriesPage with a navigator factory, set through
 * NewBaseFragment_MembersInjector, and then a BetHistoryItemPresenter in the page's presenter
 * field. Both providers are read only while injectMembers runs.
 */
package com.tordedor.presentation.history.bets;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetHistoriesPage_MembersInjector implements MembersInjector<BetHistoriesPage> {
  public final Provider<GlobalNavigatorFactory> navigatorFactoryProvider;

  /**
   * The presenter type here is BetHistoryItemPresenter, not a presenter named after the page.
   */
  public final Provider<BetHistoryItemPresenter> presenterProvider;

  public BetHistoriesPage_MembersInjector(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<BetHistoryItemPresenter> presenterProvider) {
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BetHistoriesPage> create(
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider,
      Provider<BetHistoryItemPresenter> presenterProvider) {
    return new BetHistoriesPage_MembersInjector(navigatorFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BetHistoriesPage instance) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(
        instance, navigatorFactoryProvider.get());
    // If presenterProvider is a BetHistoryItemPresenter_Factory, each page gets its own presenter,
    // and that presenter gets its own ResetBetHistoryRepository.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * It writes the field directly with no null check.
   */
  public static void injectPresenter(
      BetHistoriesPage instance, BetHistoryItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
