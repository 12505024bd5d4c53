package tech.pm.ams.parisearch.data.config.entity

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the config keep these defaults, so search stays off, with minCharsForRequest 2
 * and requestDelayMillis 500.
 */
data class PariSearchSettings(
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("minCharsForRequest") val minCharsForRequest: Int = 2,
    @SerializedName("requestDelayMillis") val requestDelayMillis: Long = 500L,
    @SerializedName("categories") val categories: List<PariSearchCategory> = listOf(),
    @SerializedName("discoveryServicesNames") val discoveryServicesNames: Map<String, String> = mapOf()
)
