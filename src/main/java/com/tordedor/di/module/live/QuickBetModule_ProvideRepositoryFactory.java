/*
 * Dagger Factory for the BetslipRepository. On each get() it fetches a BetslipDataRepository from
 * its provider, passes it through QuickBetModule.provideRepository and null-checks the result.
 * create() is the only way to build the factory.
 */
package com.tordedor.di.module.live;

import com.renbelor.data.repository.bets.BetslipDataRepository;
import com.renbelor.domain.repository.live.BetslipRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuickBetModule_ProvideRepositoryFactory
    implements Factory<BetslipRepository> {
  private final QuickBetModule module;

  private final Provider<BetslipDataRepository> dataRepositoryProvider;

  private QuickBetModule_ProvideRepositoryFactory(
      QuickBetModule module, Provider<BetslipDataRepository> dataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public BetslipRepository get() {
    // Whether repeated get() calls return the same instance depends only on
    // dataRepositoryProvider, because this factory adds no caching of its own.
    return Preconditions.checkNotNull(QuickBetModule.provideRepository(dataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BetslipRepository> create(
      QuickBetModule module, Provider<BetslipDataRepository> dataRepositoryProvider) {
    return new QuickBetModule_ProvideRepositoryFactory(module, dataRepositoryProvider);
  }
}
