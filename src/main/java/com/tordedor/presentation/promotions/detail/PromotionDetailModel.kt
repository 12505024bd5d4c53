/*
 * Passes accept and cancel requests for a campaign id straight to the injected CampaignService and
 * returns its Completable unchanged, for the presenter to schedule.
 */
package com.tordedor.presentation.promotions.detail

import com.tordedor.data.promotions.campaign.CampaignService
import io.reactivex.Completable
import javax.inject.Inject

class PromotionDetailModel @Inject constructor(private val campaignService: CampaignService) {

  fun acceptCampaign(campaignId: Long): Completable = campaignService.acceptCampaign(campaignId)

  fun cancelCampaign(campaignId: Long): Completable = campaignService.cancelCampaign(campaignId)
}
