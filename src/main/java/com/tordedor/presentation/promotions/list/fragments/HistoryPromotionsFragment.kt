/*
 * The history tab: it lists campaigns with CANCELED or COMPLETED status.
 */
package com.tordedor.presentation.promotions.list.fragments

import com.tordedor.data.promotions.campaign.Campaign

/**
 * Finished campaigns.
 */
class HistoryPromotionsFragment : BasePromotionsChildFragment() {

    override val statuses = listOf(Campaign.Status.CANCELED, Campaign.Status.COMPLETED)

    companion object {
        fun newInstance() = HistoryPromotionsFragment()
    }
}
