/*
 * Holds the client details that VideoStreamContract.getEventStreamsConfigInfo returns, serialized
 * by Gson under the annotated keys.
 */
package pm.tech.sport.directfeed.data.videostream

import com.google.gson.annotations.SerializedName

data class EventStreamsConfigInfo(
        @SerializedName("country") val country: String,
        @SerializedName("domain") val domain: String,
        @SerializedName("userAgent") val userAgent: String,
        @SerializedName("userLocale") val userLocale: String,
        @SerializedName("screenWidth") val screenWidth: Int = 0,
        @SerializedName("screenHeight") val screenHeight: Int = 0,
        @SerializedName("platform") val platform: String = "natasha") {
}
