package tech.galvatix.player.components.advert.domain.model

/**
 * A supported VAST extension (see [ExtensionsType]) and its payload.
 */
class Extension(
    val type: String,
    val data: String,
)
