/*
 * Makes ExternalVerificationService available for injection: each get() resolves a Retrofit from
 * the provider and passes it to RetrofitModule.provideExternalVerificationService. The factory
 * keeps no instance of its own, so repeated requests call the module each time, and a null from
 * the module surfaces as a NullPointerException rather than an injected null.
 */
package com.tordedor.data.di;

import com.tordedor.data.profile.authenticated.verification.ExternalVerificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideExternalVerificationServiceFactory implements Factory<ExternalVerificationService> {
  private final RetrofitModule module;

  /**
   * Not touched in the constructor; Retrofit is requested only when a service is actually wanted.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideExternalVerificationServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExternalVerificationService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RetrofitModule_ProvideExternalVerificationServiceFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideExternalVerificationServiceFactory(module, retrofitProvider);
  }

  public static ExternalVerificationService provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideExternalVerificationService(module, retrofitProvider.get());
  }

  /**
   * Callable directly with a ready Retrofit, which skips the provider lookup that provideInstance
   * performs.
   */
  public static ExternalVerificationService proxyProvideExternalVerificationService(
      RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideExternalVerificationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
