/*
 * Gson model of a single live casino bet; amounts stay strings, and every field but the id has a
 * null default.
 */
package com.tordedor.data.casino

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class CasinoBetResponse(
    @SerializedName(value = "id") val id: Long?,
    @SerializedName(value = "createdOn") val createdOn: DateTime? = null,
    @SerializedName(value = "betSum") val betSum: String? = null,
    @SerializedName(value = "profit") val profit: String? = null,
    @SerializedName(value = "gameName") val gameName: String? = null
)
