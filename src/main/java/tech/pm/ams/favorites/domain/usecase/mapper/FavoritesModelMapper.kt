/*
 * Converts favorite storage items into domain favorite models. The SimpleFavoriteItem overload
 * keeps only the id and maps each subtype to its matching model. The ExternalFavoriteItem
 * overload, which covers tournaments and events, also builds an analytics model from the item's
 * source, sport, name and, for events, its list indexes. Both whens are used as return values
 * without an else branch, so adding a subtype to either item type stops compilation here until a
 * branch is added.
 */
package tech.pm.ams.favorites.domain.usecase.mapper

import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem
import pm.tech.sport.directfeed.kit.favorites.storage.SimpleFavoriteItem
import tech.pm.ams.favorites.data.analytics.entitiy.FavoritesEventAnalyticModel
import tech.pm.ams.favorites.data.analytics.entitiy.FavoritesTournamentAnalyticModel
import tech.pm.ams.favorites.domain.usecase.entity.ExtendedFavoriteModel
import tech.pm.ams.favorites.domain.usecase.entity.SimpleFavoriteModel
import javax.inject.Inject

class FavoritesModelMapper @Inject constructor() {

    /**
     * Drops everything but the id, so two items with equal ids map to equal-looking models
     * whatever their other fields.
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

    /**
     * The same id is written twice, once as the model id and once as the analytic tournamentId or
     * eventId, and place.source turns the source enum into the reported value.
     */
    fun map(item: ExternalFavoriteItem): ExtendedFavoriteModel {
        return when (item) {
            is ExternalFavoriteItem.Tournament -> {
                with(item) {
                    ExtendedFavoriteModel.Tournament(
                        id = id,
                        analyticModel =
                        FavoritesTournamentAnalyticModel(
                            place = place.source,
                            sportId = sportId,
                            tournamentId = id,
                            tournamentName = name,
                        )
                    )
                }
            }
            is ExternalFavoriteItem.Event -> {
                with(item) {
                    // selectionIndex is reported as the section index, and position as the
                    // position index.
                    ExtendedFavoriteModel.Event(
                        id = id,
                        analyticModel =
                        FavoritesEventAnalyticModel(
                            place = place.source,
                            sportId = sportId,
                            eventId = id,
                            eventName = name,
                            sectionIndex = selectionIndex,
                            positionIndex = position,
                        )
                    )
                }
            }
        }
    }
}
