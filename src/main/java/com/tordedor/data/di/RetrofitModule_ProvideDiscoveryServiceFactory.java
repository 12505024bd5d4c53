/*
 * Provides DiscoveryService to the dependency graph by resolving Retrofit through its provider and
 * calling RetrofitModule.provideDiscoveryService with it. The factory holds only the module and
 * the provider, so each get() returns whatever the module builds from the Retrofit resolved at
 * that moment.
 */
package com.tordedor.data.di;

import com.tordedor.data.discovery.DiscoveryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideDiscoveryServiceFactory implements Factory<DiscoveryService> {
  private final RetrofitModule module;

  /**
   * Queried on every get(), never in the constructor.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideDiscoveryServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoveryService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RetrofitModule_ProvideDiscoveryServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideDiscoveryServiceFactory(module, retrofitProvider);
  }

  public static DiscoveryService provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideDiscoveryService(module, retrofitProvider.get());
  }

  /**
   * Any null coming back from the module stops here as a NullPointerException.
   */
  public static DiscoveryService proxyProvideDiscoveryService(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideDiscoveryService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
