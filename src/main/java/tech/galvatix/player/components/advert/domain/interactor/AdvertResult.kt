/*
 * Holds the outcome of fetchAdvert: Success carries the UI ads to show and Error carries the
 * domain AdvertError. The class is sealed, so when checks on it are exhaustive.
 */
package tech.galvatix.player.components.advert.domain.interactor

import tech.galvatix.player.components.advert.domain.model.AdvertError
import tech.galvatix.player.components.advert.presentation.model.UiAdvert

internal sealed class AdvertResult {
    data class Success(val adverts: List<UiAdvert>) : AdvertResult()
    data class Error(val error: AdvertError) : AdvertResult()
}
