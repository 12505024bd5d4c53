/*
 * Supplies the Retrofit CallAdapter.Factory to the dependency graph through
 * RetrofitModule.provideCallAdapter, which needs no inputs. No result is kept, so each get() asks
 * the module again, and a null from the module becomes a NullPointerException.
 */
package com.tordedor.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class RetrofitModule_ProvideCallAdapterFactory implements Factory<CallAdapter.Factory> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideCallAdapterFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideInstance(module);
  }

  public static RetrofitModule_ProvideCallAdapterFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideCallAdapterFactory(module);
  }

  public static CallAdapter.Factory provideInstance(RetrofitModule module) {
    return proxyProvideCallAdapter(module);
  }

  /**
   * Static entry point that works without a factory instance; the null check enforces the rule
   * that this binding may not be null.
   */
  public static CallAdapter.Factory proxyProvideCallAdapter(RetrofitModule instance) {
    return Preconditions.checkNotNull(instance.provideCallAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
