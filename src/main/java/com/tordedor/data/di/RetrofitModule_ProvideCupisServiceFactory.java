/*
 * Hands out CupisService objects: get() obtains a Retrofit from the injected provider, forwards it
 * to RetrofitModule.provideCupisService and returns the module's result unchanged once it is known
 * to be non-null. Every call goes back to the provider and the module, because nothing is
 * memoised.
 */
package com.tordedor.data.di;

import com.tordedor.data.profile.authenticated.cupis.CupisService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideCupisServiceFactory implements Factory<CupisService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideCupisServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CupisService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RetrofitModule_ProvideCupisServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideCupisServiceFactory(module, retrofitProvider);
  }

  /**
   * The static form lets callers supply their own module and provider without constructing the
   * factory.
   */
  public static CupisService provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideCupisService(module, retrofitProvider.get());
  }

  /**
   * A null from the module is turned into a NullPointerException carrying the message below.
   */
  public static CupisService proxyProvideCupisService(RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCupisService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
