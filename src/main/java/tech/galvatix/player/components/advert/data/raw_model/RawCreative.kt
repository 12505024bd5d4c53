package tech.galvatix.player.components.advert.data.raw_model

/**
 * VAST Creative element with its linear, companion and non-linear parts.
 */
internal class RawCreative(
    val id: String?,
    val sequence: Int?,
    val adID: String?,
    val apiFramework: String?,
    val creativeExtensions: List<String?>?,
    internal val linear: RawLinear?,
    internal val companionAds: RawCompanionAds?,
    internal val nonLinearAds: RawNonLinearAds?
)
