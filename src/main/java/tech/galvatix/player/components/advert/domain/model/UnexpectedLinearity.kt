/*
 * Field-less AdvertError singleton; equality is identity, so one instance serves all uses.
 */
package tech.galvatix.player.components.advert.domain.model

internal object UnexpectedLinearity : AdvertError
