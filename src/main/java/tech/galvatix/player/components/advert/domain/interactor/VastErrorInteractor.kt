/*
 * Contract for storing VAST error URLs and reporting an AdvertError to them.
 */
package tech.galvatix.player.components.advert.domain.interactor

import tech.galvatix.player.components.advert.domain.model.AdvertError

interface VastErrorInteractor {

    fun setUrls(urls: List<String>)

    fun sendError(error: AdvertError)
}
