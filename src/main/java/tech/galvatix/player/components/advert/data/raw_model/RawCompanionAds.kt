package tech.galvatix.player.components.advert.data.raw_model

/**
 * VAST CompanionAds element: the raw required attribute and its companions.
 */
internal class RawCompanionAds(
    val required: String?,
    val companions: List<RawCompanionAd?>?
)

/**
 * VAST Companion element.
 */
internal class RawCompanionAd(
    val id: String?,
    val width: Int?,
    val height: Int?,
    val assetWidth: Int?,
    val assetHeight: Int?,
    val expandedWidth: Int?,
    val expandedHeight: Int?,
    val apiFramework: String?,
    val adSlotID: String?,
    val staticResource: RawStaticResource?,
    val iFrameResource: String?,
    val htmlResource: String?,
    val adParameters: RawAdParameters?,
    val altText: String?,
    val clickThrough: String?,
    val clickTracking: String?,
    val trackingEvents: List<RawTracking?>?
)
