/*
 * Wraps the JSON "items" array as a nullable, untyped list.
 */
package tech.pm.apm.core.network.entity

import com.google.gson.annotations.SerializedName

data class BetHistoryResponse(
    @SerializedName("items") val historyItems: List<Any>? = null
)
