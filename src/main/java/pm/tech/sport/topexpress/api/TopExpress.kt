/*
 * Gson model pairing a sport id with its ranked express entries.
 */
package pm.tech.sport.topexpress.api

import com.google.gson.annotations.SerializedName

data class TopExpress(
    @SerializedName("id")
    val id: String,
    @SerializedName("data")
    val data: List<TopExpressData>,
)
