/*
 * Gson model that maps the JSON field sportKey onto a nullable sportId, which is null when the
 * field is missing.
 */
package com.tordedor.domain.campaign

import com.google.gson.annotations.SerializedName

data class SportDeeplinkModel(
    @SerializedName("sportKey")
    val sportId: String? = null
)
