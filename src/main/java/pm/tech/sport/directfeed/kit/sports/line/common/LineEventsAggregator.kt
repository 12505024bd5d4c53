/*
 * Builds an observable of one sport's line events for a time filter, reading either the live feed
 * or the feed narrowed to the filter's time range. Each emitted tree first starts video-stream and
 * head-to-head loads for its events. It is then joined through trigger with the favorite,
 * selected-outcome, video and head-to-head change streams, and mapped to SportEvents.
 */
package pm.tech.sport.directfeed.kit.sports.line.common

import pm.tech.sport.bets_info.OutcomesCenter
import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.config.settings.config.markets.TimeFilter
import pm.tech.sport.dfapi.api.DFApi
import pm.tech.sport.dfapi.data.h2h.H2HForLine
import pm.tech.sport.dfapi.tools.FromParentToChildren
import pm.tech.sport.directfeed.data.videostream.VideoStreamingKey
import pm.tech.sport.directfeed.data.videostream.VideoStreamingRepository
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteRepository
import pm.tech.sport.directfeed.kit.sports.line.SportEvents
import pm.tech.sport.directfeed.kit.sports.line.common.mappers.SportEventsMapper
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.distinctUnitChange
import tech.pm.rxlite.api.doOnNext
import tech.pm.rxlite.api.map
import tech.pm.rxlite.api.trigger

class LineEventsAggregator internal constructor(
    private val dfApi: DFApi,
    private val sportEventsMapper: SportEventsMapper,
    private val favoriteRepository: FavoriteRepository,
    private val outcomesCenter: OutcomesCenter,
    private val h2HForLine: H2HForLine,
    private val videoStreamingRepository: VideoStreamingRepository,
) {

    /**
     * Walks three child levels down from the sport to reach event nodes; a null tree yields no
     * stream request and an empty H2H loop.
     */
    private fun loadVideoStreamInfoForNewEvents(sportFromParentToChildren: FromParentToChildren?) {
        // sport -> categories -> tournaments -> events
        val events = sportFromParentToChildren
            ?.children
            ?.flatMap { it.children }
            ?.flatMap { it.children }

        // Only nodes whose parent is an EventEntity count, each keyed by id and current stage, and
        // all keys go to the repository in one call.
        val eventsKeys = events
            ?.mapNotNull { it.parent as? EventEntity }
            ?.mapNotNull { VideoStreamingKey(it.key.id, it.value.stage) }
        eventsKeys?.let { videoStreamingRepository.loadIfEventsHaveStreams(it) }

        val eventsForH2HList = events
            ?.mapNotNull { it.parent as? EventEntity }
            ?.mapNotNull { it.key } ?: emptyList()
        // H2H data is requested separately for each event key.
        for (key in eventsForH2HList) {
            h2HForLine.loadBy(key)
        }
    }

    fun observeSportData(
        sportKey: SportKey,
        timeFilter: TimeFilter
    ): Observable<SportEvents> {
        val observable = when {
            timeFilter.isLive -> dfApi.observeLiveSport(sportKey)
            // A non-live filter without a time range fails before any subscription, because
            // prematch data comes from tournament observers.
            timeFilter.isLive.not() && timeFilter.timeRange == null -> {
                throw IllegalArgumentException("Prematch should observe tournaments, not all events")
            }
            timeFilter.timeRange != null -> dfApi.observeSportByTimeFilter(sportKey, timeFilter.timeRange!!)
            else -> throw IllegalArgumentException("Filters with time should have time ranges assigned to them")
        }

        // Because doOnNext sits upstream of trigger, loads start for each tree the feed emits.
        val triggers = observable
            .doOnNext(::loadVideoStreamInfoForNewEvents)
            .trigger(
                favoriteRepository.observeFavoriteChangeEvent(),
                outcomesCenter.observeSelectedOutcomeChanges(),
                videoStreamingRepository.observeEventsWithStreamTrigger(),
                h2HForLine.observeNewH2HTrigger()
            )

        // A null tree maps to an empty SportEvents for the requested sport, so the mapper never
        // receives null.
        return triggers
            .map { children ->
                children?.let { sportEventsMapper.map(it) } ?: SportEvents(sportKey, emptyList())
            }
            .distinctUnitChange()
    }
}
