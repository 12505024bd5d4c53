/*
 * Holds a single cue time, timeSec, with no Gson annotations.
 */
package tech.galvatix.player.uma.domain.model.track

internal class CaptionsCuePoint(
    val timeSec: Int
)
