/*
 * Holds the balancer address strings for this option payload, one per key (default, m3u8 and mpd),
 * each nullable.
 */
package tech.galvatix.player.uma.domain.model.option.success

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class VideoBalancer(
    @Expose @SerializedName("default")
    val default: String?,
    @Expose @SerializedName("m3u8")
    val m3u8: String?,
    @Expose @SerializedName("mpd")
    val mpd: String?
)
