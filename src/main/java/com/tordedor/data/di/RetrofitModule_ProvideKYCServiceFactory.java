/*
 * Produces KYCService by pulling a Retrofit from the injected provider and passing it to
 * RetrofitModule.provideKYCService. The factory stores just the module and the provider, so each
 * get() performs the lookup and the module call again.
 */
package com.tordedor.data.di;

import com.tordedor.data.profile.authenticated.documents.core.kyc.KYCService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideKYCServiceFactory implements Factory<KYCService> {
  private final RetrofitModule module;

  /**
   * Not resolved in the constructor, only when an instance is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideKYCServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KYCService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RetrofitModule_ProvideKYCServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideKYCServiceFactory(module, retrofitProvider);
  }

  public static KYCService provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideKYCService(module, retrofitProvider.get());
  }

  /**
   * Entry point that takes Retrofit directly; a null from the module is rejected with a
   * NullPointerException.
   */
  public static KYCService proxyProvideKYCService(RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideKYCService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
