package tech.pm.ams.favorites.domain.usecase.mapper

import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem
import pm.tech.sport.directfeed.kit.favorites.storage.SimpleFavoriteItem
import tech.pm.ams.favorites.data.analytics.entitiy.FavoritesEventAnalyticModel
import tech.pm.ams.favorites.data.analytics.entitiy.FavoritesTournamentAnalyticModel
import tech.pm.ams.favorites.domain.usecase.entity.ExtendedFavoriteModel
import tech.pm.ams.favorites.domain.usecase.entity.SimpleFavoriteModel
import javax.inject.Inject

/**
 * The when blocks have no else branch, so a new item subtype fails to compile until it is mapped
 * here.
 */
class FavoritesModelMapper @Inject constructor() {

    /**
     * Simple items carry only an id, so no analytics model is built for them.
     */
    fun map(item: SimpleFavoriteItem): SimpleFavoriteModel {
        return when (item) {
            is SimpleFavoriteItem.Category -> {
                SimpleFavoriteModel.Category(id = item.id)
            }
            is SimpleFavoriteItem.Tournament -> {
                SimpleFavoriteModel.Tournament(id = item.id)
            }
            is SimpleFavoriteItem.Event -> {
                SimpleFavoriteModel.Event(id = item.id)
            }
        }
    }

    fun map(item: ExternalFavoriteItem): ExtendedFavoriteModel {
        return when (item) {
            is ExternalFavoriteItem.Tournament -> {
                with(item) {
                    // The same id goes into both the model and its analytics payload. The
                    // analytics source follows the place set on the item.
                    ExtendedFavoriteModel.Tournament(
                        id = id,
                        favoritesTournamentAnalyticModel =
                        FavoritesTournamentAnalyticModel(
                            source = place.source,
                            sportID = sportId,
                            tournamentID = id,
                            tournamentName = name,
                        )
                    )
                }
            }
            is ExternalFavoriteItem.Event -> {
                with(item) {
                    // selectionIndex is reported as outcomeId, and position is passed through
                    // unchanged.
                    ExtendedFavoriteModel.Event(
                        id = id,
                        favoritesEventAnalyticModel =
                        FavoritesEventAnalyticModel(
                            source = place.source,
                            sportID = sportId,
                            eventID = id,
                            eventName = name,
                            outcomeId = selectionIndex,
                            position = position,
                        )
                    )
                }
            }
        }
    }
}
