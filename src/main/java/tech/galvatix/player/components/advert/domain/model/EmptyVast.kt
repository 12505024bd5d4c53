/*
 * Stateless singleton AdvertError; every reference is the same instance.
 */
package tech.galvatix.player.components.advert.domain.model

object EmptyVast : AdvertError
