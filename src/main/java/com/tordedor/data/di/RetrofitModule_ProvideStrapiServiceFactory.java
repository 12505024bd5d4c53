/*
 * Supplies the service built by RetrofitModule.provideStrapiService from a Retrofit resolved
 * through its Provider. get() delegates to provideInstance, which queries the Provider once per
 * call and passes the result to the proxy method. The proxy method invokes the module and rejects
 * null. No result is kept, so each get() repeats the chain.
 */
package com.tordedor.data.di;

import com.tordedor.data.cms.strapi.StrapiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideStrapiServiceFactory implements Factory<StrapiService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideStrapiServiceFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RetrofitModule_ProvideStrapiServiceFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideStrapiServiceFactory(module, retrofitProvider);
  }

  public static StrapiService provideInstance(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideStrapiService(module, retrofitProvider.get());
  }

  public static StrapiService proxyProvideStrapiService(RetrofitModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideStrapiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StrapiService get() {
    return provideInstance(module, retrofitProvider);
  }
}
