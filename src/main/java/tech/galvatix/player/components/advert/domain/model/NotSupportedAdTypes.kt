/*
 * AdvertError singleton holding nothing beyond its type.
 */
package tech.galvatix.player.components.advert.domain.model

object NotSupportedAdTypes : AdvertError
