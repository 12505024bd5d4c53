/*
 * Produces a BetsHistoryCache on request. It asks its provider for a BetsHistoryCacheImpl and
 * returns it through the module's static method as the cache interface.
 */
package com.tordedor.di.module.history;

import com.renbelor.data.cache.history.BetsHistoryCache;
import com.renbelor.data.cache.history.BetsHistoryCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BetsHistoryModule_ProvideBetsHistoryCacheFactory
    implements Factory<BetsHistoryCache> {
  private final BetsHistoryModule module;

  private final Provider<BetsHistoryCacheImpl> betsHistoryCacheImplProvider;

  private BetsHistoryModule_ProvideBetsHistoryCacheFactory(
      BetsHistoryModule module, Provider<BetsHistoryCacheImpl> betsHistoryCacheImplProvider) {
    assert module != null;
    this.module = module;
    assert betsHistoryCacheImplProvider != null;
    this.betsHistoryCacheImplProvider = betsHistoryCacheImplProvider;
  }

  @Override
  public BetsHistoryCache get() {
    // A fresh get() call goes back to the provider each time, because this factory keeps no
    // instance of its own. Whether callers share one cache depends entirely on the provider passed
    // to create.
    return Preconditions.checkNotNull(
        BetsHistoryModule.provideBetsHistoryCache(betsHistoryCacheImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for wiring; the constructor is private, so instances are made only through
   * this method.
   */
  public static Factory<BetsHistoryCache> create(
      BetsHistoryModule module, Provider<BetsHistoryCacheImpl> betsHistoryCacheImplProvider) {
    return new BetsHistoryModule_ProvideBetsHistoryCacheFactory(module, betsHistoryCacheImplProvider);
  }
}
