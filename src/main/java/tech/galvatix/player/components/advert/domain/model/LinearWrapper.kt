/*
 * Reduced linear block with only optional click, tracking and icon data, and no media or duration.
 */
package tech.galvatix.player.components.advert.domain.model

class LinearWrapper(
    val videoClick: VideoClick?,
    val trackingEvents: List<Tracking>?,
    val icons: List<Icon>?,
)
