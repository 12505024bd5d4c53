/*
 * Flattens found events into one search list: a sport header, then for each of its tournaments a
 * tournament header followed by that tournament's event rows. groupBy keeps groups in order of
 * first appearance, so sports and tournaments follow the input order. Each display model is built
 * through the sport data repository. Each event row keeps its index in the input list for display
 * and analytics.
 */
package tech.pm.ams.search.ui.mapper

import tech.pm.ams.search.data.analytics.entity.EventAnalyticModel
import tech.pm.ams.search.data.sport.SearchSportDataRepository
import tech.pm.ams.search.domain.EventDomainModel
import tech.pm.ams.search.ui.entity.EventUiModel
import tech.pm.ams.search.ui.entity.SearchItemUiModel
import tech.pm.ams.search.ui.entity.SportUiModel
import tech.pm.ams.search.ui.entity.TournamentUiModel

class SearchMapper(
    private val sportDataRepository: SearchSportDataRepository
) {
    fun map(eventsList: List<EventDomainModel>): List<SearchItemUiModel> {
        val results = ArrayList<SearchItemUiModel>()

        // grouping from top to bottom
        val sportToEventsMap = eventsList.groupBy { it.lineEvent.sport }
        sportToEventsMap.forEach { (sport, eventsDomain) ->
            val sportOverview = sportDataRepository.mapSport(sport.data.id)
            results.add(
                SportUiModel(
                    title = sportOverview.title,
                    iconUrl = sportOverview.iconUrl,
                    color = sportOverview.colorInt,
                )
            )

            val tournamentToEventsMap = eventsDomain.groupBy { it.lineEvent.tournament }
            tournamentToEventsMap.forEach { (tournament, tI) ->
                val tCategory = tI.firstOrNull()?.lineEvent?.category
                // The category comes from the group's first event only. A tournament that is null
                // or lacks a category is dropped with all its events, but its sport header stays;
                // for example, a sport whose events all lack a tournament yields a lone header.
                if (tournament != null && tCategory != null) {
                    results.add(
                        TournamentUiModel(
                            sportDataRepository.mapTournament(tournament, tCategory, sport)
                        )
                    )

                    // indexOf returns the first equal element, so duplicate events share one
                    // position, and each lookup scans the whole input list.
                    tI.forEach { event ->
                        val position = eventsList.indexOf(event)
                        results.add(
                            EventUiModel(
                                eventOverviewUiModel = sportDataRepository.mapEvent(
                                    lineEvent = event.lineEvent,
                                    positionIndex = position
                                ),
                                eventAnalyticModel = EventAnalyticModel(
                                    positionIndex = position,
                                    eventId = event.lineEvent.key.id,
                                    eventName = event.lineEvent.name,
                                    sportId = event.lineEvent.sport.data.id,
                                    eventStage = event.lineEvent.stage.name,
                                    requestId = event.requestId
                                )
                            )
                        )
                    }
                }
            }
        }
        return results
    }
}
