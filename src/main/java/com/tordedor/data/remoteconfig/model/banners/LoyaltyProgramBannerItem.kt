/*
 * Loyalty banner settings from remote config. Kotlin defaults turn both banners off and set the
 * bonus to LOYALTY_PROGRAM_BANNER_DEFAULT_BONUS_AMOUNT.
 */
package com.tordedor.data.remoteconfig.model.banners

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramBannerItem(
    @SerializedName("enableInBetHistory") val enableInBetHistory: Boolean = false,
    @SerializedName("enableInProfile") val enableInProfile: Boolean = false,
    @SerializedName("profileBannerBonusAmount") val profileBannerBonusAmount: Int =
        LOYALTY_PROGRAM_BANNER_DEFAULT_BONUS_AMOUNT
)
