/*
 * Puts the mapped numeric code into each error URL's [ERRORCODE] placeholder, for example 301 for
 * WrapperTimeout, and returns null when the list is empty.
 */
package tech.galvatix.player.components.advert.domain.error

import tech.galvatix.player.components.advert.domain.model.AdvertError

internal object AdvertErrorTemplate {

    fun getFilledLinksWithErrorCode(
        urls: List<String>,
        error: AdvertError
    ): List<String>? = urls
        .map { it.replace("[ERRORCODE]", AdvertErrorMapper.getErrorCode(error).toString()) }
        .ifEmpty { null }
}
