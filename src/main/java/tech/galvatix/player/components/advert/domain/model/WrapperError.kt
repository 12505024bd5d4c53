/*
 * Stateless AdvertError singleton; every reference points at the same instance.
 */
package tech.galvatix.player.components.advert.domain.model

internal object WrapperError : AdvertError
