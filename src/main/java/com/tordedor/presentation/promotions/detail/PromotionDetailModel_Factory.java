/*
 * Supplies PromotionDetailModel instances for Dagger, built from one CampaignService provider.
 * get() forwards to provideInstance, which builds a new model around the service that the provider
 * returns at that moment.
 */
package com.tordedor.presentation.promotions.detail;

import com.tordedor.data.promotions.campaign.CampaignService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionDetailModel_Factory implements Factory<PromotionDetailModel> {
  public final Provider<CampaignService> campaignServiceProvider;

  public PromotionDetailModel_Factory(Provider<CampaignService> campaignServiceProvider) {
    this.campaignServiceProvider = campaignServiceProvider;
  }

  @Override
  public PromotionDetailModel get() {
    return provideInstance(campaignServiceProvider);
  }

  /**
   * Reads the provider once and passes the service straight into the model's constructor. Every
   * call builds a new model.
   */
  public static PromotionDetailModel provideInstance(
      Provider<CampaignService> campaignServiceProvider) {
    return new PromotionDetailModel(campaignServiceProvider.get());
  }

  public static PromotionDetailModel_Factory create(
      Provider<CampaignService> campaignServiceProvider) {
    return new PromotionDetailModel_Factory(campaignServiceProvider);
  }

  /**
   * Builds the model from a service the caller already has, without going through a provider.
   */
  public static PromotionDetailModel newPromotionDetailModel(CampaignService campaignService) {
    return new PromotionDetailModel(campaignService);
  }
}
