/*
 * Holds the default and json balancer strings of a stream response; StreamResponse imports this
 * one, not the same-named option model.
 */
package tech.galvatix.player.uma.domain.model.streams.success

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class VideoBalancer(
    @Expose @SerializedName("default")
    val default: String?,

    @Expose @SerializedName("json")
    val json: String?,
)
