package tech.galvatix.player.pub.model

/**
 * Age restriction of a content.
 *
 * @property type one of "0+", "6+", "12+", "16+", "18+"
 * @property timeSec how long the restriction is shown, in seconds
 */
class AgeRestriction(val type: String, val timeSec: Int)
