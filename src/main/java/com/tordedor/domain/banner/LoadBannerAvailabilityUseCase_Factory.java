/*
 * Builds LoadBannerAvailabilityUseCase objects from six providers: remote config, schedulers,
 * account manager, shared preferences, banner availability storage and campaign service. create or
 * the constructor only stores the providers. Nothing is resolved until get(), which delegates to
 * the static provideInstance, where each provider is called once per build.
 * newLoadBannerAvailabilityUseCase is the direct path for callers that already hold all six
 * dependencies, and it bypasses the stored providers entirely.
 */
package com.tordedor.domain.banner;

import com.tordedor.data.banner.BannerAvailabilityStorage;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.promotions.campaign.CampaignService;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadBannerAvailabilityUseCase_Factory implements Factory<LoadBannerAvailabilityUseCase> {
  /**
   * The six provider fields are public and final, assigned once in the constructor and never
   * replaced, so one factory always builds from the same providers.
   */
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<BannerAvailabilityStorage> bannerAvailabilityStorageProvider;

  public final Provider<CampaignService> campaignServiceProvider;

  /**
   * No argument is checked here; a null provider is stored as is and fails with a
   * NullPointerException only when get() reaches it.
   */
  public LoadBannerAvailabilityUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BannerAvailabilityStorage> bannerAvailabilityStorageProvider,
      Provider<CampaignService> campaignServiceProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.bannerAvailabilityStorageProvider = bannerAvailabilityStorageProvider;
    this.campaignServiceProvider = campaignServiceProvider;
  }

  @Override
  public LoadBannerAvailabilityUseCase get() {
    // Delegating to the static method gives the instance path and outside static callers one
    // shared construction sequence.
    return provideInstance(remoteConfigRepositoryProvider, schedulersProvider, accountManagerProvider, sharedPreferencesRepositoryProvider, bannerAvailabilityStorageProvider, campaignServiceProvider);
  }

  /**
   * Only wraps the providers; none of them is called until get() runs on the returned factory.
   */
  public static LoadBannerAvailabilityUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BannerAvailabilityStorage> bannerAvailabilityStorageProvider,
      Provider<CampaignService> campaignServiceProvider) {
    return new LoadBannerAvailabilityUseCase_Factory(remoteConfigRepositoryProvider, schedulersProvider, accountManagerProvider, sharedPreferencesRepositoryProvider, bannerAvailabilityStorageProvider, campaignServiceProvider);
  }

  /**
   * Takes ready-made dependencies; the factory fields and providers play no part, so the caller
   * owns every object passed in.
   */
  public static LoadBannerAvailabilityUseCase newLoadBannerAvailabilityUseCase(
      RemoteConfigRepository remoteConfigRepository, SchedulersProvider schedulersProvider,
      AccountManager accountManager, SharedPreferencesRepository sharedPreferencesRepository,
      BannerAvailabilityStorage bannerAvailabilityStorage, CampaignService campaignService) {
    return new LoadBannerAvailabilityUseCase(remoteConfigRepository, schedulersProvider, accountManager, sharedPreferencesRepository, bannerAvailabilityStorage, campaignService);
  }

  public static LoadBannerAvailabilityUseCase provideInstance(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BannerAvailabilityStorage> bannerAvailabilityStorageProvider,
      Provider<CampaignService> campaignServiceProvider) {
    // Java evaluates arguments left to right, so the remote config provider is called first and
    // the campaign service provider last; if, say, the third provider throws, the last three are
    // never called and no use case is built.
    return new LoadBannerAvailabilityUseCase(remoteConfigRepositoryProvider.get(), schedulersProvider.get(), accountManagerProvider.get(), sharedPreferencesRepositoryProvider.get(), bannerAvailabilityStorageProvider.get(), campaignServiceProvider.get());
  }
}
