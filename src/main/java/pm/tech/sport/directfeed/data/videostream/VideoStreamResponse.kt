/*
 * Gson target for a stream response. Every field is nullable and defaults to null, so JSON keys
 * that are absent leave null.
 */
package pm.tech.sport.directfeed.data.videostream

import com.google.gson.annotations.SerializedName

data class VideoStreamResponse(
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("providerId")
        val providerId: Int? = null,
        @SerializedName("videoId")
        val videoId: String? = null,
        @SerializedName("broadcastId")
        val broadcastId: String? = null
)
