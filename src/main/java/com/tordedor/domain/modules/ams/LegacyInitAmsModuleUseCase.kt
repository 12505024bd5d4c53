/*
 * Initializes SearchCoreComponent with the account, application and sport contracts, plus a
 * SearchFavoriteContract that forwards every favourite question to ExternalFavoritesDataProvider,
 * the same store InitFavoritesModuleUseCase hands the sport module; InitAmsModuleUseCase does not
 * call it.
 */
package com.tordedor.domain.modules.ams

import javax.inject.Inject
import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem
import pm.tech.sport.directfeed.kit.favorites.storage.SimpleFavoriteItem
import tech.pm.ams.favorites.domain.providers.ExternalFavoritesDataProvider
import tech.pm.ams.search.data.favorites.SearchFavoriteContract
import tech.pm.ams.search.di.SearchCoreComponent

/**
 * (Re)starts the sport events search of the older AMS wiring for the player now logged in; its
 * results mark and change favourite tournaments through the favourites module.
 */
class LegacyInitAmsModuleUseCase @Inject constructor(private val amsDependencies: AmsDependencies) {

    operator fun invoke() {
        SearchCoreComponent.init(
            accountContract = amsDependencies.accountContract,
            applicationContract = amsDependencies.applicationContract,
            sportContract = amsDependencies.sportContract,
            searchFavoriteContract = object : SearchFavoriteContract {
                // Search gives only a plain id, which is wrapped as a tournament, so this answers
                // for tournaments alone.
                override fun isFavorite(id: String): Boolean =
                    ExternalFavoritesDataProvider.isFavorite(SimpleFavoriteItem.Tournament(id))

                override fun isFavoriteTournamentAvailable(): Boolean =
                    ExternalFavoritesDataProvider.isFavoriteTournamentAvailable()

                // Passes the item on unchanged and returns the provider's result.
                override fun changeFavoritesState(favoriteItem: ExternalFavoriteItem): Boolean =
                    ExternalFavoritesDataProvider.changeFavoriteState(favoriteItem)
            }
        )
    }
}
