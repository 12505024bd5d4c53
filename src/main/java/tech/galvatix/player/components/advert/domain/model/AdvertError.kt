/*
 * Memberless marker interface that the advert failure singletons implement.
 */
package tech.galvatix.player.components.advert.domain.model

interface AdvertError
