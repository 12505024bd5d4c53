/*
 * Holds a top-level VAST document: its version, error URLs and ads, each nullable when absent.
 */
package tech.galvatix.player.components.advert.data.raw_model

internal class RawVast(
        val version: String?,
        val errors: List<String>?,
        val ads: List<RawAd>?
) {

    companion object {
        const val VAST_TAG = "VAST"
        const val VERSION_ATTR = "version"
        const val ERROR_TAG = "Error"
    }
}
