/*
 * Wraps a nullable currency string that Gson reads from the JSON key currency.
 */
package com.tordedor.data.promotions.vip_loyalty

import com.google.gson.annotations.SerializedName

data class VipLoyaltyProgramCurrencyResponse(
    @SerializedName("currency")
    val currency: String? = null
)
