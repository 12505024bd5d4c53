/*
 * Builds the CampaignService for the dependency graph: get() pulls a Retrofit from the injected
 * provider and hands it to RetrofitModule.provideCampaignService. Nothing is cached here, so every
 * get() resolves Retrofit and calls the module again.
 */
package com.tordedor.data.di;

import com.tordedor.data.promotions.campaign.CampaignService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideCampaignServiceFactory implements Factory<CampaignService> {
  private final RetrofitModule module;

  /**
   * Resolved lazily: its get() runs only inside provideInstance, never at construction, so
   * creating this factory does not force Retrofit to be built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideCampaignServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CampaignService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RetrofitModule_ProvideCampaignServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideCampaignServiceFactory(module, retrofitProvider);
  }

  public static CampaignService provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideCampaignService(module, retrofitProvider.get());
  }

  /**
   * A null result from the module raises a NullPointerException with the message below instead of
   * reaching callers.
   */
  public static CampaignService proxyProvideCampaignService(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCampaignService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
