/*
 * Contract for turning an Advert into an AdvertResult and recording the player's video size.
 */
package tech.galvatix.player.components.advert.domain.interactor

import tech.galvatix.player.pub.component.advert.Advert

internal interface AdvertInteractor {
    suspend fun fetchAdvert(advert: Advert): AdvertResult
    fun setVideoSize(width: Int, height: Int)
}
