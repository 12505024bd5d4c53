/*
 * Empty AdvertError object; its identity is its only information.
 */
package tech.galvatix.player.components.advert.domain.model

object NotSupportedVastVersion : AdvertError
