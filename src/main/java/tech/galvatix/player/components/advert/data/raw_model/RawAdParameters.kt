package tech.galvatix.player.components.advert.data.raw_model

/**
 * VAST AdParameters element: the xmlEncoded attribute and the element text.
 */
internal class RawAdParameters(
    val xmlEncoded: Boolean?,
    val data: String?
)
