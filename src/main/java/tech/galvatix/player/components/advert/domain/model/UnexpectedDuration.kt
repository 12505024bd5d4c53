/*
 * Stateless singleton implementing AdvertError, so every reference shares one instance.
 */
package tech.galvatix.player.components.advert.domain.model

internal object UnexpectedDuration : AdvertError
