/*
 * Pairs an event name with a url. As a data class it has value equality, so duplicate pairs
 * compare equal.
 */
package tech.galvatix.player.components.advert.domain.model

data class Tracking(
    val event: String,
    val url: String
)
