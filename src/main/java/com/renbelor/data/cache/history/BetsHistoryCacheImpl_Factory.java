/*
 * Dagger factory that builds a BetsHistoryCacheImpl from a Context and a ThreadExecutor supplied
 * by providers.
 */
package com.renbelor.data.cache.history;

import android.content.Context;

import com.renbelor.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetsHistoryCacheImpl_Factory implements Factory<BetsHistoryCacheImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public BetsHistoryCacheImpl_Factory(Provider<Context> contextProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    // These null checks only run when Java assertions are enabled; otherwise a null provider fails
    // later, in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public BetsHistoryCacheImpl get() {  
    // Each call asks both providers and builds a new cache, which reads the stored account again
    // and throws if none is found.
    return new BetsHistoryCacheImpl(contextProvider.get(), threadExecutorProvider.get());
  }

  public static Factory<BetsHistoryCacheImpl> create(
      Provider<Context> contextProvider, Provider<ThreadExecutor> threadExecutorProvider) {  
    return new BetsHistoryCacheImpl_Factory(contextProvider, threadExecutorProvider);
  }
}
