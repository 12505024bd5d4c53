/*
 * Supplies a Retrofit instance to Dagger by resolving four dependencies from their Providers and
 * passing them to RetrofitModule.providePwnedRetrofit. Control runs from get() to provideInstance,
 * which pulls each Provider once, and then to proxyProvidePwnedRetrofit, which calls the module
 * and rejects a null result. Unlike the factory for provideRetrofit, this one also requests a
 * ScalarsConverterFactory. No result is kept here, so each get() reaches the module method and all
 * four Providers again.
 */
package com.tordedor.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitModule_ProvidePwnedRetrofitFactory
    implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<CallAdapter.Factory> adapterProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvidePwnedRetrofitFactory(RetrofitModule module,
      Provider<CallAdapter.Factory> adapterProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static RetrofitModule_ProvidePwnedRetrofitFactory create(RetrofitModule module,
      Provider<CallAdapter.Factory> adapterProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvidePwnedRetrofitFactory(module, adapterProvider, gsonConverterFactoryProvider, scalarsConverterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(RetrofitModule module,
      Provider<CallAdapter.Factory> adapterProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Java evaluates the arguments left to right, so the Providers are queried in the order
    // adapter, Gson converter, scalars converter, HTTP client. An exception from one Provider
    // stops the later ones from being asked.
    return proxyProvidePwnedRetrofit(module, adapterProvider.get(), gsonConverterFactoryProvider.get(), scalarsConverterFactoryProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Takes values that are already resolved, so a caller that holds the four instances can build
   * the Retrofit without any Providers.
   */
  public static Retrofit proxyProvidePwnedRetrofit(RetrofitModule instance,
      CallAdapter.Factory adapter, GsonConverterFactory gsonConverterFactory,
      ScalarsConverterFactory scalarsConverterFactory, OkHttpClient okHttpClient) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so null never reaches a dependent. A non-null result is passed through
    // unchanged.
    return Preconditions.checkNotNull(instance.providePwnedRetrofit(adapter, gsonConverterFactory, scalarsConverterFactory, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, adapterProvider, gsonConverterFactoryProvider, scalarsConverterFactoryProvider, okHttpClientProvider);
  }
}
