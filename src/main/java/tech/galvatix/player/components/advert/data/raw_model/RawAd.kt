package tech.galvatix.player.components.advert.data.raw_model

/**
 * VAST Ad element: an inline ad or a wrapper leading to another VAST document.
 */
internal class RawAd(
    val id: String?,
    val sequence: Int?,
    val inLine: RawInLine?,
    val wrapper: RawWrapper?
)
