/*
 * Adapts RetrofitModule.provideBmHealthCheckService to Dagger: the factory holds the module and a
 * Retrofit provider, get resolves the Retrofit through provideInstance on each call, and
 * proxyProvideBmHealthCheckService invokes the module method to create a HealthCheckService.
 */
package com.tordedor.data.di;

import com.tordedor.data.healthcheck.HealthCheckService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideBmHealthCheckServiceFactory implements Factory<HealthCheckService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideBmHealthCheckServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RetrofitModule_ProvideBmHealthCheckServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideBmHealthCheckServiceFactory(module, retrofitProvider);
  }

  public static HealthCheckService provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    // Fetches the Retrofit at call time, so the provider's own scoping decides whether it is
    // shared.
    return proxyProvideBmHealthCheckService(module, retrofitProvider.get());
  }

  public static HealthCheckService proxyProvideBmHealthCheckService(RetrofitModule instance,
      Retrofit retrofit) {
    // A null result from the module is rejected with an exception here rather than passed on to
    // the injection site.
    return Preconditions.checkNotNull(instance.provideBmHealthCheckService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HealthCheckService get() {
    return provideInstance(module, retrofitProvider);
  }
}
