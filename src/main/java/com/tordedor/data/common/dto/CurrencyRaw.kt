/*
 * Currency record read by Gson, with each property filled from the JSON key named in its
 * annotation.
 */
package com.tordedor.data.common.dto

import com.google.gson.annotations.SerializedName

data class CurrencyRaw(
    @SerializedName("id")
    val id: Int,
    @SerializedName("isoCode")
    val isoCode: String,
    @SerializedName("longName")
    val longName: String,
    @SerializedName("shortName")
    val shortName: String
)
