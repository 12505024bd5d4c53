/*
 * Skip point given by a time, a percentage, or both; either field may be null.
 */
package tech.galvatix.player.components.advert.domain.model

class SkipOffset(
    val time: Long?,
    val percentage: Int?,
)
