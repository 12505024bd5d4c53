package tech.galvatix.player.uma.domain.model.option.success

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A live stream in HLS.
 */
class Hls(
    @Expose @SerializedName("url") val url: String? = null,
)

/**
 * A live stream in HDS, which the player does not play.
 */
class Hd(
    @Expose @SerializedName("url") val url: String? = null,
)
