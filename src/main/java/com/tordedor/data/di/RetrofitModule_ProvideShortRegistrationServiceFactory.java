/*
 * Supplies a ShortRegistrationService by taking a Retrofit from its Provider and giving it to
 * RetrofitModule.provideShortRegistrationService. The chain runs from get() to provideInstance,
 * which resolves the Retrofit, and then to the proxy method, which calls the module and rejects
 * null. Since this class stores only the module and the Provider, each get() reaches both again.
 */
package com.tordedor.data.di;

import com.tordedor.data.profile.nonauthenticated.ShortRegistrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideShortRegistrationServiceFactory
    implements Factory<ShortRegistrationService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideShortRegistrationServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RetrofitModule_ProvideShortRegistrationServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideShortRegistrationServiceFactory(module, retrofitProvider);
  }

  public static ShortRegistrationService provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideShortRegistrationService(module, retrofitProvider.get());
  }

  public static ShortRegistrationService proxyProvideShortRegistrationService(RetrofitModule instance,
      Retrofit retrofit) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideShortRegistrationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShortRegistrationService get() {
    return provideInstance(module, retrofitProvider);
  }
}
