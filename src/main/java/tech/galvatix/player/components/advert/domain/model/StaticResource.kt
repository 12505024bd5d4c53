/*
 * Static resource reference: its creative type string and the url it points to.
 */
package tech.galvatix.player.components.advert.domain.model

class StaticResource(
    val creativeType: String,
    val url: String,
)
