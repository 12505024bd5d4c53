package com.tordedor.domain.modules.ams

import javax.inject.Inject
import pm.tech.sport.common.ui.SportComponent
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.SportContract
import tech.pm.ams.favorites.di.FavoritesCoreBuilder
import tech.pm.ams.favorites.di.FavoritesCoreDependency
import tech.pm.ams.favorites.domain.providers.ExternalFavoritesDataProvider

/**
 * Starts the favourites module and hands its store to the sport module, whose lists mark and
 * change favourite events, tournaments and categories through it.
 */
class InitFavoritesModuleUseCase @Inject constructor(private val amsDependencies: AmsDependencies) {

    operator fun invoke() {
        FavoritesCoreBuilder.init(object : FavoritesCoreDependency {
            override fun applicationContract(): ApplicationContract = amsDependencies.applicationContract

            override fun accountContract(): AccountContract = amsDependencies.accountContract

            override fun sportContract(): SportContract = amsDependencies.sportContract
        })
        SportComponent.addFavoriteRepository(ExternalFavoritesDataProvider)
    }
}
