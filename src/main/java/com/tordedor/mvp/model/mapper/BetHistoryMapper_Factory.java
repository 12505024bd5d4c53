/*
 * Dagger factory for BetHistoryMapper: create wraps a Context provider, and each get() builds a
 * new mapper from a new provider lookup, so mappers are not shared between calls.
 */
package com.tordedor.mvp.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetHistoryMapper_Factory implements Factory<BetHistoryMapper> {
  private final Provider<Context> contextProvider;

  private BetHistoryMapper_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BetHistoryMapper get() {
    return new BetHistoryMapper(contextProvider.get());
  }

  public static Factory<BetHistoryMapper> create(Provider<Context> contextProvider) {
    return new BetHistoryMapper_Factory(contextProvider);
  }
}
