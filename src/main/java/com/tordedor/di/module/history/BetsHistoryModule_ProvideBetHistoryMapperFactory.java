/*
 * Supplies an IMapper on request. It pulls a BetHistoryMapper from its provider and passes it
 * through BetsHistoryModule.provideBetHistoryMapper.
 */
package com.tordedor.di.module.history;

import com.tordedor.mvp.model.mapper.BetHistoryMapper;
import com.renbelor.data.entity.mapper.IMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BetsHistoryModule_ProvideBetHistoryMapperFactory implements Factory<IMapper> {
  private final BetsHistoryModule module;

  private final Provider<BetHistoryMapper> betHistoryMapperProvider;

  /**
   * These asserts run only when the JVM has assertions enabled; without them a null argument is
   * stored silently and fails later in get().
   */
  private BetsHistoryModule_ProvideBetHistoryMapperFactory(
      BetsHistoryModule module, Provider<BetHistoryMapper> betHistoryMapperProvider) {
    assert module != null;
    this.module = module;
    assert betHistoryMapperProvider != null;
    this.betHistoryMapperProvider = betHistoryMapperProvider;
  }

  @Override
  public IMapper get() {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null. A null mapper therefore surfaces here instead of at the point of use.
    return Preconditions.checkNotNull(
        BetsHistoryModule.provideBetHistoryMapper(betHistoryMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IMapper> create(
      BetsHistoryModule module, Provider<BetHistoryMapper> betHistoryMapperProvider) {
    return new BetsHistoryModule_ProvideBetHistoryMapperFactory(module, betHistoryMapperProvider);
  }
}
