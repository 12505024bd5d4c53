/*
 * Field-less AdvertError singleton; == and is checks both match this one instance.
 */
package tech.galvatix.player.components.advert.domain.model

object LinearDisplayError : AdvertError
