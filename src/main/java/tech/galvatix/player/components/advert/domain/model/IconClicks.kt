/*
 * Click data for an icon: a required click-through target and optional click tracking.
 */
package tech.galvatix.player.components.advert.domain.model

class IconClicks(
    val iconClickThrough: String,
    val iconClickTracking: String?
)
