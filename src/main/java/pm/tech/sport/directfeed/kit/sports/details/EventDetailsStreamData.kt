/*
 * Requests a forced video-stream check for events that are not prematch and exposes the
 * repository's stream-change trigger. An atomic flag blocks new requests while one is pending,
 * until the repository's completion callback clears it.
 */
package pm.tech.sport.directfeed.kit.sports.details

import java.util.concurrent.atomic.AtomicBoolean

import pm.tech.sport.codegen.RichEventEntity
import pm.tech.sport.codegen.Stage
import pm.tech.sport.directfeed.data.videostream.VideoStreamingRepository

import tech.pm.rxlite.api.Observable

class EventDetailsStreamData internal constructor(
    private val videoStreamingRepository: VideoStreamingRepository
) {

    private val isLoaded = AtomicBoolean()

    fun loadIfEventsHaveStreams(richEvent: RichEventEntity) {
        // Prematch events never start a stream load.
        if (richEvent.value.stage != Stage.PREMATCH) {
            if (!isLoaded.get()) {
                isLoaded.set(true)
                // allow another load once the repository reports completion
                videoStreamingRepository.forceLoadIfEventHaveStream(richEvent.key.id) {
                    isLoaded.set(false)
                }
            }
        }
    }

    fun observeEventsWithStreamTrigger(): Observable<Any> {
        return videoStreamingRepository.observeEventsWithStreamTrigger()
    }
}
