/*
 * Provides HaveIBeenPwnedService for injection by resolving Retrofit from the provider and handing
 * it to RetrofitModule.provideHaveIBeenPwnedService. Whichever Retrofit the provider yields is the
 * one the module uses to build this service. Repeated get() calls repeat that work because no
 * instance is held.
 */
package com.tordedor.data.di;

import com.tordedor.data.thirdparty.HaveIBeenPwnedService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideHaveIBeenPwnedServiceFactory implements Factory<HaveIBeenPwnedService> {
  private final RetrofitModule module;

  /**
   * Dereferenced per request inside provideInstance, never eagerly.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideHaveIBeenPwnedServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HaveIBeenPwnedService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RetrofitModule_ProvideHaveIBeenPwnedServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideHaveIBeenPwnedServiceFactory(module, retrofitProvider);
  }

  public static HaveIBeenPwnedService provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideHaveIBeenPwnedService(module, retrofitProvider.get());
  }

  /**
   * A null from the module stops here as a NullPointerException with the message below.
   */
  public static HaveIBeenPwnedService proxyProvideHaveIBeenPwnedService(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideHaveIBeenPwnedService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
