package tech.galvatix.player.components.advert.domain.model

/**
 * A validated VAST ad: exactly one of [inLine] and [wrapper] is set.
 */
internal class Ad(
    val id: String?,
    val sequence: Int?,
    val inLine: InLine?,
    val wrapper: Wrapper?,
)
