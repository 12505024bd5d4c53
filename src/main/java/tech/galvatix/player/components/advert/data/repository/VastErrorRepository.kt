/*
 * Fires a batch of VAST error tracking URLs.
 */
package tech.galvatix.player.components.advert.data.repository

interface VastErrorRepository {

    fun callUrls(urls: List<String>)

}
