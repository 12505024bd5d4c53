/*
 * Picks a playable creative URL from a VAST document for a player size.
 */
package tech.galvatix.player.components.advert.domain.interactor

import tech.galvatix.player.components.advert.domain.model.Vast

internal fun interface CreativeInteractor {
    fun getAdvertCreativeUrl(vast: Vast, width: Int, height: Int): String?
}
