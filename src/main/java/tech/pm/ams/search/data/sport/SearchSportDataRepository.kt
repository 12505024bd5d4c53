/*
 * Turns line-feed sport data into overview UI models for search results, mostly by delegating to
 * SportContract. Events are mapped with search-sourced analytics data. Tournaments are built
 * locally from a SportContract category icon and SearchFavoriteContract favorite flags. It also
 * hands out the event subscription that SearchSportEventsRepository holds.
 */
package tech.pm.ams.search.data.sport

import pm.tech.sport.common.SportOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.TournamentOverviewUiModel
import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteAnalyticData
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource
import pm.tech.sport.directfeed.kit.sports.line.common.LineCategory
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import pm.tech.sport.directfeed.kit.sports.line.common.LineSport
import pm.tech.sport.directfeed.kit.sports.line.common.LineTournament

import tech.pm.ams.common.contracts.SportContract
import tech.pm.ams.search.data.favorites.SearchFavoriteContract

/**
 * Wraps SportContract for the search feature, with favorites state taken from SearchFavoriteContract.
 */
class SearchSportDataRepository(
    private val sportContract: SportContract,
    private val favoriteContract: SearchFavoriteContract
) {
    /**
     * SearchSportEventsRepository calls this from init only while it holds no subscription.
     */
    suspend fun createSearchEventSubscription() = sportContract.createSearchEventSubscription()
    fun getCategoryIconUrl(countryCode: String?): String = sportContract.getCategoryIconUrl(countryCode)
    /**
     * Both indexes default to null and pass into FavoriteAnalyticData as given, always tagged with
     * the SEARCH source.
     */
    fun mapEvent(
        lineEvent: LineEvent,
        sectionIndex: Int? = null,
        positionIndex: Int? = null
    ): EventOverviewUiModel = sportContract.mapEvent(
        lineEvent, FavoriteAnalyticData(
            FavoriteEventSource.SEARCH,
            sectionIndex,
            positionIndex
        )
    )

    fun mapSport(sportId: String): SportOverviewUiModel = sportContract.mapSport(sportId)
    /**
     * Built here rather than in SportContract: the sport id comes from lineSport and the icon from
     * the category's ISO code.
     */
    fun mapTournament(
        lineTournament: LineTournament,
        lineCategory: LineCategory,
        lineSport: LineSport
    ): TournamentOverviewUiModel {
        val sportId = lineSport.data.id
        val key = lineTournament.key
        val name = lineTournament.name
        val categoryIconUrl = sportContract.getCategoryIconUrl(lineCategory.isoCode)
        // The favorite item is keyed by the tournament key's id and tagged with FAVORITES as its
        // source, unlike mapEvent's SEARCH.
        val favoriteItem = ExternalFavoriteItem.Tournament(
            key.id,
            FavoriteEventSource.FAVORITES,
            sportId,
            name
        )
        // Favorite state and availability are read on every call, so each model reflects the
        // favorites at mapping time.
        return TournamentOverviewUiModel(
            key,
            name,
            categoryIconUrl,
            favoriteContract.isFavorite(key.id),
            favoriteContract.isFavoriteTournamentAvailable(),
            favoriteItem
        )
    }
}
