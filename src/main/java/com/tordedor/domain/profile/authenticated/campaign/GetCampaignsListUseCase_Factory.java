/*
 * Builds GetCampaignsListUseCase objects for Dagger's Factory interface from a campaign service
 * and a language repository. The two providers are held from construction. Each get() resolves
 * both providers and passes the results to the use case constructor, so every call yields a new
 * use case instance.
 */
package com.tordedor.domain.profile.authenticated.campaign;

import com.tordedor.data.promotions.campaign.CampaignService;
import com.tordedor.utils.LanguageAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCampaignsListUseCase_Factory implements Factory<GetCampaignsListUseCase> {
  public final Provider<CampaignService> campaignServiceProvider;

  public final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  public GetCampaignsListUseCase_Factory(Provider<CampaignService> campaignServiceProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    this.campaignServiceProvider = campaignServiceProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
  }

  @Override
  public GetCampaignsListUseCase get() {
    return provideInstance(campaignServiceProvider, languageAppRepositoryProvider);
  }

  /**
   * Wraps the providers without calling them; nothing is resolved until get() runs.
   */
  public static GetCampaignsListUseCase_Factory create(
      Provider<CampaignService> campaignServiceProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    return new GetCampaignsListUseCase_Factory(campaignServiceProvider, languageAppRepositoryProvider);
  }

  public static GetCampaignsListUseCase provideInstance(
      Provider<CampaignService> campaignServiceProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    // Java evaluates arguments left to right, so the campaign service is fetched before the
    // language repository.
    return new GetCampaignsListUseCase(campaignServiceProvider.get(), languageAppRepositoryProvider.get());
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static GetCampaignsListUseCase newGetCampaignsListUseCase(CampaignService campaignService,
      LanguageAppRepository languageAppRepository) {
    return new GetCampaignsListUseCase(campaignService, languageAppRepository);
  }
}
