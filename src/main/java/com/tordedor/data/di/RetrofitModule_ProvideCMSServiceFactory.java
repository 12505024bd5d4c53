/*
 * Adapts RetrofitModule.provideCMSService to Dagger's Factory: get forwards the stored module and
 * Retrofit provider to provideInstance, which resolves the Retrofit and calls
 * proxyProvideCMSService to build the CmsService.
 */
package com.tordedor.data.di;

import com.tordedor.data.cms.CmsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideCMSServiceFactory implements Factory<CmsService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideCMSServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RetrofitModule_ProvideCMSServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideCMSServiceFactory(module, retrofitProvider);
  }

  public static CmsService provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideCMSService(module, retrofitProvider.get());
  }

  public static CmsService proxyProvideCMSService(RetrofitModule instance, Retrofit retrofit) {
    // Checks the module's result for null, throwing with the given message, because the binding is
    // not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideCMSService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CmsService get() {
    // Nothing is cached here, so every get calls the module method again.
    return provideInstance(module, retrofitProvider);
  }
}
