/*
 * Builds the Retrofit GsonConverterFactory from a Gson instance, unlike the service factories
 * here, which depend on Retrofit. get() resolves Gson from its provider and passes it to
 * RetrofitModule.provideGsonConverterFactory, doing so again on each call since nothing is cached.
 */
package com.tordedor.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final RetrofitModule module;

  /**
   * Gson is fetched only inside provideInstance, so constructing this factory does not create a
   * Gson.
   */
  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideGsonConverterFactoryFactory(RetrofitModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideInstance(module, gsonProvider);
  }

  public static RetrofitModule_ProvideGsonConverterFactoryFactory create(RetrofitModule module,
      Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideInstance(RetrofitModule module,
      Provider<Gson> gsonProvider) {
    return proxyProvideGsonConverterFactory(module, gsonProvider.get());
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null for the
   * converter factory.
   */
  public static GsonConverterFactory proxyProvideGsonConverterFactory(RetrofitModule instance,
      Gson gson) {
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
