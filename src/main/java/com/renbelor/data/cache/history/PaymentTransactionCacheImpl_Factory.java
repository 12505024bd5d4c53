/*
 * Dagger factory that creates PaymentTransactionCacheImpl instances from Context and
 * ThreadExecutor providers.
 */
package com.renbelor.data.cache.history;

import android.content.Context;

import com.renbelor.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentTransactionCacheImpl_Factory implements Factory<PaymentTransactionCacheImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public PaymentTransactionCacheImpl_Factory(Provider<Context> contextProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    // These asserts check for null providers only when assertions are enabled at runtime.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public PaymentTransactionCacheImpl get() {  
    // Builds a fresh instance on every call, so the stored account is read each time and a missing
    // one surfaces as IllegalArgumentException here.
    return new PaymentTransactionCacheImpl(contextProvider.get(), threadExecutorProvider.get());
  }

  public static Factory<PaymentTransactionCacheImpl> create(Provider<Context> contextProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    return new PaymentTransactionCacheImpl_Factory(contextProvider, threadExecutorProvider);
  }
}
