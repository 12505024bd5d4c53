/*
 * Builds observable lists of line events, either from a custom line query by category, tournament
 * and event keys or from a list of rich event keys. On each feed emission, each path starts
 * loading video stream availability and head-to-head data for the events it carries. The feed
 * stream is passed to trigger along with the favorite, selected-outcome, video-stream and
 * head-to-head change streams. The trigger result is then turned into LineEvent lists by the
 * mapper for that path.
 */
package pm.tech.sport.directfeed.kit.sports.external

import pm.tech.sport.bets_info.OutcomesCenter
import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.CustomlineEntity
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.RichEventEntity
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.dfapi.api.DFApi
import pm.tech.sport.dfapi.data.h2h.H2HForLine
import pm.tech.sport.dfapi.tools.FromParentToChildren
import pm.tech.sport.directfeed.data.videostream.VideoStreamingKey
import pm.tech.sport.directfeed.data.videostream.VideoStreamingRepository
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteRepository
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import pm.tech.sport.directfeed.kit.sports.line.common.mappers.LineRichEventMapper
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.doOnNext
import tech.pm.rxlite.api.map
import tech.pm.rxlite.api.trigger

class ExternalApi internal constructor(
    private val dfApi: DFApi,
    private val richEventMapper: LineRichEventMapper,
    private val favoriteRepository: FavoriteRepository,
    private val outcomesCenter: OutcomesCenter,
    private val h2HForLine: H2HForLine,
    private val videoStreamingRepository: VideoStreamingRepository,
    private val customLineMapper: CustomLineMapper,
) {

    /**
     * Returns an empty list when the entity, its value or its events are null, and drops entries
     * whose value or stage is null, so events {A: stage S, B: no value} give only
     * [VideoStreamingKey(A, S)].
     */
    private fun createVideoStreamingKeys(customLineEntity: CustomlineEntity?): List<VideoStreamingKey> {
        val events = customLineEntity?.value?.events

        return events
            .orEmpty()
            .mapNotNull { (eventKey, value) -> value?.stage?.let { stage -> VideoStreamingKey(eventKey, stage) } }
    }

    private fun loadAdditionalData(customLineEntity: CustomlineEntity?) {
        if (customLineEntity == null) return

        val streamingKeys = createVideoStreamingKeys(customLineEntity)
        // The stream repository is called only when at least one event has a stage.
        if (streamingKeys.isNotEmpty()) {
            videoStreamingRepository.loadIfEventsHaveStreams(streamingKeys)
        }
        // Head-to-head data is requested for every event, including those without a stage
        customLineEntity.value.events.forEach { event ->
            h2HForLine.loadBy(event)
        }
    }

    fun observeEvents(
        categoryKeys: List<CategoryKey>,
        tournamentKeys: List<TournamentKey>,
        eventKeys: List<EventKey>,
    ): Observable<List<LineEvent>> {
        // loadAdditionalData runs as a side effect before each custom line value reaches trigger.
        return trigger(
            dfApi.observableCustomLine(categoryKeys, tournamentKeys, eventKeys).doOnNext { loadAdditionalData(it) },
            favoriteRepository.observeFavoriteChangeEvent(),
            outcomesCenter.observeSelectedOutcomeChanges(),
            videoStreamingRepository.observeEventsWithStreamTrigger(),
            h2HForLine.observeNewH2HTrigger(),
        ).map(customLineMapper::map)
    }

    /**
     * Each parent must be a RichEventEntity, otherwise requireNotNull throws
     * IllegalArgumentException and the emission fails; unlike the custom line overload, every
     * event yields a key, with its stage taken as is.
     */
    private fun createVideoStreamingKeys(fromParentToChildren: List<FromParentToChildren>): List<VideoStreamingKey> {
        return fromParentToChildren
            .map { requireNotNull(it.parent as? RichEventEntity) }
            .map { richEvent -> VideoStreamingKey(richEvent.key.id, richEvent.value.stage) }
    }

    private fun loadAdditionalData(streamingKeys: List<VideoStreamingKey>) {
        if (streamingKeys.isEmpty()) return

        videoStreamingRepository.loadIfEventsHaveStreams(streamingKeys)
        // Head-to-head loading reuses the streaming keys, wrapping each event id back into a
        // RichEventKey.
        streamingKeys.forEach { streamingKey ->
            h2HForLine.loadBy(RichEventKey(streamingKey.eventId))
        }
    }

    fun observeEvents(keys: List<RichEventKey>): Observable<List<LineEvent>> {
        return trigger(
            dfApi.observeRichEventsByKeys(keys).doOnNext { loadAdditionalData(createVideoStreamingKeys(it)) },
            favoriteRepository.observeFavoriteChangeEvent(),
            outcomesCenter.observeSelectedOutcomeChanges(),
            videoStreamingRepository.observeEventsWithStreamTrigger(),
            h2HForLine.observeNewH2HTrigger(),
        ).map(richEventMapper::map)
    }
}
