/*
 * Builds the tournament row model for the favorites line from a tournament, its category and its
 * sport. The one public map call copies key and name, asks the sport contract for the category
 * icon, and reads favorite status from the repository and the visibility flag from remote config.
 * It also attaches an ExternalFavoriteItem so that a later toggle carries the sport id and name
 * along. Repository and config are read on every call, so each result reflects their state at that
 * moment.
 */
package tech.pm.ams.favorites.domain.usecase.mapper

import kotlinx.coroutines.ExperimentalCoroutinesApi
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.ui.line.events.models.TournamentOverviewUiModel
import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource
import pm.tech.sport.directfeed.kit.sports.line.common.LineCategory
import pm.tech.sport.directfeed.kit.sports.line.common.LineSport
import pm.tech.sport.directfeed.kit.sports.line.common.LineTournament
import tech.pm.ams.common.contracts.SportContract
import tech.pm.ams.favorites.data.persistence.FavoritesRepository
import tech.pm.ams.favorites.domain.contract.FavoritesRemoteConfigContract
import javax.inject.Inject

@ExperimentalCoroutinesApi
class FavoriteTournamentsMapper @Inject constructor(
    private val sportContract: SportContract,
    private val repository: FavoritesRepository,
    private val remoteConfig: FavoritesRemoteConfigContract,
) {

    fun map(
        lineTournament: LineTournament,
        lineCategory: LineCategory,
        lineSport: LineSport,
    ): TournamentOverviewUiModel = with(lineTournament) {
        // The sport id comes from the enclosing sport rather than the tournament and is used only
        // to tag the favorite item.
        val defaultSportId = lineSport.data.id
        val id = key

        TournamentOverviewUiModel(
            key = id,
            title = name,
            logoUrl = sportContract.getCategoryIconUrl(lineCategory.isoCode),
            isFavorite = repository.isFavorite(id.id),
            isFavoriteVisible = remoteConfig.favoriteTournamentsEnabled,
            favoriteModel = id.toFavoriteItem(
                defaultSportId,
                name,
            ),
        )
    }

    /**
     * Every item built here has FAVORITES as its source, whatever screen later shows the row.
     */
    private fun TournamentKey.toFavoriteItem(
        defaultSportId: String,
        name: String,
    ) = ExternalFavoriteItem.Tournament(
        id = id,
        place = FavoriteEventSource.FAVORITES,
        sportId = defaultSportId,
        name = name,
    )
}
