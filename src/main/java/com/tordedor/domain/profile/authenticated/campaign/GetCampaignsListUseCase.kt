/*
 * Fetches the campaigns matching the given statuses, passing the app's current language along to
 * the campaign service.
 */
package com.tordedor.domain.profile.authenticated.campaign

import com.tordedor.data.promotions.campaign.Campaign
import com.tordedor.data.promotions.campaign.CampaignService
import com.tordedor.utils.LanguageAppRepository
import io.reactivex.Single
import javax.inject.Inject

class GetCampaignsListUseCase @Inject constructor(
    private val campaignService: CampaignService,
    private val languageAppRepository: LanguageAppRepository
) {
    /**
     * The language is read on each call, not at construction, so a change of app language applies
     * to the next request.
     */
    operator fun invoke(statuses: List<Campaign.Status>): Single<List<Campaign>> {
        return campaignService.getListOfPromotions(statuses,
            languageAppRepository.getAppLanguage())
    }
}
