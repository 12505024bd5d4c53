package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Settings model
 */
data class VipSettingsDTO (

        /**
         * Whether VIP is available
         */
        @SerializedName("vipAvailability")
        val vipAvailability: Boolean = false,

        @SerializedName("vipLoyaltyProgramAvailability")
        val vipLoyaltyProgramAvailability: Boolean = false,

        @SerializedName("vipTopBarBadgeAvailability")
        val vipTopBarBadgeAvailability: Boolean = false,

        @SerializedName("vipProgressAvailability")
        val vipProgressAvailability: Boolean = false,

        @SerializedName("vipShopTooltip")
        val vipShopTooltip: String = "",

        @SerializedName("vipPlayersRatingTooltipURL")
        val vipPlayersRatingTooltipURL: String = ""

)
