/*
 * Declares what the sports module must supply: turning LineEvent data into UI models for events,
 * names, times, outcomes and sports, building category icon URLs and outcome click handlers, and
 * streaming live event lists.
 */
package tech.pm.ams.common.contracts

import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.SportOverviewUiModel
import pm.tech.sport.common.ui.line.events.holders.actions.EventViewHolderAction
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.EventTimeOverview
import pm.tech.sport.common.ui.line.events.models.OutcomesUiModel
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteAnalyticData
import pm.tech.sport.directfeed.kit.search.EventSubscriptions
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import tech.pm.rxlite.api.Observable

interface SportContract {

    fun mapEvent(
        lineEvent: LineEvent,
        favoriteAnalyticData: FavoriteAnalyticData
    ): EventOverviewUiModel

    fun mapEventName(lineEvent: LineEvent): String

    fun mapEventTime(lineEvent: LineEvent): EventTimeOverview

    fun mapOutcomes(lineEvent: LineEvent): OutcomesUiModel

    fun mapSport(sportId: String): SportOverviewUiModel

    fun getCategoryIconUrl(countryCode: String?): String

    /**
     * Returns a handler bound to the given betPlace, to be invoked with each
     * EventViewHolderAction.
     */
    fun createOutcomeClickCallback(
        betPlace: OutcomeNavigationPlace
    ): (action: EventViewHolderAction) -> Unit

    /**
     * Suspending, so it must be called from a coroutine or another suspend function.
     */
    suspend fun createSearchEventSubscription(): EventSubscriptions

    fun observeEvents(richEventKeys: List<RichEventKey>): Observable<List<LineEvent>>

    /**
     * Takes categories, tournaments and events as separate key lists and emits LineEvent lists for
     * them as an Observable.
     */
    fun observeFavoritesEvents(
        categories: List<CategoryKey>,
        tournaments: List<TournamentKey>,
        events: List<EventKey>
    ): Observable<List<LineEvent>>
}
