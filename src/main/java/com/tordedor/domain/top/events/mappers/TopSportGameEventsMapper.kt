/*
 * Turns a list of line events into top-widget groups, one per sport. Sports are ordered by the
 * preloaded sport sequence, and each sport's events by the preloaded event sequence. Each event
 * card combines a tournament header with the sport API's common mapping. Cards are memoized in a
 * concurrent map keyed by event, which the sport API empties on its invalidate-cache action.
 * Remote config decides whether a group ends with a more-events card and whether its future-events
 * button shows.
 */
package com.tordedor.domain.top.events.mappers

import com.tordedor.R
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.top.PreloadedEventsStorage
import com.tordedor.domain.top.events.TopLineEventsDataModel
import com.tordedor.presentation.top.entity.EventAnalyticsModel
import com.tordedor.presentation.top.entity.MoreEventsAnalyticsModel
import com.tordedor.presentation.top.entity.MoreEventsUiModel
import com.tordedor.presentation.top.entity.TopEventOverviewUiModel
import com.tordedor.presentation.top.entity.TopSportGameEventsUiModel

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import android.graphics.drawable.GradientDrawable

import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteAnalyticData
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class TopSportGameEventsMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val preloadedEventsStorage: PreloadedEventsStorage,
    private val tournamentMapper: TournamentMapper,
    private val remoteConfigRepository: RemoteConfigRepository
) {
    /**
     * Shared across calls and threads. An event equal to a cached key reuses the stored card, so
     * its tournament header, favorite data and analytics model stay as first built; only the sport
     * position is refreshed.
     */
    private val overviewCache = ConcurrentHashMap<LineEvent, TopEventOverviewUiModel>()

    init {
        SportComponent.api.observeInvalidateCacheActions()
            .subscribe {
                // Clears the whole cache on every invalidation emission, so the next mapToTop
                // rebuilds every card.
                overviewCache.clear()
            }
    }

    internal fun mapToTop(dataModel: TopLineEventsDataModel): List<TopSportGameEventsUiModel> {
        val sequence = preloadedEventsStorage.gameEventsSequence
        val sportsSequence: List<String?> = preloadedEventsStorage.sportsSequence

        // Events without a sport id are dropped. Sport ids missing from sportsSequence get index
        // -1 and sort ahead of listed ones, and sortedBy is stable, so among them the order of
        // first appearance is kept. E.g. events for sports b, a, c with sportsSequence [a, b] give
        // c, a, b with sportIndex 0, 1, 2.
        return dataModel.eventsList
            .mapNotNull { it.sport.data.id }
            .toSet()
            .distinct()
            .sortedBy { sportsSequence.indexOf(it) }
            .flatMapIndexed { sportIndex, sportId ->
                val sportUiModel = SportComponent.api.mapWithSportMapper(sportId)
                // Events are sorted by their key id's position in gameEventsSequence (again -1 for
                // unlisted ids), and eventIndex is the position after that sort.
                val gameEvents = dataModel.eventsList
                    .asSequence()
                    .filter {
                        it.sport.data.id == sportId
                    }
                    .sortedBy { sequence.indexOf(it.key.id) }
                    .mapIndexed { eventIndex, event ->
                        val overview = overviewCache[event] ?: TopEventOverviewUiModel(
                            eventTournamentUiModel = tournamentMapper.map(event),
                            eventOverviewUiModel = SportComponent.api.mapWithCommonMapper(
                                event,
                                FavoriteAnalyticData(FavoriteEventSource.TOP, sportIndex, eventIndex)
                            ),
                            sportAnalyticsPosition = sportIndex,
                            eventAnalyticsModel = EventAnalyticsModel(
                                eventId = event.key.id,
                                eventName = event.name,
                                sportId = event.sport.data.id,
                                eventStage = event.stage.name,
                                topWidgetModelId = dataModel.personalizationModel
                            )
                        )
                        // the cache and the caller both get the model with the current sport position
                        val current = overview.copy(sportAnalyticsPosition = sportIndex)
                        overviewCache[event] = current
                        current
                    }
                    .toList()
                    .let {
                        // The more-events card is appended after the last event card only when the
                        // sport has event cards and the remote flag is on.
                        if (it.isNotEmpty() && remoteConfigRepository.config.topWidgetSettings.sportEventsSettings.isFutureEventsCardAvailable) {
                            // The circle drawable is cast to GradientDrawable, tinted with the
                            // sport colour and given alpha 25 of 255, roughly 10% opacity.
                            val background = (
                                this.resourcesRepository.getDrawable(R.drawable.circle_background_drawable) as GradientDrawable
                                ).apply { setColor(sportUiModel.colorInt); alpha = 25 }
                            MoreEventsUiModel(
                                sportId = sportUiModel.id,
                                colorInt = sportUiModel.colorInt,
                                iconUrl = sportUiModel.iconUrl,
                                backgroundDrawable = background,
                                analyticsModel = MoreEventsAnalyticsModel(
                                    sportName = sportId,
                                    sportId = sportUiModel.id
                                )
                            ).let { more -> it + more }
                        } else {
                            it
                        }
                    }

                when {
                    // A sport yields one group when it has cards and none otherwise, so
                    // flatMapIndexed joins these zero-or-one-element lists. The button flag is
                    // read from remote config on every call.
                    gameEvents.isNotEmpty() -> TopSportGameEventsUiModel(
                        sportEventOverviewUiModel = sportUiModel,
                        isFutureEventsButtonVisible = remoteConfigRepository.config.topWidgetSettings.sportEventsSettings.isFutureEventsButtonAvailable,
                        gameEvents = gameEvents,
                        analyticsModel = MoreEventsAnalyticsModel(
                            sportName = sportId,
                            sportId = sportUiModel.id
                        )
                    )
                    else -> null
                }
                    .let { listOf(element = it) }
                    .filterNotNull()
            }
    }
}
