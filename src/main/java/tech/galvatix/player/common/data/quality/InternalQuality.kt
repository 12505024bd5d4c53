package tech.galvatix.player.common.data.quality

import tech.galvatix.player.pub.model.Quality

/**
 * A quality of the content being played or downloaded.
 *
 * @property title name given by the provider, null to use the player's own names
 * @property trackIndices indices of the quality's tracks in its track group, null for the
 * automatic quality
 */
internal class InternalQuality(
    override val type: Int,
    override val bitrate: Int = 0,
    var title: String? = null,
    val trackIndices: List<Int>? = null,
) : Quality {

    override fun toString(): String = "InternalQuality(type=$type, bitrate=$bitrate)"
}

/**
 * Keeps the fixed qualities, leaving out the automatic one.
 */
internal val fixedQualityPredicate: (Quality) -> Boolean = { it.type != QualityParser.AUTO }

internal fun List<Quality>.getQualityByType(type: Int): Quality? = firstOrNull { it.type == type }
