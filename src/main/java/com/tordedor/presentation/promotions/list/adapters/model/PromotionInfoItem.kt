package com.tordedor.presentation.promotions.list.adapters.model

import com.tordedor.data.cms.dto.Images
import com.tordedor.data.promotions.campaign.Campaign
import java.util.Date

/**
 * One campaign card; [campaign] is handed on to the detail screen.
 */
data class PromotionInfoItem(
    val campaign: Campaign,
    val campaignId: Long? = campaign.campaignId,
    val title: String? = campaign.title,
    val images: Images? = campaign.images,
    val progress: Double? = campaign.progress,
    val status: Campaign.Status? = campaign.status,
    val startDate: Date? = campaign.startDate,
    val endDate: Date? = campaign.endDate,
    val bonusAmount: Float? = campaign.bonusAmount,
    val bgColor: String? = campaign.bgColor
) : BasePromotionItem()
