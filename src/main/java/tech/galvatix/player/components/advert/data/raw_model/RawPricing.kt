/*
 * Holds a VAST Pricing element's model and currency attributes, with its text kept as data.
 */
package tech.galvatix.player.components.advert.data.raw_model

/**
 * Pricing definition from VAST schema
 */
internal class RawPricing(
    val model: String?,
    val currency: String?,
    val data: String?
) {

    companion object {
        /**
         * This is equal to RawInLine.PRICING_TAG.
         */
        internal const val PRICING_TAG = "Pricing"
        internal const val MODEL_ATTR = "model"
        internal const val CURRENCY_ATTR = "currency"
    }

}
