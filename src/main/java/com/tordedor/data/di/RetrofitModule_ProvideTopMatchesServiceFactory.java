/*
 * Supplies a TopWidgetService by resolving a Retrofit from its Provider and passing it to
 * RetrofitModule.provideTopMatchesService. get() calls provideInstance, which asks the Provider
 * once per call, and then the proxy method, which invokes the module and checks for null. Nothing
 * is cached here, so each get() reaches the Provider and the module again.
 */
package com.tordedor.data.di;

import com.tordedor.data.top.TopWidgetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideTopMatchesServiceFactory
    implements Factory<TopWidgetService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideTopMatchesServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RetrofitModule_ProvideTopMatchesServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideTopMatchesServiceFactory(module, retrofitProvider);
  }

  public static TopWidgetService provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideTopMatchesService(module, retrofitProvider.get());
  }

  public static TopWidgetService proxyProvideTopMatchesService(RetrofitModule instance,
      Retrofit retrofit) {
    // A null result from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTopMatchesService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TopWidgetService get() {
    return provideInstance(module, retrofitProvider);
  }
}
