/*
 * Builds CampaignContentMapper objects from twelve providers covering account, brand, remote
 * config and config data, AppsFlyer-related use cases, TV games discovery use cases, a
 * restricted-deposit dialog mapper, analytics and Gson. The constructor or create only stores the
 * providers, so creating the factory resolves nothing. Each get() goes through the static
 * provideInstance, which calls every provider once in parameter order and passes the twelve
 * results positionally to the constructor. newCampaignContentMapper is the direct route for
 * callers already holding all twelve objects, and it ignores the stored providers. Changing the
 * mapper's constructor means keeping all four parameter lists here in the same order.
 */
package com.tordedor.domain.campaign;

import com.google.gson.Gson;
import com.tordedor.data.brand.BrandRepository;
import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.appsflyer.SaveAppsFlyerQtagUseCase;
import com.tordedor.domain.appsflyer.SetAppsflyerNnBonusUseCase;
import com.tordedor.domain.appsflyer.SetAppsflyerProfileStatusUseCase;
import com.tordedor.domain.discovery.GetTvGamesDiscoveryPathUseCase;
import com.tordedor.domain.discovery.GetTvGamesDiscoveryServiceUseCase;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.presentation.payments.deposit.mapper.RestrictedDepositDialogModelMapper;
import com.tordedor.utils.AnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignContentMapper_Factory implements Factory<CampaignContentMapper> {
  /**
   * The twelve provider fields are public and final, set once in the constructor and never
   * reassigned, so each factory always builds from the same twelve providers.
   */
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<BrandRepository> brandRepositoryProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<SetAppsflyerNnBonusUseCase> setAppsflyerNnBonusUseCaseProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<SetAppsflyerProfileStatusUseCase> setAppsflyerProfileStatusUseCaseProvider;

  public final Provider<GetTvGamesDiscoveryPathUseCase> getTvGamesDiscoveryPathUseCaseProvider;

  public final Provider<GetTvGamesDiscoveryServiceUseCase> getTvGamesDiscoveryServiceUseCaseProvider;

  public final Provider<RestrictedDepositDialogModelMapper> restrictedDepositDialogModelMapperProvider;

  public final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  public final Provider<SaveAppsFlyerQtagUseCase> saveAppsFlyerQtagUseCaseProvider;

  /**
   * Resolved like the others, so the Gson handed to the mapper is whatever this provider returns
   * at build time; the factory keeps no Gson of its own.
   */
  public final Provider<Gson> gsonProvider;

  /**
   * The parameter order here must match the order in create, provideInstance and the mapper
   * constructor. No argument is checked, so a null provider is stored and only fails when get()
   * dereferences it.
   */
  public CampaignContentMapper_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SetAppsflyerNnBonusUseCase> setAppsflyerNnBonusUseCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SetAppsflyerProfileStatusUseCase> setAppsflyerProfileStatusUseCaseProvider,
      Provider<GetTvGamesDiscoveryPathUseCase> getTvGamesDiscoveryPathUseCaseProvider,
      Provider<GetTvGamesDiscoveryServiceUseCase> getTvGamesDiscoveryServiceUseCaseProvider,
      Provider<RestrictedDepositDialogModelMapper> restrictedDepositDialogModelMapperProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<SaveAppsFlyerQtagUseCase> saveAppsFlyerQtagUseCaseProvider,
      Provider<Gson> gsonProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.setAppsflyerNnBonusUseCaseProvider = setAppsflyerNnBonusUseCaseProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.setAppsflyerProfileStatusUseCaseProvider = setAppsflyerProfileStatusUseCaseProvider;
    this.getTvGamesDiscoveryPathUseCaseProvider = getTvGamesDiscoveryPathUseCaseProvider;
    this.getTvGamesDiscoveryServiceUseCaseProvider = getTvGamesDiscoveryServiceUseCaseProvider;
    this.restrictedDepositDialogModelMapperProvider = restrictedDepositDialogModelMapperProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.saveAppsFlyerQtagUseCaseProvider = saveAppsFlyerQtagUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CampaignContentMapper get() {
    // Each call builds a new mapper and resolves all twelve providers again; two calls mean
    // twenty-four provider calls and two distinct mappers.
    return provideInstance(accountManagerProvider, brandRepositoryProvider, remoteConfigRepositoryProvider, setAppsflyerNnBonusUseCaseProvider, configRepositoryProvider, setAppsflyerProfileStatusUseCaseProvider, getTvGamesDiscoveryPathUseCaseProvider, getTvGamesDiscoveryServiceUseCaseProvider, restrictedDepositDialogModelMapperProvider, analyticsEventsManagerProvider, saveAppsFlyerQtagUseCaseProvider, gsonProvider);
  }

  /**
   * Only wraps the providers in a new factory; no dependency is requested until get() is called on
   * it.
   */
  public static CampaignContentMapper_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SetAppsflyerNnBonusUseCase> setAppsflyerNnBonusUseCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SetAppsflyerProfileStatusUseCase> setAppsflyerProfileStatusUseCaseProvider,
      Provider<GetTvGamesDiscoveryPathUseCase> getTvGamesDiscoveryPathUseCaseProvider,
      Provider<GetTvGamesDiscoveryServiceUseCase> getTvGamesDiscoveryServiceUseCaseProvider,
      Provider<RestrictedDepositDialogModelMapper> restrictedDepositDialogModelMapperProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<SaveAppsFlyerQtagUseCase> saveAppsFlyerQtagUseCaseProvider,
      Provider<Gson> gsonProvider) {
    return new CampaignContentMapper_Factory(accountManagerProvider, brandRepositoryProvider, remoteConfigRepositoryProvider, setAppsflyerNnBonusUseCaseProvider, configRepositoryProvider, setAppsflyerProfileStatusUseCaseProvider, getTvGamesDiscoveryPathUseCaseProvider, getTvGamesDiscoveryServiceUseCaseProvider, restrictedDepositDialogModelMapperProvider, analyticsEventsManagerProvider, saveAppsFlyerQtagUseCaseProvider, gsonProvider);
  }

  /**
   * Takes the twelve dependencies already built, so the caller chooses and owns them; arguments
   * are positional and must follow the mapper constructor's order.
   */
  public static CampaignContentMapper newCampaignContentMapper(AccountManager accountManager,
      BrandRepository brandRepository, RemoteConfigRepository remoteConfigRepository,
      SetAppsflyerNnBonusUseCase setAppsflyerNnBonusUseCase, ConfigRepository configRepository,
      SetAppsflyerProfileStatusUseCase setAppsflyerProfileStatusUseCase,
      GetTvGamesDiscoveryPathUseCase getTvGamesDiscoveryPathUseCase,
      GetTvGamesDiscoveryServiceUseCase getTvGamesDiscoveryServiceUseCase,
      RestrictedDepositDialogModelMapper restrictedDepositDialogModelMapper,
      AnalyticsEventsManager analyticsEventsManager,
      SaveAppsFlyerQtagUseCase saveAppsFlyerQtagUseCase, Gson gson) {
    return new CampaignContentMapper(accountManager, brandRepository, remoteConfigRepository, setAppsflyerNnBonusUseCase, configRepository, setAppsflyerProfileStatusUseCase, getTvGamesDiscoveryPathUseCase, getTvGamesDiscoveryServiceUseCase, restrictedDepositDialogModelMapper, analyticsEventsManager, saveAppsFlyerQtagUseCase, gson);
  }

  public static CampaignContentMapper provideInstance(
      Provider<AccountManager> accountManagerProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SetAppsflyerNnBonusUseCase> setAppsflyerNnBonusUseCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SetAppsflyerProfileStatusUseCase> setAppsflyerProfileStatusUseCaseProvider,
      Provider<GetTvGamesDiscoveryPathUseCase> getTvGamesDiscoveryPathUseCaseProvider,
      Provider<GetTvGamesDiscoveryServiceUseCase> getTvGamesDiscoveryServiceUseCaseProvider,
      Provider<RestrictedDepositDialogModelMapper> restrictedDepositDialogModelMapperProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<SaveAppsFlyerQtagUseCase> saveAppsFlyerQtagUseCaseProvider,
      Provider<Gson> gsonProvider) {
    // Arguments are evaluated left to right, so the account manager provider is called first and
    // the Gson provider twelfth. If, for example, the fifth provider for the config repository
    // throws, providers six to twelve are never called, the first four results are discarded, and
    // no mapper is built.
    return new CampaignContentMapper(accountManagerProvider.get(), brandRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), setAppsflyerNnBonusUseCaseProvider.get(), configRepositoryProvider.get(), setAppsflyerProfileStatusUseCaseProvider.get(), getTvGamesDiscoveryPathUseCaseProvider.get(), getTvGamesDiscoveryServiceUseCaseProvider.get(), restrictedDepositDialogModelMapperProvider.get(), analyticsEventsManagerProvider.get(), saveAppsFlyerQtagUseCaseProvider.get(), gsonProvider.get());
  }
}
