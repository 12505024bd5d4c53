/*
 * Gson request body for a login call, carrying a numeric id plus region, locale and currency
 * strings.
 */
package com.tordedor.data.gems.dto

import com.google.gson.annotations.SerializedName

data class GemsLoginRequest(
    @SerializedName("id") val id: Long,
    @SerializedName("region") val region: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("currency") val currency: String
)
