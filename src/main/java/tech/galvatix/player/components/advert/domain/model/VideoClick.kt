/*
 * Groups an optional click-through item with optional lists of click-tracking and custom-click
 * items.
 */
package tech.galvatix.player.components.advert.domain.model

class VideoClick(
    val clickThrough: VideoClickItem?,
    val clickTracking: List<VideoClickItem>?,
    val customClick: List<VideoClickItem>?,
)
