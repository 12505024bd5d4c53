/*
 * Supplies FormApiV1Service by taking a Retrofit from the provider and passing it to
 * RetrofitModule.provideFormApiV1Service, separately from the factory that builds the v2 form API.
 * Each get() runs the provider lookup and the module call afresh, keeping no state beyond the two
 * references set in the constructor.
 */
package com.tordedor.data.di;

import com.tordedor.data.profile.nonauthenticated.formapi.v1.FormApiV1Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideFormApiV1ServiceFactory implements Factory<FormApiV1Service> {
  private final RetrofitModule module;

  /**
   * Its get() is deferred until a FormApiV1Service is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideFormApiV1ServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FormApiV1Service get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RetrofitModule_ProvideFormApiV1ServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideFormApiV1ServiceFactory(module, retrofitProvider);
  }

  public static FormApiV1Service provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideFormApiV1Service(module, retrofitProvider.get());
  }

  /**
   * Guards the binding's non-null rule: a null from the module ends in a NullPointerException.
   */
  public static FormApiV1Service proxyProvideFormApiV1Service(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideFormApiV1Service(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
