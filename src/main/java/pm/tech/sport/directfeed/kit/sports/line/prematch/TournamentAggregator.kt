/*
 * Builds the prematch line event list for one tournament. Tournament content for a key comes from
 * DFApi; each new value starts H2H loads per event and a stream check for all events, and is then
 * mapped by TournamentEventsMapper into LineEvent items tagged with a LineTournament. Streams for
 * favorite changes, selected outcomes, new H2H data and events with streams are passed as triggers
 * into the same chain. observableTournament exposes the raw tournament entity separately.
 */
package pm.tech.sport.directfeed.kit.sports.line.prematch

import pm.tech.sport.bets_info.OutcomesCenter
import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.TournamentEntity
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.dfapi.api.DFApi
import pm.tech.sport.dfapi.data.h2h.H2HForLine
import pm.tech.sport.dfapi.tools.FromParentToChildren
import pm.tech.sport.directfeed.data.videostream.VideoStreamingKey
import pm.tech.sport.directfeed.data.videostream.VideoStreamingRepository
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteRepository
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteState
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import pm.tech.sport.directfeed.kit.sports.line.common.LineTournament
import pm.tech.sport.directfeed.kit.sports.line.prematch.mappers.TournamentEventsMapper
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.distinctUnitChange
import tech.pm.rxlite.api.doOnNext
import tech.pm.rxlite.api.map
import tech.pm.rxlite.api.trigger

internal class TournamentAggregator(
        private val dfApi: DFApi,
        private val favoriteRepository: FavoriteRepository,
        private val outcomesCenter: OutcomesCenter,
        private val tournamentEventsMapper: TournamentEventsMapper,
        private val favoriteState: FavoriteState,
        private val h2HForLine: H2HForLine,
        private val videoStreamingRepository: VideoStreamingRepository
) {

    /**
     * Passes the key straight to DFApi and does no mapping.
     */
    fun observableTournament(key: TournamentKey): Observable<TournamentEntity> = dfApi.observable(key)

    fun observeTournament(key: TournamentKey): Observable<List<LineEvent>> {
        // loadAdditionalInfo runs in doOnNext before map, so H2H and stream loads are requested
        // before the list for that value is built.
        return dfApi.observeTournamentContentByKey(key)
                .distinctUnitChange()
                .doOnNext(::loadAdditionalInfo)
                .trigger(
                        favoriteRepository.observeFavoriteChangeEvent(),
                        outcomesCenter.observeSelectedOutcomeChanges(),
                        h2HForLine.observeNewH2HTrigger(),
                        videoStreamingRepository.observeEventsWithStreamTrigger()
                )
                .map {
                    // Null content yields an empty list through orEmpty. The category is always
                    // null here, and the tournament is looked up again on each emission, so its
                    // favorite flag matches the state at mapping time.
                    it?.let {
                        tournamentEventsMapper.map(
                                fromGameEventsToMarkets = it,
                                category = null,
                                tournament = getLineTournament(key)
                        )
                    }.orEmpty()
                }
    }

    /**
     * Null content skips all loading.
     */
    private fun loadAdditionalInfo(tournamentEntityEvents: FromParentToChildren?) {
        if (tournamentEntityEvents == null) return
        tournamentEntityEvents.children.forEach {
            // Children whose parent is not an EventEntity are skipped for H2H loading.
            val event = it.parent as? EventEntity ?: return@forEach
            h2HForLine.loadBy(eventKey = event.key)
        }
        // Stream loading is requested once for all events of the tournament, not once per event.
        videoStreamingRepository.loadIfEventsHaveStreams(
                videoStreamingKeys = tournamentEntityEvents.createVideoStreamingKeys()
        )
    }

    private fun FromParentToChildren.createVideoStreamingKeys(): List<VideoStreamingKey> =
            children.map {
                // Here every child's parent must be an EventEntity, or IllegalArgumentException is
                // thrown.
                val event = it.parent as? EventEntity
                        ?: throw IllegalArgumentException("Required value was null.")
                VideoStreamingKey(
                        eventId = event.key.id,
                        stage = event.value.stage
                )
            }

    /**
     * Returns null when the key is null or DFApi holds no entity for it.
     */
    private fun getLineTournament(tournamentKey: TournamentKey?): LineTournament? =
            dfApi.getOrNull(tournamentKey)?.run {
                LineTournament(
                        key,
                        value.name,
                        value.sortOrder,
                        favoriteState.isTournamentFavorite(key.id)
                )
            }
}
