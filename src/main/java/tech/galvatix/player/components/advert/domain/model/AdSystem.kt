/*
 * Names the system that supplied an ad, with an optional version string.
 */
package tech.galvatix.player.components.advert.domain.model

class AdSystem(
    val version: String?,
    val content: String
)
