/*
 * One shared AdvertError instance with no state, matched by identity or type.
 */
package tech.galvatix.player.components.advert.domain.model

internal object WrapperNoAd : AdvertError
