/*
 * Yields a BetsHistoryRepository on request. It takes a BetsHistoryDataRepository from its
 * provider and returns it through BetsHistoryModule.provideBetsHistoryRepository, rejecting a null
 * result.
 */
package com.tordedor.di.module.history;

import com.renbelor.data.repository.bets.BetsHistoryDataRepository;
import com.renbelor.domain.repository.bets.BetsHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BetsHistoryModule_ProvideRepositoryFactory
    implements Factory<BetsHistoryRepository> {
  private final BetsHistoryModule module;

  private final Provider<BetsHistoryDataRepository> betsHistoryDataRepositoryProvider;

  private BetsHistoryModule_ProvideRepositoryFactory(
      BetsHistoryModule module,
      Provider<BetsHistoryDataRepository> betsHistoryDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert betsHistoryDataRepositoryProvider != null;
    this.betsHistoryDataRepositoryProvider = betsHistoryDataRepositoryProvider;
  }

  @Override
  public BetsHistoryRepository get() {
    // Each call reaches the data-repository provider anew. The only guard here is the non-null
    // check, which raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        BetsHistoryModule.provideBetsHistoryRepository(betsHistoryDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Callers must supply a non-null provider. The constructor checks this only by assert, so with
   * assertions disabled a null is accepted here.
   */
  public static Factory<BetsHistoryRepository> create(
      BetsHistoryModule module, Provider<BetsHistoryDataRepository> betsHistoryDataRepositoryProvider) {
    return new BetsHistoryModule_ProvideRepositoryFactory(module, betsHistoryDataRepositoryProvider);
  }
}
