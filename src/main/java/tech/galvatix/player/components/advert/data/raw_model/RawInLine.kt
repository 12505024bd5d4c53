/*
 * Holds the raw content of one VAST InLine ad: descriptive strings, pricing, error and impression
 * lists, creatives and extensions, with the child tag names.
 */
package tech.galvatix.player.components.advert.data.raw_model

/**
 * Errors and impressions are lists because those elements can appear more than once.
 */
internal class RawInLine(
    val adSystem: RawAdSystem?,
    val adTitle: String?,
    val description: String?,
    val advertiser: String?,
    val pricing: RawPricing?,
    val survey: String?,
    val errors: List<String>?,
    val impression: List<String>?,
    val creatives: List<RawCreative>?,
    val extensions: List<RawExtension>?
) {

    companion object {
        internal const val INLINE_TAG = "InLine"
        internal const val AD_SYSTEM_TAG = "AdSystem"
        internal const val ERROR_TAG = "Error"
        internal const val AD_TITLE_TAG = "AdTitle"
        internal const val DESCRIPTION_TAG = "Description"
        internal const val ADVERTISER_TAG = "Advertiser"
        /**
         * This has the same value as RawPricing.PRICING_TAG; keep the two equal so both name the
         * same element.
         */
        internal const val PRICING_TAG = "Pricing"
        internal const val IMPRESSION_TAG = "Impression"
        internal const val SURVEY_TAG = "Survey"
        internal const val CREATIVES_TAG = "Creatives"
        internal const val EXTENSIONS_TAG = "Extensions"
    }

}
