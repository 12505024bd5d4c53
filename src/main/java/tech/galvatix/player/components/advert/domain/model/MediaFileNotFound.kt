/*
 * Data-free AdvertError object; callers tell it apart from other errors by type.
 */
package tech.galvatix.player.components.advert.domain.model

object MediaFileNotFound : AdvertError
