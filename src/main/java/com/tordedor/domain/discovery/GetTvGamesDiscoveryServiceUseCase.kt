/*
 * Picks the discovery service for a TV game type from the build-time BuildConfig brand. A BY build
 * maps each type to its own service, and every other build maps both types to TV_GAMES.
 */
package com.tordedor.domain.discovery

import com.tordedor.BuildConfig
import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.pmcommon.integration.Brand
import javax.inject.Inject

class GetTvGamesDiscoveryServiceUseCase @Inject constructor() {
    operator fun invoke(tvGamesType: TvGamesType): DiscoveryServices =
        when (tvGamesType) {
            TvGamesType.TV_BET -> {
                // Unlike the path use case, which asks BrandRepository, this brand is fixed for
                // each build.
                when (BuildConfig.BRAND) {
                    Brand.BY -> DiscoveryServices.TV_BET
                    else -> DiscoveryServices.TV_GAMES
                }
            }
            TvGamesType.BET_GAMES -> {
                when (BuildConfig.BRAND) {
                    Brand.BY -> DiscoveryServices.BET_GAMES
                    else -> DiscoveryServices.TV_GAMES
                }
            }
        }
}
