/*
 * Gson model of one ranked express, with its bet count, its category and the outcomes it combines.
 */
package pm.tech.sport.topexpress.api

import com.google.gson.annotations.SerializedName

data class TopExpressData(
    @SerializedName("rank")
    val rank: Long,
    @SerializedName("betsCount")
    val betsCount: Int,
    @SerializedName("outcomes")
    val outcomes: List<TopExpressOutcome>,
    @SerializedName("category")
    val category: String,
)
