/*
 * Provides OkHttpClient from ApmCoreModule; ApmCoreModule_ProvideRetrofitFactory takes a
 * Provider<OkHttpClient> and calls it once for each Retrofit it builds.
 */
package tech.pm.apm.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ApmCoreModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Must be non-null, because get() calls provideOkHttpClient on it directly.
   */
  public final ApmCoreModule module;

  public ApmCoreModule_ProvideOkHttpClientFactory(ApmCoreModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static ApmCoreModule_ProvideOkHttpClientFactory create(ApmCoreModule module) {
    return new ApmCoreModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(ApmCoreModule instance) {
    // Throws NullPointerException here if the module yields no client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
