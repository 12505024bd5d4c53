/*
 * Chooses which overview mapper renders a prematch line event. It also has a list form that gives
 * each event a favorite position. Events with outright participants go to
 * OutrightEventOverviewMapper, and every other event is mapped by LogoPrematchEventOverviewMapper
 * whatever its prematch layout.
 */
package pm.tech.sport.common.ui.line.events.mappers

import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.config.settings.config.markets.PrematchLayoutOverview
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteAnalyticData
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource
import pm.tech.sport.directfeed.kit.sports.details.entities.Participants
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class PrematchEventOverviewMapper(
    private val logoPrematchEventOverviewMapper: LogoPrematchEventOverviewMapper,
    private val outrightEventOverviewMapper: OutrightEventOverviewMapper
) {
    fun map(event: LineEvent, favoriteData: FavoriteAnalyticData): EventOverviewUiModel =
        when {
            // This branch is checked first, so an outright event goes to the outright mapper even
            // when its sport's layout is TOTAL.
            event.participants is Participants.Outrights -> {
                outrightEventOverviewMapper.map(event, favoriteData)
            }
            event.sport.data.prematchLayoutOverview == PrematchLayoutOverview.TOTAL -> {
                logoPrematchEventOverviewMapper.map(event, favoriteData)
            }
            else -> logoPrematchEventOverviewMapper.map(event, favoriteData)
        }

    /**
     * The position is the index in the given list, so events [a, b, c] get positions 0, 1 and 2.
     */
    fun map(events: List<LineEvent>, source: FavoriteEventSource): List<EventOverviewUiModel> =
        events.mapIndexed { index, event ->
            map(event, FavoriteAnalyticData(source, position = index))
        }
}
