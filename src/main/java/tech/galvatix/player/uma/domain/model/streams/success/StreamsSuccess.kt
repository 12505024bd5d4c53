/*
 * Exposes the live-stream and balancer blocks of a stream response, each nullable.
 */
package tech.galvatix.player.uma.domain.model.streams.success

internal interface StreamsSuccess {
    val liveStreams: LiveStreams?
    val videoBalancer: VideoBalancer?
}
