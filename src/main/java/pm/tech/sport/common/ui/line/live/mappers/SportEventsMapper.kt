/*
 * Flattens a sport's live events into one list of rows. Each tournament gets a header row built by
 * TournamentMapper, followed by its event rows built by LineEventOverviewMapper, and both are
 * tagged with the LIVE favorite source. Tournaments and events are each ordered with sortForLive
 * before mapping.
 */
package pm.tech.sport.common.ui.line.live.mappers

import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.live.mappers.sorters.sortForLive
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource
import pm.tech.sport.directfeed.kit.sports.line.CategoryEvents
import pm.tech.sport.directfeed.kit.sports.line.SportEvents
import pm.tech.sport.directfeed.kit.sports.line.TournamentEvents
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class SportEventsMapper internal constructor(
    private val lineEventOverviewMapper: LineEventOverviewMapper,
    private val tournamentMapper: TournamentMapper,
) {

    /**
     * Each tournament is paired with its category, so tournaments from all categories are sorted
     * together while each header still knows its category.
     */
    internal fun map(sportEvents: SportEvents): List<EventOverviewUiModel> {
        return sportEvents
            .categoryEvents
            .flatMap { category -> category.tournamentEvents.map { it to category } }
            .sortForLive()
            .flatMap { (tournament, category) ->
                flatMapTournaments(tournament, category, sportEvents)
            }
    }

    private fun flatMapTournaments(
        tournamentEvents: TournamentEvents,
        categoryEvents: CategoryEvents,
        sportEvents: SportEvents,
    ): List<EventOverviewUiModel> {
        // A tournament with no events yields nothing, so no header is shown without rows below it.
        return if (tournamentEvents.events.isNotEmpty()) {
            listOf(
                tournamentMapper.map(
                    tournamentEvents,
                    categoryEvents,
                    sportEvents,
                    place = FavoriteEventSource.LIVE,
                )
            ) + mapEvents(tournamentEvents.events)
        } else {
            emptyList()
        }
    }

    private fun mapEvents(events: List<LineEvent>): List<EventOverviewUiModel> {
        return lineEventOverviewMapper.map(events.sortForLive(), source = FavoriteEventSource.LIVE)
    }
}
