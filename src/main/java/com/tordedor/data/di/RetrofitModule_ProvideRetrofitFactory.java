/*
 * Supplies a Retrofit built by RetrofitModule.provideRetrofit from a call adapter factory, a Gson
 * converter factory and an OkHttpClient. get() forwards the stored Providers to provideInstance,
 * which resolves each one and passes the values to proxyProvideRetrofit. There the module builds
 * the instance and a null result is rejected. Unlike the providePwnedRetrofit factory, this one
 * requests no scalars converter.
 */
package com.tordedor.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<CallAdapter.Factory> adapterProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideRetrofitFactory(
      RetrofitModule module,
      Provider<CallAdapter.Factory> adapterProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static RetrofitModule_ProvideRetrofitFactory create(
      RetrofitModule module,
      Provider<CallAdapter.Factory> adapterProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(
        module, adapterProvider, converterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(
      RetrofitModule module,
      Provider<CallAdapter.Factory> adapterProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // The three Providers are queried on every call, left to right as the arguments are written.
    // Nothing is kept between calls, so repeated get() calls reach the module again.
    return proxyProvideRetrofit(
        module,
        adapterProvider.get(),
        converterFactoryProvider.get(),
        okHttpClientProvider.get());
  }

  /**
   * Entry point for callers that already hold the three resolved values and want the module's
   * Retrofit without going through Providers.
   */
  public static Retrofit proxyProvideRetrofit(
      RetrofitModule instance,
      CallAdapter.Factory adapter,
      GsonConverterFactory converterFactory,
      OkHttpClient okHttpClient) {
    // A null from provideRetrofit becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(adapter, converterFactory, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, adapterProvider, converterFactoryProvider, okHttpClientProvider);
  }
}
