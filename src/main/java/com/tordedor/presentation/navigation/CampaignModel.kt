/*
 * Plain campaign data holder; every field except campaignPermanent may be null.
 */
package com.tordedor.presentation.navigation

data class CampaignModel(
    val campaignTypeString: String?,
    val campaignParameter: String?,
    val campaignPermanent: Boolean,
    val qtag: String?
)
