/*
 * Limits read from the restrictions endpoint. startDate is kept as a raw string, and any missing
 * key leaves null.
 */
package com.tordedor.data.profile.authenticated.cupis.dto

import com.google.gson.annotations.SerializedName

class CupisRestrictionsResponse {
    @SerializedName("maxMonth")
    val maxMonth: Int? = null

    @SerializedName("maxBet")
    val maxBet: Int? = null

    @SerializedName("startDate")
    val startDate: String? = null
}
