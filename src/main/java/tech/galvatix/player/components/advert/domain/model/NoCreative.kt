/*
 * AdvertError singleton without state; all uses share one instance.
 */
package tech.galvatix.player.components.advert.domain.model

object NoCreative : AdvertError
