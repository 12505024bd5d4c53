/*
 * Supplies a ScalarsConverterFactory from RetrofitModule.provideScalarsConverterFactory, which
 * takes no arguments, so the module reference is the only state held. Every get() goes through
 * provideInstance to the proxy method and calls the module method anew, because the result is not
 * cached here.
 */
package com.tordedor.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitModule_ProvideScalarsConverterFactoryFactory
    implements Factory<ScalarsConverterFactory> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideScalarsConverterFactoryFactory(RetrofitModule module) {
    this.module = module;
  }

  public static RetrofitModule_ProvideScalarsConverterFactoryFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideScalarsConverterFactoryFactory(module);
  }

  public static ScalarsConverterFactory provideInstance(RetrofitModule module) {
    return proxyProvideScalarsConverterFactory(module);
  }

  public static ScalarsConverterFactory proxyProvideScalarsConverterFactory(RetrofitModule instance) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideScalarsConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScalarsConverterFactory get() {
    return provideInstance(module);
  }
}
