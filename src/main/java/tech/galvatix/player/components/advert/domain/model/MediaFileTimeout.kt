/*
 * Single shared AdvertError instance with no properties.
 */
package tech.galvatix.player.components.advert.domain.model

object MediaFileTimeout : AdvertError
