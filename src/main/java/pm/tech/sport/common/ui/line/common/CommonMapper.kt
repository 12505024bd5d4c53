/*
 * Turns line events into overview UI models, choosing a mapper from each event's stage: prematch
 * events go to the prematch mapper and live events to the live one. The list overload attaches
 * favorite analytics data, made of the source and the event's list index, to each event. It then
 * calls the single-event overload for each one.
 */
package pm.tech.sport.common.ui.line.common

import pm.tech.sport.codegen.Stage
import pm.tech.sport.common.ui.line.events.mappers.PrematchEventOverviewMapper
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.live.mappers.LineEventOverviewMapper
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteAnalyticData
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class CommonMapper(
    private val lineEventOverviewMapper: LineEventOverviewMapper,
    private val prematchEventOverviewMapper: PrematchEventOverviewMapper
) {

    fun map(
        lineEvent: LineEvent,
        favoriteData: FavoriteAnalyticData
    ): EventOverviewUiModel {
        return when (lineEvent.stage) {
            Stage.PREMATCH -> prematchEventOverviewMapper.map(lineEvent, favoriteData)
            Stage.LIVE -> lineEventOverviewMapper.map(lineEvent, favoriteData)
        }
    }

    fun map(
        lineEvents: List<LineEvent>,
        source: FavoriteEventSource
    ): List<EventOverviewUiModel> {
        // Position is the zero-based index in the given list, so the third event gets position 2.
        // An empty list gives an empty result.
        return lineEvents.mapIndexed { index, event ->
            map(
                lineEvent = event,
                favoriteData = FavoriteAnalyticData(
                    place = source,
                    position = index
                )
            )
        }
    }
}
