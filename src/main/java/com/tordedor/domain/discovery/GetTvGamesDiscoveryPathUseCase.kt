/*
 * Maps a TV game type to a hardcoded provider path, choosing by the brand that BrandRepository
 * reports. A BY brand gets null for either type, a UA brand gets the UA path constant, and any
 * other brand gets the default path constant.
 */
package com.tordedor.domain.discovery

import com.tordedor.data.brand.BrandRepository
import com.tordedor.pmcommon.integration.Brand
import javax.inject.Inject

class GetTvGamesDiscoveryPathUseCase @Inject constructor(
    private val brandRepository: BrandRepository
) {
    operator fun invoke(tvGamesType: TvGamesType): String? {
        return when (tvGamesType) {
            TvGamesType.TV_BET -> {
                if (brandRepository.getBrand() == Brand.BY) {
                    null
                } else {
                    // Example: brand UA with TV_BET gives "/providers/tvbet-ua", while any brand
                    // other than BY or UA gives "/providers/tvbet".
                    if (brandRepository.getBrand() == Brand.UA) TV_BET_UA_PATH else TV_BET_DEFAULT_PATH
                }
            }
            TvGamesType.BET_GAMES -> {
                if (brandRepository.getBrand() == Brand.BY) {
                    null
                } else {
                    if (brandRepository.getBrand() == Brand.UA) BET_GAMES_UA_PATH else BET_GAMES_DEFAULT_PATH
                }
            }
        }
    }

    /**
     * The deprecation is KDoc text only, not an annotation, so code using these constants compiles
     * without warnings.
     */
    companion object {
        /**
         * @deprecated Hardcoded provider path.
         */
        const val BET_GAMES_UA_PATH = "/providers/betgames-ua"

        /**
         * @deprecated Hardcoded provider path.
         */
        const val BET_GAMES_DEFAULT_PATH = "/providers/betgames"

        /**
         * @deprecated Hardcoded provider path.
         */
        const val TV_BET_UA_PATH = "/providers/tvbet-ua"

        /**
         * @deprecated Hardcoded provider path.
         */
        const val TV_BET_DEFAULT_PATH = "/providers/tvbet"
    }
}
