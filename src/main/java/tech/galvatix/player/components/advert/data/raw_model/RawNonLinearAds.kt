/*
 * Groups the NonLinear creatives of a VAST NonLinearAds element with the tracking events held
 * alongside them.
 */
package tech.galvatix.player.components.advert.data.raw_model

internal class RawNonLinearAds(
    val nonLinears: List<RawNonLinear>?,
    val trackingEvents: List<RawTracking>?
) {

    companion object {
        internal const val NON_LINEAR_ADS_TAG = "NonLinearAds"
    }

}
