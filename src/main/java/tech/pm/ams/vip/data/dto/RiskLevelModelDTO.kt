/*
 * Carries the integer status field parsed from a risk-level response.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName

data class RiskLevelModelDTO(
    @SerializedName("status")
    val status: Int? = null
)
