/*
 * Models the stream response body, which serves both as a StreamsSuccess, giving the balancer and
 * live-stream blocks, and as a LockScreen, giving the detail block.
 */
package tech.galvatix.player.uma.domain.model.streams

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import tech.galvatix.player.uma.domain.model.lockscreen.Detail
import tech.galvatix.player.uma.domain.model.lockscreen.LockScreen
import tech.galvatix.player.uma.domain.model.streams.success.LiveStreams
import tech.galvatix.player.uma.domain.model.streams.success.StreamsSuccess
import tech.galvatix.player.uma.domain.model.streams.success.VideoBalancer

/**
 * detail is a var that defaults to null, so Kotlin code can build a response without it and set it
 * later.
 */
internal class StreamResponse(
    @Expose @SerializedName("video_balancer")
    override val videoBalancer: VideoBalancer?,
    @Expose @SerializedName("live_streams")
    override val liveStreams: LiveStreams?,
    @Expose @SerializedName("detail")
    override var detail: Detail? = null
) : StreamsSuccess, LockScreen
