/*
 * Network access for ads: fetching ad XML and firing event URLs.
 */
package tech.galvatix.player.components.advert.data.repository

import okhttp3.Response

interface AdvertRepository {

    fun callAdXml(url: String, timeout: Long): Response?

    fun callEvent(url: String)

}
