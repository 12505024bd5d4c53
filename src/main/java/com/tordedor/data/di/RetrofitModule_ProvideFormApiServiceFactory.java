/*
 * Supplies FormApiV2Service, the v2 form API type, even though the class and module method names
 * carry no version; the v1 type has its own factory. get() takes a Retrofit from the provider and
 * passes it to RetrofitModule.provideFormApiService, repeating both steps on every call.
 */
package com.tordedor.data.di;

import com.tordedor.data.profile.nonauthenticated.formapi.v2.FormApiV2Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideFormApiServiceFactory implements Factory<FormApiV2Service> {
  private final RetrofitModule module;

  /**
   * Looked up lazily inside provideInstance, not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideFormApiServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FormApiV2Service get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RetrofitModule_ProvideFormApiServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideFormApiServiceFactory(module, retrofitProvider);
  }

  public static FormApiV2Service provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideFormApiService(module, retrofitProvider.get());
  }

  /**
   * Null from the module is converted into a NullPointerException with the message below.
   */
  public static FormApiV2Service proxyProvideFormApiService(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideFormApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
