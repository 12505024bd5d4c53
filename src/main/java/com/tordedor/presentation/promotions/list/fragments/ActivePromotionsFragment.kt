package com.tordedor.presentation.promotions.list.fragments

import com.tordedor.data.promotions.campaign.Campaign

/**
 * Campaigns the user can join or is taking part in.
 */
class ActivePromotionsFragment : BasePromotionsChildFragment() {

    override val statuses = listOf(
        Campaign.Status.OFFERED,
        Campaign.Status.PROLONGED,
        Campaign.Status.ACTIVE,
        Campaign.Status.ACCEPTED
    )

    companion object {
        fun newInstance() = ActivePromotionsFragment()
    }
}
