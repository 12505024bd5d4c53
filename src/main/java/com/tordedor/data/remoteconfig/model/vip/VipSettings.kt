/*
 * Four remote-config VIP flags that Gson reads by their SerializedName keys, each defaulting to
 * false, so a missing key leaves that feature off.
 */
package com.tordedor.data.remoteconfig.model.vip

import com.google.gson.annotations.SerializedName

data class VipSettings(

    @SerializedName("vipAvailability")
    val vipAvailability: Boolean = false,

    @SerializedName("vipLoyaltyProgramAvailability")
    val vipLoyaltyProgramAvailability: Boolean = false,


    @SerializedName("vipTopBarBadgeAvailability")
    val vipTopBarBadgeAvailability: Boolean = false,

    @SerializedName("vipProgressAvailability")
    val vipProgressAvailability: Boolean = false

)
