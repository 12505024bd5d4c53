/*
 * Supplies a GemsPromoService, obtained from RetrofitModule.provideEuroService using a Retrofit
 * pulled from the provider on each get(). The binding is for the type GemsPromoService even though
 * the module method carries a different name, and no result is cached between calls.
 */
package com.tordedor.data.di;

import com.tordedor.data.gems.GemsPromoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideEuroServiceFactory implements Factory<GemsPromoService> {
  private final RetrofitModule module;

  /**
   * Resolved only when get() or provideInstance runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideEuroServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GemsPromoService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RetrofitModule_ProvideEuroServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideEuroServiceFactory(module, retrofitProvider);
  }

  public static GemsPromoService provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideEuroService(module, retrofitProvider.get());
  }

  /**
   * Rejects a null return with a NullPointerException, so injection sites never receive null.
   */
  public static GemsPromoService proxyProvideEuroService(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideEuroService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
