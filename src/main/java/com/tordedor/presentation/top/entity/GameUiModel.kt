/*
 * Carries what one game entry needs: a required background URL, an optional placeholder drawable,
 * name, category and provider images, a discovery service and path, and analytics data.
 */
package com.tordedor.presentation.top.entity

import androidx.annotation.DrawableRes
import com.tordedor.data.discovery.DiscoveryServices

data class GameUiModel(
    val discoveryServices: DiscoveryServices,
    val discoveryPath: String,
    val backgroundImageUrl: String,
    @DrawableRes
    val placeHolderDrawableRes: Int?,
    val name: String?,
    val categoryImageUrl: String?,
    val providerImageUrl: String?,
    val analyticsModel: GameAnalyticsModel
)
