package tech.galvatix.player.components.advert.data.raw_model

/**
 * VAST AdSystem element: the version attribute and the element text.
 */
internal class RawAdSystem(
    val version: String?,
    val content: String?
)
