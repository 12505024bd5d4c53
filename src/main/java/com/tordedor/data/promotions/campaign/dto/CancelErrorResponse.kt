/*
 * Holds the error body of a cancel call as parsed by Gson; every field stays null when its key is
 * missing.
 */
package com.tordedor.data.promotions.campaign.dto

import com.google.gson.annotations.SerializedName

data class CancelErrorResponse(
    @SerializedName("errorKind")
    val errorKind: String? = null,
    @SerializedName("errorCode")
    val errorCode: Int? = null,
    @SerializedName("parameters")
    val parameters: String? = null,
    @SerializedName("message")
    val message: String? = null
)
