/*
 * Tracks which events have video streams and signals observers when that set grows.
 * loadIfEventsHaveStreams marks new keys in checkedKeys, then asks the service in the background;
 * a successful reply is merged into eventsWithStreams and pushed as a snapshot through the
 * subject, while observers get only a change signal and then query doesEventHaveStream. Both sets
 * are synchronized because background requests write them while callers read. Nothing is requested
 * while the contract reports streaming unavailable.
 */
package pm.tech.sport.directfeed.data.videostream

import java.util.Collections
import java.util.LinkedHashSet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import pm.tech.sport.common.InternetConnectionCallback
import pm.tech.sport.dfapi.data.videostream.VideoStreamMapper
import pm.tech.sport.dfapi.data.videostream.VideoStreamService

import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.distinctUnitChange
import tech.pm.rxlite.api.map

internal class VideoStreamingRepository(
    private val videoStreamingContract: VideoStreamContract,
    private val videoStreamService: VideoStreamService,
    private val videoStreamMapper: VideoStreamMapper,
    private val internetConnectionCallback: InternetConnectionCallback
) {

    /**
     * Keys already sent for checking; they are removed only when a request fails with no
     * connection, so a failure while online is not retried.
     */
    private val checkedKeys = Collections.synchronizedSet<VideoStreamingKey>(LinkedHashSet())
    private val eventsWithStreams = Collections.synchronizedSet<String>(LinkedHashSet())

    /**
     * Seeded with an empty set so the subject holds a value before any reply arrives.
     */
    private val eventsWithStreamsSubject = BehaviorSubject<Set<String>>().also {
        it.onNext(emptySet())
    }

    private fun loadEventsWithAvailableStreams(videoStreamingKeys: Collection<VideoStreamingKey>) {
        makeRequest(videoStreamingKeys.map { it.eventId }) {
            // Without a connection the keys are forgotten so they can be checked again later
            if (!internetConnectionCallback.isInternetAvailable()) {
                checkedKeys.removeAll(videoStreamingKeys)
            }
        }
    }

    private fun makeRequest(eventIds: Collection<String>, onError: () -> Unit) {
        // GlobalScope ties the request to no caller's lifetime; a null eventsList leaves state
        // unchanged, and any exception goes to onError.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                videoStreamService.getEventsThatHaveStreams(AvailableEventsStreamsRequestBody(eventIds))
                    .eventsList
                    ?.let { saveEventsWithStreams(it) }
            } catch (e: Exception) {
                onError()
            }
        }
    }

    private fun saveEventsWithStreams(eventIds: Set<String>) {
        synchronized(eventsWithStreams) {
            eventsWithStreams.addAll(eventIds)
            // A snapshot: the trigger's distinct check tells it from the set emitted before.
            eventsWithStreamsSubject.onNext(eventsWithStreams.toSet())
        }
    }

    fun doesEventHaveStream(eventId: String) = eventsWithStreams.contains(eventId)

    fun forceLoadIfEventHaveStream(eventId: String, onError: () -> Unit) {
        if (!videoStreamingContract.isVideoStreamAvailable()) return
        if (!eventsWithStreams.contains(eventId)) {
            makeRequest(setOf(eventId), onError)
        }
    }

    suspend fun getStreamInfo(
        eventId: String,
        eventStreamsConfigInfo: EventStreamsConfigInfo
    ): VideoStreamModel? {
        return try {
            // Any exception from the service or the mapper yields null.
            videoStreamMapper.map(videoStreamService.getEventVideoStream(eventId, eventStreamsConfigInfo))
        } catch (e: Exception) {
            null
        }
    }

    fun loadIfEventsHaveStreams(videoStreamingKeys: Collection<VideoStreamingKey>) {
        if (!videoStreamingContract.isVideoStreamAvailable()) return
        // Example: keys {A, B} with A already checked give {B}; B is marked before the request, so
        // a repeat call meanwhile sends nothing.
        val keysToLoadEvents = videoStreamingKeys.toSet().minus(checkedKeys)
        checkedKeys.addAll(keysToLoadEvents)
        if (keysToLoadEvents.isEmpty()) return
        loadEventsWithAvailableStreams(keysToLoadEvents)
    }

    fun observeEventsWithStreamTrigger(): Observable<Any> {
        return eventsWithStreamsSubject.distinctUnitChange().map { it }
    }
}
