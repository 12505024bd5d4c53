/*
 * One creative: optional ids, apiFramework and sequence number, plus a required Linear block.
 */
package tech.galvatix.player.components.advert.domain.model

class Creative(
    val id: String?,
    val sequence: Int?,
    val adID: String?,
    val apiFramework: String?,
    val linear: Linear
)
