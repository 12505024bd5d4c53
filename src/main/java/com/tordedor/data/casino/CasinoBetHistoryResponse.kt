/*
 * Gson model of one page of live casino bet history with its next-page tag.
 */
package com.tordedor.data.casino

import com.google.gson.annotations.SerializedName

data class CasinoBetHistoryResponse(

    @SerializedName(value = "nextTag")
    val nextTag: Int? = null,

    @SerializedName(value = "items")
    val items: List<CasinoBetResponse>? = null
)
