/*
 * Stateless AdvertError singleton; all uses share this single instance and carry no data.
 */
package tech.galvatix.player.components.advert.domain.model

internal object WrapperTimeout : AdvertError
