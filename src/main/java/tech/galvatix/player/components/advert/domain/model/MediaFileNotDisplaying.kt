/*
 * AdvertError singleton carrying no data, identified only by its type.
 */
package tech.galvatix.player.components.advert.domain.model

object MediaFileNotDisplaying : AdvertError
