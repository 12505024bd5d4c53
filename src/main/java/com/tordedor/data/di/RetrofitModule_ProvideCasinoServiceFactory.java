/*
 * Produces CasinoService instances for the dependency graph by fetching a Retrofit from its
 * provider and passing it to RetrofitModule.provideCasinoService. No result is stored, so each
 * get() repeats both the provider lookup and the module call.
 */
package com.tordedor.data.di;

import com.tordedor.data.casino.CasinoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideCasinoServiceFactory implements Factory<CasinoService> {
  private final RetrofitModule module;

  /**
   * Only dereferenced when an instance is requested, so building this factory never forces
   * Retrofit to be created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideCasinoServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CasinoService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RetrofitModule_ProvideCasinoServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideCasinoServiceFactory(module, retrofitProvider);
  }

  public static CasinoService provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideCasinoService(module, retrofitProvider.get());
  }

  /**
   * Fails fast with a NullPointerException if the module hands back null.
   */
  public static CasinoService proxyProvideCasinoService(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCasinoService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
