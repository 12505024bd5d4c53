/*
 * Lighter creative variant: optional ids and sequence, no apiFramework, and a LinearWrapper
 * instead of a Linear.
 */
package tech.galvatix.player.components.advert.domain.model

class CreativeWrapper(
    val id: String?,
    val sequence: Int?,
    val adID: String?,
    val linear: LinearWrapper
)
