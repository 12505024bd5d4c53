/*
 * All fields are read-only except resolvedVast, which starts null and can be assigned a Vast
 * later.
 */
package tech.galvatix.player.components.advert.domain.model

internal class Wrapper(
    val adSystem: AdSystem,
    val url: String,
    val errors: List<String>?,
    val impression: List<String>,
    val creatives: List<CreativeWrapper>?,
    val extensions: List<Extension>?,
    var resolvedVast: Vast? = null,
)
