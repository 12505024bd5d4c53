/*
 * Groups the live-stream sources from the hds and hls JSON keys; only the hls entries are typed,
 * as Hls.
 */
package tech.galvatix.player.uma.domain.model.streams.success

import tech.galvatix.player.uma.domain.model.option.success.Hls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class LiveStreams(
    @Expose @SerializedName("hds")
    val hds: Array<Any>?,

    @Expose @SerializedName("hls")
    val hlsArray: Array<Hls>?,
)
