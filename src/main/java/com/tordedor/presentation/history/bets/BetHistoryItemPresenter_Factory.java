/*
 * Builds BetHistoryItemPresenter objects from a ResetBetHistoryRepository provider and a
 * GlobalNavigatorFactory provider. The two values reach the constructor in that order. get()
 * delegates to provideInstance, which reads each provider once per presenter, so every get()
 * yields a new presenter.
 */
package com.tordedor.presentation.history.bets;

import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetHistoryItemPresenter_Factory implements Factory<BetHistoryItemPresenter> {
  /**
   * If this provider is ResetBetHistoryRepository_Factory, each presenter receives a newly
   * constructed repository rather than a shared one.
   */
  public final Provider<ResetBetHistoryRepository> resetBetHistoryRepositoryProvider;

  public final Provider<GlobalNavigatorFactory> navigatorFactoryProvider;

  public BetHistoryItemPresenter_Factory(
      Provider<ResetBetHistoryRepository> resetBetHistoryRepositoryProvider,
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider) {
    this.resetBetHistoryRepositoryProvider = resetBetHistoryRepositoryProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
  }

  @Override
  public BetHistoryItemPresenter get() {
    // Nothing is fetched before this call; the constructor only stores the providers.
    return provideInstance(resetBetHistoryRepositoryProvider, navigatorFactoryProvider);
  }

  public static BetHistoryItemPresenter_Factory create(
      Provider<ResetBetHistoryRepository> resetBetHistoryRepositoryProvider,
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider) {
    return new BetHistoryItemPresenter_Factory(
        resetBetHistoryRepositoryProvider, navigatorFactoryProvider);
  }

  /**
   * This takes values that are already built and passes them in the constructor's order. No
   * providers are read.
   */
  public static BetHistoryItemPresenter newBetHistoryItemPresenter(
      ResetBetHistoryRepository resetBetHistoryRepository, GlobalNavigatorFactory navigatorFactory) {
    return new BetHistoryItemPresenter(resetBetHistoryRepository, navigatorFactory);
  }

  /**
   * It is static, so it needs no factory instance, only the two providers given as arguments.
   */
  public static BetHistoryItemPresenter provideInstance(
      Provider<ResetBetHistoryRepository> resetBetHistoryRepositoryProvider,
      Provider<GlobalNavigatorFactory> navigatorFactoryProvider) {
    return new BetHistoryItemPresenter(
        resetBetHistoryRepositoryProvider.get(), navigatorFactoryProvider.get());
  }
}
