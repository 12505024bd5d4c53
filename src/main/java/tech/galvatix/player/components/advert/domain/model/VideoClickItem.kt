/*
 * Pairs a required, non-null URL with an id that may be null.
 */
package tech.galvatix.player.components.advert.domain.model

class VideoClickItem(
    val id: String?,
    val url: String,
)
