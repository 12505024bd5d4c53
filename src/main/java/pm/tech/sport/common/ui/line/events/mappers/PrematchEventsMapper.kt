/*
 * Builds the prematch list. Events are split by type, with matches and races first and outrights
 * after. Each group is laid out as day headers, each followed by that day's events. mapEvents
 * sorts, groups by day and inserts the headers, then passes each event to
 * PrematchEventOverviewMapper with a running favorite position.
 */
package pm.tech.sport.common.ui.line.events.mappers

import pm.tech.sport.codegen.Type
import pm.tech.sport.common.formatter.TimeFormatter
import pm.tech.sport.common.ui.line.events.models.DataOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteAnalyticData
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class PrematchEventsMapper(
    private val prematchEventOverviewMapper: PrematchEventOverviewMapper,
    private val timeEventFormatter: TimeFormatter
) {

    private fun mapEvents(events: List<LineEvent>, source: FavoriteEventSource): List<EventOverviewUiModel> {
        // Counts mapped events across all days of one call, so headers take no position. It starts
        // at zero on each call, so outright positions begin again at 0.
        var counter = 0
        // Events without a start time are dropped, which keeps the !! below from failing. Sorting
        // first lets groupBy, which keeps first-seen order, list days in start order.
        val filteredMatchesDate = events.filter { it.eventData.startTime != null }.sortedBy { it.eventData.startTime }
        val eventsDay: Map<String, List<LineEvent>> =
            filteredMatchesDate.groupBy { timeEventFormatter.formatEventDay(it.eventData.startTime!!) }

        val mappedEvents = mutableListOf<EventOverviewUiModel>()
        // For Mon 10:00, Mon 18:00 and Tue 09:00 this yields [Mon header, e1, e2, Tue header, e3]
        // with positions 0, 1, 2. Each header reuses the key of its day's first event.
        eventsDay.forEach { (key, value) ->
            val data = if (value.isEmpty()) {
                emptyList()
            } else {
                val dataOverviewModel = DataOverviewUiModel(
                    key = value.first().key,
                    date = key
                )
                val matches: List<EventOverviewUiModel> = value.map {
                    prematchEventOverviewMapper.map(it, FavoriteAnalyticData(source, position = counter++))
                }
                listOf(dataOverviewModel) + matches
            }
            mappedEvents.addAll(data)
        }
        return mappedEvents
    }

    fun map(events: List<LineEvent>, source: FavoriteEventSource): List<EventOverviewUiModel> {
        val groupByType = events.groupBy { it.type }

        // MATCH and RACE events form one block, so their days merge by start time. Other types are
        // not included.
        val matches: List<LineEvent> = (groupByType[Type.MATCH] ?: emptyList()) + (groupByType[Type.RACE] ?: emptyList())
        val mappedMatchEvents = mapEvents(matches, source)

        val outrights: List<LineEvent> = groupByType[Type.OUTRIGHTS] ?: emptyList()
        val mappedOutrightsEvents = mapEvents(outrights, source)

        return mappedMatchEvents + mappedOutrightsEvents
    }
}
