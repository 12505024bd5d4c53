/*
 * Property-less AdvertError object, matched by identity or type check.
 */
package tech.galvatix.player.components.advert.domain.model

object NoDisplayAds : AdvertError
