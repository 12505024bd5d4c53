package tech.galvatix.player.uma.domain.interactor

import tech.galvatix.player.uma.model.Stream

/**
 * Receives the fresh stream of a live content, found by polling its streams.
 */
internal interface StreamsProviderCallback {
    fun onStreamsFetched(stream: Stream)
}
