/*
 * Single shared AdvertError instance with no state, compared by identity.
 */
package tech.galvatix.player.components.advert.domain.model

internal object ValidationError : AdvertError
