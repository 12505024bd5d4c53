/*
 * Holds an ad parameter string plus a nullable flag marking whether it is XML-encoded.
 */
package tech.galvatix.player.components.advert.domain.model

class AdParameters(
    val xmlEncoded: Boolean?,
    val data: String
)
