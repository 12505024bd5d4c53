/*
 * Gson maps a status payload onto this class: flags, Float amounts, an Int player status and a
 * nested object whose currency string is one level down.
 */
package com.tordedor.data.promotions.vip_loyalty

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so keys missing from the JSON come out null;
 * acceptDate stays an unparsed string.
 */
data class VipLoyaltyProgramStatusResponse(
    @SerializedName("isAvailable")
    val isAvailable: Boolean? = null,
    @SerializedName("balance")
    val balance: Float? = null,
    @SerializedName("totalBonusAmount")
    val totalBonusAmount: Float? = null,
    @SerializedName("playerStatus")
    val playerStatus: Int? = null,
    @SerializedName("currency")
    val currency: VipLoyaltyProgramCurrencyResponse? = null,
    @SerializedName("isWithdrawalAllowed")
    val isWithdrawalAllowed: Boolean? = null,
    @SerializedName("minWithdrawalAmount")
    val minWithdrawalAmount: Float? = null,
    @SerializedName("acceptDate")
    val acceptDate: String? = null
)
