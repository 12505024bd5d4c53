/*
 * Supplies a ReVerificationService by taking a Retrofit from its Provider and passing it to
 * RetrofitModule.provideReVerificationService. get() delegates to provideInstance, which resolves
 * the Retrofit once per call and hands it to the proxy method. Each get() therefore queries the
 * Retrofit Provider and the module again, because nothing is cached in this class.
 */
package com.tordedor.data.di;

import com.tordedor.data.profile.authenticated.reverification.ReVerificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideReVerificationServiceFactory
    implements Factory<ReVerificationService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideReVerificationServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RetrofitModule_ProvideReVerificationServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideReVerificationServiceFactory(module, retrofitProvider);
  }

  public static ReVerificationService provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideReVerificationService(module, retrofitProvider.get());
  }

  public static ReVerificationService proxyProvideReVerificationService(RetrofitModule instance,
      Retrofit retrofit) {
    // A null from the module raises a NullPointerException with this message instead of yielding a
    // null service.
    return Preconditions.checkNotNull(instance.provideReVerificationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReVerificationService get() {
    return provideInstance(module, retrofitProvider);
  }
}
